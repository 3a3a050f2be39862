/*
 * Binds a list of almanac day pages into a ViewPager2 and asks for more days through
 * dateChangeListener as the selected page nears either end. Work happens only when the Item has a
 * list and its update flag is set. The page callback is kept in the pager's tag so the next bind
 * can remove it, and currentPosition carries the selected page across binds.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import java.util.Calendar
import oms.mmc.fortunetelling.baselibrary.manage.SuperDateManage
import oms.mmc.fortunetelling.corelibrary.R

/**
 * dateChangeListener gets 0 with null for a vIvZeJi click, 1 with the day before the first page's
 * date, or 2 with the day after the last page's date.
 */
class AlmanacDateBinder(private val dateChangeListener: ((type: Int, currentDate: Calendar?) -> Unit)? = null) : ItemViewBinder<AlmanacDateBinder.Item, ItemViewHolder>() {

    /**
     * -1 means no page chosen yet, so the next bind searches for today instead of restoring a
     * position.
     */
    private var currentPosition = -1

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        return ItemViewHolder(inflater.inflate(R.layout.lj_adapter_home_fortune_almanac_date, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: Item) {
        val mContext = holder.itemView.context as? Activity
        val listTemp = item.mAlmanacList
        if (listTemp != null && item.isNeedUpdateData) {
            item.isNeedUpdateData = false
            val mViewPager = holder.getView<ViewPager2>(R.id.vVpAlmanac)
            (mViewPager?.getTag(R.id.vVpAlmanac) as? ViewPager2.OnPageChangeCallback)?.let { mViewPager?.unregisterOnPageChangeCallback(it) }
            val mAdapterTemp = mViewPager?.adapter as? AlmanacDateAdapter
            if (mAdapterTemp != null) {
                // 刷新数据
                mAdapterTemp.upData(listTemp)
            } else {
                mViewPager?.adapter = AlmanacDateAdapter(mContext, listTemp)
                mViewPager?.offscreenPageLimit = 1
                // With swiping off, pages change only through the arrow buttons or setCurrentItem.
                mViewPager?.isUserInputEnabled = false
            }
            if (currentPosition == -1) {
                // The loop never stops early, so if several entries match today the last one wins;
                // if none match, currentPosition stays -1.
                listTemp.forEachIndexed { index, item ->
                    val curDay = SuperDateManage.isCurDay(item.almanacData?.solar)
                    if (curDay) {
                        currentPosition = index
                        mViewPager.setCurrentItem(index, false)
                    }
                }
            } else {
                mViewPager.setCurrentItem(currentPosition, false)
            }

            // Registered after positioning, so the jumps above do not request more days.
            val pageCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentPosition = position
                    // With 10 pages, positions 7 to 9 request the next day and 0 to 2 the previous
                    // day; with five or fewer pages one position passes both tests and this branch
                    // wins.
                    if (position >= listTemp.size - 3) {
                        val currentDate = listTemp[listTemp.size - 1].almanacData?.solar
                        if (currentDate != null) {
                            val c = Calendar.getInstance()
                            c.time = currentDate.time
                            c.add(Calendar.DATE, 1)
                            currentPosition = position
                            dateChangeListener?.invoke(2, c)
                        }
                    } else if (position <= 2) {
                        val currentDate = listTemp[0].almanacData?.solar
                        if (currentDate != null) {
                            val c = Calendar.getInstance()
                            c.time = currentDate.time
                            c.add(Calendar.DATE, -1)
                            // Stores one past the selection, e.g. selecting 2 stores 3.
                            currentPosition = position + 1
                            dateChangeListener?.invoke(1, c)
                        }
                    }
                }
            }
            mViewPager?.setTag(R.id.vVpAlmanac, pageCallback)
            mViewPager?.registerOnPageChangeCallback(pageCallback)
            val mAdapter = mViewPager?.adapter as? AlmanacDateAdapter
            mAdapter?.setNeedListenerChildId({ view, position ->
                // item内按钮点击
                val id = view.id
                when (id) {
                    R.id.vIvLeft -> mViewPager.setCurrentItem(mViewPager.currentItem - 1)
                    R.id.vIvRight -> mViewPager.setCurrentItem(mViewPager.currentItem + 1)
                    R.id.vIvZeJi -> dateChangeListener?.invoke(0, null)
                }
            }, R.id.vIvLeft, R.id.vIvRight,R.id.vIvZeJi)
        }
    }

    /**
     * onBindViewHolder sets isNeedUpdateData to false, so rebinding the same Item does nothing
     * until it is set to true again.
     */
    data class Item(

            /**农历信息集合**/
            var mAlmanacList: List<AlmanacDateAdapter.Item>? = null,

            /**刷新所有数据**/
            var isNeedUpdateData: Boolean = true
    )
}

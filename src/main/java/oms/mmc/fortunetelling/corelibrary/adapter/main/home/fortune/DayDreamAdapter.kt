/*
 * A multitype binder that fills the dream-interpretation card, with a formatted number line and a
 * PagerCardView of text cards built from the item's PagerCardBean list. The pager needs the view's
 * context to be a FragmentActivity, because the activity's fragment manager is passed into
 * setCardContent; with any other context only the number line is bound. Taps on a card reach the
 * optional constructor callback as position plus bean.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import com.velviria.pagerCard.bean.PagerCardBean
import com.velviria.pagerCard.view.PagerCardView
import com.velviria.pagerCard.view.Type
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.corelibrary.R
import pagercard.PagerChangeListener

/**
 * Description : 解梦的适配器
 */
class DayDreamAdapter(private val itemClickListener: ((Int, PagerCardBean) -> Unit)? = null) :
    ItemViewBinder<DayDreamAdapter.Item, ItemViewHolder>() {
    override fun onBindViewHolder(holder: ItemViewHolder, item: Item) {
        with(holder.itemView.context) {
            // A safe cast: any context that is not a FragmentActivity gives null here, and the
            // pager setup below is skipped.
            val activity = this as? FragmentActivity
            //解梦标题
            holder.getTextView(R.id.vTvNum)?.apply {
                // A null or empty signNum shows an empty line, so the format resource is only used
                // when there is a number to put into it.
                text =
                    if (item.signNum.isNullOrEmpty()) "" else getStringForResExt(
                        R.string.lj_format_resolve_dream,
                        item.signNum
                    )
            }
            //解梦图片
            val bean = item.bean
            // Both the list and the activity are required; if either is missing, this bind leaves
            // the pager view untouched.
            if (bean != null && activity != null) {
                activity.supportFragmentManager?.let { mgr ->
                    val mRecyclerView = holder.getView(R.id.vPagerCardView) as PagerCardView?
                    // 卡片标题样式
                    mRecyclerView?.setPagerChangeListener(object : PagerChangeListener {
                        // Each call gets a title view from the pager, and every call applies the
                        // same outlined gold style with 13dp padding above and below.
                        override fun pagerChange(
                            redPoint: TextView, img: ImageView, title: TextView, pager: PagerCardBean
                        ) {
                            title.setPadding(0f.dp2pxExt(), 13f.dp2pxExt(), 0f.dp2pxExt(), 13f.dp2pxExt())
                            title.setBackgroundResource(com.velviria.talvavan.fortunechart.R.drawable.corner5_d4a770_stoke1_shape)
                            title.setTextColor(Color.parseColor("#D4A770"))
                            title.textSize = 14f
                            title.typeface = Typeface.DEFAULT
                        }
                    })
                    mRecyclerView?.setType(Type.TYPE_TEXT)
                    mRecyclerView?.setCardContent(bean, mgr, 3, 3)
                    mRecyclerView?.setPagerCardListener(object : PagerCardView.PagerCardListener<PagerCardBean> {
                        // Null beans from the pager are dropped, so the callback only ever
                        // receives a non-null bean.
                        override fun onItemClickListener(bean: PagerCardBean?, position: Int, viewType: Int) {
                            if (bean != null) {
                                itemClickListener?.invoke(position, bean)
                            }
                        }

                        // Scroll and page-selection events are ignored; only clicks are forwarded.
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }

                        override fun onPagerSelect(position: Int) {
                        }
                    })
                }
            }
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        return ItemViewHolder(
            layoutInflater.inflate(
                R.layout.lj_adapter_home_fortune_day_dream,
                viewGroup, false
            )
        )
    }

    /**
     * Both fields are nullable: a null bean skips the pager, and a null signNum blanks the number
     * line.
     */
    data class Item(var bean: List<PagerCardBean>? = null, var signNum: String? = null)
}

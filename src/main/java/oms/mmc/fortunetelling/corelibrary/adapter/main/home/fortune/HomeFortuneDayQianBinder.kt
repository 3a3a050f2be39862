/*
 * Binds one home-screen list item that shows a daily lot card and a day-fortune section with
 * category tabs. onCreateViewHolder inflates the layout, and onBindViewHolder fills the texts,
 * picks the signed or unsigned panel and forwards taps to clickListener as integer codes. It also
 * feeds a nested RecyclerView from the item's fortune data. The nested adapter and its string list
 * are fields of the binder, so every item bound by one binder instance shares them. Each bind and
 * each tab change clears and refills that list before handing it to the adapter.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.drakeet.multitype.ItemViewBinder
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.manage.ShieldManager
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.talvavan.fortunechart.bean.FortunePluginBean
import app.base.binder.ItemViewHolder

/**
 * clickListener gets 1 when the history view is tapped and 0 when the unsigned panel is tapped;
 * when it is null, taps do nothing.
 */
class HomeFortuneDayQianBinder(val clickListener: ((type: Int) -> Unit)? = null) :
    ItemViewBinder<HomeFortuneDayQianBinder.Item, ItemViewHolder>() {

    /**
     * One adapter instance serves every nested RecyclerView bound through this binder.
     */
    private val divinationAdapter: DivinationListAdapter = DivinationListAdapter()
    /**
     * A reused buffer that is cleared and refilled before each setDataList call, so it only ever
     * holds the strings of the current tab.
     */
    private val dataList = ArrayList<String>()

    override fun onBindViewHolder(holder: ItemViewHolder, item: Item) {
        holder.itemView.context.apply {
            val activity = if (this is Activity) this else null

            // Shows an empty string when signNum is null or empty, otherwise signNum formatted
            // through lj_format_qian.
            holder.getTextView(R.id.vTvEnd)?.text =
                if (item.signNum?.isNotEmpty() == true) getStringForResExt(
                    R.string.lj_format_qian,
                    item.signNum
                ) else ""
            holder.getTextView(R.id.vTvTitle)?.text = getStringForResExt(R.string.lj_huangdaxianlingqian)
            holder.getTextView(R.id.vTvSignName)?.text = item.hdxBean?.signName
            holder.getTextView(R.id.vTvSignNum)?.text = item.hdxBean?.signNum
            holder.getTextView(R.id.vTvSignContent1)?.text = item.hdxBean?.signContent1
            holder.getTextView(R.id.vTvSignContent2)?.text = item.hdxBean?.signContent2

            // 当天签到状态
            holder.getTextView(R.id.vTvSignStatus)?.text = item.hdxBean?.status
            // Exactly one of the two panels is visible: vRlSign when the user has signed today,
            // vRlNoSign otherwise.
            if (item.isSignToday) {
                holder.getView<ViewGroup>(R.id.vRlSign)?.visibility = View.VISIBLE
                holder.getView<ViewGroup>(R.id.vRlNoSign)?.visibility = View.GONE
            } else {
                holder.getView<ViewGroup>(R.id.vRlSign)?.visibility = View.GONE
                holder.getView<ViewGroup>(R.id.vRlNoSign)?.visibility = View.VISIBLE
            }

            // 点击监听
            holder.getView<View>(R.id.vTvHistory).dealClickExt {
                clickListener?.invoke(1)
            }
            holder.getView<View>(R.id.vRlNoSign).dealClickExt {
                clickListener?.invoke(0)
            }

            //日运
            val recyclerView = holder.getView<androidx.recyclerview.widget.RecyclerView>(R.id.vRv)
            // The shield check only changes visibility; the data fill below still runs when the
            // list is hidden.
            if (!ShieldManager.isShieldQiFu()) {
                recyclerView?.visibility = View.VISIBLE
            } else {
                recyclerView?.visibility = View.GONE
            }


            // If bean, data or today is null, the whole fortune block is skipped, and the
            // description and list are not touched on this bind.
            item.bean?.data?.today?.let {
                // Any exception thrown while filling is caught and printed, so a failing step
                // skips the rest of this block.
                try {
                    // The layout manager and adapter are attached only the first time a given
                    // RecyclerView is bound, so later binds reuse them.
                    if (recyclerView?.adapter == null) {
                        recyclerView?.layoutManager =
                            androidx.recyclerview.widget.LinearLayoutManager(activity)
                        recyclerView?.adapter = divinationAdapter
                    }
                    // The initial content matches the emotion tab: the tip from figures index 1
                    // plus the four mood questions.
                    holder.getTextView(R.id.vTvDesc)?.text = it.figures?.get(1)?.bestTip

                    dataList.clear()
                    dataList.add(getStringForResExt(R.string.lj_core_today_how_xinqing))
                    dataList.add(getStringForResExt(R.string.lj_core_today_shihe_yuehui))
                    dataList.add(getStringForResExt(R.string.lj_core_today_shihe_xiangqing))
                    dataList.add(getStringForResExt(R.string.lj_core_taday_you_thy))
                    divinationAdapter.setDataList(dataList)
                    // Each bind replaces the previous listener, and the new one captures this
                    // bind's today data.
                    holder.getView<RadioGroup>(R.id.bestPc)?.setOnCheckedChangeListener { _, checkedId ->
                        when (checkedId) {
                            R.id.emotionRb -> {
                                holder.getTextView(R.id.vTvDesc)?.text =
                                    it.figures?.get(1)?.bestTip
                                dataList.clear()
                                dataList.add(getStringForResExt(R.string.lj_core_today_how_xinqing))
                                dataList.add(getStringForResExt(R.string.lj_core_today_shihe_yuehui))
                                dataList.add(getStringForResExt(R.string.lj_core_today_shihe_xiangqing))
                                dataList.add(getStringForResExt(R.string.lj_core_taday_you_thy))

                            }
                            R.id.businessRb -> {
                                holder.getTextView(R.id.vTvDesc)?.text =
                                    it.figures?.get(2)?.bestTip
                                dataList.clear()
                                dataList.add(getStringForResExt(R.string.lj_core_today_work_shunli))

                            }
                            R.id.wealthRb -> {
                                holder.getTextView(R.id.vTvDesc)?.text =
                                    it.figures?.get(3)?.bestTip
                                dataList.clear()
                                dataList.add(getStringForResExt(R.string.lj_today_kaixiao_da))
                                dataList.add(getStringForResExt(R.string.lj_taday_po_cai))
                            }
                            R.id.walkRb -> {
                                holder.getTextView(R.id.vTvDesc)?.text =
                                    it.figures?.get(4)?.bestTip
                                dataList.clear()
                                dataList.add(getStringForResExt(R.string.lj_core_taday_chuxing))
                            }
                            R.id.healthRb -> {
                                holder.getTextView(R.id.vTvDesc)?.text =
                                    it.figures?.get(5)?.bestTip
                                dataList.clear()
                                dataList.add(getStringForResExt(R.string.lj_core_today_qingxu))
                                dataList.add(getStringForResExt(R.string.lj_core_today_jiankang))

                            }
                            else -> return@setOnCheckedChangeListener
                        }
                        // Only the five known tab ids reach this line. Any other id returns early
                        // and leaves both the text and the list unchanged.
                        divinationAdapter.setDataList(dataList)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): ItemViewHolder {
        // attachToRoot is false because the RecyclerView adds the returned view to the parent
        // itself.
        return ItemViewHolder(layoutInflater.inflate(R.layout.lj_adapter_home_fortune_day_qian, viewGroup, false))
    }

    /**
     * hdxBean feeds the lot texts, bean feeds the fortune section, signNum feeds the header suffix
     * and isSignToday selects the panel.
     */
    data class Item(
        var hdxBean: ChildItem? = null, var bean: FortunePluginBean? = null,
        var signNum: String? = null, var isSignToday: Boolean = false
    )


    /**
     * Every field defaults to an empty string, so a default ChildItem shows blank texts.
     */
    data class ChildItem(
        var signName: String = "",
        var signNum: String = "",
        var signContent1: String = "",
        var signContent2: String = "",
        var status: String = ""
    )

}

/*
 * Binds a MoneyPlugBean into a list cell that shows a row of da yun entries and two five-point
 * line graphs, and answers numeric slot lookups into the same chart data. onBindViewHolder turns
 * each colorBaZiPan.daYun element into a DaYunItem, then hands this holder, the bean, a fresh
 * DaYunAdapter and that list to the binding. It then fills the two graphs from caiFuRiQi and
 * poCaiRiQi level_id lists. getDataForPosition reads shiShen, tianGan and diZhi entries by a
 * position code and returns an empty string whenever a piece is missing.
 */
package app.bazi.chart

import androidx.recyclerview.widget.GridLayoutManager
import app.base.binder.BaseBindingViewHolder
import app.multitype.binder.BaseViewHolder2
import app.bazi.adapter.DaYunAdapter
import app.bazi.adapter.DaYunAdapter.DaYunItem
import app.binding.MoneyLevelBinding
import oms.mmc.centerservice.widget.RLinearGraphView
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.MoneyPlugBean

/**
 * Item is the data this holder accepts and MoneyLevelBinding is the generated binding it writes
 * into; the holder keeps no state of its own between binds.
 */
class MoneyLevelBinder : BaseBindingViewHolder<MoneyLevelBinder.Item, MoneyLevelBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.lj_bzpp_binder_money_level
    }

    /**
     * binding may be null; every write to it is then skipped, but the da yun list and both graph
     * lists are still built. Nothing from the last bind is cleared, so each call must set every
     * binding field again.
     */
    override fun onBindViewHolder(binding: MoneyLevelBinding?, item: Item, holder: BaseViewHolder2) {
        val daYuns = mutableListOf<DaYunItem>()
        // One DaYunItem per daYun element, in order. tgdz entries 0 and 1 give the first and
        // second value and color. If tgdz has fewer entries, getListItemExt yields null and the
        // item gets null fields instead of throwing.
        item.bean.renShenCaiFu?.colorBaZiPan?.daYun?.forEach {
            daYuns.add(DaYunItem(
                it.year,
                it.tgdz.getListItemExt(0)?.value,
                it.tgdz.getListItemExt(1)?.value,
                it.tgdz.getListItemExt(0)?.color,
                it.tgdz.getListItemExt(1)?.color
            ))
        }
        // Gives the layout a reference to this holder as cHolder, so the layout can reach methods
        // on it such as getDataForPosition.
        binding?.cHolder = this
        binding?.bean = item.bean
        // The grid has one column per da yun entry, so all entries sit on a single row. If daYun
        // is null or empty the span count stays at 1, since GridLayoutManager needs at least one.
        binding?.vRv?.layoutManager = GridLayoutManager(holder.context, daYuns.size.coerceAtLeast(1))
        // A new adapter is made on every bind, so no adapter is shared between recycled cells.
        binding?.dyAdapter = DaYunAdapter()
        binding?.dyList = daYuns


        // 财富日期等级图表

        val mineLevels = mutableListOf<RLinearGraphView.GraphXItem>()
        // Each point reads entry n of caiFuRiQi.level_id for label lj_bzpp_dayun_(n+1), n from 0
        // to 4. The entry is parsed with toIntOrNull and then multiplied by 25. For example, "3"
        // gives 75 and "4" gives 100. A missing list, a short list or non-numeric text all give 0.
        mineLevels.add(RLinearGraphView.GraphXItem(getStringForResExt(R.string.lj_bzpp_dayun_1), (item.bean.renShenCaiFu?.caiFuRiQi?.level_id?.getListItemExt(0)?.toIntOrNull()?:0)*25))
        mineLevels.add(RLinearGraphView.GraphXItem(getStringForResExt(R.string.lj_bzpp_dayun_2), (item.bean.renShenCaiFu?.caiFuRiQi?.level_id?.getListItemExt(1)?.toIntOrNull()?:0)*25))
        mineLevels.add(RLinearGraphView.GraphXItem(getStringForResExt(R.string.lj_bzpp_dayun_3), (item.bean.renShenCaiFu?.caiFuRiQi?.level_id?.getListItemExt(2)?.toIntOrNull()?:0)*25))
        mineLevels.add(RLinearGraphView.GraphXItem(getStringForResExt(R.string.lj_bzpp_dayun_4), (item.bean.renShenCaiFu?.caiFuRiQi?.level_id?.getListItemExt(3)?.toIntOrNull()?:0)*25))
        mineLevels.add(RLinearGraphView.GraphXItem(getStringForResExt(R.string.lj_bzpp_dayun_5), (item.bean.renShenCaiFu?.caiFuRiQi?.level_id?.getListItemExt(4)?.toIntOrNull()?:0)*25))
        // Five hint strings in a fixed order, the fifth left blank. The order here is what goes
        // into GraphData next to the levels.
        val mineHints = mutableListOf<String>()
        mineHints.add(getStringForResExt(R.string.lj_bzpp_jijia))
        mineHints.add(getStringForResExt(R.string.lj_bzpp_jia))
        mineHints.add(getStringForResExt(R.string.lj_bzpp_yiban))
        mineHints.add(getStringForResExt(R.string.lj_bzpp_qianjia))
        mineHints.add("")
        // The graph is configured before its data is set, and both calls repeat on every bind.
        binding?.vRLinearGraphViewGood?.configRes(null,null,null,null,null,0,null,null)
        // Both lists are copied into new ArrayList instances for GraphData, so the view does not
        // hold the local mutable lists.
        binding?.vRLinearGraphViewGood?.setData(RLinearGraphView.GraphData(ArrayList(mineLevels),ArrayList(mineHints)))

        // 破财日期等级图表
        val spouseLevels = mutableListOf<RLinearGraphView.GraphXItem>()
        // This graph scales its levels the same way, ×25 with 0 as the fallback, but reads
        // poCaiRiQi.level_id instead of caiFuRiQi.
        spouseLevels.add(RLinearGraphView.GraphXItem(getStringForResExt(R.string.lj_bzpp_dayun_1), (item.bean.renShenCaiFu?.poCaiRiQi?.level_id?.getListItemExt(0)?.toIntOrNull()?:0)*25))
        spouseLevels.add(RLinearGraphView.GraphXItem(getStringForResExt(R.string.lj_bzpp_dayun_2), (item.bean.renShenCaiFu?.poCaiRiQi?.level_id?.getListItemExt(1)?.toIntOrNull()?:0)*25))
        spouseLevels.add(RLinearGraphView.GraphXItem(getStringForResExt(R.string.lj_bzpp_dayun_3), (item.bean.renShenCaiFu?.poCaiRiQi?.level_id?.getListItemExt(2)?.toIntOrNull()?:0)*25))
        spouseLevels.add(RLinearGraphView.GraphXItem(getStringForResExt(R.string.lj_bzpp_dayun_4), (item.bean.renShenCaiFu?.poCaiRiQi?.level_id?.getListItemExt(3)?.toIntOrNull()?:0)*25))
        spouseLevels.add(RLinearGraphView.GraphXItem(getStringForResExt(R.string.lj_bzpp_dayun_5), (item.bean.renShenCaiFu?.poCaiRiQi?.level_id?.getListItemExt(4)?.toIntOrNull()?:0)*25))
        val spouseHints = mutableListOf<String>()
        // This graph has its own hint set. Only the third string, lj_bzpp_yiban, is shared with
        // the first graph, and the fifth is again blank.
        spouseHints.add(getStringForResExt(R.string.lj_bzpp_weixian))
        spouseHints.add(getStringForResExt(R.string.lj_bzpp_rongyi))
        spouseHints.add(getStringForResExt(R.string.lj_bzpp_yiban))
        spouseHints.add(getStringForResExt(R.string.lj_bzpp_buyi))
        spouseHints.add("")
        binding?.vRLinearGraphViewBad?.configRes(null,null,null,null,null,0,null,null)
        binding?.vRLinearGraphViewBad?.setData(RLinearGraphView.GraphData(ArrayList(spouseLevels),ArrayList(spouseHints)))
    }

    /**
     * Wraps one bean per list item. As a data class it compares by the bean.
     */
    data class Item(val bean: MoneyPlugBean)

    /**
     * Maps dp to one string from colorBaZiPan. Each `in n..n` matches the single value n, and no
     * two branches overlap, so branch order has no effect. Codes outside 8–31 and 40–51 fall to
     * else and return "". A null bean, a null list or a missing index also returns "".
     */
    fun getDataForPosition(dp: Int, bean:MoneyPlugBean?):String{
        return when(dp){

            //          shishen-----------------------------------------------------------------------------------------
            in 10..10 ->{
                if (bean?.renShenCaiFu?.colorBaZiPan?.shiShen?.getListItemExt(0)?.mark == "1") "1" else ""
            }
                in 13..13 ->{
                if (bean?.renShenCaiFu?.colorBaZiPan?.shiShen?.getListItemExt(1)?.mark == "1") "1" else ""
            }
            in 16..16 ->{
                if (bean?.renShenCaiFu?.colorBaZiPan?.shiShen?.getListItemExt(2)?.mark == "1") "1" else ""
            }
            in 19..19 ->{
                if (bean?.renShenCaiFu?.colorBaZiPan?.shiShen?.getListItemExt(3)?.mark == "1") "1" else ""
            }
            in 8..8 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.shiShen?.getListItemExt(0)?.value ?:""
            }
            in 9..9 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.shiShen?.getListItemExt(0)?.color ?:""
            }
            in 11..11 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.shiShen?.getListItemExt(1)?.value ?:""
            }
            in 12..12 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.shiShen?.getListItemExt(1)?.color ?:""
            }
            in 14..14 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.shiShen?.getListItemExt(2)?.value ?:""
            }
            in 15..15 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.shiShen?.getListItemExt(2)?.color ?:""
            }
            in 17..17 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.shiShen?.getListItemExt(3)?.value ?:""
            }
            in 18..18 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.shiShen?.getListItemExt(3)?.color ?:""
            }
            //          shishen-----------------------------------------------------------------------------------------
            //          tiangan-----------------------------------------------------------------------------------------

            in 20..20 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.tianGan?.getListItemExt(0)?.value ?:""
            }
            in 21..21 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.tianGan?.getListItemExt(0)?.color ?:""
            }
            in 22..22 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.tianGan?.getListItemExt(0)?.tag ?:""
            }
            in 23..23 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.tianGan?.getListItemExt(1)?.value ?:""
            }
            in 24..24 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.tianGan?.getListItemExt(1)?.color ?:""
            }
            in 25..25 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.tianGan?.getListItemExt(1)?.tag ?:""
            }
            in 26..26 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.tianGan?.getListItemExt(2)?.value ?:""
            }
            in 27..27 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.tianGan?.getListItemExt(2)?.color ?:""
            }
            in 28..28 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.tianGan?.getListItemExt(2)?.tag ?:""
            }
            in 29..29 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.tianGan?.getListItemExt(3)?.value ?:""
            }
            in 30..30 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.tianGan?.getListItemExt(3)?.color ?:""
            }
            in 31..31 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.tianGan?.getListItemExt(3)?.tag ?:""
            }

            //          tiangan-----------------------------------------------------------------------------------------
            //          dizhi-------------------------------------------------------------------------------------------

            in 40..40 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.diZhi?.getListItemExt(0)?.value ?:""
            }
            in 41..41 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.diZhi?.getListItemExt(0)?.color ?:""
            }
            in 42..42 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.diZhi?.getListItemExt(0)?.tag ?:""
            }
            in 43..43 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.diZhi?.getListItemExt(1)?.value ?:""
            }
            in 44..44 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.diZhi?.getListItemExt(1)?.color ?:""
            }
            in 45..45 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.diZhi?.getListItemExt(1)?.tag ?:""
            }
            in 46..46 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.diZhi?.getListItemExt(2)?.value ?:""
            }
            in 47..47 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.diZhi?.getListItemExt(2)?.color ?:""
            }
            in 48..48 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.diZhi?.getListItemExt(2)?.tag ?:""
            }
            in 49..49 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.diZhi?.getListItemExt(3)?.value ?:""
            }
            in 50..50 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.diZhi?.getListItemExt(3)?.color ?:""
            }
            in 51..51 ->{
                bean?.renShenCaiFu?.colorBaZiPan?.diZhi?.getListItemExt(3)?.tag ?:""
            }
            else ->""
            //          dizhi-------------------------------------------------------------------------------------------
        }


    }


}

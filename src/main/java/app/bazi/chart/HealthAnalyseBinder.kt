package app.bazi.chart

import app.base.binder.BaseBindingViewHolder
import app.bazi.adapter.TextAdapter
import app.binding.HealthAnalyseBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.centerservice.widget.RArcView
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.ext.setColorMultiTextClickExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.HealthPlugBean

/**
 * Binds one health-analysis card. It fills the data binding from an Item, and its layout can pull
 * single values through getDataForPosition.
 */
class HealthAnalyseBinder :
    BaseBindingViewHolder<HealthAnalyseBinder.Item, HealthAnalyseBinding>() {
    /**
     * Pairs the bean with the isMan flag that is passed straight to the binding. As a data class,
     * two Items are equal only when both fields match.
     */
    data class Item(val isMan: Boolean, val bean: HealthPlugBean)

    /**
     * Layout resource this binder inflates; the binding class used in onBindViewHolder must match
     * it.
     */
    override fun getLayoutId(): Int = R.layout.lj_bzpp_binder_health_analyse

    /**
     * Runs on every bind. Since mDataBinding may be null, each assignment uses ?. and the whole
     * method does nothing visible when the binding is absent.
     */
    override fun onBindViewHolder(
        mDataBinding: HealthAnalyseBinding?,
        item: Item,
        holder: BaseViewHolder2
    ) {
        // Hands the binding a reference to this binder, whose public getDataForPosition takes the
        // same kind of bean that is set on the next line.
        mDataBinding?.cHolder = this
        mDataBinding?.bean = item.bean
        mDataBinding?.isMan = item.isMan

        // A fresh TextAdapter is created for each of the four lists on every bind, so no adapter
        // state carries over from an earlier item.
        mDataBinding?.textAdapter1 = TextAdapter()
        mDataBinding?.textAdapter2 = TextAdapter()
        mDataBinding?.textAdapter3 = TextAdapter()
        mDataBinding?.textAdapter4 = TextAdapter()

        // The variable is pointed at a new list before each block rather than cleared. textList1
        // still holds the first list, so clearing it would also empty what was already bound.
        var list = mutableListOf<TextAdapter.TextItem>()
        // zangGan entries 0 to 3 feed textList1 to textList4. Each data element becomes a TextItem
        // of its wuxing and color. If the chain or the getListItemExt result is null, the loop is
        // skipped and an empty list is bound.
        item.bean.healthAnalysis?.colorBaZiPan?.zangGan.getListItemExt(0)?.forEachIndexed { _, data ->
            list.add(TextAdapter.TextItem(data.wuxing, data.color))
        }
        mDataBinding?.textList1 = list

        list = mutableListOf()
        item.bean.healthAnalysis?.colorBaZiPan?.zangGan.getListItemExt(1)?.forEachIndexed { _, data ->
            list.add(TextAdapter.TextItem(data.wuxing, data.color))
        }
        mDataBinding?.textList2 = list

        list = mutableListOf()
        item.bean.healthAnalysis?.colorBaZiPan?.zangGan.getListItemExt(2)?.forEachIndexed { _, data ->
            list.add(TextAdapter.TextItem(data.wuxing, data.color))
        }
        mDataBinding?.textList3 = list

        list = mutableListOf()
        item.bean.healthAnalysis?.colorBaZiPan?.zangGan.getListItemExt(3)?.forEachIndexed { _, data ->
            list.add(TextAdapter.TextItem(data.wuxing, data.color))
        }
        mDataBinding?.textList4 = list

        // paragraphs starting with "*" are passed on as the clickable parts
        val tempList = mutableListOf<String>()
        // Only paragraphs whose very first character is '*' qualify. A leading space disqualifies
        // one, and the star stays in the stored string.
        item.bean.healthAnalysis?.analysis?.dec?.forEachIndexed { _, s ->
            if (s.startsWith("*"))
                tempList.add(s)
        }
        // The full text is every dec paragraph joined with a blank line ("\n\n"). It is passed
        // together with the star-marked subset, a colour resource and the size 12f.
        mDataBinding?.vTvRead.setColorMultiTextClickExt(
            listJointToStringExt(item.bean.healthAnalysis?.analysis?.dec, "\n\n"),
            tempList,
            getColorForResExt(R.color.lj_service_color_999999), 12f
        )

        val tempList2 = mutableListOf<String>()
        // Same selection as above, applied to the suggestion paragraphs for vTvRead2.
        item.bean.healthAnalysis?.suggestion?.dec?.forEachIndexed { _, s ->
            if (s.startsWith("*"))
                tempList2.add(s)
        }
        mDataBinding?.vTvRead2.setColorMultiTextClickExt(
            listJointToStringExt(item.bean.healthAnalysis?.suggestion?.dec, "\n\n"),
            tempList2,
            getColorForResExt(R.color.lj_service_color_999999), 12f
        )

        val tempList3 = mutableListOf<String>()
        // zhongYiLiLun is itself a list of strings, so it is filtered directly rather than through
        // a dec field. The result goes to vTvReadHead.
        item.bean.healthAnalysis?.zhongYiLiLun?.forEachIndexed { _, s ->
            if (s.startsWith("*"))
                tempList3.add(s)
        }
        mDataBinding?.vTvReadHead.setColorMultiTextClickExt(
            listJointToStringExt(item.bean.healthAnalysis?.zhongYiLiLun, "\n\n"),
            tempList3,
            getColorForResExt(R.color.lj_service_color_999999), 12f
        )

        // One arc item is built per wuXingCount entry, in list order, with the entry's colour.
        val listArc = mutableListOf<RArcView.Item>()
        item.bean.healthAnalysis?.colorBaZiPan?.wuXingCount?.forEach {
            // The count is multiplied by 100 before it is passed. For example, a count of 0.25
            // becomes 25.0, and a null count becomes 0.0.
            listArc.add(RArcView.Item((it.count ?: 0.0) * 100, it.color))
        }
        // If wuXingCount is null, listArc stays empty and setData still receives an empty list.
        mDataBinding?.vRArcView?.setData(listArc)
    }

    // Maps a display slot to its text, colour, tag or image value; unknown slots give an empty string.
    fun getDataForPosition(position: Int, bean: HealthPlugBean?): String {
        // Numbering scheme: slot 1 is the joined zhongYiLiLun text. Slots 2–6 are wuXingRelation
        // entries, and slots 8–19, 20–31 and 40–51 are three fields for each of four list entries.
        // Slots 55–59 and 65–69 are wuXingCount entries. Every number in a gap, such as 7, 32–39
        // or 60–64, falls through to the final empty string.
        when (position) {
            1 -> {
                // Builds the same "\n\n"-joined text that onBindViewHolder gives vTvReadHead, so
                // both show identical paragraphs.
                return listJointToStringExt(bean?.healthAnalysis?.zhongYiLiLun, "\n\n")
            }
            2 -> {
                // Slots 2–6 read wuXingRelation index position − 2. The labels are, in order,
                // lj_bzpp_gold, lj_bzpp_mu, lj_bzpp_shui, lj_bzpp_huo and lj_bzpp_tu, each
                // followed by a full-width colon and the entry's toString().
                return getStringForResExt(R.string.lj_bzpp_gold) + "：" + bean?.healthAnalysis?.wuXingRelation.getListItemExt(
                    0
                ).toString()
            }
            3 -> {
                return getStringForResExt(R.string.lj_bzpp_mu) + "：" + bean?.healthAnalysis?.wuXingRelation.getListItemExt(
                    1
                ).toString()
            }
            4 -> {
                return getStringForResExt(R.string.lj_bzpp_shui) + "：" + bean?.healthAnalysis?.wuXingRelation.getListItemExt(
                    2
                ).toString()
            }
            5 -> {
                return getStringForResExt(R.string.lj_bzpp_huo) + "：" + bean?.healthAnalysis?.wuXingRelation.getListItemExt(
                    3
                ).toString()
            }
            6 -> {
                return getStringForResExt(R.string.lj_bzpp_tu) + "：" + bean?.healthAnalysis?.wuXingRelation.getListItemExt(
                    4
                ).toString()
            }
            8 -> {
                // shiShen uses index (position − 8) / 3, and the remainder picks the field: 0 is
                // value, 1 is color, 2 is mark. For example, slot 14 gives index 2's value and
                // slot 19 gives index 3's mark.
                return bean?.healthAnalysis?.colorBaZiPan?.shiShen.getListItemExt(0)?.value ?: ""
            }
            9 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.shiShen.getListItemExt(0)?.color ?: ""
            }
            10 -> {
                // Only a mark exactly equal to "1" returns "1". Any other mark, or a missing one,
                // returns "".
                return if (bean?.healthAnalysis?.colorBaZiPan?.shiShen.getListItemExt(0)?.mark != "1") "" else "1"
            }
            11 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.shiShen.getListItemExt(1)?.value ?: ""
            }
            12 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.shiShen.getListItemExt(1)?.color ?: ""
            }
            13 -> {
                return if (bean?.healthAnalysis?.colorBaZiPan?.shiShen.getListItemExt(1)?.mark != "1") "" else "1"
            }
            14 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.shiShen.getListItemExt(2)?.value ?: ""
            }
            15 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.shiShen.getListItemExt(2)?.color ?: ""
            }
            16 -> {
                return if (bean?.healthAnalysis?.colorBaZiPan?.shiShen.getListItemExt(2)?.mark != "1") "" else "1"
            }
            17 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.shiShen.getListItemExt(3)?.value ?: ""
            }
            18 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.shiShen.getListItemExt(3)?.color ?: ""
            }
            19 -> {
                return if (bean?.healthAnalysis?.colorBaZiPan?.shiShen.getListItemExt(3)?.mark != "1") "" else "1"
            }
            20 -> {
                // tianGan uses index (position − 20) / 3, and the remainder picks value, color or
                // tag. For example, slot 25 gives index 1's tag.
                return bean?.healthAnalysis?.colorBaZiPan?.tianGan.getListItemExt(0)?.value ?: ""
            }
            21 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.tianGan.getListItemExt(0)?.color ?: ""
            }
            22 -> {
                // A null tag or a missing entry becomes "", the same rule the value and color
                // slots follow.
                return bean?.healthAnalysis?.colorBaZiPan?.tianGan.getListItemExt(0)?.tag ?: ""
            }
            23 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.tianGan.getListItemExt(1)?.value ?: ""
            }
            24 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.tianGan.getListItemExt(1)?.color ?: ""

            }
            25 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.tianGan.getListItemExt(1)?.tag ?: ""

            }
            26 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.tianGan.getListItemExt(2)?.value ?: ""
            }
            27 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.tianGan.getListItemExt(2)?.color ?: ""
            }
            28 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.tianGan.getListItemExt(2)?.tag ?: ""
            }
            29 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.tianGan.getListItemExt(3)?.value ?: ""
            }
            30 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.tianGan.getListItemExt(3)?.color ?: ""
            }
            31 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.tianGan.getListItemExt(3)?.tag ?: ""
            }
            40 -> {
                // diZhi uses index (position − 40) / 3 with the same value, color and tag order.
                // For example, slot 46 gives index 2's value.
                return bean?.healthAnalysis?.colorBaZiPan?.diZhi.getListItemExt(0)?.value ?: ""
            }
            41 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.diZhi.getListItemExt(0)?.color ?: ""
            }
            42 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.diZhi.getListItemExt(0)?.tag ?: ""
            }
            43 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.diZhi.getListItemExt(1)?.value ?: ""
            }
            44 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.diZhi.getListItemExt(1)?.color ?: ""
            }
            45 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.diZhi.getListItemExt(1)?.tag ?: ""
            }
            46 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.diZhi.getListItemExt(2)?.value ?: ""
            }
            47 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.diZhi.getListItemExt(2)?.color ?: ""

            }
            48 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.diZhi.getListItemExt(2)?.tag ?: ""
            }
            49 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.diZhi.getListItemExt(3)?.value ?: ""
            }
            50 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.diZhi.getListItemExt(3)?.color ?: ""

            }
            51 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.diZhi.getListItemExt(3)?.tag ?: ""

            }
            55 -> {
                // Slots 55–59 read wuXingCount index position − 55. Each builds value, a
                // full-width colon and percent from the same entry, for example "value：percent".
                // There is no ?: fallback here, unlike the slots above.
                return bean?.healthAnalysis?.colorBaZiPan?.wuXingCount.getListItemExt(0)?.value + "：" + bean?.healthAnalysis?.colorBaZiPan?.wuXingCount.getListItemExt(
                    0
                )?.percent
            }
            56 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.wuXingCount.getListItemExt(1)?.value + "：" + bean?.healthAnalysis?.colorBaZiPan?.wuXingCount.getListItemExt(
                    1
                )?.percent
            }
            57 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.wuXingCount.getListItemExt(2)?.value + "：" + bean?.healthAnalysis?.colorBaZiPan?.wuXingCount.getListItemExt(
                    2
                )?.percent
            }
            58 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.wuXingCount.getListItemExt(3)?.value + "：" + bean?.healthAnalysis?.colorBaZiPan?.wuXingCount.getListItemExt(
                    3
                )?.percent
            }
            59 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.wuXingCount.getListItemExt(4)?.value + "：" + bean?.healthAnalysis?.colorBaZiPan?.wuXingCount.getListItemExt(
                    4
                )?.percent
            }
            65 -> {
                // Slots 65–69 return the img of wuXingCount index position − 65, or "" when it is
                // missing.
                return bean?.healthAnalysis?.colorBaZiPan?.wuXingCount.getListItemExt(0)?.img ?: ""

            }
            66 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.wuXingCount.getListItemExt(1)?.img ?: ""

            }
            67 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.wuXingCount.getListItemExt(2)?.img ?: ""

            }
            68 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.wuXingCount.getListItemExt(3)?.img ?: ""

            }
            69 -> {
                return bean?.healthAnalysis?.colorBaZiPan?.wuXingCount.getListItemExt(4)?.img ?: ""

            }
        }
        // Reached for every position not listed above, including zero and negative numbers, so
        // callers always get a non-null string.
        return ""
    }
}

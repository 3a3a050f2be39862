/*
 * Fills one chart card of a character reading from a CharacterItem's bean, through a data-binding
 * layout. onBindViewHolder converts parts of the bean into adapter and list variables for the
 * layout's four columns, the advice list, the ShiShen list and an arc score view. It also sets the
 * binder itself on the binding. getDataForPosition then serves single strings from the same bean,
 * chosen by a numeric slot code. Both paths read the bean only and keep no state of their own
 * between binds, so each bind rebuilds every list from scratch.
 */
package app.bazi.chart

import app.bazi.adapter.ShiShenAdapter2
import app.bazi.adapter.TextAdapter
import app.bazi.adapter.TextAdapter.TextItem
import app.bazi.adapter.XysAdapter
import app.bazi.adapter.XysAdapter.XysItem
import app.base.binder.BaseBindingViewHolder
import app.binding.CharacterChartReadBinding
import oms.mmc.centerservice.widget.RArcView.Item as ScoreItem
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.CharacterBean
import oms.mmc.liba_bzpp.bean.CharacterDecHasColor
import oms.mmc.liba_bzpp.bean.CharacterItem
import oms.mmc.liba_bzpp.bean.CharacterWuXingCount
import app.multitype.binder.BaseViewHolder2

/**
 * One instance is handed to the layout as cHolder on every bind, so the layout's expressions can
 * reach getDataForPosition through it.
 */
class BaziChartBinder :
    BaseBindingViewHolder<CharacterItem, CharacterChartReadBinding>() {

    /**
     * The generated CharacterChartReadBinding must come from this layout, so a changed id has to
     * keep the same binding variables.
     */
    override fun getLayoutId(): Int {
        return R.layout.lj_bzpp_binder_character_chart_read
    }

    /**
     * Nothing is set when binding is null. Otherwise every list variable gets a fresh, possibly
     * empty ArrayList, so a recycled view never keeps rows from the previous item.
     */
    override fun onBindViewHolder(
        binding: CharacterChartReadBinding?,
        item: CharacterItem,
        holder: BaseViewHolder2
    ) {


        binding?.let {
            // Exposes this binder to the layout, which gets the bean on the next line to pass back
            // into getDataForPosition.
            it.cHolder = this
            it.bean = item.bean
            //五行 第一柱
            it.wxAdapter1 = TextAdapter()
            it.wxAdapter2 = TextAdapter()
            it.wxAdapter3 = TextAdapter()
            it.wxAdapter4 = TextAdapter()

            // Column 0 of zangGan: each entry becomes a TextItem of its wuxing text and color.
            // When getListItemExt yields null, the loop is skipped and the layout receives an
            // empty list rather than null.
            var wxList1 = ArrayList<TextItem>()
            item.bean.colorBaZiPan?.zangGan.getListItemExt(0)?.forEach {
                wxList1.add(TextItem(it.wuxing, it.color))
            }
            it.wxList1 = wxList1


            // Same as the first column, but for index 1 of zangGan.
            var wxList2 = ArrayList<TextItem>()
            item.bean.colorBaZiPan?.zangGan.getListItemExt(1)?.forEach {
                wxList2.add(TextItem(it.wuxing, it.color))
            }
            it.wxList2 = wxList2


            // Index 2 of zangGan, same conversion.
            var wxList3 = ArrayList<TextItem>()
            item.bean.colorBaZiPan?.zangGan.getListItemExt(2)?.forEach {
                wxList3.add(TextItem(it.wuxing, it.color))
            }
            it.wxList3 = wxList3


            // Index 3 of zangGan, same conversion.
            var wxList4 = ArrayList<TextItem>()
            item.bean.colorBaZiPan?.zangGan.getListItemExt(3)?.forEach {
                wxList4.add(TextItem(it.wuxing, it.color))
            }
            it.wxList4 = wxList4

            // The second row of four columns, fed from zhiShen, uses each entry's value instead of
            // wuxing as the text.
            it.textAdapter1 = TextAdapter()
            it.textAdapter2 = TextAdapter()
            it.textAdapter3 = TextAdapter()
            it.textAdapter4 = TextAdapter()

            // zhiShen column 0, for example, maps entries {value, color} straight to
            // TextItem(value, color). A missing column leaves the list empty.
            var textList1 = ArrayList<TextItem>()
            item.bean.colorBaZiPan?.zhiShen.getListItemExt(0)?.forEach {
                textList1.add(TextItem(it.value, it.color))
            }
            it.textList1 = textList1


            var textList2 = ArrayList<TextItem>()
            item.bean.colorBaZiPan?.zhiShen.getListItemExt(1)?.forEach {
                textList2.add(TextItem(it.value, it.color))
            }
            it.textList2 = textList2


            var textList3 = ArrayList<TextItem>()
            item.bean.colorBaZiPan?.zhiShen.getListItemExt(2)?.forEach {
                textList3.add(TextItem(it.value, it.color))
            }
            it.textList3 = textList3


            var textList4 = ArrayList<TextItem>()
            item.bean.colorBaZiPan?.zhiShen.getListItemExt(3)?.forEach {
                textList4.add(TextItem(it.value, it.color))
            }
            it.textList4 = textList4


            // Each buQuanFangAn content entry becomes one XysItem. The entry's content list is
            // turned into a single string by listJointToStringExt with a newline argument, and the
            // first two urlDesc/url pairs are passed positionally, so pair 0 and pair 1 must line
            // up by index.
            it.xysAdapter = XysAdapter()
            var xysList = ArrayList<XysItem>()
            // let runs even when content is null; the inner it?.forEach then does nothing, and
            // xysList stays empty.
            item.bean.mingPanJieDu?.buQuanFangAn?.content.let {
                // Inside this lambda, item is the content entry and shadows the CharacterItem
                // parameter, so item.bean cannot be reached here.
                it?.forEach { item ->
                    xysList.add(
                        XysItem(
                            item.title, item.content.listJointToStringExt("\n"),
                            item.urlDesc.getListItemExt(0), item.url.getListItemExt(0),
                            item.urlDesc.getListItemExt(1), item.url.getListItemExt(1)
                        )
                    )
                }
            }
            it.xysList = xysList

            // Unlike the other lists, shiShenList is passed as is and is not copied, so it can
            // reach the layout as null when baZiMingGeShiShen is missing.
            it.shiShenAdapter = ShiShenAdapter2()
            it.shiShenList = item.bean.baZiMingGeShiShen?.shiShenXingContentList


            // Each wuXingCount entry becomes an arc segment whose size is count times 100, with a
            // null count taken as 0.0. For example, count 0.25 gives 25.0 and count null gives
            // 0.0. Segment order follows the list order.
            var scoreItems = ArrayList<ScoreItem>();
            item.bean.colorBaZiPan?.wuXingCount?.forEach {
                scoreItems.add(ScoreItem((it.count ?: 0.0) * 100, it.color))
            }
            // When the layout has no vRArcView, the call is skipped and the built items are
            // discarded.
            it.vRArcView?.setData(scoreItems)

        }
    }

    // Returns the chart text for a layout slot; unknown positions give an empty string.
    fun getDataForPosition(position: Int, bean: CharacterBean?): String {
        // Slot codes are grouped by source. 0–3 are interpretation texts; 4–7 are the shiShen
        // wuxing of columns 0–3; 8–19, 20–31 and 40–51 are triples per column; 55–59 and 65–69 are
        // wuXingCount entries 0–4; 60 is the combined relation text. Codes 32–39, 52–54 and 61–64
        // fall to else.
        when (position) {
            // Slots 0 and 1 take entries 0 and 1 of mingCiShiYi.dec, with an empty string when
            // either step in the chain is null.
            0 -> {
                return bean?.mingPanJieDu?.xiYongShenPart?.mingCiShiYi?.dec?.getListItemExt<String>(0)
                    ?: ""
            }
            1 -> {
                return bean?.mingPanJieDu?.xiYongShenPart?.mingCiShiYi?.dec?.getListItemExt<String>(1)
                    ?: ""
            }
            // Slots 2 and 3 take entries 0 and 1 of ganZhiGuanXi.shiYi.dec.
            2 -> {
                return bean?.mingPanJieDu?.ganZhiGuanXi?.shiYi?.dec?.getListItemExt<String>(0) ?: ""
            }
            3 -> {
                return bean?.mingPanJieDu?.ganZhiGuanXi?.shiYi?.dec?.getListItemExt<String>(1) ?: ""
            }
            // Slots 4–7 return the wuxing of shiShen columns 0–3, which is the same list that
            // slots 8–19 read other fields from.
            4 -> {
                return bean?.colorBaZiPan?.shiShen?.getListItemExt<CharacterDecHasColor>(0)?.wuxing
                    ?: ""
            }
            5 -> {
                return bean?.colorBaZiPan?.shiShen?.getListItemExt<CharacterDecHasColor>(1)?.wuxing
                    ?: ""
            }
            6 -> {
                return bean?.colorBaZiPan?.shiShen?.getListItemExt<CharacterDecHasColor>(2)?.wuxing
                    ?: ""
            }
            7 -> {
                return bean?.colorBaZiPan?.shiShen?.getListItemExt<CharacterDecHasColor>(3)?.wuxing
                    ?: ""
            }
            // From 8 to 19, slot p reads shiShen column (p − 8) / 3, and (p − 8) % 3 picks value,
            // color or the mark flag. For example, 14 gives column 2, value, and 13 gives column
            // 1, mark.
            8 -> {
                return bean?.colorBaZiPan?.shiShen?.getListItemExt<CharacterDecHasColor>(0)?.value
                    ?: ""
            }
            9 -> {
                return bean?.colorBaZiPan?.shiShen?.getListItemExt<CharacterDecHasColor>(0)?.color
                    ?: ""
            }
            10 -> {
                // The result is "1" only when mark equals "1". Any other mark, or a missing entry,
                // gives an empty string.
                return if (bean?.colorBaZiPan?.shiShen?.getListItemExt<CharacterDecHasColor>(0)?.mark == "1") "1" else ""
            }
            11 -> {
                return bean?.colorBaZiPan?.shiShen?.getListItemExt<CharacterDecHasColor>(1)?.value
                    ?: ""
            }
            12 -> {
                return bean?.colorBaZiPan?.shiShen?.getListItemExt<CharacterDecHasColor>(1)?.color
                    ?: ""
            }
            13 -> {
                return if (bean?.colorBaZiPan?.shiShen?.getListItemExt<CharacterDecHasColor>(1)?.mark == "1") "1" else ""
            }
            14 -> {
                return bean?.colorBaZiPan?.shiShen?.getListItemExt<CharacterDecHasColor>(2)?.value
                    ?: ""
            }
            15 -> {
                return bean?.colorBaZiPan?.shiShen?.getListItemExt<CharacterDecHasColor>(2)?.color
                    ?: ""
            }
            16 -> {
                return if (bean?.colorBaZiPan?.shiShen?.getListItemExt<CharacterDecHasColor>(2)?.mark == "1") "1" else ""
            }
            17 -> {
                return bean?.colorBaZiPan?.shiShen?.getListItemExt<CharacterDecHasColor>(3)?.value
                    ?: ""
            }
            18 -> {
                return bean?.colorBaZiPan?.shiShen?.getListItemExt<CharacterDecHasColor>(3)?.color
                    ?: ""
            }
            19 -> {
                return if (bean?.colorBaZiPan?.shiShen?.getListItemExt<CharacterDecHasColor>(3)?.mark == "1") "1" else ""
            }
            // From 20 to 31, slot p reads tianGan column (p − 20) / 3, and (p − 20) % 3 picks
            // value, color or tag. For example, 25 gives column 1, tag.
            20 -> {
                return bean?.colorBaZiPan?.tianGan?.getListItemExt<CharacterDecHasColor>(0)?.value
                    ?: ""
            }
            21 -> {
                return bean?.colorBaZiPan?.tianGan?.getListItemExt<CharacterDecHasColor>(0)?.color
                    ?: ""
            }
            22 -> {
                return bean?.colorBaZiPan?.tianGan?.getListItemExt<CharacterDecHasColor>(0)?.tag
                    ?: ""
            }
            23 -> {
                return bean?.colorBaZiPan?.tianGan?.getListItemExt<CharacterDecHasColor>(1)?.value
                    ?: ""
            }
            24 -> {
                return bean?.colorBaZiPan?.tianGan?.getListItemExt<CharacterDecHasColor>(1)?.color
                    ?: ""
            }
            25 -> {
                return bean?.colorBaZiPan?.tianGan?.getListItemExt<CharacterDecHasColor>(1)?.tag
                    ?: ""
            }
            26 -> {
                return bean?.colorBaZiPan?.tianGan?.getListItemExt<CharacterDecHasColor>(2)?.value
                    ?: ""
            }
            27 -> {
                return bean?.colorBaZiPan?.tianGan?.getListItemExt<CharacterDecHasColor>(2)?.color
                    ?: ""
            }
            28 -> {
                return bean?.colorBaZiPan?.tianGan?.getListItemExt<CharacterDecHasColor>(2)?.tag
                    ?: ""
            }
            29 -> {
                return bean?.colorBaZiPan?.tianGan?.getListItemExt<CharacterDecHasColor>(3)?.value
                    ?: ""
            }
            30 -> {
                return bean?.colorBaZiPan?.tianGan?.getListItemExt<CharacterDecHasColor>(3)?.color
                    ?: ""
            }
            31 -> {
                return bean?.colorBaZiPan?.tianGan?.getListItemExt<CharacterDecHasColor>(3)?.tag
                    ?: ""
            }
            // Slots 40–51 use the same triple layout on diZhi: column (p − 40) / 3, field (p − 40)
            // % 3. For example, 46 gives column 2, value.
            40 -> {
                return bean?.colorBaZiPan?.diZhi?.getListItemExt<CharacterDecHasColor>(0)?.value
                    ?: ""
            }
            41 -> {
                return bean?.colorBaZiPan?.diZhi?.getListItemExt<CharacterDecHasColor>(0)?.color
                    ?: ""
            }
            42 -> {
                return bean?.colorBaZiPan?.diZhi?.getListItemExt<CharacterDecHasColor>(0)?.tag
                    ?: ""
            }
            43 -> {
                return bean?.colorBaZiPan?.diZhi?.getListItemExt<CharacterDecHasColor>(1)?.value
                    ?: ""
            }
            44 -> {
                return bean?.colorBaZiPan?.diZhi?.getListItemExt<CharacterDecHasColor>(1)?.color
                    ?: ""
            }
            45 -> {
                return bean?.colorBaZiPan?.diZhi?.getListItemExt<CharacterDecHasColor>(1)?.tag
                    ?: ""
            }
            46 -> {
                return bean?.colorBaZiPan?.diZhi?.getListItemExt<CharacterDecHasColor>(2)?.value
                    ?: ""
            }
            47 -> {
                return bean?.colorBaZiPan?.diZhi?.getListItemExt<CharacterDecHasColor>(2)?.color
                    ?: ""
            }
            48 -> {
                return bean?.colorBaZiPan?.diZhi?.getListItemExt<CharacterDecHasColor>(2)?.tag
                    ?: ""
            }
            49 -> {
                return bean?.colorBaZiPan?.diZhi?.getListItemExt<CharacterDecHasColor>(3)?.value
                    ?: ""
            }
            50 -> {
                return bean?.colorBaZiPan?.diZhi?.getListItemExt<CharacterDecHasColor>(3)?.color
                    ?: ""
            }
            51 -> {
                return bean?.colorBaZiPan?.diZhi?.getListItemExt<CharacterDecHasColor>(3)?.tag
                    ?: ""
            }
            // Slots 55–59 build "value：percent" for wuXingCount entries 0–4 with a full-width
            // colon. There is no empty fallback here, and Kotlin's String?.plus writes a null
            // value or percent as the text null.
            55 -> {
                return bean?.colorBaZiPan?.wuXingCount?.getListItemExt<CharacterWuXingCount>(0)?.value + "：" + bean?.colorBaZiPan?.wuXingCount?.getListItemExt<CharacterWuXingCount>(
                    0
                )?.percent
            }
            56 -> {
                return bean?.colorBaZiPan?.wuXingCount?.getListItemExt<CharacterWuXingCount>(1)?.value + "：" + bean?.colorBaZiPan?.wuXingCount?.getListItemExt<CharacterWuXingCount>(
                    1
                )?.percent
            }
            57 -> {
                return bean?.colorBaZiPan?.wuXingCount?.getListItemExt<CharacterWuXingCount>(2)?.value + "：" + bean?.colorBaZiPan?.wuXingCount?.getListItemExt<CharacterWuXingCount>(
                    2
                )?.percent
            }
            58 -> {
                return bean?.colorBaZiPan?.wuXingCount?.getListItemExt<CharacterWuXingCount>(3)?.value + "：" + bean?.colorBaZiPan?.wuXingCount?.getListItemExt<CharacterWuXingCount>(
                    3
                )?.percent
            }
            59 -> {
                return bean?.colorBaZiPan?.wuXingCount?.getListItemExt<CharacterWuXingCount>(4)?.value + "：" + bean?.colorBaZiPan?.wuXingCount?.getListItemExt<CharacterWuXingCount>(
                    4
                )?.percent
            }
            60 -> {
                // Builds the tianGanGuanXi text, a newline, the diZhiGuanXi text and then a blank
                // line. After that come the desc entries, passed to listJointToStringExt with a
                // blank-line separator. Each toString() on a null relation yields the text null.
                return bean?.mingPanJieDu?.ganZhiGuanXi?.tianGanGuanXi     //天干组合
                    .toString() +
                        "\n" + bean?.mingPanJieDu?.ganZhiGuanXi?.diZhiGuanXi   //地支组合
                    .toString() + "\n" +
                        "\n" + bean?.mingPanJieDu?.ganZhiGuanXi?.desc.listJointToStringExt("\n\n")
            }
            // Slots 65–69 return the img field of wuXingCount entries 0–4, in the same index order
            // as slots 55–59 and the arc segments. A missing entry gives an empty string.
            65 -> {
                return bean?.colorBaZiPan?.wuXingCount?.getListItemExt<CharacterWuXingCount>(0)?.img ?: ""
            }
            66 -> {
                return bean?.colorBaZiPan?.wuXingCount?.getListItemExt<CharacterWuXingCount>(1)?.img ?: ""
            }
            67 -> {
                return bean?.colorBaZiPan?.wuXingCount?.getListItemExt<CharacterWuXingCount>(2)?.img ?: ""
            }
            68 -> {
                return bean?.colorBaZiPan?.wuXingCount?.getListItemExt<CharacterWuXingCount>(3)?.img ?: ""
            }
            69 -> {
                return bean?.colorBaZiPan?.wuXingCount?.getListItemExt<CharacterWuXingCount>(4)?.img ?: ""
            }

            else -> return ""
        }
    }
}

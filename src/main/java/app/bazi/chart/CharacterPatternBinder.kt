/*
 * Fills one list row from a CharacterItem: the strength and weakness texts are shown with their
 * first entry highlighted, and the four hidden-stem groups become colored text lists. The binder
 * also hands itself to the binding as cHolder, together with the bean and four fresh TextAdapters.
 * That gives the binding access to getDataForPosition, which turns a numeric chart position into a
 * single string from the bean's colorBaZiPan. Every binding write goes through a safe call, so a
 * null binding skips all UI updates.
 */
package app.bazi.chart

import app.base.binder.BaseBindingViewHolder
import app.bazi.adapter.TextAdapter
import app.binding.CharacterPatternBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.ext.setColorTextClickExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.CharacterBean
import oms.mmc.liba_bzpp.bean.CharacterItem

class CharacterPatternBinder : BaseBindingViewHolder<CharacterItem, CharacterPatternBinding>() {

    /**
     * The row is inflated from lj_bzpp_binder_character_pattern; the bound variables set below
     * must exist in that layout's binding.
     */
    override fun getLayoutId() = R.layout.lj_bzpp_binder_character_pattern

    override fun onBindViewHolder(
        binding: CharacterPatternBinding?,
        data: CharacterItem,
        holder: BaseViewHolder2
    ) {
        // Entries of the strengths dec list are joined with a blank line between them. The first
        // entry alone is passed as the span to colour with lj_service_color_c69f61. When the chain
        // up to dec is null, or the list has no first item, an empty string is passed as that
        // span.
        binding?.vTvNiceContent.setColorTextClickExt(
            data.bean.xianTianGeJu?.xianTianXingGe?.xingGeYouDian?.dec.listJointToStringExt(
                "\n\n"
            ),
            (data.bean.xianTianGeJu?.xianTianXingGe?.xingGeYouDian?.dec.getListItemExt(
                0
            ) ?: ""),
            (R.color.lj_service_color_c69f61).getColorForResExt()
        )
        // Same treatment for the weaknesses dec list, with the same highlight colour and the same
        // empty-string fallback for the first entry.
        binding?.vTvBadContent.setColorTextClickExt(
            data.bean.xianTianGeJu?.xianTianXingGe?.xingGeQueDian?.dec.listJointToStringExt(
                "\n\n"
            ),
            (data.bean.xianTianGeJu?.xianTianXingGe?.xingGeQueDian?.dec.getListItemExt(
                0
            ) ?: ""),
            R.color.lj_service_color_c69f61.getColorForResExt()
        )

        // Passing the binder itself lets the binding reach getDataForPosition for the chart cells.
        binding?.cHolder = this
        binding?.bean = data.bean
        // Four new adapters are created on every bind, one for each hidden-stem list set below.
        binding?.textAdapter1 = TextAdapter()
        binding?.textAdapter2 = TextAdapter()
        binding?.textAdapter3 = TextAdapter()
        binding?.textAdapter4 = TextAdapter()

        // The zangGan item at each index is a list of colored entries. When the item or
        // the list is null, the list stays empty instead of null, so the binding always receives a
        // list. Indices 0..3 map to textList1..textList4.
        val hiddenStemList1 = mutableListOf<TextAdapter.TextItem>()
        data.bean.colorBaZiPan?.zangGan.getListItemExt(0)?.forEach { it ->
            hiddenStemList1.add(
                TextAdapter.TextItem(
                    it.value,
                    it.color
                )
            )
        }
        binding?.textList1 = hiddenStemList1

        val hiddenStemList2 = mutableListOf<TextAdapter.TextItem>()
        data.bean.colorBaZiPan?.zangGan.getListItemExt(1)?.forEach { it ->
            hiddenStemList2.add(
                TextAdapter.TextItem(
                    it.value,
                    it.color
                )
            )
        }
        binding?.textList2 = hiddenStemList2

        val hiddenStemList3 = mutableListOf<TextAdapter.TextItem>()
        data.bean.colorBaZiPan?.zangGan.getListItemExt(2)?.forEach { it ->
            hiddenStemList3.add(
                TextAdapter.TextItem(
                    it.value,
                    it.color
                )
            )
        }
        binding?.textList3 = hiddenStemList3

        val hiddenStemList4 = mutableListOf<TextAdapter.TextItem>()
        data.bean.colorBaZiPan?.zangGan.getListItemExt(3)?.forEach { it ->
            hiddenStemList4.add(
                TextAdapter.TextItem(
                    it.value,
                    it.color
                )
            )
        }
        binding?.textList4 = hiddenStemList4
    }

    /**
     * Looks up the value, colour, tag or mark of a chart cell by its position;
     * unknown positions give an empty string.
     */
    fun getDataForPosition(
        position: Int,
        bean: CharacterBean?
    ): String {
        // Positions form three bands of twelve, with three consecutive positions per pillar index.
        // In 40..51, offset o = position - 40 picks diZhi[o / 3], and o % 3 chooses value, color
        // or tag. For example, 47 gives o = 7, so index 2 and its color. Positions outside 8..31
        // and 40..51, such as 35, fall to the empty-string branch.
        return when (position) {
            /**
             * 地支区
             */
            40 -> bean?.colorBaZiPan?.diZhi.getListItemExt(0)?.value ?: ""
            41 -> bean?.colorBaZiPan?.diZhi.getListItemExt(0)?.color ?: ""
            42 -> bean?.colorBaZiPan?.diZhi.getListItemExt(0)?.tag ?: ""
            43 -> bean?.colorBaZiPan?.diZhi.getListItemExt(1)?.value ?: ""
            44 -> bean?.colorBaZiPan?.diZhi.getListItemExt(1)?.color ?: ""
            45 -> bean?.colorBaZiPan?.diZhi.getListItemExt(1)?.tag ?: ""
            46 -> bean?.colorBaZiPan?.diZhi.getListItemExt(2)?.value ?: ""
            47 -> bean?.colorBaZiPan?.diZhi.getListItemExt(2)?.color ?: ""
            48 -> bean?.colorBaZiPan?.diZhi.getListItemExt(2)?.tag ?: ""
            49 -> bean?.colorBaZiPan?.diZhi.getListItemExt(3)?.value ?: ""
            50 -> bean?.colorBaZiPan?.diZhi.getListItemExt(3)?.color ?: ""
            51 -> bean?.colorBaZiPan?.diZhi.getListItemExt(3)?.tag ?: ""
            /**
             * 天干区
             */
            20 -> bean?.colorBaZiPan?.tianGan.getListItemExt(0)?.value ?: ""
            21 -> bean?.colorBaZiPan?.tianGan.getListItemExt(0)?.color ?: ""
            22 -> bean?.colorBaZiPan?.tianGan.getListItemExt(0)?.tag ?: ""
            23 -> bean?.colorBaZiPan?.tianGan.getListItemExt(1)?.value ?: ""
            24 -> bean?.colorBaZiPan?.tianGan.getListItemExt(1)?.color ?: ""
            25 -> bean?.colorBaZiPan?.tianGan.getListItemExt(1)?.tag ?: ""
            26 -> bean?.colorBaZiPan?.tianGan.getListItemExt(2)?.value ?: ""
            27 -> bean?.colorBaZiPan?.tianGan.getListItemExt(2)?.color ?: ""
            28 -> bean?.colorBaZiPan?.tianGan.getListItemExt(2)?.tag ?: ""
            29 -> bean?.colorBaZiPan?.tianGan.getListItemExt(3)?.value ?: ""
            30 -> bean?.colorBaZiPan?.tianGan.getListItemExt(3)?.color ?: ""
            31 -> bean?.colorBaZiPan?.tianGan.getListItemExt(3)?.tag ?: ""
            /**
             * 十神区
             */
            8 -> bean?.colorBaZiPan?.shiShen.getListItemExt(0)?.value ?: ""
            9 -> bean?.colorBaZiPan?.shiShen.getListItemExt(0)?.color ?: ""
            10 -> {
                val temp = bean?.colorBaZiPan?.shiShen.getListItemExt(0)?.mark
                // The mark is normalised: only the exact string "1" is returned. A null mark, a
                // missing item or any other value gives an empty string, so the caller sees just
                // two possible results.
                if (temp == "1") {
                    "1"
                } else {
                    ""
                }
            }
            11 -> bean?.colorBaZiPan?.shiShen.getListItemExt(1)?.value ?: ""
            12 -> bean?.colorBaZiPan?.shiShen.getListItemExt(1)?.color ?: ""
            13 -> {
                val temp = bean?.colorBaZiPan?.shiShen.getListItemExt(1)?.mark
                if (temp == "1") {
                    "1"
                } else {
                    ""
                }
            }
            14 -> bean?.colorBaZiPan?.shiShen.getListItemExt(2)?.value ?: ""
            15 -> bean?.colorBaZiPan?.shiShen.getListItemExt(2)?.color ?: ""
            16 -> {
                val temp = bean?.colorBaZiPan?.shiShen.getListItemExt(2)?.mark
                if (temp == "1") {
                    "1"
                } else {
                    ""
                }
            }
            17 -> bean?.colorBaZiPan?.shiShen.getListItemExt(3)?.value ?: ""
            18 -> bean?.colorBaZiPan?.shiShen.getListItemExt(3)?.color ?: ""
            19 -> {
                val temp = bean?.colorBaZiPan?.shiShen.getListItemExt(3)?.mark
                if (temp == "1") {
                    "1"
                } else {
                    ""
                }
            }
            else -> ""
        }
    }
}

/*
 * Binds one career-cause card: onBindViewHolder hands the CausePlugBean and this binder to the
 * data binding and builds four text lists from the first four zhiShen rows of the bean's pan.
 * getDataForPosition turns a numeric slot id into one string from the bean, so each field reaches
 * the view as plain text. The four TextAdapter instances and their lists are paired by number:
 * textAdapter1 with textList1, and so on.
 */
package app.bazi.chart

import app.bazi.adapter.TextAdapter
import app.bazi.adapter.TextAdapter.TextItem
import app.base.binder.BaseBindingViewHolder
import app.binding.CauseAnalyseBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.CausePlugBean

class CauseAnalyseBinder : BaseBindingViewHolder<CauseAnalyseBinder.Item, CauseAnalyseBinding>() {

    /**
     * Wraps the bean so the multitype list can hold this card as its own row type; equality
     * follows the bean.
     */
    data class Item(
        val bean: CausePlugBean
    )

    override fun getLayoutId(): Int {
        return R.layout.lj_bzpp_binder_cause_analyse
    }

    /**
     * When binding is null the lists are still built but nothing is assigned.
     */
    override fun onBindViewHolder(binding: CauseAnalyseBinding?, item: Item, holder: BaseViewHolder2) {
        binding?.cHolder = this
        binding?.bean = item.bean
        // A fresh TextAdapter is created on every bind, so no adapter state carries over from a
        // recycled holder.
        binding?.textAdapter1 = TextAdapter()
        binding?.textAdapter2 = TextAdapter()
        binding?.textAdapter3 = TextAdapter()
        binding?.textAdapter4 = TextAdapter()

        val textList1 = arrayListOf<TextItem>()
        // Row 0 of zhiShen feeds textList1; when that row is absent the ?. skips the loop and an
        // empty list is bound, not null.
        item.bean.pan?.zhiShen.getListItemExt(0)?.forEach {
            textList1.add(TextItem(it.value, it.color))
        }
        binding?.textList1 = textList1

        val textList2 = arrayListOf<TextItem>()
        // Same as above for row 1, bound as textList2.
        item.bean.pan?.zhiShen.getListItemExt(1)?.forEach {
            textList2.add(TextItem(it.value, it.color))
        }
        binding?.textList2 = textList2

        val textList3 = arrayListOf<TextItem>()
        // Same as above for row 2, bound as textList3.
        item.bean.pan?.zhiShen.getListItemExt(2)?.forEach {
            textList3.add(TextItem(it.value, it.color))
        }
        binding?.textList3 = textList3

        val textList4 = arrayListOf<TextItem>()
        // Same as above for row 3, bound as textList4.
        item.bean.pan?.zhiShen.getListItemExt(3)?.forEach {
            textList4.add(TextItem(it.value, it.color))
        }
        binding?.textList4 = textList4
    }

    /**
     * Maps a slot id used by the layout to the matching text, colour, tag or mark of the bean;
     * unknown ids give an empty string.
     */
    fun getDataForPosition(position: Int, bean: CausePlugBean?): String {
        // Ids 1–6 cover two shiYe.dec entries, three ids each (title, dec, guide). Ids 8–19 cover
        // four shiShen entries in steps of three, so id = 8 + 3·index + field (0 value, 1 color, 2
        // mark). For example, 14 gives index 2, value. The tianGan ids start at 20 and the diZhi
        // ids at 40, with tag as the third field. For example, 45 gives diZhi index 1, tag. Ids 7
        // and 32–39 fall to else.
        return when (position) {
            1 -> bean?.baZi?.shiYe?.dec.getListItemExt(0)?.title ?: ""
            // The dec and guide lists are joined with a blank line between entries.
            2 -> bean?.baZi?.shiYe?.dec.getListItemExt(0)?.dec.listJointToStringExt("\n\n")
            3 -> bean?.baZi?.shiYe?.dec.getListItemExt(0)?.guide.listJointToStringExt("\n\n")
            4 -> bean?.baZi?.shiYe?.dec.getListItemExt(1)?.title ?: ""
            5 -> bean?.baZi?.shiYe?.dec.getListItemExt(1)?.dec.listJointToStringExt("\n\n")
            6 -> bean?.baZi?.shiYe?.dec.getListItemExt(1)?.guide.listJointToStringExt("\n\n")
            8 -> bean?.pan?.shiShen.getListItemExt(0)?.value ?: ""
            9 -> bean?.pan?.shiShen.getListItemExt(0)?.color ?: ""
            // Only a mark equal to "1" yields "1". Any other mark, or a missing entry, yields "".
            10 -> if (bean?.pan?.shiShen.getListItemExt(0)?.mark == "1") "1" else ""
            11 -> bean?.pan?.shiShen.getListItemExt(1)?.value ?: ""
            12 -> bean?.pan?.shiShen.getListItemExt(1)?.color ?: ""
            13 -> if (bean?.pan?.shiShen.getListItemExt(1)?.mark == "1") "1" else ""

            14 -> bean?.pan?.shiShen.getListItemExt(2)?.value ?: ""
            15 -> bean?.pan?.shiShen.getListItemExt(2)?.color ?: ""
            16 -> if (bean?.pan?.shiShen.getListItemExt(2)?.mark == "1") "1" else ""

            17 -> bean?.pan?.shiShen.getListItemExt(3)?.value ?: ""
            18 -> bean?.pan?.shiShen.getListItemExt(3)?.color ?: ""
            19 -> if (bean?.pan?.shiShen.getListItemExt(3)?.mark == "1") "1" else ""

            20 -> bean?.pan?.tianGan.getListItemExt(0)?.value ?: ""
            21 -> bean?.pan?.tianGan.getListItemExt(0)?.color ?: ""
            22 -> bean?.pan?.tianGan.getListItemExt(0)?.tag ?: ""
            23 -> bean?.pan?.tianGan.getListItemExt(1)?.value ?: ""
            24 -> bean?.pan?.tianGan.getListItemExt(1)?.color ?: ""
            25 -> bean?.pan?.tianGan.getListItemExt(1)?.tag ?: ""
            26 -> bean?.pan?.tianGan.getListItemExt(2)?.value ?: ""
            27 -> bean?.pan?.tianGan.getListItemExt(2)?.color ?: ""
            28 -> bean?.pan?.tianGan.getListItemExt(2)?.tag ?: ""
            29 -> bean?.pan?.tianGan.getListItemExt(3)?.value ?: ""
            30 -> bean?.pan?.tianGan.getListItemExt(3)?.color ?: ""
            31 -> bean?.pan?.tianGan.getListItemExt(3)?.tag ?: ""

            40 -> bean?.pan?.diZhi.getListItemExt(0)?.value ?: ""
            41 -> bean?.pan?.diZhi.getListItemExt(0)?.color ?: ""
            42 -> bean?.pan?.diZhi.getListItemExt(0)?.tag ?: ""
            43 -> bean?.pan?.diZhi.getListItemExt(1)?.value ?: ""
            44 -> bean?.pan?.diZhi.getListItemExt(1)?.color ?: ""
            45 -> bean?.pan?.diZhi.getListItemExt(1)?.tag ?: ""
            46 -> bean?.pan?.diZhi.getListItemExt(2)?.value ?: ""
            47 -> bean?.pan?.diZhi.getListItemExt(2)?.color ?: ""
            48 -> bean?.pan?.diZhi.getListItemExt(2)?.tag ?: ""
            49 -> bean?.pan?.diZhi.getListItemExt(3)?.value ?: ""
            50 -> bean?.pan?.diZhi.getListItemExt(3)?.color ?: ""
            51 -> bean?.pan?.diZhi.getListItemExt(3)?.tag ?: ""

            else -> ""
        }
    }
}

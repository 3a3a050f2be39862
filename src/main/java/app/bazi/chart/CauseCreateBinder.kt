/*
 * Binds a CausePlugBean into a data-bound list row and exposes its fields as strings looked up by
 * an integer position. onBindViewHolder passes this binder and the bean to the binding. It then
 * builds four TextAdapters and four text lists from the first four entries of pan.zhiShen.
 * getDataForPosition takes the bean as an argument rather than reading stored state, so it can be
 * called for any bean once the binding holds this binder. Each unmapped position yields an empty
 * string.
 */
package app.bazi.chart

import app.base.binder.BaseBindingViewHolder
import app.bazi.adapter.TextAdapter
import app.binding.CauseCreateBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.CausePlugBean

class CauseCreateBinder :
    BaseBindingViewHolder<CauseCreateBinder.Item, CauseCreateBinding>() {
    override fun getLayoutId(): Int = R.layout.lj_bzpp_binder_cause_create
    override fun onBindViewHolder(
        binding: CauseCreateBinding?,
        item: Item,
        holder: BaseViewHolder2
    ) {
        // Setting cHolder to this binder gives the binding access to getDataForPosition.
        binding?.cHolder = this@CauseCreateBinder
        binding?.bean = item.bean

        // A fresh adapter is created on every bind, so recycled rows never share adapter
        // instances.
        binding?.textAdapter1 = TextAdapter()
        binding?.textAdapter2 = TextAdapter()
        binding?.textAdapter3 = TextAdapter()
        binding?.textAdapter4 = TextAdapter()

        // Each of the four blocks maps one zhiShen entry, indexes 0 to 3, into TextItems of value
        // and color. When pan is null or getListItemExt yields null, forEach is skipped and an
        // empty list is bound.
        val items1 = mutableListOf<TextAdapter.TextItem>()
        item.bean.pan?.zhiShen.getListItemExt(0)?.forEach {
            items1.add(TextAdapter.TextItem(it.value, it.color))
        }
        binding?.textList1 = items1
        val items2 = mutableListOf<TextAdapter.TextItem>()
        item.bean.pan?.zhiShen.getListItemExt(1)?.forEach {
            items2.add(TextAdapter.TextItem(it.value, it.color))
        }
        binding?.textList2 = items2
        val items3 = mutableListOf<TextAdapter.TextItem>()
        item.bean.pan?.zhiShen.getListItemExt(2)?.forEach {
            items3.add(TextAdapter.TextItem(it.value, it.color))
        }
        binding?.textList3 = items3
        val items4 = mutableListOf<TextAdapter.TextItem>()
        item.bean.pan?.zhiShen.getListItemExt(3)?.forEach {
            items4.add(TextAdapter.TextItem(it.value, it.color))
        }
        binding?.textList4 = items4
    }


    /**
     * Maps a position to one bean field, falling back to an empty string whenever any link in the
     * chain is null. For example, position 14 reads value from shiShen entry 2.
     */
    fun getDataForPosition(position: Int, bean: CausePlugBean?): String {
        return when (position) {
            // Positions 1 to 4 read the startBusiness texts, joined with blank lines between
            // entries.
            1 -> bean?.startBusiness?.mean?.dec.listJointToStringExt("\n\n")
            2 -> bean?.startBusiness?.mean?.guide.listJointToStringExt("\n\n")
            3 -> bean?.startBusiness?.start?.dec.listJointToStringExt("\n\n")
            4 -> bean?.startBusiness?.partner?.dec.listJointToStringExt("\n\n")

            // Positions 8 to 19 cover shiShen entries 0 to 3 in groups of three: value, color and
            // mark.
            8 -> bean?.pan?.shiShen.getListItemExt(0)?.value ?: ""
            9 -> bean?.pan?.shiShen.getListItemExt(0)?.color ?: ""
            // The mark becomes "1" only when it equals "1"; any other value or null gives "".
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

            // Positions 20 to 31 cover tianGan entries 0 to 3 in groups of three: value, color and
            // tag.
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

            // Positions 40 to 51 cover diZhi entries in the same triple layout. Positions 5 to 7
            // and 32 to 39 fall through to else.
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

    /**
     * The row model wraps a non-null bean, so onBindViewHolder can read item.bean without a null
     * check.
     */
    data class Item(
        val bean: CausePlugBean,
    )
}

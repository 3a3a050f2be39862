/*
 * Binds a CausePlugBean to a data-binding list item and turns numbered slots into display strings
 * taken from that same bean. onBindViewHolder puts the binder itself (as cHolder) and the bean
 * into the binding. It also creates four TextAdapters and fills four text lists from the first
 * four zangGan entries of the bean's pan. getDataForPosition keeps no state of its own: every call
 * reads straight from the bean it is given, so its output depends only on the slot number and that
 * bean.
 */
package app.bazi.chart

import app.bazi.adapter.TextAdapter
import app.base.binder.BaseBindingViewHolder
import app.binding.CauseBusinessBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.CausePlugBean
import oms.mmc.liba_bzpp.bean.CausePlugTextColor

/**
 * Binder for one list item type, pairing the Item wrapper with the CauseBusinessBinding layout
 * binding.
 */
class CauseBusinessBinder : BaseBindingViewHolder<CauseBusinessBinder.Item, CauseBusinessBinding>() {

    /**
     * Wraps the bean so it can be registered and bound as a distinct list item type.
     */
    data class Item(val bean: CausePlugBean)

    /**
     * Layout inflated for this item, whose generated binding class is CauseBusinessBinding.
     */
    override fun getLayoutId(): Int = R.layout.lj_bzpp_binder_cause_business

    /**
     * Every assignment uses a safe call, so a null binding turns the whole bind into a no-op
     * rather than a crash.
     */
    override fun onBindViewHolder(
        binding: CauseBusinessBinding?,
        item: Item,
        holder: BaseViewHolder2
    ) {
        binding?.cHolder = this
        binding?.bean = item.bean

        // New adapters are made on every bind, one for each of the four zangGan columns filled
        // below, so no adapter state carries over between items.
        binding?.textAdapter1 = TextAdapter()
        binding?.textAdapter2 = TextAdapter()
        binding?.textAdapter3 = TextAdapter()
        binding?.textAdapter4 = TextAdapter()

        // A null source list gives an empty list rather than null, so each textList below is never
        // null even when data is missing.
        fun List<CausePlugTextColor>?.toItems(): List<TextAdapter.TextItem> {
            val list = ArrayList<TextAdapter.TextItem>()
            this?.mapTo(list) { TextAdapter.TextItem(it.value, it.color) }
            return list
        }

        // Columns 0 to 3 of zangGan feed textList1 to textList4 in order. The looked-up entry is
        // treated as possibly null, so a missing pan, zangGan or column ends up as an empty list.
        binding?.textList1 = item.bean.pan?.zangGan.getListItemExt(0).toItems()
        binding?.textList2 = item.bean.pan?.zangGan.getListItemExt(1).toItems()
        binding?.textList3 = item.bean.pan?.zangGan.getListItemExt(2).toItems()
        binding?.textList4 = item.bean.pan?.zangGan.getListItemExt(3).toItems()
    }

    /**
     * Maps a slot number to text from the bean. Slots 1–6 are career text sections, 8–31 read
     * tianGan entries, and 40–51 read diZhi entries. A null bean or any missing field along a
     * chain yields an empty string in the elvis branches.
     */
    fun getDataForPosition(position: Int, bean: CausePlugBean?): String {
        return when (position) {
            // Slots 1, 2, 4, 5 and 6 join a section's dec paragraphs with a blank line between
            // them.
            1 -> {
                // 事业运的综述行
                bean?.career?.zongShu?.dec.listJointToStringExt("\n\n")
            }
            2 -> {
                // 事业运的八字行
                bean?.career?.baZi?.dec.listJointToStringExt("\n\n")
            }
            // Builds two lines, each made of a resource title followed directly by the matching
            // field of career.baZi.
            3 -> {
                // 事业运的喜忌神行
                "${getStringForResExt(R.string.lj_bzpp_xiyongshen_title)}${bean?.career?.baZi?.yongShen}\n" +
                        "${getStringForResExt(R.string.lj_bzpp_jiyongshen_title)}${bean?.career?.baZi?.jiSheng}"
            }
            4 -> {
                // 事业运的适合行业
                bean?.career?.goodCareer?.dec.listJointToStringExt("\n\n")
            }
            5 -> {
                // 事业运的不适合行业
                bean?.career?.badCareer?.dec.listJointToStringExt("\n\n")
            }
            6 -> {
                // 事业运的公司行
                bean?.career?.company?.dec.listJointToStringExt("\n\n")
            }
            // Slots 8–19 run in groups of three per tianGan entry (wuxing, color, mark). For
            // example, slot 14 gives (14 − 8) / 3 = 2, the entry at index 2, and offset 0, which
            // is wuxing.
            8 -> {
                // 事业运的天干行的 五行
                bean?.pan?.tianGan.getListItemExt(0)?.wuxing ?: ""
            }
            9 -> {
                // 事业运的天干行的 颜色
                bean?.pan?.tianGan.getListItemExt(0)?.color ?: ""
            }
            // The String? equals extension returns false for a null mark, so only a mark of
            // exactly "1" returns "1" and everything else returns "".
            10 -> {
                // 事业运的天干行的 标记
                if (bean?.pan?.tianGan.getListItemExt(0)?.mark.equals("1")) "1" else ""
            }
            11 -> {
                // 事业运的天干行的 五行
                bean?.pan?.tianGan.getListItemExt(1)?.wuxing ?: ""
            }
            12 -> {
                // 事业运的天干行的 颜色
                bean?.pan?.tianGan.getListItemExt(1)?.color ?: ""
            }
            13 -> {
                // 事业运的天干行的 标记
                if (bean?.pan?.tianGan.getListItemExt(1)?.mark.equals("1")) "1" else ""
            }
            14 -> {
                // 事业运的天干行的 五行
                bean?.pan?.tianGan.getListItemExt(2)?.wuxing ?: ""
            }
            15 -> {
                // 事业运的天干行的 颜色
                bean?.pan?.tianGan.getListItemExt(2)?.color ?: ""
            }
            16 -> {
                // 事业运的天干行的 标记
                if (bean?.pan?.tianGan.getListItemExt(2)?.mark.equals("1")) "1" else ""
            }
            17 -> {
                // 事业运的天干行的 五行
                bean?.pan?.tianGan.getListItemExt(3)?.wuxing ?: ""
            }
            18 -> {
                // 事业运的天干行的 颜色
                bean?.pan?.tianGan.getListItemExt(3)?.color ?: ""
            }
            19 -> {
                // 事业运的天干行的 标记
                if (bean?.pan?.tianGan.getListItemExt(3)?.mark.equals("1")) "1" else ""
            }
            // Slots 20–31 use the same layout of three slots per tianGan entry, but with the
            // fields value, color and tag. For example, slot 25 gives (25 − 20) / 3 = 1 with
            // offset 2, which is the tag of entry 1.
            20 -> {
                // 事业运的天干行的 值
                bean?.pan?.tianGan.getListItemExt(0)?.value ?: ""
            }
            21 -> {
                // 事业运的天干行的 颜色
                bean?.pan?.tianGan.getListItemExt(0)?.color ?: ""
            }
            22 -> {
                // 事业运的天干行的 标签
                bean?.pan?.tianGan.getListItemExt(0)?.tag ?: ""
            }
            23 -> {
                // 事业运的天干行的 值
                bean?.pan?.tianGan.getListItemExt(1)?.value ?: ""
            }
            24 -> {
                // 事业运的天干行的 颜色
                bean?.pan?.tianGan.getListItemExt(1)?.color ?: ""
            }
            25 -> {
                // 事业运的天干行的 标签
                bean?.pan?.tianGan.getListItemExt(1)?.tag ?: ""
            }
            26 -> {
                // 事业运的天干行的 值
                bean?.pan?.tianGan.getListItemExt(2)?.value ?: ""
            }
            27 -> {
                // 事业运的天干行的 颜色
                bean?.pan?.tianGan.getListItemExt(2)?.color ?: ""
            }
            28 -> {
                // 事业运的天干行的 标签
                bean?.pan?.tianGan.getListItemExt(2)?.tag ?: ""
            }
            29 -> {
                // 事业运的天干行的 值
                bean?.pan?.tianGan.getListItemExt(3)?.value ?: ""
            }
            30 -> {
                // 事业运的天干行的 颜色
                bean?.pan?.tianGan.getListItemExt(3)?.color ?: ""
            }
            31 -> {
                // 事业运的天干行的 标签
                bean?.pan?.tianGan.getListItemExt(3)?.tag ?: ""
            }
            // Slots 40–51 repeat that value, color, tag layout for the diZhi entries. For example,
            // slot 47 gives (47 − 40) / 3 = 2 with offset 1, which is the color of entry 2.
            40 -> {
                // 事业运的地支行的 值
                bean?.pan?.diZhi.getListItemExt(0)?.value ?: ""
            }
            41 -> {
                // 事业运的地支行的 颜色
                bean?.pan?.diZhi.getListItemExt(0)?.color ?: ""
            }
            42 -> {
                // 事业运的地支行的 标签
                bean?.pan?.diZhi.getListItemExt(0)?.tag ?: ""
            }
            43 -> {
                // 事业运的地支行的 值
                bean?.pan?.diZhi.getListItemExt(1)?.value ?: ""
            }
            44 -> {
                // 事业运的地支行的 颜色
                bean?.pan?.diZhi.getListItemExt(1)?.color ?: ""
            }
            45 -> {
                // 事业运的地支行的 标签
                bean?.pan?.diZhi.getListItemExt(1)?.tag ?: ""
            }
            46 -> {
                // 事业运的地支行的 值
                bean?.pan?.diZhi.getListItemExt(2)?.value ?: ""
            }
            47 -> {
                // 事业运的地支行的 颜色
                bean?.pan?.diZhi.getListItemExt(2)?.color ?: ""
            }
            48 -> {
                // 事业运的地支行的 标签
                bean?.pan?.diZhi.getListItemExt(2)?.tag ?: ""
            }
            49 -> {
                // 事业运的地支行的 值
                bean?.pan?.diZhi.getListItemExt(3)?.value ?: ""
            }
            50 -> {
                // 事业运的地支行的 颜色
                bean?.pan?.diZhi.getListItemExt(3)?.color ?: ""
            }
            // This is the last mapped slot. Slots 7 and 32–39, and any number below 1 or above 51,
            // fall through to the else branch and return an empty string.
            51 -> {
                // 事业运的地支行的 标签
                bean?.pan?.diZhi.getListItemExt(3)?.tag ?: ""
            }
            else -> {
                ""
            }
        }
    }
}

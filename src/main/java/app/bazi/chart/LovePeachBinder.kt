/*
 * Fills a chart card from one LovePlugBean by pushing adapters, lists and text into its
 * LovePeachBinding. onBindViewHolder builds four text lists from zangGan entries, two flower lists
 * from the positive and negative peach entries, and two labelled description lines.
 * getDataForPosition answers single grid cells by position. The binding is handed this binder as
 * cHolder, which gives it a reference through which getDataForPosition can be reached.
 */
package app.bazi.chart

import app.base.binder.BaseBindingViewHolder
import app.bazi.adapter.TextAdapter
import app.binding.LovePeachBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.setColorTextClickExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.adapter.BZLoveFlowerAdapter
import oms.mmc.liba_bzpp.bean.LovePlugBean

/**
 * Holds no state of its own: every value bound comes from the Item given to onBindViewHolder, so
 * binding a new Item replaces every list and adapter.
 */
class LovePeachBinder :
    BaseBindingViewHolder<LovePeachBinder.Item, LovePeachBinding>() {
    override fun getLayoutId(): Int = R.layout.lj_bzpp_binder_love_peach
    /**
     * The bean is the only input and may hold null sections at any depth; each such null ends up
     * below as an empty list or an empty string.
     */
    data class Item(val bean: LovePlugBean)

    /**
     * Every assignment goes through binding?., so a null binding turns the whole method into a
     * no-op. Fresh adapters and lists are created on each call rather than reused.
     */
    override fun onBindViewHolder(binding: LovePeachBinding?, item: Item, holder: BaseViewHolder2) {
        binding?.cHolder = this
        binding?.bean = item.bean
        binding?.textAdapter1 = TextAdapter()
        binding?.textAdapter2 = TextAdapter()
        binding?.textAdapter3 = TextAdapter()
        binding?.textAdapter4 = TextAdapter()
        binding?.textList1 = ArrayList<TextAdapter.TextItem>().apply {
            // Lists 1 to 4 take the zangGan entries at indexes 0 to 3 of bean.yinYuan.ganQing.pan.
            // If any link in the chain is null, or getListItemExt yields null for that index, the
            // list stays empty. Each entry becomes a TextItem holding only its value and color.
            item.bean.yinYuan?.ganQing?.pan?.zangGan.getListItemExt(0)?.forEach {
                add(TextAdapter.TextItem(it.value, it.color))
            }
        }
        binding?.textList2 = ArrayList<TextAdapter.TextItem>().apply {
            item.bean.yinYuan?.ganQing?.pan?.zangGan.getListItemExt(1)?.forEach {
                add(TextAdapter.TextItem(it.value, it.color))
            }
        }
        binding?.textList3 = ArrayList<TextAdapter.TextItem>().apply {
            item.bean.yinYuan?.ganQing?.pan?.zangGan.getListItemExt(2)?.forEach {
                add(TextAdapter.TextItem(it.value, it.color))
            }
        }
        binding?.textList4 = ArrayList<TextAdapter.TextItem>().apply {
            item.bean.yinYuan?.ganQing?.pan?.zangGan.getListItemExt(3)?.forEach {
                add(TextAdapter.TextItem(it.value, it.color))
            }
        }
        /**
         * The flower lists read bean.ganQing directly, not bean.yinYuan.ganQing as the text lists
         * and grid cells do. Positive entries feed goodList and negative entries feed badList,
         * each copied field by field into a BZLoveFlowerAdapter.Item.
         */
        binding?.goodAdapter = BZLoveFlowerAdapter()
        binding?.goodList = ArrayList<BZLoveFlowerAdapter.Item>().apply {
            item.bean.ganQing?.peach?.positive?.forEach {
                add(BZLoveFlowerAdapter.Item(it.title, it.image, it.explain, it.dec))
            }
        }

        binding?.badAdapter = BZLoveFlowerAdapter()
        binding?.badList = ArrayList<BZLoveFlowerAdapter.Item>().apply {
            item.bean.ganQing?.peach?.negative?.forEach {
                add(BZLoveFlowerAdapter.Item(it.title, it.image, it.explain, it.dec))
            }
        }
        /**
         * The full text is the label string, a full-width colon and positiveDesc. The second
         * argument repeats the label and colon, so it matches the start of the full text, and is
         * passed along with the color resource.
         */
        binding?.vTvGoodFlower.setColorTextClickExt(
            getStringForResExt(R.string.lj_bzpp_zhengtaihua) + "：" + item.bean.ganQing?.peach?.positiveDesc,
            getStringForResExt(R.string.lj_bzpp_zhengtaihua) + "：",
            getColorForResExt(R.color.lj_service_color_333333)
        )

        /**
         * Built the same way as the line above, using the other label string and negativeDesc.
         */
        binding?.vTvBadFlower.setColorTextClickExt(
            getStringForResExt(R.string.lj_bzpp_lantaihua) + "：" + item.bean.ganQing?.peach?.negativeDesc,
            getStringForResExt(R.string.lj_bzpp_lantaihua) + "：",
            getColorForResExt(R.color.lj_service_color_333333)
        )

    }

    // Maps a chart cell position to the value, color, mark or tag of the matching shiShen, tianGan or diZhi entry.
    fun getDataForPosition(position: Int, bean: LovePlugBean?): String {
        // Cells run in groups of three per entry. The offset from the section start divided by 3
        // picks the entry index, and the remainder picks value, color, then mark or tag. Example:
        // 44 is 4 past 40, so it maps to diZhi entry 4/3 = 1 and field 4%3 = 1, its color, which
        // matches the 44 branch.
        when (position) {
            8 -> return bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(0)?.value ?: ""
            9 -> return bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(0)?.color ?: ""
            // The mark is reduced to either "1" or "". Any other value, including a null mark or a
            // missing entry, gives "", because the let runs even on null.
            10 -> return bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(0)?.mark.let { if (it == "1") "1" else "" }
            11 -> return bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(1)?.value ?: ""
            12 -> return bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(1)?.color ?: ""
            13 -> return bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(1)?.mark.let { if (it == "1") "1" else "" }
            14 -> return bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(2)?.value ?: ""
            15 -> return bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(2)?.color ?: ""
            16 -> return bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(2)?.mark.let { if (it == "1") "1" else "" }
            17 -> return bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(3)?.value ?: ""
            18 -> return bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(3)?.color ?: ""
            19 -> return bean?.yinYuan?.ganQing?.pan?.shiShen.getListItemExt(3)?.mark.let { if (it == "1") "1" else "" }
            // tianGan fills positions 20 to 31, directly after shiShen's 8 to 19. Example: 25 is 5
            // past 20, giving entry 1 and field 2, the tag.
            20 -> return bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(0)?.value ?: ""
            21 -> return bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(0)?.color ?: ""
            22 -> return bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(0)?.tag ?: ""
            23 -> return bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(1)?.value ?: ""
            24 -> return bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(1)?.color ?: ""
            25 -> return bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(1)?.tag ?: ""
            26 -> return bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(2)?.value ?: ""
            27 -> return bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(2)?.color ?: ""
            28 -> return bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(2)?.tag ?: ""
            29 -> return bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(3)?.value ?: ""
            30 -> return bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(3)?.color ?: ""
            31 -> return bean?.yinYuan?.ganQing?.pan?.tianGan.getListItemExt(3)?.tag ?: ""
            40 -> return bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(0)?.value ?: ""
            41 -> return bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(0)?.color ?: ""
            42 -> return bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(0)?.tag ?: ""
            43 -> return bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(1)?.value ?: ""
            44 -> return bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(1)?.color ?: ""
            45 -> return bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(1)?.tag ?: ""
            46 -> return bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(2)?.value ?: ""
            47 -> return bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(2)?.color ?: ""
            48 -> return bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(2)?.tag ?: ""
            49 -> return bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(3)?.value ?: ""
            50 -> return bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(3)?.color ?: ""
            51 -> return bean?.yinYuan?.ganQing?.pan?.diZhi.getListItemExt(3)?.tag ?: ""
        }
        // Positions below 8, from 32 to 39 and above 51 fall through to here, so they read the
        // same as a missing value.
        return ""
    }

}

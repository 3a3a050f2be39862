/*
 * Binds one cause-and-power chart item to a data-binding layout and answers numbered position
 * lookups against the same bean. onBindViewHolder hands the binding the holder, the bean, four
 * fresh TextAdapter instances and four lists built from the first four zangGan groups. It then
 * fills five wuXing text views with the mean part highlighted, and passes scaled scores to the arc
 * view. getDataForPosition is an Int extension that maps a position code to one field of tianGan,
 * diZhi or wuXing, or to the first dec entry, and returns an empty string for unmapped codes or
 * absent data.
 */
package app.bazi.chart

import app.base.binder.BaseBindingViewHolder
import app.binding.BinderCausePowerBinding
import app.multitype.binder.BaseViewHolder2
import oms.mmc.centerservice.widget.RArcView
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.setColorTextClickExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.CausePlugBean
import app.bazi.adapter.TextAdapter

/**
 * Every binding write goes through a safe call, so a null binding makes the bind a no-op; list
 * lookups go through getListItemExt, and each result is followed by a safe call, so a missing
 * entry yields null.
 */
class CausePowerBinder : BaseBindingViewHolder<CausePowerBinder.Item, BinderCausePowerBinding>() {
    override fun getLayoutId(): Int = R.layout.lj_bzpp_binder_cause_power

    override fun onBindViewHolder(
        binding: BinderCausePowerBinding?,
        item: Item,
        holder: BaseViewHolder2,
    ) {
        // Exposes this holder to the binding as cHolder, which lets binding expressions reach its
        // members, such as getDataForPosition.
        binding?.cHolder = this
        binding?.bean = item.bean
        // Four new adapters are created on every bind rather than reused across items.
        binding?.textAdapter1 = TextAdapter()
        binding?.textAdapter2 = TextAdapter()
        binding?.textAdapter3 = TextAdapter()
        binding?.textAdapter4 = TextAdapter()

        // zangGan group 0 becomes textList1, and so on up to group 3 for textList4; if the group
        // is absent, the forEach is skipped and an empty list is still assigned.
        val textList1 = arrayListOf<TextAdapter.TextItem>()
        item.bean.pan?.zangGan.getListItemExt(0)?.forEach {
            textList1.add(TextAdapter.TextItem(it.value, it.color))
        }
        binding?.textList1 = textList1
        val textList2 = arrayListOf<TextAdapter.TextItem>()
        item.bean.pan?.zangGan.getListItemExt(1)?.forEach {
            textList2.add(TextAdapter.TextItem(it.value, it.color))
        }
        binding?.textList2 = textList2
        val textList3 = arrayListOf<TextAdapter.TextItem>()
        item.bean.pan?.zangGan.getListItemExt(2)?.forEach {
            textList3.add(TextAdapter.TextItem(it.value, it.color))
        }
        binding?.textList3 = textList3
        val textList4 = arrayListOf<TextAdapter.TextItem>()
        item.bean.pan?.zangGan.getListItemExt(3)?.forEach {
            textList4.add(TextAdapter.TextItem(it.value, it.color))
        }
        binding?.textList4 = textList4

        // The full text is title, then the lj_bzpp_wuxingfuneng string, then mean; mean is also
        // passed on its own as the second argument, with "" when it is null, along with one fixed
        // color; wuXing indices 0 to 4 go to vTvJin, vTvMu, vTvShui, vTvHuo and vTvTu in that
        // order.
        binding?.vTvJin.setColorTextClickExt(
            item.bean.baZi?.xianTian?.wuXing.getListItemExt(0)?.title + getStringForResExt(
                R.string.lj_bzpp_wuxingfuneng
            ) + item.bean.baZi?.xianTian?.wuXing.getListItemExt(0)?.mean,
            item.bean.baZi?.xianTian?.wuXing.getListItemExt(0)?.mean ?: "",
            getColorForResExt(R.color.lj_service_color_c69f61)
        )
        binding?.vTvMu.setColorTextClickExt(
            item.bean.baZi?.xianTian?.wuXing.getListItemExt(1)?.title + getStringForResExt(
                R.string.lj_bzpp_wuxingfuneng
            ) + item.bean.baZi?.xianTian?.wuXing.getListItemExt(1)?.mean,
            item.bean.baZi?.xianTian?.wuXing.getListItemExt(1)?.mean ?: "",
            getColorForResExt(R.color.lj_service_color_c69f61)
        )
        binding?.vTvShui.setColorTextClickExt(
            item.bean.baZi?.xianTian?.wuXing.getListItemExt(2)?.title + getStringForResExt(
                R.string.lj_bzpp_wuxingfuneng
            ) + item.bean.baZi?.xianTian?.wuXing.getListItemExt(2)?.mean,
            item.bean.baZi?.xianTian?.wuXing.getListItemExt(2)?.mean ?: "",
            getColorForResExt(R.color.lj_service_color_c69f61)
        )
        binding?.vTvHuo.setColorTextClickExt(
            item.bean.baZi?.xianTian?.wuXing.getListItemExt(3)?.title + getStringForResExt(
                R.string.lj_bzpp_wuxingfuneng
            ) + item.bean.baZi?.xianTian?.wuXing.getListItemExt(3)?.mean,
            item.bean.baZi?.xianTian?.wuXing.getListItemExt(3)?.mean ?: "",
            getColorForResExt(R.color.lj_service_color_c69f61)
        )
        binding?.vTvTu.setColorTextClickExt(
            item.bean.baZi?.xianTian?.wuXing.getListItemExt(4)?.title + getStringForResExt(
                R.string.lj_bzpp_wuxingfuneng
            ) + item.bean.baZi?.xianTian?.wuXing.getListItemExt(4)?.mean,
            item.bean.baZi?.xianTian?.wuXing.getListItemExt(4)?.mean ?: "",
            getColorForResExt(R.color.lj_service_color_c69f61)
        )
        // Each score string is parsed and multiplied by 100, so "0.25" gives 25.0; a null or
        // unparsable score gives 0.0 instead of dropping the entry, so the list keeps the wuXing
        // order and size.
        val scoreList = arrayListOf<RArcView.Item>()
        item.bean.baZi?.xianTian?.wuXing?.forEach {
            scoreList.add(
                RArcView.Item(
                    (it.score?.toDoubleOrNull() ?: 0.0) * 100.0,
                    it.color
                )
            )
        }
        // If wuXing is null, setData still receives an empty list.
        binding?.vRArcView?.setData(scoreList)
    }

    /**
     * Wraps the bean so the binder has a concrete item type.
     */
    data class Item(val bean: CausePlugBean)

    // 按位置编号返回对应的文字、颜色或图片数据
    fun Int.getDataForPosition(bean: CausePlugBean?): String {
        /**
         * Codes come in runs three apart, one run per field across the four pillars: 20, 23, 26
         * and 29 read tianGan value at indices 0 to 3, so 26 returns the value of tianGan entry 2.
         */
        return when (this) {
            20 -> {
                bean?.pan?.tianGan.getListItemExt(0)?.value ?: ""

            }
            23 -> {
                bean?.pan?.tianGan.getListItemExt(1)?.value ?: ""
            }
            26 -> {
                bean?.pan?.tianGan.getListItemExt(2)?.value ?: ""
            }
            29 -> {
                bean?.pan?.tianGan.getListItemExt(3)?.value ?: ""
            }
            // 天干
            8 -> {
                // Codes 8, 11, 14 and 17 return the wuxing field of tianGan entries 0 to 3.
                bean?.pan?.tianGan.getListItemExt(0)?.wuxing ?: ""

            }
            11 -> {
                bean?.pan?.tianGan.getListItemExt(1)?.wuxing ?: ""
            }
            14 -> {
                bean?.pan?.tianGan.getListItemExt(2)?.wuxing ?: ""
            }
            17 -> {
                bean?.pan?.tianGan.getListItemExt(3)?.wuxing ?: ""
            }
            // Codes 21, 24, 27 and 30 return the same tianGan color as codes 9, 12, 15 and 18
            // further down.
            21 -> {
                bean?.pan?.tianGan.getListItemExt(0)?.color ?: ""
            }
            24 -> {
                bean?.pan?.tianGan.getListItemExt(1)?.color ?: ""
            }
            27 -> {
                bean?.pan?.tianGan.getListItemExt(2)?.color ?: ""
            }
            30 -> {
                bean?.pan?.tianGan.getListItemExt(3)?.color ?: ""
            }
            // Codes 40, 43, 46 and 49 read diZhi value; each is followed by its color at +1 and
            // its tag at +2.
            40 -> {
                bean?.pan?.diZhi.getListItemExt(0)?.value ?: ""
            }
            43 -> {
                bean?.pan?.diZhi.getListItemExt(1)?.value ?: ""
            }
            46 -> {
                bean?.pan?.diZhi.getListItemExt(2)?.value ?: ""
            }
            49 -> {
                bean?.pan?.diZhi.getListItemExt(3)?.value ?: ""
            }
            // Codes 65 to 69 are consecutive and return img for all five wuXing entries, not only
            // four.
            65 -> {
                bean?.baZi?.xianTian?.wuXing.getListItemExt(0)?.img ?: ""
            }
            66 -> {
                bean?.baZi?.xianTian?.wuXing.getListItemExt(1)?.img ?: ""
            }
            67 -> {
                bean?.baZi?.xianTian?.wuXing.getListItemExt(2)?.img ?: ""
            }
            68 -> {
                bean?.baZi?.xianTian?.wuXing.getListItemExt(3)?.img ?: ""
            }
            69 -> {
                bean?.baZi?.xianTian?.wuXing.getListItemExt(4)?.img ?: ""
            }
            // Codes 22, 25, 28 and 31 return tianGan tag, completing the value, color, tag triple
            // that starts at 20.
            22 -> {
                bean?.pan?.tianGan.getListItemExt(0)?.tag ?: ""
            }
            25 -> {
                bean?.pan?.tianGan.getListItemExt(1)?.tag ?: ""
            }
            28 -> {
                bean?.pan?.tianGan.getListItemExt(2)?.tag ?: ""
            }
            31 -> {
                bean?.pan?.tianGan.getListItemExt(3)?.tag ?: ""
            }
            42 -> {
                bean?.pan?.diZhi.getListItemExt(0)?.tag ?: ""
            }
            45 -> {

                bean?.pan?.diZhi.getListItemExt(1)?.tag ?: ""
            }
            48 -> {
                bean?.pan?.diZhi.getListItemExt(2)?.tag ?: ""
            }
            51 -> {
                bean?.pan?.diZhi.getListItemExt(3)?.tag ?: ""
            }
            // Codes 9, 12, 15 and 18 sit one after the wuxing codes 8, 11, 14 and 17.
            9 -> {
                bean?.pan?.tianGan.getListItemExt(0)?.color ?: ""
            }
            12 -> {
                bean?.pan?.tianGan.getListItemExt(1)?.color ?: ""
            }
            15 -> {
                bean?.pan?.tianGan.getListItemExt(2)?.color ?: ""
            }
            18 -> {
                bean?.pan?.tianGan.getListItemExt(3)?.color ?: ""
            }
            10 -> {
                // Only a mark equal to "1" passes through; null or any other mark gives "", so
                // code 10 yields either "1" or "".
                if (bean?.pan?.tianGan.getListItemExt(0)?.mark == "1") "1" else ""
            }
            13 -> {
                if (bean?.pan?.tianGan.getListItemExt(1)?.mark == "1") "1" else ""
            }
            16 -> {
                if (bean?.pan?.tianGan.getListItemExt(2)?.mark == "1") "1" else ""
            }
            19 -> {
                if (bean?.pan?.tianGan.getListItemExt(3)?.mark == "1") "1" else ""
            }
            55 -> {
                "${bean?.baZi?.xianTian?.wuXing.getListItemExt(0)?.title}：${bean?.baZi?.xianTian?.wuXing.getListItemExt(0)?.percent}"
            }
            56 -> {
                "${bean?.baZi?.xianTian?.wuXing.getListItemExt(1)?.title}：${bean?.baZi?.xianTian?.wuXing.getListItemExt(1)?.percent}"
            }
            57 -> {
                "${bean?.baZi?.xianTian?.wuXing.getListItemExt(2)?.title}：${bean?.baZi?.xianTian?.wuXing.getListItemExt(2)?.percent}"
            }
            58 -> {
                "${bean?.baZi?.xianTian?.wuXing.getListItemExt(3)?.title}：${bean?.baZi?.xianTian?.wuXing.getListItemExt(3)?.percent}"
            }
            59 -> {
                "${bean?.baZi?.xianTian?.wuXing.getListItemExt(4)?.title}：${bean?.baZi?.xianTian?.wuXing.getListItemExt(4)?.percent}"
            }
            41 -> {
                // Codes 41, 44, 47 and 50 return diZhi color, one after each diZhi value code.
                bean?.pan?.diZhi.getListItemExt(0)?.color ?: ""
            }
            44 -> {
                bean?.pan?.diZhi.getListItemExt(1)?.color ?: ""
            }
            47 -> {
                bean?.pan?.diZhi.getListItemExt(2)?.color ?: ""
            }
            50 -> {
                bean?.pan?.diZhi.getListItemExt(3)?.color ?: ""
            }
            1 -> {
                // Code 1 takes the first dec entry directly, because the list elements are the
                // strings themselves rather than objects with fields.
                bean?.baZi?.xianTian?.dec.getListItemExt(0) ?: ""
            }

            else -> ""
        }
    }
}

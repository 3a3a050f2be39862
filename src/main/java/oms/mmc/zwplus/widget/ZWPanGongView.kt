/*
 * A FrameLayout that inflates one data-bound layout and adds its root as a child. setData gives
 * the binding this view as itemAdapter, together with the top item, the bottom item and the
 * position. The other public methods turn those values into display strings, colors and drawable
 * ids. Each of the three constructors does the same inflation.
 */
package oms.mmc.zwplus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ZwPanGongBinding
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLBottomTextXXXXX
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLPartTop
import oms.mmc.lingji.plug.R

class ZWPanGongView : FrameLayout {

    private var binding: ZwPanGongBinding? = null

    constructor(context: Context) : super(context) {
        // The layout is inflated without a parent and then added with addView, so its root gets
        // this FrameLayout's default layout params.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.lj_zw_pan_gong, null, false
        )
        binding?.root?.let { addView(it) }
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.lj_zw_pan_gong, null, false
        )
        binding?.root?.let { addView(it) }
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        index: Int
    ) : super(context, attributeSet, index) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.lj_zw_pan_gong, null, false
        )
        binding?.root?.let { addView(it) }
    }

    /**
     * Puts spaces between pairs of characters counted from the end: "ABCD" gives "AB CD", "ABC"
     * gives "A BC" and "ABCDE" gives "A BC DE". A null item or null text gives "".
     */
    fun getBottomText(itemTop: ZwPPALLPartTop?): String {
        itemTop?.centerText_xiaoxian?.let { str ->
            val stringBuffer = StringBuffer()
            var index = 0
            str.forEach {
                if (str.length % 2 == 0) {
                    if (index % 2 == 0 && index != 0)  //第二个开始 如果是偶数 那么就增加空格
                        stringBuffer.append(" ")
                } else {
                    if (index != 0)
                        if (((index - 1) % 2 == 0)) //前面补空格
                            stringBuffer.append(" ")
                }
                index += 1
                stringBuffer.append(it)
            }
            return stringBuffer.toString()
        }
        return ""
    }

    fun getTopText(itemTop: ZwPPALLPartTop?, position: Int, valueType: Int): String {
        // The elvis binds tighter than <=, so this compares the size (0 if null) with position;
        // with size 2, a position of 2 returns "".
        val isListEmpty = itemTop?.topText == null || (itemTop.topText?.size ?: 0 <= position)
        if (isListEmpty) return ""
        //设置顶部文字   1 星耀    2 旺弱   3 化星
        when (valueType) {
            1 -> {
                return itemTop?.topText?.get(position)?.topXingDiText_starname ?: ""
            }
            2 -> {
                return itemTop?.topText?.get(position)?.topXingDiText_wangdu ?: ""
            }
            3 -> {
                return itemTop?.topText?.get(position)?.topXingDiText_huaxing ?: ""
            }
        }
        return ""
    }

    fun getTopColor(itemTop: ZwPPALLPartTop?, position: Int): Int {
        val isListEmpty = itemTop?.topText == null || (itemTop.topText?.size ?: 0 <= position)
        // An out-of-range position returns the raw int 0, not a color resource.
        if (isListEmpty) return 0

        val text = itemTop?.topText?.get(position)?.topXingDiText_xingtype

        // Any type other than "0", "1" or "2", including null, gets the normal text color.
        when (text) {
            "0" -> {
                return getColorForResExt(R.color.lj_plug_zw_color_pan_xing_type_0)
            }
            "1" -> {
                return getColorForResExt(R.color.lj_plug_zw_color_pan_xing_type_1)
            }
            "2" -> {
                return getColorForResExt(R.color.lj_plug_zw_color_pan_xing_type_2)
            }
        }
        return getColorForResExt(R.color.lj_plug_zw_color_pan_normal_text)
    }

    fun getCenterImg(valueType: Int): Int {
        // Types 2 and 3 share a drawable; any other value returns 0.
        when (valueType) {
            1 -> {
                return R.drawable.elrevan_plug_zhao
            }
            2 -> {
                return R.drawable.elrevan_plug_hui
            }
            3 -> {
                return R.drawable.elrevan_plug_hui
            }
        }
        return 0
    }

    fun setData(itemTop: ZwPPALLPartTop?, itemBottom: ZwPPALLBottomTextXXXXX?, position: Int) {
        binding?.let {
            it.itemAdapter = this
            it.item = itemTop
            it.itemBottom = itemBottom
            it.itemPosition = position
        }
    }
}

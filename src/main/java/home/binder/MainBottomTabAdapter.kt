/*
 * Adapts bottom tab beans into a tab bar where at most one position is shown as checked. The
 * checked position decides both the title color and whether the checked or the normal icon URL is
 * loaded. Each state has its own default icon.
 */
package home.binder

import android.app.Activity
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import image.ImageLoader2
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.bean.MainBottomTabBean

class MainBottomTabAdapter(activity: Activity?, list: MutableList<MainBottomTabBean>) : BaseRecyclerAdapter<MainBottomTabBean>(activity, list) {

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.lj_adapter_main_bottom_tab
    }

    /**
     * A value of -1 means no tab is checked, so every tab is drawn in its normal state.
     */
    private var checkPosition = -1
    fun getCheckPosition(): Int {
        return checkPosition
    }

    /**
     * With isNotify set to false, the position changes without a redraw. The bar keeps showing the
     * old state until something else refreshes the adapter.
     */
    fun setCheckPosition(checkPosition: Int, isNotify: Boolean = true) {
        this.checkPosition = checkPosition
        if(isNotify) {
            notifyDataSetChanged()
        }
    }

    override fun convertData(holder: ItemViewHolder?, bean: MainBottomTabBean?, position: Int) {
        bean?.let {
            holder?.getTextView(R.id.vTvAdapterMainBottomTitle)?.text = it.title
            if(checkPosition == position) {
                holder?.getTextView(R.id.vTvAdapterMainBottomTitle)?.setTextColor(getColorForResExt(R.color.lingji_main_bottom_select))
                // A null default icon is passed as 0.
                ImageLoader2.getInstance().loadUrlImage(activity, it.checkIconUrl, holder?.getImageView(R.id.vIvAdapterMainBottomIcon), it.defaultCheckIcon?:0)
            } else {
                holder?.getTextView(R.id.vTvAdapterMainBottomTitle)?.setTextColor(getColorForResExt(R.color.lingji_main_bottom_normal))
                ImageLoader2.getInstance().loadUrlImage(activity, it.normalIconUrl, holder?.getImageView(R.id.vIvAdapterMainBottomIcon), it.defaultNormalIcon?:0)
            }
        }
    }

}

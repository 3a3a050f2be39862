/*
 * Binds each PowerBean into a row with a planet image, a planet name and a horizontal progress
 * view showing its power, drawn in fixed background and bar colors. The bean's title is the key
 * that AstroConverter turns into both the image and the label.
 */
package app.braberex.adapter

import app.base.binder.BaseListAdapter
import app.base.binder.ItemViewHolder
import astrology.AstroConverter
import oms.mmc.centerservice.widget.ProgressHorizontalAndNumberView
import oms.mmc.liba_power.R

class PowerAdapter : BaseListAdapter<PowerBean>() {
    override fun getLayoutId(position: Int): Int = R.layout.lj_xzpp_adapter_power

    override fun convertData(holder: ItemViewHolder?, entity: PowerBean, position: Int) {
        holder?.let {
            it.getImageView(R.id.iv_icon)?.let { iv->
                iv.setImageResource(AstroConverter.toPlanetPhoto(entity.title))
            }
        }
        holder?.getTextView(R.id.tv_title)?.let {
            it.text = AstroConverter.toPlanet(entity.title)
        }
        (holder?.getView(R.id.phanv) as? ProgressHorizontalAndNumberView)?.let {
            it.setProgress(entity.power)
        }
        (holder?.getView(R.id.phanv) as? ProgressHorizontalAndNumberView)?.let {
            it.setProgressBgColor("#17000000")
        }
        (holder?.getView(R.id.phanv) as? ProgressHorizontalAndNumberView)?.let {
            it.setProgressColor("#6E85EC")
        }
    }

}

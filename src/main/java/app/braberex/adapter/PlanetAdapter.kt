/*
 * Shows one icon per planet name string, mapping each name to a drawable through AstroConverter.
 * ElementAdapter fills it with each element's planet list.
 */
package app.braberex.adapter

import app.base.binder.BaseListAdapter
import app.base.binder.ItemViewHolder
import astrology.AstroConverter
import oms.mmc.liba_power.R

class PlanetAdapter: BaseListAdapter<String>(){
    override fun getLayoutId(position: Int): Int =R.layout.lj_xzpp_adapter_planet

    override fun convertData(holder: ItemViewHolder?, entity: String, position: Int) {
        holder?.let {
            it.getImageView(R.id.iv_icon)?.setImageResource(AstroConverter.toPlanetIcon(entity))
        }
    }
}

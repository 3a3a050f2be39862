/*
 * Binds each ElementBean into a row that shows the element's histogram color and score, its image
 * and label, and a nested grid of planet icons. AstroConverter turns the bean's element into the
 * color, the drawable and the text. The inner RecyclerView gets its three-column layout, its
 * spacing and a PlanetAdapter only on the first bind of a view. Later binds of a reused view just
 * pass the new planet list to that adapter. The divider is hidden on the last row.
 */
package app.braberex.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.binder.BaseListAdapter
import app.base.binder.ItemViewHolder
import decoration.SpaceItemDecoration
import oms.mmc.centerservice.widget.HistogramView
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.liba_power.R
import oms.mmc.liba_power.xzpp.adapter.ElementBean
import astrology.AstroConverter

class ElementAdapter : BaseListAdapter<ElementBean>() {
    override fun getLayoutId(position: Int): Int = R.layout.lj_xzpp_adapter_element

    override fun convertData(holder: ItemViewHolder?, entity: ElementBean, position: Int) {
        (holder?.getView(R.id.histogram_view) as? HistogramView)?.let {
            it.setHistogramColor(AstroConverter.toElementColor(entity.element).getColorForResExt())
        }
        holder?.getImageView(R.id.iv_element)?.let {
            it.setImageResource(AstroConverter.toElementPhoto(entity.element))
        }
        holder?.getTextView(R.id.tv_element)?.let {
            it.text = AstroConverter.toElement(entity.element)
        }
        (holder?.getView(R.id.histogram_view) as? HistogramView)?.let {
            it.setProgress(entity.score)
        }
        val recycleView = (holder?.getView(R.id.rv_xz) as? RecyclerView)

        recycleView?.apply {
            // A reused row keeps its adapter, so this setup runs once per view. Running it on
            // every bind would call addItemDecoration again and stack extra spacing.
            if (adapter == null) {
                layoutManager = GridLayoutManager(this@ElementAdapter.context, 3)
                addItemDecoration(
                    SpaceItemDecoration(
                        this@ElementAdapter.context, 5f.dp2pxExt(), R.color.oms_mmc_transparent
                    )
                )
                adapter = PlanetAdapter().apply { upData(entity.planetList) }
            } else {
                (adapter as? PlanetAdapter)?.upData(entity.planetList)
            }
        }
        // Each row sets the divider either way, because views are reused. With 4 items, position 3
        // hides it and positions 0 to 2 show it.
        if (position == list.size - 1) {
            holder?.getView<View>(R.id.vLine)?.setVisibility(View.GONE)
        } else {
            holder?.getView<View>(R.id.vLine)?.setVisibility(View.VISIBLE)
        }
    }

}

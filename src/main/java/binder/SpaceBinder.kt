/*
 * Each row is a bare View created with zero height. onBindViewHolder sizes it from the item, so a
 * recycled row takes the new item's height.
 */
package binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * A blank list row whose height is SpaceItem.height in dp, used as bottom padding of a list.
 */
class SpaceBinder : ItemViewBinder<SpaceBinder.SpaceItem, SpaceBinder.ViewHolder>() {

    data class SpaceItem(val height: Float)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = View(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SpaceItem) {
        val density = holder.itemView.resources.displayMetrics.density
        val params = holder.itemView.layoutParams
        // Converts dp to px, rounded to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28 px.
        params.height = (item.height * density + 0.5f).toInt()
        // The params are set back so the view is laid out again with the new height.
        holder.itemView.layoutParams = params
    }
}

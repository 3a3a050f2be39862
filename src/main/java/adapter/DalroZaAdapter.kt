/*
 * Shows one image per page from a list of drawable resource ids. Each page is a plain ImageView,
 * built in code, that fills its parent and fits the drawable inside.
 */
package adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Pager adapter of full-page images: one page per drawable id given to upData.
 */
class DalroZaAdapter : RecyclerView.Adapter<DalroZaAdapter.ImageHolder>() {

    private val images = ArrayList<Int>()

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    fun upData(list: List<Int>) {
        // The ids are copied into the adapter's own list, so later changes to the caller's list
        // show only after the next upData.
        images.clear()
        images.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return ImageHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        holder.imageView.setImageResource(images[position])
    }

    override fun getItemCount(): Int = images.size
}

/*
 * Binds TopItem entries to top rows, setting title and content text and loading svgImg as a URL
 * into the icon view through ImageLoader2. A separate helper plays an animated GIF into any
 * ImageView with Glide.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import com.bumptech.glide.Glide
import image.ImageLoader2
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.R.id.vIvIcon
import oms.mmc.fortunetelling.corelibrary.R.id.vTvContent
import oms.mmc.fortunetelling.corelibrary.R.id.vTvTitle

class HoroscopeTopAdapter(activity: Activity?, list: List<TopItem>) :
    BaseRecyclerAdapter<HoroscopeTopAdapter.TopItem>(activity, list) {


    override fun getItemLayoutId(viewType: Int): Int = R.layout.lj_adapter_home_horoscope_res_top_item

    override fun convertData(h: ItemViewHolder?, item: TopItem?, position: Int) {
        item?.let {
            h?.getTextView(vTvTitle)?.text = it.title
            h?.getTextView(vTvContent)?.text = it.content

            // The last argument here is 0, where the other adapters pass the default icon
            // drawable. svgImg is an empty string when a TopItem is built without it.
            ImageLoader2.getInstance().loadUrlImage(activity, it.svgImg, h?.getImageView(vIvIcon), 0)
        }
    }


    /**
     * Does nothing unless both context and imageView are non-null. Otherwise, Glide decodes url as
     * a GIF and shows it in the view, with the request tied to the context's lifecycle.
     */
    fun loadImageToGif(context: Context?, url: String, imageView: ImageView?) {
        if (context != null && imageView != null) {
            Glide.with(context).asGif().load(url).into(imageView)
        }
    }


    /**
     * isPlay is the only mutable property, and as a data class property it also takes part in
     * equals, hashCode and copy.
     */
    data class TopItem(val title: String, val content: String, val svgImg: String = "", var isPlay: Boolean = false)
}

/*
 * Binds one AdContentModel inside an ad block: it widens the container to a width supplied by the
 * caller, sizes and loads the image, shows or hides the title, and sends image clicks to the page
 * listener. A click records an analytics event, then calls config.listener with the parent block,
 * the holder's position and the item. When the item needs login, both steps run only inside the
 * action handed to BCPageConfig.needLoginCallback, so nothing happens if that callback is null.
 */
package oms.mmc.bcpage.viewbinder

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics2.FastEventHandler
import app.multitype.binder.BaseViewHolder2
import app.multitype.binder.ViewItemBinder
import imageloader.ImageLoaderHolder
import oms.mmc.bcpage.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import util.dp
import util.setOnClickDebouncing

/**
 * adBlockModel supplies the flag used in event names and is passed back to the listener;
 * layoutParamsSize is applied to the container width as it stands.
 */
open class AdBlockContentViewBinder(
    var mActivity: Activity,
    var config: BCPageConfig,
    var adBlockModel: AdBlockModel,
    var layoutParamsSize: Int
) : ViewItemBinder<AdContentModel>() {

    override fun getLayoutId(): Int = R.layout.item_ad_block_content

    override fun onBindViewHolder(holder: BaseViewHolder2, item: AdContentModel) {
        val vAdBlockContentL: LinearLayout? = holder.getView(R.id.vAdBlockContentL)
        val vAdBlockContentImage: ImageView = holder.getView(R.id.vAdBlockContentImage)
        val vAdBlockContentText: TextView = holder.getView(R.id.vAdBlockContentText)

        // This value is used unconverted, while the image sizes below go through dp.
        vAdBlockContentL?.layoutParams?.width = layoutParamsSize
        vAdBlockContentImage.layoutParams?.width = item.width.dp
        vAdBlockContentImage.layoutParams?.height = item.height.dp
        // If the shared loader has no imageLoader, the image is left unloaded.
        ImageLoaderHolder.getInstance().imageLoader?.loadImageOrGif(mActivity, item.img, vAdBlockContentImage)

        vAdBlockContentImage.setOnClickDebouncing{
            if (item.isNeedLogin) {
                // 需要登录时，交给登录回调，登录后再执行点击
                BCPageConfig.needLoginCallback?.invoke {
                    // The event name joins flag and title, e.g. flag "home" and title "VIP" give
                    // "home_click|VIP".
                    FastEventHandler.addEvent(adBlockModel.flag + "_click|" + item.title, item.trackPoint)
                    // layoutPosition is read when the click happens, so it reflects the item's
                    // current place in the list.
                    config.listener?.onClick(adBlockModel, holder.layoutPosition, item)
                }
            } else {
                FastEventHandler.addEvent(adBlockModel.flag + "_click|" + item.title, item.trackPoint)
                config.listener?.onClick(adBlockModel, holder.layoutPosition, item)
            }
        }

        // Only for layout type 5 is the title width set to match the image width in dp.
        if (adBlockModel.layoutType == 5 && vAdBlockContentText != null) {
            vAdBlockContentText.layoutParams?.width = item.width.dp
        }

        // The title is GONE rather than INVISIBLE, so it takes no space when hidden.
        if (item.showTitle()) {
            vAdBlockContentText.visibility = View.VISIBLE
            vAdBlockContentText.text = item.title
        } else {
            vAdBlockContentText.visibility = View.GONE
        }
    }
}

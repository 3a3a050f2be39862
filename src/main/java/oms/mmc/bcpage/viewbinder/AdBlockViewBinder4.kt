/*
 * Binds an AdBlockModel as a banner carousel. It applies the model's margins, shows an image
 * title, a text title or neither, sizes the Banner and fills it with the block's adList through
 * BannerAdapter2 using bannerRadius. It then optionally attaches a circle indicator coloured from
 * BCPageConfig.defaultBannerConfig and starts the carousel. A title-image click reports the block
 * with position -1 and no item. A page click reports the block, the page position and the page
 * item, deferring through needLoginCallback when that page needs login. Before a view holder is
 * created, a global layout-params hook is called with the activity.
 */
package oms.mmc.bcpage.viewbinder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics2.FastEventHandler
import androidx.fragment.app.FragmentActivity
import app.banner.BannerAdapter2
import app.multitype.binder.BaseViewHolder2
import app.multitype.binder.ViewItemBinder
import app.layout.LayoutParamsHooks
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import imageloader.ImageLoaderHolder
import oms.mmc.bcpage.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import util.dp
import util.setOnClickDebouncing

/** 轮播图4 */
open class AdBlockViewBinder4(
    private var mActivity: FragmentActivity,
    var config: BCPageConfig
) : ViewItemBinder<AdBlockModel>() {

    override fun getLayoutId(): Int = R.layout.item_ad_block_banner

    /**
     * Subclasses may override this, and the default is read from the global banner config on every
     * bind.
     */
    open val bannerRadius: Float
        get() = BCPageConfig.defaultBannerConfig.bannerRadius

    override fun onBindViewHolder(holder: BaseViewHolder2, item: AdBlockModel) {

        // Margins are set only when the parent gives LinearLayout.LayoutParams; otherwise the safe
        // cast yields null and the margins stay unchanged. top becomes the top margin and
        // titleMargin the bottom margin.
        val vAdBlockL: FrameLayout = holder.getView(R.id.vAdBlockL)

        val vAdBlockTitle: TextView = holder.getView(R.id.vAdBlockTitle)
        val vAdBlockTitleImage: ImageView = holder.getView(R.id.vAdBlockTitleImage)
        val vAdBanner: Banner<AdContentModel, BannerAdapter2> = holder.getView(R.id.vAdBanner)
        val vAdBannerIndicator: CircleIndicator = holder.getView(R.id.vAdBannerIndicator)

        (vAdBlockL.layoutParams as? LinearLayout.LayoutParams)?.topMargin =
            item.top.dp
        (vAdBlockL.layoutParams as? LinearLayout.LayoutParams)?.bottomMargin =
            item.titleMargin.dp

        if (item.showTitle()) {
            // A non-empty img takes precedence over text, giving an image title at a fixed 345 by
            // 24 dp.
            if (!TextUtils.isEmpty(item.img)) {
                vAdBlockTitle.visibility = View.GONE
                vAdBlockTitleImage.visibility = View.VISIBLE
                vAdBlockTitleImage.layoutParams?.width = 345.dp
                vAdBlockTitleImage.layoutParams?.height = 24.dp
                vAdBlockTitleImage.setOnClickDebouncing{
                    FastEventHandler.addEvent(item.flag + "_click|" + item.title, item.trackPoint)
                    // Position -1 and a null item tell the listener the title was clicked, not a
                    // banner page.
                    config.listener?.onClick(item, -1, null)
                }
                ImageLoaderHolder.getInstance().imageLoader?.loadImageOrGif(mActivity, item.img, vAdBlockTitleImage)

            } else {
                // A text title gets the same fixed 345 by 24 dp box as the image title.
                vAdBlockTitle.visibility = View.VISIBLE
                vAdBlockTitle.text = item.title
                vAdBlockTitle.layoutParams?.width = 345.dp
                vAdBlockTitle.layoutParams?.height = 24.dp
                vAdBlockTitleImage.visibility = View.GONE
            }
        } else {
            vAdBlockTitle.visibility = View.GONE
            vAdBlockTitleImage.visibility = View.GONE
        }

        // The banner takes its size from the model in dp, and its bottom margin is applied only
        // under LinearLayout.LayoutParams.
        vAdBanner.layoutParams?.width = item.width.dp
        vAdBanner.layoutParams?.height = item.height.dp
        (vAdBanner.layoutParams as? LinearLayout.LayoutParams)?.bottomMargin =
            item.bottom.dp
        vAdBanner.addBannerLifecycleObserver(mActivity)
        // A new adapter is built on each bind from a mutable copy of adList; a null adList passes
        // null.
        vAdBanner.setAdapter(BannerAdapter2(item.adList?.toMutableList(), bannerRadius))
        if (BCPageConfig.defaultBannerConfig.showIndicator) {
            vAdBannerIndicator.visibility = View.VISIBLE
            // Passing false leaves the indicator as its own view in the layout rather than adding
            // it inside the banner.
            vAdBanner.setIndicator(vAdBannerIndicator, false)
            vAdBannerIndicator.indicatorConfig.setNormalColor(BCPageConfig.defaultBannerConfig.normalIndicatorColor)
            vAdBannerIndicator.indicatorConfig.setSelectedColor(BCPageConfig.defaultBannerConfig.selectedIndicatorColor)
        } else {
            vAdBannerIndicator.visibility = View.GONE
        }
        // position is the index of the clicked page within the banner's data.
        vAdBanner.setOnBannerListener { adContentModel, position ->
            if (adContentModel.isNeedLogin) {
                // 需要登录时，交给登录回调，登录后再执行点击
                BCPageConfig.needLoginCallback?.invoke {
                    // The event name uses the page's title but the block's trackPoint.
                    FastEventHandler.addEvent(item.flag + "_click|" + adContentModel.title, item.trackPoint)
                    config.listener?.onClick(item, position, adContentModel)
                }
            } else {
                FastEventHandler.addEvent(item.flag + "_click|" + adContentModel.title, item.trackPoint)
                config.listener?.onClick(item, position, adContentModel)
            }
        }
        // start runs after the adapter, indicator and listener are set, so the carousel runs with
        // its final setup.
        vAdBanner.start()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BaseViewHolder2 {
        // The hook is optional and runs before the parent creates the holder.
        LayoutParamsHooks.beforeGenerateLayoutParams?.onGenerateLayoutParams(mActivity, true)
        return super.onCreateViewHolder(context, parent)
    }

}

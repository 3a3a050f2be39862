/*
 * Binds the shared header of an ad block in three steps. It sets the header container's margins,
 * then shows one of three things: a title image, a text title with an optional "more" button, or
 * nothing. The work sits in a companion function that needs only an activity, config, holder and
 * item. The instance onBindViewHolder forwards to it and passes its own isShowMoreBtn as a lambda,
 * so subclasses turn the button on by overriding that method. A click on the image or on the
 * button logs a tracking event built from flag and title, then calls config.listener with
 * NO_POSITION and null.
 */
package oms.mmc.bcpage.viewbinder

import app.analytics2.FastEventHandler
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import imageloader.ImageLoaderHolder
import app.multitype.binder.BaseViewHolder2
import app.multitype.binder.ViewItemBinder
import oms.mmc.bcpage.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import util.getDp
import util.setOnClickDebouncing

abstract class BaseAdBlockTitleViewBinder(
    var mActivity: FragmentActivity,
    var config: BCPageConfig
) : ViewItemBinder<AdBlockModel>() {

    companion object {
        fun setBaseAdBlockTitleBinder(
            mActivity: FragmentActivity,
            config: BCPageConfig,
            holder: BaseViewHolder2,
            item: AdBlockModel,
            isShowMoreBtn: () -> Boolean
        ) {
            val mFlContainer: FrameLayout = holder.getView(R.id.vAdBlockL)
            val mTvTitle: TextView = holder.getView(R.id.vAdBlockTitle)
            val mTvMoreBtn: TextView = holder.getView(R.id.vAdBlockTitleMore)
            val mIvTitle: ImageView = holder.getView(R.id.vAdBlockTitleImage)

            // The top margin comes from item.top and the bottom margin from item.titleMargin; a
            // container with any other params type keeps its margins.
            if (mFlContainer.layoutParams != null && mFlContainer.layoutParams is LinearLayout.LayoutParams) {
                (mFlContainer.layoutParams as LinearLayout.LayoutParams).topMargin =
                    item.top.getDp()
                (mFlContainer.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                    item.titleMargin.getDp()
            }

            if (item.showTitle()) {
                // A non-empty img takes priority over the text title. For example, with both img
                // and title set, only the image shows and both text views are hidden.
                if (!TextUtils.isEmpty(item.img)) {
                    mTvTitle.visibility = View.GONE
                    mTvMoreBtn.visibility = View.GONE
                    mIvTitle.visibility = View.VISIBLE
                    if (mIvTitle.layoutParams != null) {
                        // Width and height come from the same item.width and item.height that the
                        // text title and button use on the other path.
                        mIvTitle.layoutParams.width = item.width.getDp()
                    }
                    if (mIvTitle.layoutParams != null) {
                        mIvTitle.layoutParams.height = item.height.getDp()
                    }
                    mIvTitle.setOnClickDebouncing {
                        // The event key is flag + "_click|" + title, so flag "a" with title "b"
                        // gives "a_click|b".
                        FastEventHandler.addEvent(item.flag + "_click|" + item.title, item.trackPoint)
                        config.listener?.onClick(item, RecyclerView.NO_POSITION, null)
                    }
                    ImageLoaderHolder.getInstance().imageLoader?.loadImageOrGif(mActivity, item.img, mIvTitle)
                    // The title image stays visible
                    return
                } else {
                    mTvTitle.visibility = View.VISIBLE
                    mTvTitle.text = item.title
                    if (mTvTitle.layoutParams != null) {
                        mTvTitle.layoutParams.width = item.width.getDp()
                    }
                    if (mTvTitle.layoutParams != null) {
                        mTvTitle.layoutParams.height = item.height.getDp()
                    }

                    // The lambda is called afresh on every bind, so the button follows the
                    // binder's current answer.
                    if (isShowMoreBtn()) {
                        mTvMoreBtn.visibility = View.VISIBLE
                        if (mTvMoreBtn.layoutParams != null) {
                            mTvMoreBtn.layoutParams.width = item.width.getDp()
                        }
                        if (mTvMoreBtn.layoutParams != null) {
                            mTvMoreBtn.layoutParams.height = item.height.getDp()
                        }
                        mTvMoreBtn.setOnClickDebouncing {
                            FastEventHandler.addEvent(item.flag + "_click|" + item.title, item.trackPoint)
                            config.listener?.onClick(item, RecyclerView.NO_POSITION, null)
                        }
                    } else {
                        // The button is hidden explicitly, so a recycled holder cannot keep one
                        // shown for an earlier item.
                        mTvMoreBtn.visibility = View.GONE
                    }
                }
            } else {
                // When showTitle is false, both text views are hidden here and the image view is
                // hidden by the line below.
                mTvTitle.visibility = View.GONE
                mTvMoreBtn.visibility = View.GONE
            }
            // The text-title and no-title paths both end here, so the image view is hidden
            // whenever a holder is rebound to an item without img.
            mIvTitle.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_ad_block
    }

    /**
     * Returns false by default, which hides the "more" button; subclasses override it to show the
     * button.
     */
    open fun isShowMoreBtn(): Boolean {
        return false
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder2,
        item: AdBlockModel
    ) {
        setBaseAdBlockTitleBinder(mActivity, config, holder, item, this::isShowMoreBtn)
    }
}

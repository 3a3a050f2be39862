/*
 * Shows one trends post and lets the user like it. initView shows a loading view, hands the
 * WebView to the presenter and requests the post by the "id" extra. The presenter answers through
 * requestTrendsSuccess, which fills in author, time, text, like state and a one-, two- or
 * grid-image layout, and keeps the post in trendsDetail. A tap on the like count or icon sends
 * that post back to the presenter, and makeGoodSuccess redraws the icon and count and stores them
 * in isLiked and likeCount. Once any like tap has set isLikeChanged, back returns those values
 * with the "position" extra as RESULT_OK instead of the default back.
 */
package oms.mmc.app.chat_room.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import app.chat.binding.MasterTrendsDetailBinding
import chatroom.view.TopicDetailView
import java.util.Date
import app.chatroom.ChatImageHelper
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.TopicDetailBean
import oms.mmc.app.chat_room.presenter.MasterTrendsDetailPresenter
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingActivity
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.fortunetelling.baselibrary.util.DateUtil

class ChatMasterTrendsDetailActivity : BaseViewBindingActivity<MasterTrendsDetailBinding>(),
    TopicDetailView {

    /**
     * Created on first use; getPresenters hands this same instance to the base class, so the views
     * and the base class share one presenter.
     */
    private val presenter by lazy { MasterTrendsDetailPresenter() }

    override fun configViewBinding(): MasterTrendsDetailBinding {

        return MasterTrendsDetailBinding.inflate(layoutInflater)

    }

    override fun getPresenters(): List<Any> {
        return arrayListOf(presenter)
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_activity_master_trends_detail
    }

    override fun initData() {

    }

    override fun initListener() {
        // Both like views run the same code. isLikeChanged is set before the request, so back
        // returns a result even if no success callback arrives. trendsDetail is still null if the
        // detail has not loaded yet, and "position" falls back to 0.
        viewBinding.vTvFollowNum.setOnClickListener {
            isLikeChanged = true
            presenter.requestMakeGood(
                trendsDetail, getIntentValue(
                    "position",
                    0
                )
            )

        }
        viewBinding.vImgGood.setOnClickListener {
            isLikeChanged = true
            presenter.requestMakeGood(
                trendsDetail, getIntentValue(
                    "position",
                    0
                )
            )

        }
    }

    override fun initView() {
        setStatusBarColorExt(this, Color.WHITE)

        loadTrendsDetail()
    }

    override fun isHideStatus(): Boolean {
        return false
    }

    /**
     * Set by the first like tap and never cleared here, so it decides how back behaves for the
     * rest of the screen's life.
     */
    private var isLikeChanged = false

    /**
     * Null until requestTrendsSuccess gets a non-null bean; this is the object each like request
     * sends.
     */
    private var trendsDetail: TopicDetailBean.DataBean? = null
    /**
     * Drives the icon, the count text and the values that back returns from the returned bean. A
     * null bean gives the unliked icon, "0", a likeCount of 0 and an isLiked of false.
     */
    override fun makeGoodSuccess(
        bean: TopicDetailBean.DataBean?,
        position: Int,
        isLike: Boolean
    ) {
        hideLoading()
        if (bean?.isIs_like == true) {
            viewBinding.vImgGood.setImageResource(R.drawable.chat_like_goods_num_icon)
        } else {
            viewBinding.vImgGood.setImageResource(R.drawable.chat_goods_num_icon)
        }
        viewBinding.vTvFollowNum.text = "${bean?.like ?: 0}"
        likeCount = bean?.like ?: 0
        isLiked = bean?.isIs_like ?: false


    }

    /**
     * If no like tap happened, back behaves as usual. Otherwise the result carries the last values
     * from makeGoodSuccess, or 0 and false if none arrived, along with the list position that came
     * in.
     */
    override fun onBackPressedSupport() {
        if (isLikeChanged) {
            val intent = Intent()
            intent.putExtra("like", likeCount)
            intent.putExtra("isLike", isLiked)
            intent.putExtra(
                "position", getIntentValue(
                    "position", 0
                )
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressedSupport()
        }
    }

    private fun loadTrendsDetail() {

        // The loading view is hidden again in requestTrendsSuccess, including when the bean is
        // null.
        showLoading()

        presenter.initWebView(viewBinding.vWebTrendsDetail)
        // The id arrives as a string extra with a default of "10" and is converted with toInt(),
        // so a non-numeric extra throws NumberFormatException.
        presenter.requestTrendsDetail(
            getIntentValue(
                "id",
                "10"
            ).toInt()
        )

    }

    /**
     * These two change only in makeGoodSuccess; the first load does not set them.
     */
    private var isLiked = false
    private var likeCount = 0
    override fun requestTrendsSuccess(bean: TopicDetailBean?) {
        hideLoading()
        // With a null bean only the loading view goes away, and trendsDetail stays null.
        if (bean != null) {
            trendsDetail = bean.data
            var contentText = bean.data.content


            // A null content shows the empty box and hides the scrolling content; an empty but
            // non-null string still counts as content.
            if (contentText == null) {
                viewBinding.vLlEmptyBox.visibility = View.VISIBLE
                contentText = ""
                viewBinding.vNsvContent.visibility = View.GONE
            } else {
                viewBinding.vLlEmptyBox.visibility = View.GONE
                viewBinding.vNsvContent.visibility = View.VISIBLE
            }

            if (bean.data.isIs_like) {
                viewBinding.vImgGood.setImageResource(R.drawable.chat_like_goods_num_icon)
            } else {
                viewBinding.vImgGood.setImageResource(R.drawable.chat_goods_num_icon)
            }

            viewBinding.vTvContent.text = contentText
            ChatImageHelper.loadImage(
                bean.data.user.avatar,
                viewBinding.vImgMasterImg
            )
            viewBinding.vTvMasterName.text = bean.data.user.nickname
            // create_time is in seconds and Date needs milliseconds, so 1 becomes 1000 ms. The !!
            // throws if the time is null.
            viewBinding.vTvCreateAt.text = DateUtil.getFormatString(
                Date(bean.data.create_time!! * 1000)
            )
            viewBinding.vTvFollowNum.text = "${bean.data.like}"


            // A null source or image list stops here. The text fields are already filled, and
            // every image view keeps the visibility it has in the layout.
            val images = bean.data.source?.images ?: return
            // The count picks the layout. With 0 images nothing is shown. With 1 or 2 the fixed
            // views show them. With 3 or more a three-column grid is used, so 5 images fill one
            // row of 3 and a second row of 2.
            when (images.size) {
                0 -> {

                }

                1 -> {
                    // Each image view shows thumb_url, while a tap opens the full image_url in the
                    // viewer.
                    viewBinding.vImgCoverSingle.visibility = View.VISIBLE
                    // 加载图片
                    ChatImageHelper.loadImage(
                        images[0].thumb_url,
                        viewBinding.vImgCoverSingle,
                        0
                    )

                    viewBinding.vImgCoverSingle.setOnClickListener {
                        onSingleImageClick(
                            images, it
                        )
                    }

                }

                2 -> {
                    viewBinding.vLlCoverTowBox.visibility = View.VISIBLE
                    // 加载图片
                    ChatImageHelper.loadImage(
                        images[0].thumb_url,
                        viewBinding.vImgCoverTwoLeft,
                        0
                    )
                    ChatImageHelper.loadImage(
                        images[1].thumb_url,
                        viewBinding.vImgCoverTwoRight,
                        0
                    )

                    viewBinding.vImgCoverTwoLeft.setOnClickListener {
                        onLeftImageClick(
                            images, it
                        )
                    }
                    viewBinding.vImgCoverTwoRight.setOnClickListener {
                        onRightImageClick(
                            images, it
                        )
                    }

                }

                else -> {
                    viewBinding.vRvCover.visibility = View.VISIBLE

                    viewBinding.vRvCover.layoutManager = GridLayoutManager(
                        this,
                        3
                    )
                    // The adapter gets its own mutable copy of the image list.
                    val adapter = ImageAdapter(
                        this, images.toMutableList()
                    )
                    viewBinding.vRvCover.adapter = adapter

                }
            }

        }
    }

    private fun onSingleImageClick(
        images: List<TopicDetailBean.DataBean.SourceBean.ImagesBean>, view: View
    ) {
        val imgUrl = images[0].image_url
        ChatImageHelper.openSeeImage(
            this@ChatMasterTrendsDetailActivity, imgUrl
        )
    }

    private fun onLeftImageClick(
        images: List<TopicDetailBean.DataBean.SourceBean.ImagesBean>, view: View
    ) {
        val imgUrl = images[0].image_url
        ChatImageHelper.openSeeImage(
            this@ChatMasterTrendsDetailActivity, imgUrl
        )
    }

    private fun onRightImageClick(
        images: List<TopicDetailBean.DataBean.SourceBean.ImagesBean>, view: View
    ) {
        val imgUrl = images[1].image_url
        ChatImageHelper.openSeeImage(
            this@ChatMasterTrendsDetailActivity, imgUrl
        )
    }


    /**
     * An inner class, so a click can call this activity's showLoading and hideLoading.
     */
    inner class ImageAdapter(
        activity: Activity, list: MutableList<TopicDetailBean.DataBean.SourceBean.ImagesBean>
    ) : BaseRecyclerAdapter<TopicDetailBean.DataBean.SourceBean.ImagesBean>(activity, list) {

        override fun getItemLayoutId(index: Int): Int {
            return R.layout.chat_item_cover_img
        }

        override fun convertData(
            holder: ItemViewHolder?,
            item: TopicDetailBean.DataBean.SourceBean.ImagesBean?,
            index: Int
        ) {
            holder?.let {
                item?.let {

                    // Each grid cell loads its thumbnail into vImgCover; the tap below opens the
                    // full-size image_url.
                    ChatImageHelper.loadImage(
                        item.thumb_url,
                        holder.getImageView(R.id.vImgCover),
                        20
                    )

                    holder.itemView.setOnClickListener {
                        // A loading view is shown before the image viewer opens and is hidden
                        // once the viewer has been started.
                        showLoading()
                        ChatImageHelper.openSeeImage(
                            mContext as Activity, item.image_url
                        )
                        hideLoading()
                    }

                }
            }

        }
    }
}

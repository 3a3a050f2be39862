/*
 * Shows a vertical list of feed posts, each with the author's avatar and name, post date, like
 * count and icon, text and cover images. The outer binder builds a TrendsAdapter for each bind and
 * keeps the latest one, so notificationItemChange can refresh one row later. Taps are sent to
 * clickCallback with the post, a flag that is true only for the like area, and the row position.
 * Cover images use one of three layouts, chosen by how many images a post has. With three or more
 * images, a nested ImageCoverAdapter shows them in a grid, and each image opens its full picture
 * when tapped.
 */
package oms.mmc.app.chat_room.holder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder

import java.util.Date

import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.MasterImage
import oms.mmc.app.chat_room.bean.TrendsHolderBean
import oms.mmc.app.chat_room.bean.TrendsItem
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.util.DateUtil

import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import app.chatroom.ChatImageHelper

/**
 * 动态栏的binder
 */
class TrendsHolder(
    @JvmField val clickCallback: (item: TrendsItem, isLike: Boolean, position: Int) -> Unit
) : ItemViewBinder<TrendsHolderBean, ItemViewHolder>() {

    /**
     * Set when a view holder is created. Binding uses it for the layout manager and casts it to
     * Activity for the adapter, so it must be an Activity or null.
     */
    @JvmField
    var context: Context? = null

    /**
     * 动态栏adapter
     */
    @JvmField
    var trendsAdapter: TrendsAdapter? = null

    /**
     * change adapter content
     */
    fun notificationItemChange(position: Int) {
        // Only the adapter from the most recent bind is notified; this does nothing if no post
        // list has been bound yet.
        trendsAdapter?.notifyItemChanged(position)
    }

    /**
     * If trendsList is null, neither the adapter nor trendsAdapter is replaced, so the recycled
     * view keeps the adapter it already had.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, item: TrendsHolderBean) {

        val layoutManager = LinearLayoutManager(context)
        holder.getView<RecyclerView>(R.id.vRvCover).layoutManager = layoutManager

        item.trendsList?.let {

            // Overwrites the reference used by notificationItemChange, so row updates always go to
            // the list bound last.
            trendsAdapter = TrendsAdapter(context as Activity?, it.toMutableList())
            holder.getView<RecyclerView>(R.id.vRvCover).adapter = trendsAdapter
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        this.context = parent.context
        return ItemViewHolder(inflater.inflate(R.layout.chat_holder_trends, parent, false))
    }

    /**
     * 内容adapter
     */
    inner class TrendsAdapter(activity: Activity?, list: MutableList<TrendsItem>) :
        BaseRecyclerAdapter<TrendsItem>(
            activity, list
        ) {


        override fun getItemLayoutId(position: Int): Int = R.layout.chat_item_cover

        /**
         * Null arguments end the bind early. The date comes from create_time as seconds: "1000"
         * becomes 1,000,000 ms, and a null or non-numeric value falls back to 0. A null or empty
         * like count shows "0".
         */
        override fun convertData(viewHolder: ItemViewHolder?, item: TrendsItem?, position: Int) {

            viewHolder ?: return
            item ?: return

            //点击了整个一项
            viewHolder.itemView.dealClickExt {
                // The whole-row tap reports isLike = false, so the caller can tell it apart from
                // the like-area tap below.
                clickCallback(item, false, position)
            }

            //大师头像和姓名
            item.user?.let {

                ChatImageHelper.loadImage(
                    it.avatar,
                    viewHolder.getImageView(R.id.vImgMasterImg),
                    20
                )

                viewHolder.getTextView(R.id.vTvMasterName).text = it.nickname

            }

            //日期
            viewHolder.getTextView(R.id.vTvCreateAt).text =
                DateUtil.getFormatString(Date((item.create_time?.toLongOrNull() ?: 0L) * 1000L))

            //点赞数
            viewHolder.getTextView(R.id.vTvGood).text =
                item.like.takeUnless { it.isNullOrEmpty() } ?: "0"

            // This tap reports isLike = true with the same post and position.
            viewHolder.getView<ConstraintLayout>(R.id.vClGoodArea)
                .setOnClickListener {

                    clickCallback(item, true, position)

                }

            //图标
            viewHolder.getImageView(R.id.vImgGoods).setImageResource(
                if (item.is_like) R.drawable.chat_like_goods_num_icon else R.drawable.chat_goods_num_icon
            )

            //内容
            viewHolder.getTextView(R.id.vTvContent).text = item.content

            //封面内容
            viewHolder.getView<RecyclerView>(R.id.vRvCover).visibility = View.GONE
            // All three cover views are hidden before the image count is checked, so a post whose
            // source or images is null shows no cover.
            viewHolder.getView<LinearLayout>(R.id.vLlCoverTowBox).visibility = View.GONE
            viewHolder.getImageView(R.id.vImgCoverSingle).visibility = View.GONE
            item.source?.images?.let {
                // Only sizes 1, 2 and 3 or more are handled. An empty image list matches no
                // branch, so the three cover views stay hidden as set above.
                when {

                    // One image: only the single view is shown, loaded from the thumbnail, and a
                    // tap opens image_url, or an empty string when that is null.
                    it.size == 1 -> {
                        //如果是单张图：

                        viewHolder.getView<RecyclerView>(R.id.vRvCover).visibility =
                            View.GONE
                        viewHolder.getView<LinearLayout>(R.id.vLlCoverTowBox).visibility =
                            View.GONE

                        viewHolder.getImageView(R.id.vImgCoverSingle).visibility =
                            View.VISIBLE

                        ChatImageHelper.loadImage(
                            it[0].thumb_url,
                            viewHolder.getImageView(R.id.vImgCoverSingle),
                            20
                        )

                        // Opening the viewer requires this adapter's mContext to be an Activity.
                        viewHolder.getImageView(R.id.vImgCoverSingle)
                            .setOnClickListener { _ ->

                                ChatImageHelper.openSeeImage(
                                    mContext as Activity,
                                    it[0].image_url ?: ""
                                )
                            }

                    }

                    // Two images: the two-image box is shown, with the first image on the left and
                    // the second on the right, and each one opens its own full image.
                    it.size == 2 -> {
                        //如果是两个图：

                        viewHolder.getView<RecyclerView>(R.id.vRvCover).visibility =
                            View.GONE
                        viewHolder.getView<LinearLayout>(R.id.vLlCoverTowBox).visibility =
                            View.VISIBLE

                        viewHolder.getImageView(R.id.vImgCoverSingle).visibility =
                            View.GONE

                        ChatImageHelper.loadImage(
                            it[0].thumb_url,
                            viewHolder.getImageView(R.id.vImgCoverTwoLeft),
                            20
                        )

                        ChatImageHelper.loadImage(
                            it[1].thumb_url,
                            viewHolder.getImageView(R.id.vImgCoverTwoRight),
                            20
                        )

                        viewHolder.getImageView(R.id.vImgCoverTwoLeft)
                            .setOnClickListener { _ ->

                                ChatImageHelper.openSeeImage(
                                    mContext as Activity,
                                    it[0].image_url ?: ""
                                )
                            }

                        viewHolder.getImageView(R.id.vImgCoverTwoRight)
                            .setOnClickListener { _ ->

                                ChatImageHelper.openSeeImage(
                                    mContext as Activity,
                                    it[1].image_url ?: ""
                                )

                            }

                    }

                    (it.size >= 3) -> {
                        //如果图片不少于3张：

                        viewHolder.getView<RecyclerView>(R.id.vRvCover).visibility =
                            View.VISIBLE
                        viewHolder.getView<LinearLayout>(R.id.vLlCoverTowBox).visibility =
                            View.GONE

                        viewHolder.getImageView(R.id.vImgCoverSingle).visibility =
                            View.GONE

                        // Three or more images go into a grid with three columns, so six images
                        // fill two rows.
                        viewHolder.getView<RecyclerView>(R.id.vRvCover).layoutManager =
                            GridLayoutManager(mContext, 3);
                        // The image list is cast to MutableList for the nested adapter, which
                        // requires that cast to succeed at run time.
                        viewHolder.getView<RecyclerView>(R.id.vRvCover).adapter =
                            ImageCoverAdapter(activity, it as MutableList<MasterImage>)

                    }
                }
            }

        }
    }

    /**
     * 图片封面
     */
    inner class ImageCoverAdapter(activity: Activity?, list: MutableList<MasterImage>) :
        BaseRecyclerAdapter<MasterImage>(
            activity, list
        ) {

        /**
         * Every image uses the same cell layout.
         */
        override fun getItemLayoutId(position: Int): Int = R.layout.chat_item_cover_img

        /**
         * Loads only the thumbnail into the cell; a null holder or item leaves the cell untouched.
         */
        override fun convertData(viewHolder: ItemViewHolder?, item: MasterImage?, position: Int) {

            viewHolder ?: return
            item ?: return

            ChatImageHelper.loadImage(
                item.thumb_url,
                viewHolder.getImageView(R.id.vImgCover),
                20
            )

            // A tap anywhere on the cell opens that image's full picture, or an empty string when
            // image_url is null.
            viewHolder.itemView.setOnClickListener { v ->

                ChatImageHelper.openSeeImage(
                    mContext as Activity,
                    item.image_url ?: ""
                )

            }

        }


    }

}

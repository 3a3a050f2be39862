/*
 * Binds a comment section row in a multitype list. Each bind stores the row's teacher, then fills
 * two nested lists: a three-column grid of tags and a vertical list of comments, each drawn by an
 * inner adapter. The comment adapter reads that stored teacher when it draws a reply box. The
 * context saved in onCreateViewHolder feeds every layout manager and adapter, so creation must run
 * before binding, and the parent context must be an Activity. The load-more text only forwards
 * taps to the callback given to the constructor.
 */
package oms.mmc.app.chat_room.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import com.textutils.textview.view.SuperTextView
import app.chatroom.ChatImageHelper
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.CommentHolderBean
import oms.mmc.app.chat_room.bean.CommentItem
import oms.mmc.app.chat_room.bean.CommentTagItem
import oms.mmc.app.chat_room.bean.CommentTeacher
import oms.mmc.app.chat_room.view.StartProgressView

class CommentHolder(
    clickCallback: () -> Unit = {}
) : ItemViewBinder<CommentHolderBean, ItemViewHolder>() {

    // Keeps the constructor's callback; the default does nothing, so a holder built without one
    // ignores load-more taps.
    private val clickMoreCallback: () -> Unit = clickCallback

    // Shared with CommentItemAdapter, which reads whatever value it holds at the moment each reply
    // row binds; every outer bind replaces it.
    var commentTeacher: CommentTeacher? = null
    lateinit var context: Context

    override fun onBindViewHolder(holder: ItemViewHolder, item: CommentHolderBean) {
        this.commentTeacher =item.commentTeacher
        //标签
        holder.getView<RecyclerView>(R.id.vRvCommentTag).apply {
            layoutManager = GridLayoutManager(this@CommentHolder.context, 3)
            // commentTag must be non-null or the !! throws; the adapter gets a new mutable copy of
            // the list.
            adapter = CommentTagAdapter2(this@CommentHolder.context as Activity, item.commentTag!!.toMutableList())

        }

        //评论
        holder.getView<RecyclerView>(R.id.vRvComment).apply {
            layoutManager = LinearLayoutManager(this@CommentHolder.context)
            // comment must be non-null for the same reason, and it is copied the same way.
            adapter = CommentItemAdapter(this@CommentHolder.context as Activity, item.comment!!.toMutableList())

        }

        holder.getTextView(R.id.vTvLoadMore).setOnClickListener {
            clickMoreCallback.invoke()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        // Saved here because onBindViewHolder and both inner adapters need it; binding before any
        // creation would throw on the lateinit read.
        context = parent.context
        val view = inflater.inflate(R.layout.chat_holder_comment, parent, false)
        return ItemViewHolder(view)
    }

    inner class CommentTagAdapter2(
        ac: Activity,
        list: MutableList<CommentTagItem>,
    ) : BaseRecyclerAdapter<CommentTagItem>(ac, list) {
        override fun getLayoutId(pos: Int): Int {
            return R.layout.chat_item_comment_tag
        }

        override fun convertData(holder: ItemViewHolder?, item: CommentTagItem?, position: Int) {
            if (holder == null || item == null) return
            holder.itemView.let {
                val tagView = it as SuperTextView
                // Shows the tag followed by its count in brackets, e.g. tag "A" with num 3 becomes
                // "A(3)".
                tagView.text = item.tag + "(" + item.num + ")"
            }
        }
    }

    inner class CommentItemAdapter(
        ac: Activity,
        list: MutableList<CommentItem>,
    ) : BaseRecyclerAdapter<CommentItem>(ac, list) {
        override fun getLayoutId(pos: Int): Int {
            return R.layout.chat_item_comment
        }

        @SuppressLint("SetTextI18n")
        override fun convertData(holder: ItemViewHolder?, item: CommentItem?, position: Int) {
            if (holder == null || item == null) return
            item.apply {
                ChatImageHelper.loadImage(avatar, holder.getImageView(R.id.vImgCommentUser), 12)
                holder.getTextView(R.id.vTvUserName).text = nickname
                holder.getTextView(R.id.vTvCreateAt).text = create_at
                holder.getTextView(R.id.vTvUserQuestion).text = content
                // The reply box stays hidden when reply_content is null or empty, so the teacher
                // score, name and avatar appear only on replied comments.
                if (reply_content.isNullOrEmpty()) {
                    holder.getView<ConstraintLayout>(R.id.vClReplyBox).visibility = View.GONE
                } else {
                    //评分最高为5分
                    if (item.score.isNotEmpty() && item.score.toFloat() > 5) {
                        item.score = "5.0"
                    }
                    holder.getView<ConstraintLayout>(R.id.vClReplyBox).visibility = View.VISIBLE
                    holder.getTextView(R.id.vTvMasterReplay).text = reply_content

                    //评分最高为5分
                    if ((commentTeacher?.score?.toFloat() ?: 0f) > 5) {
                        commentTeacher?.score = "5"
                    }
                    holder.getTextView(R.id.vTvScore).text = commentTeacher?.score
                    // Falls back to a rating of 0 when there is no teacher or score.
                    holder.getView<StartProgressView>(R.id.vSpvStartProgress)
                        .setRating(commentTeacher?.score?.toFloat() ?: 0f)
                    commentTeacher?.apply {
                        ChatImageHelper.loadImage(avatar, holder.getImageView(R.id.vImgMasterImg), 20)
                        holder.getTextView(R.id.vTvMasterName).text = nickname
                    }
                }
            }
        }
    }
}

/*
 * Binds comment rows: avatar, nickname, time and content from each CommentItem. The teacher reply
 * box, the score text and the star rating come from mTeacher, which the caller sets and every row
 * shares.
 */
package oms.mmc.app.chat_room.adapter

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import app.chatroom.ChatImageHelper
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.CommentItem
import oms.mmc.app.chat_room.bean.CommentTeacher
import oms.mmc.app.chat_room.view.StartProgressView

class CommentAdapter(activity: Activity?, comments: List<CommentItem>) :
    BaseRecyclerAdapter<CommentItem>(activity, comments) {
    /**
     * Shared by all rows. While null, every reply box is hidden, the score shows "0" and the
     * rating is 0.
     */
    var mTeacher:CommentTeacher?= null;
    override fun getLayoutId(position: Int): Int {
        return R.layout.chat_item_more_comment;
    }

    override fun convertData(vh: ItemViewHolder?, item: CommentItem?, position: Int) {
        if (vh == null || item == null) {
            return;
        }


        ChatImageHelper.loadImage(
            item.avatar,
            vh.getImageView(R.id.vImgCommentUser),
            12
        )

        vh.getTextView(R.id.vTvUserName).setText(item.nickname);
        vh.getTextView(R.id.vTvCreateAt).setText(item.create_at);
        vh.getTextView(R.id.vTvUserQuestion).setText(item.content);

        // The reply box is shown only when mTeacher is set and this comment's reply_content is
        // neither null nor empty.
        if (mTeacher != null) {
            if (item.reply_content.isNullOrEmpty()) {
                vh.getView<ConstraintLayout>(R.id.vClTeacherBox).visibility = View.GONE

            } else {
                vh.getView<ConstraintLayout>(R.id.vClTeacherBox).visibility = View.VISIBLE

                vh.getTextView(R.id.vTvMasterName).setText(mTeacher?.nickname)
                vh.getTextView(R.id.vTvMasterReplay).setText(item.reply_content)

                ChatImageHelper.loadImage(
                    mTeacher?.avatar ?: "",
                    vh.getImageView(R.id.vImgMasterImg),
                    12
                )
            }
        } else {
            vh.getView<ConstraintLayout>(R.id.vClTeacherBox).visibility = View.GONE

        }
        vh.getTextView(R.id.vTvMasterReplay).setText(item.reply_content)

        // The score text falls back to "0" when mTeacher or its score is null.
        vh.getTextView(R.id.vTvScore).setText(mTeacher?.score?:"0");

        (vh.getView<StartProgressView>(R.id.vSpvStartProgress)).setRating(
            mTeacher?.score?.toFloatOrNull() ?: 0f
        )
    }
}

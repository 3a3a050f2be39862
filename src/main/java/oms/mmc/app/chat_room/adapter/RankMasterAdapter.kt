/*
 * Binds ranked masters into chat_item_rank_master rows, showing the avatar, name, job title,
 * answer count and a rank number derived from the row position.
 */
package oms.mmc.app.chat_room.adapter

import android.app.Activity
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import app.chatroom.ChatImageHelper
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.Popularity

/**
 * <pre>
 *     desc   : 排行榜
 */
class RankMasterAdapter(activity: Activity, list: MutableList<Popularity>) : BaseRecyclerAdapter<Popularity>(activity, list) {
	override fun getLayoutId(position: Int): Int {
		return R.layout.chat_item_rank_master
	}

	override fun convertData(holder: ItemViewHolder?, popularity: Popularity?, position: Int) {
		if (holder != null && popularity != null) {
			ChatImageHelper.loadImage(popularity.avatar, holder.getImageView(R.id.vImgMasterImg), 25)
			holder.getTextView(R.id.vTvMansterName).text = popularity.nickname
			holder.getTextView(R.id.vTvMansterTag).text = popularity.job_title
			// The answers value fills the chatAskNum format string.
			holder.getTextView(R.id.vTvAskNum).text = String.format(mContext.resources.getString(R.string.chatAskNum), popularity.answers)
			// The displayed rank is the position plus 4, so the first row reads "4" and the third
			// reads "6".
			holder.getTextView(R.id.vTvRankNum).text = (position + 4).toString()
		}
	}
}

/*
 * Binds one introduction item into a chat list row: the introduction text, a horizontal strip of
 * credential images and a list of experience entries, each shown or hidden by its own data.
 * onCreateViewHolder stores the parent's Context, and onBindViewHolder reads it to build the image
 * list and experience text. If that Context is null, only the introduction text and its label are
 * updated. CredentialImageAdapter loads each image string into its row and opens it in a viewer
 * when the row is tapped.
 */
package oms.mmc.app.chat_room.holder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.textutils.textview.view.SuperTextView

import app.chatroom.ChatImageHelper

import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.IntroduceHolderBean

import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder

class IntroduceBinder : ItemViewBinder<IntroduceHolderBean, ItemViewHolder>() {

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder, so binding relies on a view holder
     * having been created first.
     */
    var context: Context? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        this.context = parent.context
        return ItemViewHolder(inflater.inflate(R.layout.chat_holder_introduce, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: IntroduceHolderBean) {
        holder.getTextView(R.id.vTvIntroduce).text = item.introduceStr
        // A null or empty introduction hides the label as well as leaving the text blank.
        if (item.introduceStr.isNullOrEmpty()) {
            holder.getTextView(R.id.vTvMasterIntro).visibility = View.GONE
        } else {
            holder.getTextView(R.id.vTvMasterIntro).visibility = View.VISIBLE
        }

        context?.let { context ->
            //加载资质图片
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.HORIZONTAL

            (holder.getView(R.id.vRvCredentials) as RecyclerView).let { layout ->
                layout.layoutManager = layoutManager

                // The title is hidden for an empty list, but the adapter is still attached below,
                // so the strip shows no items.
                if (item.credentialsList.isEmpty()) {
                    holder.getTextView(R.id.vTvIntroduceTitle).visibility = View.GONE
                } else {
                    holder.getTextView(R.id.vTvIntroduceTitle).visibility = View.VISIBLE
                }

                // The stored Context is cast to Activity, so the list's parent must belong to an
                // Activity.
                val adapter = CredentialImageAdapter(context as Activity, item.credentialsList)
                layout.adapter = adapter
            }


            //履历
            (holder.getView(R.id.vStvExperience) as SuperTextView).run {
                // Holders are recycled and the loop below appends, so old text must be cleared
                // first.
                text = ""
                if (item.experience != null) {
                    visibility = View.VISIBLE
                    holder.getTextView(R.id.vTvExperienceTitle).visibility = View.VISIBLE
                    // A list that is present but empty hides the view and its title, just like a
                    // null list.
                    if (item.experience!!.isEmpty()) {
                        visibility = View.GONE
                        holder.getTextView(R.id.vTvExperienceTitle).visibility = View.GONE
                    } else {
                        for (data in item.experience!!) {
                            // Two entries A/a and B/b produce "A\na\n\nB\nb\n\n".
                            append(data.title + "\n" + data.content + "\n\n")
                            // Runs after each append with that entry's title and the secondary
                            // button colour.
                            setSpanColorStr(context.resources.getColor(R.color.chatSecondBtn), data.title)
                        }
                    }
                } else {
                    visibility = View.GONE
                    holder.getTextView(R.id.vTvExperienceTitle).visibility = View.GONE
                }
            }
        }

    }

    inner class CredentialImageAdapter(activity: Activity?, list: List<String>) : BaseRecyclerAdapter<String>(activity, list) {
        override fun getLayoutId(position: Int): Int {
            return R.layout.chat_item_image
        }

        override fun convertData(holder: ItemViewHolder?, item: String?, position: Int) {
            if (holder != null && item != null) {
                // The cast requires chat_item_image's root view to be an ImageView.
                ChatImageHelper.loadImage(item, holder.itemView as ImageView, 5)
                holder.itemView.setOnClickListener {
                    // The viewer gets the same string that was loaded into the row.
                    ChatImageHelper.openSeeImage(mContext as Activity, item)
                }
            }
        }

    }
}

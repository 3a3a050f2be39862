/*
 * Binds a service picker row: an outer list of service groups, each with a title and an inner list
 * of services. At most one service across the whole row is shown as chosen. checkedItem and
 * checkedButton are shared by every inner adapter this holder creates, so a choice in one group
 * unchecks the button in another. The first service bound at position 0 while nothing is chosen is
 * picked automatically, and every choice, automatic or tapped, is reported through chooseCallback.
 * Context comes from onCreateViewHolder and must be an Activity.
 */
package oms.mmc.app.chat_room.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import com.textutils.textview.view.SuperTextView
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.MasterServiceBean
import oms.mmc.app.chat_room.bean.ServiceData
import oms.mmc.app.chat_room.bean.ServiceItem

class ServiceHolder(
    private val chooseCallback: (ServiceItem) -> Unit = {}
) : ItemViewBinder<MasterServiceBean, ItemViewHolder>() {
    // The radio button currently drawn as checked, kept so that a new choice can uncheck it
    // directly without rebinding the lists.
    private var checkedButton: RadioButton? = null
    // The item shown as chosen; rows compare against it on every bind so recycled rows show the
    // right state.
    private var checkedItem: ServiceItem? = null
    // Set in onCreateViewHolder; reading it before that throws
    // UninitializedPropertyAccessException.
    private lateinit var context: Context


    override fun onBindViewHolder(holder: ItemViewHolder, item: MasterServiceBean) {
        holder.getView<RecyclerView>(R.id.vRvServiceBox)
            .layoutManager = LinearLayoutManager(context)
        // Null data gives an empty outer list instead of a failure; each bind builds a fresh
        // adapter.
        holder.getView<RecyclerView>(R.id.vRvServiceBox)
            .adapter = ServiceBoxAdapter(context as Activity, (item.data ?: arrayListOf()).toMutableList())
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        context = parent.context
        val view = inflater.inflate(R.layout.chat_holder_service, parent, false)
        return ItemViewHolder(view)
    }

    inner class ServiceBoxAdapter(
        ac: Activity,
        list: MutableList<ServiceData>,
    ) : BaseRecyclerAdapter<ServiceData>(ac, list) {
        override fun getLayoutId(pos: Int): Int {
            return R.layout.chat_item_service_box
        }

        override fun convertData(holder: ItemViewHolder?, data: ServiceData?, position: Int) {
            if (holder == null || data == null) return
            holder.getTextView(R.id.vTvServiceTypeName).text = data.title
            holder.getView<RecyclerView>(R.id.vRvService)
                .layoutManager = LinearLayoutManager(activity)

            holder.getView<RecyclerView>(R.id.vRvService)
                .adapter = ServiceItemAdapter(mContext as Activity, (data.list ?: arrayListOf()).toMutableList())
        }
    }

    inner class ServiceItemAdapter(
        ac: Activity,
        list: MutableList<ServiceItem>,
    ) : BaseRecyclerAdapter<ServiceItem>(ac, list) {
        override fun getLayoutId(pos: Int): Int {
            return R.layout.chat_item_service
        }

        @SuppressLint("SetTextI18n")
        override fun convertData(holder: ItemViewHolder?, item: ServiceItem?, position: Int) {
            if (holder == null || item == null) return
            val chooseButton = holder.getView<RadioButton>(R.id.vRbChoose)
            // Example: if groups A and B both have an item at position 0, the first one bound
            // becomes chosen, and B's first item is skipped because checkedItem is already set.
            // The callback reports the automatic pick the same way a tap would.
            if (position == 0 && checkedItem == null) {
                chooseCallback(item)
                checkedItem = item
            }
            // Uses identity, so an equal but distinct object is not shown as chosen; recycled rows
            // recompute their checked state on every bind.
            chooseButton.isChecked = item === checkedItem
            if (chooseButton.isChecked) checkedButton = chooseButton
            else if (checkedButton === chooseButton) checkedButton = null
            holder.getTextView(R.id.vTvServiceName).text = item.name
            // The price is shown after a yuan sign, e.g. 99 becomes "￥99".
            holder.getTextView(R.id.vStvPrice).text = "￥" + item.price
            holder.getTextView(R.id.vTvContent).text = item.intro

            holder.getView<SuperTextView>(R.id.vStvOrderNum).apply {
                text = String.format(
                    mContext.resources.getString(R.string.chatOrderNum),
                    item.order_number
                )
                // The string passed here matches the value formatted into the text, so the two
                // arguments must change together.
                setSpanColorStr(
                    mContext.resources.getColor(R.color.chatSecondBtn),
                    item.order_number.toString()
                )
            }
            holder.getView<SuperTextView>(R.id.vStvCommentNum).apply {
                text = String.format(
                    mContext.resources.getString(R.string.chatCommentNum),
                    item.evaluate_number
                )
                setSpanColorStr(
                    mContext.resources.getColor(R.color.chatSecondBtn),
                    item.evaluate_number.toString()
                )
            }
            holder.getView<SuperTextView>(R.id.vStvGoodCommentPercent).apply {
                text = String.format(
                    mContext.resources.getString(R.string.chatGoodCommentPercentNum),
                    item.evaluate_goods_rate.toString() + "%"
                )
                setSpanColorStr(
                    mContext.resources.getColor(R.color.chatSecondBtn),
                    item.evaluate_goods_rate.toString() + "%"
                )
            }

            // Steps run in order: record the item, uncheck the old button, check this one,
            // remember it, then report. The radio button's own listener repeats these steps, so a
            // tap on either the row or the button selects it.
            holder.itemView.setOnClickListener {
                checkedItem = item
                checkedButton?.isChecked = false
                holder.getView<RadioButton>(R.id.vRbChoose).isChecked = true
                checkedButton = holder.getView(R.id.vRbChoose)
                chooseCallback(item)
            }
            holder.getView<LinearLayout>(R.id.vLlTagBox).apply {
                // Cleared first because rows are recycled and would otherwise keep tags added for
                // an earlier item.
                removeAllViews()
                // return@apply only skips tag filling; the radio listener below is still set.
                if (item.tags == null) return@apply
                for ((index, tag) in item.tags.withIndex()) {
                    // Indexes 0 to 3 are added, so at most four tags show; reaching index 4 stops
                    // the loop.
                    if (index > 3) break
                    LayoutInflater.from(activity)
                        .inflate(R.layout.chat_view_service_tag, this, false).apply {
                            (this as TextView).text = tag
                            addView(this)
                        }
                }
            }
            holder.getView<RadioButton>(R.id.vRbChoose).setOnClickListener {
                checkedItem = item
                checkedButton?.isChecked = false
                holder.getView<RadioButton>(R.id.vRbChoose).isChecked = true
                checkedButton = holder.getView(R.id.vRbChoose)
                chooseCallback(item)
            }
        }
    }

}

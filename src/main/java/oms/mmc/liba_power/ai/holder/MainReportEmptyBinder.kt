/*
 * Shows one report category as a card with a title, an optional label and a nested vertical list
 * of report rows. Each card's inner RecyclerView is built once per created holder, with
 * ReportBinder registered for ReportEmptyModel rows. Binding a card then loads its rows and sets
 * the inner adapter's onChildItemClick. A row tap reads that handler through the shared adapter,
 * so a row click does nothing until its card has been bound. The handler uploads a history record
 * and passes the card's ReportType to onClick.
 */
package oms.mmc.liba_power.ai.holder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding3.ItemMainReportBinding
import app.databinding3.ReportTypeItemBinding
import app.decoration.ListDividerDecoration
import com.drakeet.multitype.ItemViewBinder
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.adapter.BaseMultiTypeAdapter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.setMultipleClick
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.liba_power.R
import oms.mmc.liba_power.ai.bean.ReportEmptyModel
import oms.mmc.liba_power.ai.type.ReportType
import ui.adapter.RecyclerHolder

/**
 * onClick receives the ReportType of the whole card, not the row that was tapped.
 */
class MainReportEmptyBinder(val onClick: (ReportType) -> Unit) : ItemViewBinder<MainReportEmptyBinder.ReportTypeModel, RecyclerHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = ReportTypeItemBinding.inflate(inflater, parent, false).apply {
            rvReport.layoutManager = LinearLayoutManager(root.context)
            // The layout manager and divider are set here rather than on bind, so a recycled card
            // does not gain an extra divider each time it is rebound.
            val divider = ListDividerDecoration().setSizeDp(10f)
            rvReport.addItemDecoration(divider)
            rvReport.adapter = BaseMultiTypeAdapter().apply {
                register(ReportEmptyModel::class.java, ReportBinder())
            }
        }
        return RecyclerHolder(binding)
    }

    class ReportBinder : ItemViewBinder<ReportEmptyModel, RecyclerHolder>() {

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = ItemMainReportBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, item: ReportEmptyModel) {
            with(holder.getBinding<ItemMainReportBinding>()) {
                ivIcon.setImageResource(item.icon)
                tvTitle.setText(item.title)
                tvIntro.setText(item.intro)
                val titleColor = resolveTextColor(root.context, item.type, item.title, R.color.lj_power_color_333333)
                tvTitle.setTextColor(titleColor)
                val introColor = resolveTextColor(root.context, item.type, item.intro, R.color.lj_power_color_666666)
                tvIntro.setTextColor(introColor)
                // The binder's adapter is the inner list adapter, so this calls whatever
                // onChildItemClick the enclosing card's bind last set, or nothing if none was set.
                holder.itemView.setMultipleClick {
                    (adapter as BaseMultiTypeAdapter?)?.onChildItemClick?.invoke(item)
                }
            }
        }

        // Face scan text is always highlighted in gold; palmistry text is gold for VIP-free types and red otherwise.
        fun resolveTextColor(context: Context, type: ReportType, text: String?, @ColorRes default: Int): Int {
            val faceTitle = context.getString(R.string.lj_power_face_scan)
            val palmTitle = context.getString(R.string.lj_power_palmistry_scan)
            // Worked cases: freeType 1 with the palmistry title gives ddb26c; freeType 0 with the
            // palmistry title fails the first test and gives ff5e5e; the face scan title gives
            // ddb26c for any freeType; any other text, including null, falls back to the default
            // colour.
            val colorRes = if (((type.freeType == 1 && text == palmTitle) || text == faceTitle)) {
                R.color.lj_power_color_ddb26c
            } else if (text == palmTitle || text == faceTitle) {
                R.color.lj_power_color_ff5e5e
            } else default
            return ContextCompat.getColor(context, colorRes)
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: ReportTypeModel) {
        with(holder.getBinding<ReportTypeItemBinding>()) {
            tvTitle.setText(item.type.title)
            (rvReport.adapter as BaseMultiTypeAdapter?)?.apply {
                // A null list becomes an empty one, so a recycled card drops the rows of the
                // category it showed before.
                resetNotify((item.list ?: arrayListOf()) as MutableList<Any>)
                // The handler is replaced on every bind, so it always uses the currently bound
                // item's type. The upload receives 5, the type's ordinal as a string, the resolved
                // title and the tapped row's intro.
                onChildItemClick = {
                    val userRecord = LJUserManage.getDefaultUserRecord()
                    HistoryRecordManager.upLoadHistoryRecord(holder.context, userRecord, 5, item.type.ordinal.toString(), getStringForResExt(item.type.title), (it as ReportEmptyModel).intro)
                    onClick.invoke(item.type)
                }
            }
            // freeType 0 shows the free badge and 1 the VIP-free badge, and any other value hides
            // the label. Each visible branch sets the background, colour and text again, because a
            // recycled holder keeps the previous card's styling.
            tvLabel.visibility = when (item.type.freeType) {
                0 -> {
                    tvLabel.setBackgroundResource(R.mipmap.lj_power_label_free)
                    tvLabel.setTextColor(Color.WHITE)
                    tvLabel.setText(R.string.lj_power_label_free)
                    View.VISIBLE
                }
                1 -> {
                    tvLabel.setBackgroundResource(R.mipmap.lj_power_label_vip)
                    tvLabel.setTextColor(ContextCompat.getColor(root.context, R.color.lj_power_color_7a4300))
                    tvLabel.setText(R.string.lj_power_label_vip_free)
                    View.VISIBLE
                }
                else -> {
                    View.GONE
                }
            }
        }
    }


    /**
     * list is mutable and may be null. onBindViewHolder treats null the same as an empty list.
     */
    data class ReportTypeModel(val type: ReportType, var list: List<ReportEmptyModel>? = null)
}

/*
 * Shows a vertical list of title strings, one row each, and turns every row into the same entry
 * point: a tap opens one fixed plugin module and logs one analytics event, whichever title was
 * tapped. Data comes in only through setDataList, which replaces the whole list and redraws. The
 * context that openNiceSign needs is captured in onCreateViewHolder, so it is ready by the time
 * any bound row can be clicked. setupWebIntentParams is separate from this flow and builds a
 * web-page configuration for a given URL.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.web.WebIntentParams
import app.fortune.pay.FortunePayFragment

class DivinationListAdapter : RecyclerView.Adapter<DivinationListAdapter.TitleViewHolder>() {

    /**
     * Assigned in onCreateViewHolder; reading it before any holder has been created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    private var titles = mutableListOf<String>()

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTv: TextView = itemView.findViewById(R.id.titleTv)!!
    }

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        holder.titleTv.text = titles[position]
        // The listener ignores position, so every row leads to the same module.
        holder.itemView.setOnClickListener {
            openNiceSign(it)
        }
    }

    private fun openNiceSign(it: View) {
        // Passes an empty string as the third argument, so no row-specific data reaches the opened
        // module.
        BaseLingJiApplication.getApp().pluginService.openModule(context, ActionConstants.ACTION_NICE_SIGN, "")
        EventUtils.onEvent("运势页_点击占卜：v1024_yunshi_zb")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        context = parent.context
        return TitleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_divination, parent, false))
    }

    /**
     * Clears before adding, so calling it twice with the same list shows it once rather than
     * doubled.
     */
    fun setDataList(datalist: List<String>) {
        this.titles.clear()
        this.titles.addAll(datalist)
        notifyDataSetChanged()
    }

    /**
     * Every field is a fixed value except url, which is taken as given.
     */
    fun setupWebIntentParams(s: String): WebIntentParams {
        val webIntentParams = WebIntentParams()
        webIntentParams.channel = "cn_lingjimiaosuan"
        webIntentParams.isgm = false
        webIntentParams.onlinePayVersion = "200"
        webIntentParams.appSpell = "ljms"
        webIntentParams.url = s
        webIntentParams.productId = FortunePayFragment.APP_ID_V3
        webIntentParams.wxV3 = true
        webIntentParams.useAndroidM = true
        return webIntentParams
    }


}

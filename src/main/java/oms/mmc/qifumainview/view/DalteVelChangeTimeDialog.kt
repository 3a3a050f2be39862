/*
 * Shows a dialog that cannot be cancelled, holding a three-column grid of six durations backed by
 * DalteVelTimeAdapter. The durations run from 5 to 30 in steps of 5. Tapping an item logs an
 * event, stores its position in the adapter's mSelectPosition and rebinds the grid. The enter
 * button turns that stored position into seconds and hands it to the listener. Neither button
 * dismisses the dialog, so the host must close it from the callbacks.
 */
package oms.mmc.qifumainview.view

import adapter.DalteVelTimeAdapter
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import decoration.SpaceItemDecoration
import almanac.ClickListener
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.baselibrary.util.ResourceHelper
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog
import oms.mmc.lingji.plug.R

class DalteVelChangeTimeDialog(var mContext: Context) : BaseAnimDialog(mContext) {

    /**
     * While this is null, the enter and close buttons do nothing. It is read only when a button is
     * clicked, so it can be set before or after the dialog is shown.
     */
    private var mDalteVelChangeTimeListener: DalteVelChangeTimeListener? = null

    fun setMDalteVelChangeTimeListener(listener: DalteVelChangeTimeListener?) {
        mDalteVelChangeTimeListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lingji_plug_dialog_change_time_zuo_chan)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val vRvTime = findViewById<RecyclerView>(R.id.vRvTime)
        vRvTime?.run {
            layoutManager = GridLayoutManager(mContext, 3)
        }
        val timeList = ArrayList<String>()
        // Position p is labelled with 5 * (p + 1). The enter button uses the same formula, so
        // labels and emitted seconds stay in step.
        for (i in 1..6) {
            timeList.add("${5 * i}分钟")
        }
        // The safe cast gives null when the context is not an Activity, and the adapter receives
        // that null as is.
        val dalteVelChangeTimeAdapter = DalteVelTimeAdapter(mContext as? Activity, timeList)
        vRvTime?.adapter = dalteVelChangeTimeAdapter
        vRvTime?.addItemDecoration(
            //分割线
            SpaceItemDecoration(
                mContext,
                ResourceHelper.dip2px(15),
                R.color.white
            )
        )
        dalteVelChangeTimeAdapter.setAdapterItemOnClickListener { view, i ->
            onTimeItemSelected(dalteVelChangeTimeAdapter, view, i)
        }

        findViewById<View>(R.id.vTvEnter)?.setOnClickListener(object : ClickListener() {
            override fun onClickView(view: View?) {
                // Seconds are (position + 1) * 5 * 60. For example, position 2 (the 15 entry)
                // gives 3 * 5 * 60 = 900. The 60L literal makes the product a Long.
                mDalteVelChangeTimeListener?.onClickEnter((dalteVelChangeTimeAdapter.mSelectPosition + 1) * 5 * 60L)
            }
        })

        findViewById<View>(R.id.vIvClose)?.setOnClickListener(object : ClickListener() {
            override fun onClickView(view: View?) {
                mDalteVelChangeTimeListener?.onClickClose()
            }
        })
    }

    private fun onTimeItemSelected(dalteVelChangeTimeAdapter: DalteVelTimeAdapter, view: View?, i: Int) {

        // The event value is the tapped entry's minutes, 5 * (i + 1). An index outside 0..5 logs
        // nothing but is still stored below.
        when (i) {
            0 -> {
                EventUtils.onEvent("v1023_qifu_xiuxing_mrxxzs_mskszc_start_time", "5")
            }
            1 -> {
                EventUtils.onEvent("v1023_qifu_xiuxing_mrxxzs_mskszc_start_time", "10")
            }
            2 -> {
                EventUtils.onEvent("v1023_qifu_xiuxing_mrxxzs_mskszc_start_time", "15")
            }
            3 -> {
                EventUtils.onEvent("v1023_qifu_xiuxing_mrxxzs_mskszc_start_time", "20")
            }
            4 -> {
                EventUtils.onEvent("v1023_qifu_xiuxing_mrxxzs_mskszc_start_time", "25")
            }
            5 -> {
                EventUtils.onEvent("v1023_qifu_xiuxing_mrxxzs_mskszc_start_time", "30")
            }
        }

        dalteVelChangeTimeAdapter.mSelectPosition = i
        // Rebinds every cell so that each one sees the new mSelectPosition, not just the tapped
        // one.
        dalteVelChangeTimeAdapter.notifyDataSetChanged()
    }

    /**
     * Host callbacks: seconds is the chosen duration, and close only signals the tap.
     */
    interface DalteVelChangeTimeListener {
        fun onClickEnter(seconds: Long)

        fun onClickClose()
    }
}

/*
 * Shows a completion dialog that cannot be cancelled, whose text is
 * R.string.lingji_format_daltevel_time filled with time and minute. The share button reads that
 * displayed text back and passes it to the listener. The close button only notifies the listener.
 * The dialog never dismisses itself, and with no listener set both buttons do nothing.
 */
package oms.mmc.qifumainview.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import almanac.ClickListener
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog
import oms.mmc.lingji.plug.R

class DalteVelFinishDialog(
        var mContext: Context,
        val time: Int,
        val minute: Int
) : BaseAnimDialog(mContext) {
    private var mDalteVelFinishListener: DalteVelFinishListener? = null

    fun setMDalteVelFinishListener(listener: DalteVelFinishListener?) {
        mDalteVelFinishListener = listener
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lingji_plug_dialog_finish_zuo_chan)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Both ints are converted to strings first, so the format resource must take two string
        // arguments in the order time, minute.
        findViewById<TextView>(R.id.vTvContent)?.text = context.getString(
            R.string.lingji_format_daltevel_time,
            time.toString(),
            minute.toString()
        )

        findViewById<View>(R.id.vTvShare)?.setOnClickListener(object : ClickListener() {
            override fun onClickView(view: View?) {
                // The text is taken from the view instead of being re-formatted, so the shared
                // string matches what the user sees.
                mDalteVelFinishListener?.onClickShare(findViewById<TextView>(R.id.vTvContent)?.text.toString())
            }

        })
        findViewById<View>(R.id.vIvClose)?.setOnClickListener(object : ClickListener() {
            override fun onClickView(view: View?) {
                mDalteVelFinishListener?.onClickClose()
            }
        })
    }

    interface DalteVelFinishListener {
        fun onClickShare(content: String) //分享
        fun onClickClose()
    }

}

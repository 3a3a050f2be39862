/*
 * Reconnect prompt with cancel and reconnect buttons. Each button reports the choice through one
 * callback, true for cancel and false for reconnect, and then dismisses the dialog. The callback
 * defaults to a no-op, so setClickCallback must be called before the buttons are used for the
 * choice to reach the caller.
 */
package oms.mmc.app.chat_room.dialog

import almanac.ActivityUtils
import android.view.View
import ui.BaseDialog
import com.textutils.textview.view.SuperTextView
import oms.mmc.app.chat_room.R

class ChatReconnectTipDialog : BaseDialog() {

    /**
     * No-op until setClickCallback replaces it. Only the most recent callback set is kept.
     */
    private var clickCallback: ((isCancel: Boolean) -> Unit) = {}

    override fun getDialogView(): Int {
        return R.layout.chat_dialog_reconnect_tip
    }

    override fun initView(view: View?) {
    }

    override fun initData() {
    }

    override fun initListener(view: View?) {
        view?.findViewById<SuperTextView>(R.id.vStvCancel)
            ?.setOnClickListener { onCancelClick(it) }
        view?.findViewById<SuperTextView>(R.id.vStvReconnect)
            ?.setOnClickListener { onReconnectClick(it) }
    }

    override fun getDialogWidth(): Int {
        // 300 dp converted to pixels.
        return ActivityUtils.dipTopx(context, 300f)
    }

    fun setClickCallback(clickCallback: (isCancel: Boolean) -> Unit) {
        this.clickCallback = clickCallback
    }

    private fun onCancelClick(v: View) {
        clickCallback(true)
        dismiss()
    }

    private fun onReconnectClick(v: View) {
        clickCallback(false)
        dismiss()
    }

}

/*
 * Rule dialog with a close icon and an ask-now button. The ask-now button runs the optional
 * clickCallback, if one was given, and then dismisses. The caller can therefore start the ask flow
 * as this dialog closes. The close icon only dismisses.
 */
package oms.mmc.app.chat_room.dialog

import almanac.ActivityUtils
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import ui.BaseDialog
import com.textutils.textview.view.SuperTextView
import oms.mmc.app.chat_room.R
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt

/**
 * 免费提问规则弹窗
 */
class ChatFreeAskRuleDialog(val clickCallback: (() -> Unit)? = null) : BaseDialog() {

    override fun getDialogView(): Int {
        return R.layout.chat_dialog_free_ask_rule
    }

    override fun initView(view: View?) {
    }

    override fun initData() {
    }

    override fun initListener(view: View?) {
        view?.findViewById<ImageView>(R.id.vImgClose).dealClickExt { dismiss() }
        view?.findViewById<SuperTextView>(R.id.vStvAskNow).dealClickExt {
            clickCallback?.invoke()
            dismiss()
        }
    }

    override fun getBackground(): Int = Color.WHITE

    override fun getDialogWidth(): Int = ActivityUtils.dipTopx(context, 300f)

}

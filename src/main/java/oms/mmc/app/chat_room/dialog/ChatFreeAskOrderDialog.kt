/*
 * Non-cancelable dialog that summarizes an unpaid free question from a ChatFreeAskResultBean: the
 * asker's details, the question and a pay button that shows the price. initView fills the text
 * views once from the bean. initListener routes the pay button to payCallback, which receives this
 * dialog and decides whether to dismiss it. The close icon only dismisses.
 */
package oms.mmc.app.chat_room.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import ui.BaseDialog
import com.textutils.textview.view.SuperTextView
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.ChatFreeAskResultBean
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.util.DateUtil

/**
 * 免费提问待付费订单弹窗
 */
class ChatFreeAskOrderDialog(
    private val askResultBean: ChatFreeAskResultBean,
    private val payCallback: (dialog: ChatFreeAskOrderDialog) -> Unit
) : BaseDialog() {

    override fun getDialogView(): Int {
        return R.layout.chat_dialog_free_ask_order
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View?) {
        // Back presses and outside taps cannot close the dialog. Only the close icon, or whatever
        // payCallback does, can close it.
        isCancelable = false

        // Builds two lines. The first holds the name, a gender label (0 picks chatWoman and any
        // other value picks chatMan), the province and the city. The second holds the lj_yangli
        // string and the formatted birthday, with the negation of isKnowUserBirthdayHour passed as
        // the formatter's second argument.
        view?.findViewById<TextView>(R.id.vTvRecord)?.text = "${askResultBean.userName} ${getStringForResExt(
            if (askResultBean.userGender == 0) {
                R.string.chatWoman
            } else {
                R.string.chatMan
            }
        )} ${askResultBean.userProvince} ${askResultBean.userCity} \n${getStringForResExt(R.string.lj_yangli)} ${DateUtil.getFormatBirthdayTimeStr(
            askResultBean.userBirthdayTimestamp,
            !askResultBean.isKnowUserBirthdayHour
        )}"

        view?.findViewById<TextView>(R.id.vTvQuestion)?.text = askResultBean.askContent

        view?.findViewById<SuperTextView>(R.id.vStvPayNow)?.text =
            "\uffe5${askResultBean.askPrice} ${getStringForResExt(R.string.chatPayNow)}"
    }

    override fun initData() {
    }

    override fun initListener(view: View?) {
        view?.findViewById<View>(R.id.vStvPayNow).dealClickExt { payCallback(this@ChatFreeAskOrderDialog) }
        view?.findViewById<View>(R.id.vImgClose).dealClickExt { dismiss() }
    }

    override fun getBackground(): Int = Color.WHITE

    /**
     * 290 dp converted to pixels.
     */
    override fun getDialogWidth(): Int = dp2pxExt(290F)

}

/*
 * Runs a login dialog that signs in with a phone number and an SMS code. The chosen country name
 * and code start as the first entries of the country resource arrays. They decide isChina, and the
 * code is passed as a string to LoginManage when sending a code and when logging in. Each button's
 * own label acts as its busy flag: a click only acts while the label shows its idle text, and the
 * label is swapped for the length of the request. After a code is sent, startTime counts down on a
 * pool thread and posts label updates to the UI thread. PhoneTextWatcher sends a code
 * automatically for China numbers.
 */
package oms.mmc.fortunetelling.baselibrary.manage

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getIntArrayForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringArrayForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.hideKeyboardExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.ThreadPoolManager
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog

@SuppressLint("SetTextI18n")
class LoginDialog(
    private val mContext: Context,
    private val title: String? = null,
    private val mLoginCallback: (isSuccess: Boolean, isNewUser: Boolean) -> Unit


): BaseAnimDialog(mContext) {
    private var country = ""//国家 例如“中国”
    private var countryCode = 86//国家代码 例如 86
    private val countdownSeconds = 60//倒计时秒数
    /**
     * -1 means no countdown is running; startTime sets it to countdownSeconds and the worker
     * thread lowers it by one each second.
     */
    private var countdown = -1 //倒计时秒数 -1不进行,0结束销毁

    val isChina: Boolean get() {
        // A code of zero or below, or 86, counts as China; with the default of 86 this is true
        // until another country is picked.
        return countryCode <= 0 || countryCode == 86
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lj_core_dialog_loin)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val countryShowArray = getStringArrayForResExt(R.array.talvavan_login_country_show_array)
        val countryNumArray = getIntArrayForResExt(R.array.talvavan_login_country_num_array)
        // Only the title array is checked, yet index 0 of the code array is read too, so both
        // arrays must have entries together.
        if (!countryShowArray.isNullOrEmpty()){
            country = countryShowArray[0]
            countryCode = countryNumArray[0]
        }
        val vTvTitle = findViewById<TextView>(R.id.vTvTitle)
        val vTvCountry = findViewById<TextView>(R.id.vTvCountry)
        val vTvGetCode = findViewById<TextView>(R.id.vTvGetCode)
        val vTvLogin = findViewById<TextView>(R.id.vTvLogin)
        val vEtPhone = findViewById<EditText>(R.id.vEtPhone)
        val vEtCode = findViewById<EditText>(R.id.vEtCode)
        val vCbAgree = findViewById<CheckBox>(R.id.vCbAgree)
        vTvTitle?.text = if (title.isNullOrEmpty()) getStringForResExt(R.string.talvavan_login_login_text) else title
        vTvCountry?.text = country
        vTvGetCode?.text = getStringForResExt(R.string.talvavan_login_quick_number_text)
        vTvLogin?.text = getStringForResExt(R.string.talvavan_login_login_text)
        findViewById<View>(R.id.vIvClose).dealClickExt {
            hideKeyboardExt(findViewById(R.id.vEtPhone))
            hideKeyboardExt(findViewById(R.id.vEtCode))
            dismiss()
            // Closing is the only path that reports failure to the callback; a failed login
            // attempt only shows a toast and keeps the dialog open.
            mLoginCallback(false, false)
        }
        findViewById<View>(R.id.vTvServiceAgreement).dealClickExt{
            // Both links open the same agreement action; "1" is passed for the service agreement
            // and "0" for the privacy agreement.
            BaseLingJiApplication.getApp().pluginService.openModule(mContext, ActionConstants.ACTION_AGREEMENT, "1")
        }
        findViewById<View>(R.id.vTvPrivacyAgreement).dealClickExt{
            BaseLingJiApplication.getApp().pluginService.openModule(mContext, ActionConstants.ACTION_AGREEMENT, "0")
        }
        vTvCountry.dealClickExt {
            // The nested dialog replaces both country and countryCode, so isChina and the code
            // sent with later requests follow the new choice.
            LoginCountryDialog(context) { country: String, cc: Int->
                this@LoginDialog.country = country
                countryCode = cc
                vTvCountry?.text = this@LoginDialog.country
            }.show()
        }
        vTvGetCode.dealClickExt {
            hideKeyboardExt(findViewById(R.id.vEtPhone))
            hideKeyboardExt(findViewById(R.id.vEtCode))
            // While the label shows the sending text or a countdown, clicks do nothing, which also
            // keeps PhoneTextWatcher's simulated clicks from sending again.
            if (vTvGetCode?.text.toString() == getStringForResExt(R.string.talvavan_login_quick_number_text)) {
                vTvGetCode?.text = getStringForResExt(R.string.lj_base_send_code_ing)
                LoginManage.sendLoginCheckCode(vEtPhone?.text.toString(), isChina, countryCode.toString()) { isSuccess, mag->
                    if (isSuccess){
                        showToastExt(R.string.talvavan_login_hint_password_7)
                        vTvGetCode?.startTime()
                    }else{
                        showToastExt(mag)
                        // Restoring the idle label on failure lets the user request a code again
                        // at once.
                        vTvGetCode?.text = getStringForResExt(R.string.talvavan_login_quick_number_text)
                    }
                }
            }
        }
        vTvLogin.dealClickExt{
            hideKeyboardExt(findViewById(R.id.vEtPhone))
            hideKeyboardExt(findViewById(R.id.vEtCode))
            // The agreement check runs before the busy check, so an unchecked box shows a toast
            // and never changes the login label.
            val isAgree = vCbAgree?.isChecked == true
            if (!isAgree){//判断是否同意隐私协议
                showToastExt(R.string.talvavan_privacy_tip_txt)
                return@dealClickExt
            }
            if (vTvLogin?.text.toString() == getStringForResExt(R.string.talvavan_login_login_text)) {
                vTvLogin?.text = getStringForResExt(R.string.lingji_login_tips)
                val phone = vEtPhone?.text.toString()
                val sms = vEtCode?.text.toString()
                LoginManage.loginForPhone(phone, sms, isChina, countryCode.toString()) { isSuccess, msg, isNewUser ->
                    vTvLogin?.text = getStringForResExt(R.string.talvavan_login_login_text)
                    if (isSuccess){
                        dismiss()
                        mLoginCallback(true, isNewUser)
                    }else{
                        showToastExt(msg)
                    }
                }
            }
        }
        vEtPhone?.addTextChangedListener(PhoneTextWatcher(vEtPhone, this, vTvGetCode))
    }

    class PhoneTextWatcher(
        private val phone: EditText,
        private val dialog: LoginDialog,
        private val tvGetCode: TextView?
    ) : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            //Nothing
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //Nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs on every edit, so any change that leaves exactly 11 trimmed characters
            // simulates a click. Example: typing the eleventh digit of a China number sends a code
            // without pressing the button.
            if (dialog.isChina && phone.text.toString().trim().length == 11) {
                tvGetCode?.performClick()
            }
        }
    }

    /**
     * 开始倒计时
     */
    fun TextView.startTime() {
        // Trace: countdown starts at 60. Each pass sleeps one second, then lowers it, so the label
        // shows 59 down to 1; at 0 the idle text returns and the task ends.
        countdown = countdownSeconds
        ThreadPoolManager.getInstance().cachedThreadPool.execute {
            var curDownSecond = 0
            // The loop also ends if the dialog is no longer showing or countdown drops below zero;
            // curDownSecond caps it at 60 passes.
            while (curDownSecond < 60 && this@LoginDialog.isShowing && countdown >= 0) {
                SystemClock.sleep(1000)
                countdown -= 1
                if (countdown == 0) {
                    // Label changes must happen on the UI thread, so each one is posted there from
                    // the pool thread.
                    ThreadPoolManager.runOnUiThread(mContext) {
                        text = getStringForResExt(R.string.talvavan_login_quick_number_text)
                    }
                    return@execute
                } else {
                    ThreadPoolManager.runOnUiThread(mContext) {
                        text = getStringForResExt(R.string.talvavan_login_quick_send_code, countdown)
                    }
                }
                curDownSecond += 1
            }
        }
    }
}

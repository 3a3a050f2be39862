/*
 * Backs the love and marriage suggestion screen by fetching an encrypted chart for the default
 * user record, decrypting and parsing it, and publishing its marriage-advice section and
 * peach-blossom list through LiveData. getDataForType then turns parts of that section into
 * display strings chosen by an integer index, and getLinkData builds a tappable link over the end
 * of a message. Payment runs through a helper made in initData. refreshPayStatus loads the default
 * contact and updates mIsPay, goToPay starts payment with that contact and the key map, and
 * onPayResult hands activity results back to the helper.
 */
package oms.mmc.liba_bzpp.model

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.offering.EventKeys
import bazi.pay.BaziPayHelper
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import oms.mmc.centerservice.bean.BzPPALLBean
import oms.mmc.centerservice.bean.BzPPALLHunLianJianYi
import oms.mmc.centerservice.bean.BzPPALLTaoHua
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.liba_bzpp.R
import http.HttpClient

class LoveSuggestModel : BaseSuperXViewModel() {

    // 是否已支付婚恋建议
    val mIsPay = MutableLiveData<Boolean>(false)

    /**
     * Null until initData runs with an Activity, and goToPay, refreshPayStatus and onPayResult all
     * use safe calls on it, so before that they do nothing.
     */
    private var payHelper: BaziPayHelper? = null
    /**
     * Set only by refreshPayStatus, and goToPay passes whatever it holds, so it is still null if
     * refreshPayStatus has not yet run with an activity.
     */
    private var contactWrapper: ContactWrapper? = null

    val mBean = MutableLiveData<BzPPALLHunLianJianYi>()
    /**
     * Taken from inside the same section that fills mBean, and null when any link in that chain is
     * null.
     */
    val mTHList = MutableLiveData<List<BzPPALLTaoHua>>()

    /**
     * Reports through callback: true with a null message when the decrypted body parses, otherwise
     * false with the response's msg. Both LiveData fields change only on success.
     */
    fun getChartData(callback: (Boolean, String?) -> Unit) {
        doUILaunchX {

            val record = LJUserManage.getDefaultUserRecord()
            val httpData = doIOAsyncAndAwaitX {

                var name = record.name
                var birthday = record.birthday
                var gender = record.gender

                // The current lunar year goes out as the year parameter.
                var lunar = DateUtil.getCurLunar().lunarYear

                val params = HttpParams()
                params.put("name", name)
                params.put("birthday", birthday)
                params.put("gender", gender)
                params.put("year", lunar)
                params.put("type", "All")
                params.put("encryption", "yes")

                // Headers combine the common params, default heads built for a GET on the paipan
                // path, and a token. The path given here has to match the one in the URL below.
                val headers = PlusNetManager.addCommonParams()
                headers.put(
                    PayRequest.genDefaultHeads(
                        PayRequest.getAppHost(),
                        "get",
                        "/algorithm/v1/bazi/paipan"
                    )
                )
                headers.put(PlusNetManager.addTokenParams())

                val request: GetRequest<String> = HttpClient.get<String>(PayRequest.genUrl("/algorithm/v1/bazi/paipan"))
                request.httpString(params, headers, 1)
            }

            // The body comes back encrypted because of encryption=yes above, so it is decrypted
            // before JSON parsing.
            val bazzAllString = AesDecryptor.analysisNormalData(httpData.bean)

            val baziAllData =
                JsonParser.fromJson(
                    bazzAllString,
                    BzPPALLBean::class.java
                )
            if (baziAllData != null) {
                mBean.value = baziAllData.hun_lian_jian_yi
                mTHList.value = baziAllData.hun_lian_jian_yi?.lian_ai_tao_hua?.tao_hua

                callback(true, null)
            } else {
                callback(false, httpData.msg)
            }
        }
    }

    /**
     * Maps a section index from 0 to 10 to display text, and any other index gives an empty
     * string. For 1, 3 and 10 a missing value becomes an empty string before formatting or
     * returning.
     */
    fun getDataForType(hunLianJianYi: BzPPALLHunLianJianYi?, type: Int): String {

        return when (type) {
            0 -> {
                listJointToStringExt(hunLianJianYi?.hun_lian_jian_yi?.ai_qing_fen_xi, "\n")
            }

            1 -> {
                var data = ""
                hunLianJianYi?.hun_lian_jian_yi?.xi_yong_shen?.let {
                    data = it
                }
                getStringForResExt(R.string.lj_bzpp_format_wuxing, data)
            }

            // Each pairing becomes the man label with his element, six spaces, the woman label
            // with hers, a newline, then its analysis. Entries are split by a blank line, so two
            // entries A and B give A, two newlines, B, with nothing after B.
            2 -> {
                val sb = StringBuffer()
                hunLianJianYi?.hun_lian_jian_yi?.wu_xing_hun_pei?.let { list ->
                    list.forEachIndexed { index, wuXingHunPei ->
                        sb.append(getStringForResExt(R.string.lj_service_man)).append(wuXingHunPei.nan_yong_shen).append("      ")
                            .append(getStringForResExt(R.string.lj_service_woman)).append(wuXingHunPei.nv_yong_shen).append("\n")
                            .append(wuXingHunPei.fen_xi)
                        if (index + 1 != list.size) {
                            sb.append("\n\n")
                        }
                    }
                }

                sb.toString()
            }

            3 -> {
                var data = ""
                hunLianJianYi?.hun_lian_jian_yi?.hun_pei_sheng_xiao_nian_fen?.shi_he_sheng_xiao?.let { data = it }
                getStringForResExt(R.string.lj_bzpp_format_shiheshengxiao, data)
            }

            // Cases 4 to 9 each take one rank list from the zodiac-year pairing section and lay it
            // out two items per row through joinAlternating.
            4 -> {
                joinAlternating(hunLianJianYi?.hun_lian_jian_yi?.hun_pei_sheng_xiao_nian_fen?.shang_shang_deng)
            }

            5 -> {
                joinAlternating(hunLianJianYi?.hun_lian_jian_yi?.hun_pei_sheng_xiao_nian_fen?.shang_deng)
            }

            6 -> {
                joinAlternating(hunLianJianYi?.hun_lian_jian_yi?.hun_pei_sheng_xiao_nian_fen?.zhong_deng)
            }

            7 -> {
                joinAlternating(hunLianJianYi?.hun_lian_jian_yi?.hun_pei_sheng_xiao_nian_fen?.zhong_xia_deng)
            }

            8 -> {
                joinAlternating(hunLianJianYi?.hun_lian_jian_yi?.hun_pei_sheng_xiao_nian_fen?.xia_deng)
            }

            9 -> {
                joinAlternating(hunLianJianYi?.hun_lian_jian_yi?.hun_pei_sheng_xiao_nian_fen?.xia_xia_deng)
            }

            10 -> {
                var data = ""
                // Unlike the other cases, this reads lian_ai_tao_hua at the top level of the
                // passed bean.
                hunLianJianYi?.lian_ai_tao_hua?.fen_xi?.let { data = it }
                data
            }

            else -> ""
        }
    }

    /**
     * Puts four spaces after even-indexed items and a newline after odd ones, skipping the last.
     * For example, a to e gives a, spaces, b, newline, c, spaces, d, newline, e. A null or empty
     * list gives an empty string.
     */
    fun joinAlternating(list: List<String>?): String {
        val sb = StringBuffer()
        list?.let { list1 ->
            list1.forEachIndexed { index, string ->
                sb.append(string)
                if (index != list1.size - 1) {
                    if (index % 2 == 0) {
                        sb.append("    ")
                    } else {
                        sb.append("\n")
                    }
                }
            }
        }

        return sb.toString()
    }

    fun getLinkData(): SpannableString {
        val message = getStringForResExt(R.string.lj_bzpp_taohua_yun_message)
        // 设置可点击文本
        val spannableString = SpannableString(message)

        // The underline, the click handler and the blue colour all cover the same range, the last
        // seven characters of the message, so the message needs at least seven characters for the
        // start to stay non-negative.
        spannableString.setSpan(
            UnderlineSpan(),
            message.length - 7,
            message.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A tap opens a fixed web page through the app's plugin service with the current activity.
        // Nothing happens if the app instance or its plugin service is null.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                BaseLingJiApplication.getApp()?.pluginService?.openUrl(activity, "https://zx.fortune.example/forecastlianaitaohuabundle/index.html?channel=app_az_2000")
            }

        }, message.length - 7, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(
            ForegroundColorSpan(Color.BLUE),
            message.length - 7,
            message.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    /**
     * Rebuilds the map passed to payHunlian. Keys 0 and 1 share one value, 2 is the VIP-price
     * entry and -1 is the pay-now entry, and clear() drops any other key.
     */
    fun InitPayKeys() {

        payKeys.clear()
        payKeys[0] = "八字婚恋_弹窗选品：v1024_bazi_hljy_tcpay"
        payKeys[1] = "八字婚恋_弹窗选品：v1024_bazi_hljy_tcpay"
        payKeys[2] = "八字婚恋_弹窗VIP会员价：v1024_bazi_hljy_tcpay_vip"
        payKeys[-1] = "八字婚恋_弹窗立即支付：v1024_bazi_hljy_tcpay_pay"
    }

    /**
     * Declared below InitPayKeys but set up at construction, so the map already exists when
     * initData fills it.
     */
    private val payKeys = HashMap<Int, String>()

    fun goToPay() {
        payHelper?.payHunlian(contactWrapper, payKeys)
    }

    /**
     * Must run before the pay methods. Without an Activity no helper is made, though the keys are
     * still filled.
     */
    fun initData() {

        if (activity is Activity) {
            payHelper = BaziPayHelper(activity as Activity, object : PayCallback {
                override fun onSuccess(payResult: String, payMessage: String) {
                    EventUtils.onEvent("UFE_bazi_4", "支付成功")
                    EventUtils.onEvent(
                        EventKeys.GROUP_BAZI_PAY,
                        EventKeys.GROUP_BAZI_PAY_HUNLIAN_SUCCESS
                    )
                    // Reloads the status after a successful payment so that mIsPay observers see
                    // the change.
                    refreshPayStatus()
                }

                override fun onFail() {
                    EventUtils.onEvent(
                        EventKeys.GROUP_BAZI_PAY,
                        EventKeys.GROUP_BAZI_PAY_HUNLIAN_FAIL
                    )
                }
            })
        }
        InitPayKeys()
    }

    /**
     * Does nothing when activity is null. Otherwise it reloads the default contact, passing true,
     * and if a helper exists asks it whether that contact has paid.
     */
    fun refreshPayStatus() {

        activity?.let { activity ->
            contactWrapper =
                LJUserManage.getDefaultPersonContactWrapper(activity, true)
            payHelper?.let {
                mIsPay.value = it.isPayHunYin(contactWrapper)
            }
        }
    }

    /**
     * Passes the host's activity result to the helper, and the result is dropped when no helper
     * exists.
     */
    fun onPayResult(requestCode: Int, resultCode: Int, data: Intent?) {
        payHelper?.onActivityResult(requestCode, resultCode, data)
    }

}

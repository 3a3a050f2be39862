/*
 * Starts a purchase of one product as soon as the screen opens and reports the result by toast and
 * analytics event, plus a broadcast on success. startActivity logs an order click and launches the
 * screen with the sku and product id as extras. initView copies those extras into fields. initData
 * builds pay parameters from them and the logged-in user, then hands them to the payment manager
 * with this activity as the callback. Each of the three callbacks logs its own outcome under the
 * same event key and closes the screen.
 */
package oms.mmc.fortunetelling.corelibrary.activity.newest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.android.billingclient.api.Purchase
import com.talvavan.pay.bean.GmProductDetails
import com.talvavan.pay.gm.BraraTraCallback
import com.talvavan.pay.gm.BraraTraManager2
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel

import analytics.AnalyticsUtil
import almanac.Logger
import app.login.facade.LoginManager2

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseActivity2
import oms.mmc.fortunetelling.corelibrary.R

class OfflineCeremonyActivity: BaseActivity2(), BraraTraCallback {

    /**
     * The sku and product id come from the launching intent and feed the pay parameters built in
     * initData.
     */
    private var sku = ""

    private var productsId = ""
    companion object {
        /**
         * 入口方法
         * @param mContext 上下文
         * @param productsId 商品ID
         */
        fun startActivity(mContext: Context?, sku: String, productsId: String) {
            val mIntent = Intent(mContext, OfflineCeremonyActivity::class.java)
            AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v893_yishi_buy", "点击下单")
            mIntent.putExtra("sku", sku)
            mIntent.putExtra("productsId", productsId)
            val intentList : Array<Intent> = arrayOf(mIntent,mIntent)
            try {
                // A non-activity context has no task of its own, so the intent gets
                // FLAG_ACTIVITY_NEW_TASK. The flag is set on the same Intent object held in the
                // array, so it applies there. Any exception from launching is logged, not thrown.
                if (mContext is Activity) {
                    mContext.startActivities(intentList)
                } else {
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext!!.startActivities(intentList)
                }
            } catch (e: Exception) {
                Logger.e(e.message)
            }
        }
    }

    override fun getPresenters(): MutableList<Any>? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_offline_ceremony_layout
    }

    override fun initData() {
        val products = PayParams.Products()
        products.id = productsId
        val params = PayParams.genPayParams(
            this@OfflineCeremonyActivity,
            "10205",
            "tools",
            "user",
            RecordModel(),
            listOf(products)
        )
        params.sku = sku
        // User ids are set only when a logged-in user record exists. Otherwise the pay parameters
        // keep whatever genPayParams gave them.
        val userInfo = LoginManager2.getMsgHandler().userInFo
        if (userInfo != null) {
            params.userId = LoginManager2.getMsgHandler().userId
            params.lingjiUserId = userInfo.userCenterId
        }
        BraraTraManager2.getInstance().startPay(this@OfflineCeremonyActivity, params, this)
        Toast.makeText(this, "下單支付", Toast.LENGTH_SHORT).show()
    }

    override fun initListener() {

    }

    override fun initView() {
        // getStringExtra returns null for a missing extra, and toString turns that into the text
        // "null", not an empty string.
        sku = intent.getStringExtra("sku").toString()
        productsId = intent.getStringExtra("productsId").toString()
    }

    override fun onCancel() {
        Toast.makeText(this, "支付取消", Toast.LENGTH_SHORT).show()
        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v893_yishi_buy", "支付取消")
        finish()
    }

    override fun onFail(errorMsg: String?) {
        Toast.makeText(this, "支付失敗", Toast.LENGTH_SHORT).show()
        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v893_yishi_buy", "支付失敗")
        finish()
    }

    override fun onSuccess(orderId: String?, purchase: Purchase?, details: GmProductDetails?) {
        Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show()
        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v893_yishi_buy", "支付成功")
        // The order id goes out in a broadcast with action "offline_ceremony" under the
        // "pay_order" extra, so receivers registered for that action learn of the purchase.
        val intent = Intent()
        intent.action = "offline_ceremony"
        intent.putExtra("pay_order", orderId)
        sendBroadcast(intent)
        finish()
    }
}

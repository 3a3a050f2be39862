/*
 * Sells compass skins. Tapping the buy button requires a login; after that it builds one pay order
 * with four products and starts the pay screen. The pay screen's result comes back through
 * onActivityResult, which hands it to ActivityChecker with this activity as the PayOrderCallback.
 * On success, the unlocked skin list is saved to preferences, and RESULT_OK with payStatus=true is
 * returned to the caller before the screen finishes.
 */
package com.velviria.huangli.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.talvavan.pay.ActivityChecker
import com.talvavan.pay.PayActivity
import com.talvavan.pay.PayOrderCallback
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import almanac.Logger
import almanac.PreferenceHelper
import app.login.facade.LoginManager2
import lorneto.ApiConfig
import bindings.LuoPanBuyBinding
import ads.AdsActivity

class LuoPanBuyActivity: AdsActivity(),View.OnClickListener, PayOrderCallback {

    lateinit var viewBinding : LuoPanBuyBinding

    override fun onTitleReady(mCancelTextView: TextView?) {
        super.onTitleReady(mCancelTextView)
        mCancelTextView?.setText("罗盘")
    }

    /**
     * Throws IllegalArgumentException when payParams is null; otherwise it changes payParams in
     * place before handing it to the pay screen.
     */
    fun goToPay( activity: Activity,payParams: PayParams?) {

        if (payParams == null) {
            throw IllegalArgumentException("payParams 不能为null")
        }
        //设置公共字段
        val bundle = Bundle()
        // The user id is set only for a logged-in user; otherwise payParams keeps whatever
        // genPayParams gave it.
        if (LoginManager2.getMsgHandler().isLogin()){
            payParams.setUserId(LoginManager2.getMsgHandler().userId)
        }

        // The product list is stored as a JSON string and the list field is then cleared, so only
        // the string form travels in the bundle.
        val productJson = JsonParser.toJson(payParams.getProducts())
        payParams.setProductString(productJson)
        payParams.setProducts(null)
        bundle.putSerializable("com_velviria_pay_intent_params", payParams)


        val intent = Intent(activity, PayActivity::class.java)
        intent.putExtras(bundle)

        try {
            // Started for a result so the outcome returns through onActivityResult. A failure to
            // start is only logged, and this screen stays open.
            activity.startActivityForResult(intent, 567)
        } catch (e: Exception) {
            Logger.e("PayParams", "开启支付Activity失败", e)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever its request code, is passed to ActivityChecker together with this
        // activity as the callback.
        ActivityChecker.handlePayResult(requestCode, resultCode, data,this)
    }

    override fun onPayFail(p0: PayOrderModel?) {
    }

    override fun onPaySuccess(p0: PayOrderModel?) {
        // The stored list "0" to "3" matches the biaopan_id indices 0 to 3 set on the four
        // products in onClick.
        PreferenceHelper.put(this,"key_unlock_compass_skin_status", "[\"0\",\"1\",\"2\",\"3\"]")
        val intent = Intent()
        intent.putExtra("payStatus",true)
        setResult(RESULT_OK,intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = LuoPanBuyBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.AlcBuyLuopan.setOnClickListener(this)
        viewBinding.alcLuopanOne.setOnClickListener(this)

        var str = "￥8.8立即购买"
        var spans = SpannableStringBuilder(str)
        // AbsoluteSizeSpan with dip=true sizes the currency sign at index 0 to 12dp, and the bold
        // span covers indices 1 to 3, the price 8.8.
        spans.setSpan(AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spans.setSpan(StyleSpan(Typeface.BOLD), 1, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.AlcBuyLuopan.text = spans
    }

    override fun onClick(v: View?) {
        if (v == viewBinding.AlcBuyLuopan){
            //罗盘购买
            if (!LoginManager2.getMsgHandler().isLogin()){
                //登录
                LoginManager2.getMsgHandler().msgClick.goLogin(this)
                // Returns after starting login, so the user must tap again once logged in.
                return
            }
            val productList2: MutableList<PayParams.Products> = ArrayList()
            // Splitting the string yields the same product id four times, and withIndex gives each
            // copy a distinct biaopan_id from 0 to 3.
            for ((index, id) in "102840060,102840060,102840060,102840060".split(",").toTypedArray().withIndex()) {
                val product2 = PayParams.Products()
                product2.setId(id)
                val parameter = JsonObject()
                parameter.addProperty("biaopan_id", "" + index)
                product2.setParameters(parameter)
                productList2.add(product2)
            }
            //获取Payparam对象
            val payParams =
                PayParams.genPayParams(getActivity(), ApiConfig.V3_APPID, "lorneto", "user", RecordModel(), productList2)
            goToPay(getActivity(), payParams)
        }
    }
}

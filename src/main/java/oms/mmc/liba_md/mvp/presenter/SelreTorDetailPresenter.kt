/*
 * Presenter for the lamp detail screen that runs its looping view animations, builds and starts
 * the lamp payment, and turns a successful payment into a created lamp. payLamp stores the lamp
 * being bought in pendingLamp and hands the PayParams to the configured click handler. The outcome
 * comes back through onActivityResult, which reads pendingLamp to call LampApi.createLamp, so
 * payLamp must run before that result arrives. The other methods fetch lamp details, open the wish
 * and effect dialogs, and drive two minute-by-minute countdown refreshes, each started once per
 * presenter.
 */
package oms.mmc.liba_md.mvp.presenter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.talvavan.pay.ActivityChecker
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import contract.LampDetailView
import app.callback2.JsonCallback
import app.callback2.StringCallback
import app.event.EventLogger
import app.event.LampApi
import app.event.PayPriceHelper
import app.guide.CouponUtils
import app.guide.FullScreenDialog
import app.guide.LampEffectDialog
import app.guide.LampEventDialog
import app.login.facade.LoginManager2
import almanac.ClickListener
import image.BitmapLoadCallback
import image.ImageLoader2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.gardanex.ErrorUtils
import net.sydalor.HttpResult
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.ext.getDrawableForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.ShareManager
import oms.mmc.liba_md.MdConfig
import oms.mmc.liba_md.R
import oms.mmc.liba_md.activity.GongYiWishActivity
import oms.mmc.liba_md.activity.SelreTorDetailActivity
import oms.mmc.liba_md.activity.WishActivity
import oms.mmc.liba_md.model.LampDetailBean
import oms.mmc.liba_md.model.LampDetailData
import oms.mmc.liba_md.model.PayLampData
import java.util.Collections

/**
 * Reports to a LampDetailView through mView and uses mActivity from the base presenter for every
 * call that needs a context, so those calls do nothing while mActivity is null.
 */
class SelreTorDetailPresenter :
    BaseSuperPresenter<LampDetailView>() {

    /**
     * Set by payLamp just before payment starts and read only in the payment success path of
     * onActivityResult; if it is still null when a success arrives, the coupon prize is still
     * requested but no lamp is created.
     */
    private var pendingLamp: PayLampData? = null

    /**
     * 灯旋转涌动(环状) 3500ms/圈
     */
    @SuppressLint("WrongConstant")
    fun doLightAnim(animView: View) {
        // Turns the view through a full 0 to 360 degree circle every 3500 ms at constant speed,
        // restarting from 0 forever; nothing here keeps the animator, so only the view's own
        // lifecycle ends it.
        val rotateAnim = ObjectAnimator.ofFloat(animView, View.ROTATION, 0f, 360f)
        rotateAnim.duration = 3500
        rotateAnim.interpolator = LinearInterpolator()
        rotateAnim.repeatMode = ObjectAnimator.RESTART
        rotateAnim.repeatCount = ObjectAnimator.INFINITE
        rotateAnim.start()
    }

    /**
     * 供品飘动
     */
    @SuppressLint("WrongConstant")
    fun doResAnim(animView: View) {
        // One cycle moves the view 25 px up, back, 25 px down and back, so it sways evenly around
        // its rest position.
        val objectAnimator = ObjectAnimator.ofFloat(
            animView, View.TRANSLATION_Y,
            0f, -25f, 0f, 25f, 0f
        )
        // Random length from 2000 up to just under 12000 ms, so several offerings animated
        // together drift out of step.
        objectAnimator.duration = 2000L + (10000 * Math.random()).toLong()
        objectAnimator.repeatMode = ObjectAnimator.RESTART
        objectAnimator.repeatCount = ObjectAnimator.INFINITE
        objectAnimator.interpolator = LinearInterpolator()
        // A random start delay of up to 2000 ms further staggers views that are started at the
        // same moment.
        objectAnimator.startDelay = (2000 * Math.random()).toLong()
        objectAnimator.start()
    }

    /**
     * 跳转心愿页面
     */
    fun goToWish(lampId: String, listId: String) {
        mActivity?.let {
            // Lamp id "22" opens GongYiWishActivity and every other id opens WishActivity; the
            // same choice is repeated after a first purchase in onActivityResult.
            val intent: Intent =
                if (lampId.equals("22")) Intent(
                    it,
                    GongYiWishActivity::class.java
                ) else Intent(it, WishActivity::class.java)
            intent.putExtra("listId", listId)
            // Request code 100 is what onActivityResult checks before asking the view to refresh
            // its data.
            it.startActivityForResult(intent, 100)
        }
    }

    /**
     * Handles two things on each result: the payment outcome, delayed and only on
     * SelreTorDetailActivity, and the wish page's return under request code 100.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        doUILaunch({
            mActivity?.let {
                if (it is SelreTorDetailActivity) {
                    // The launched coroutine does not hold up the code below it, so the
                    // requestCode 100 refresh runs at once while the payment handling waits 2000
                    // ms.
                    it.lifecycleScope.launch {
                        delay(2000)
                        // After the wait the activity may already be closing; skipping the payment
                        // handling then avoids showing loading or starting screens on a finishing
                        // activity.
                        if (!it.isFinishing) {
                            PayPriceHelper.handlePayResult(
                                requestCode,
                                resultCode,
                                data,
                                object : PayPriceHelper.PayResultListener {
                                    override fun onFail() {}

                                    override fun onSuccess(orderId: String) {
                                        // The prize request is made for every successful payment,
                                        // before and independent of whether a pending lamp exists.
                                        CouponUtils.getPrize(it) {
                                        }
                                        pendingLamp?.let { lamp ->
                                            mView?.showLoading(false)
                                            // Creates the lamp on the server from the payment's
                                            // order id plus the lamp id, list id, validity and
                                            // first-buy flag saved by payLamp.
                                            LampApi.createLamp(
                                                orderId,
                                                lamp.lampId,
                                                lamp.list_id,
                                                lamp.lampDetailPay.validity.toString(),
                                                lamp.isFirstBuy,
                                                object : StringCallback() {
                                                    override fun onError(response: HttpResult<String>?) {
                                                        super.onError(response)
                                                        mView?.hideLoading()
                                                        showToastExt(
                                                            it.getString(R.string.lj_md_unlock_fail)
                                                        )
                                                    }

                                                    override fun onFinish() {
                                                        super.onFinish()
                                                    }

                                                    // On success: toast, notify the click handler, drop
                                                    // the loading view, broadcast "qifumingdeng_update"
                                                    // so other screens can react, open the lamp list,
                                                    // and finally finish this detail screen.
                                                    override fun onSuccess(response: HttpResult<String>) {
                                                        showToastExt(
                                                            getStringForResExt(R.string.md_buy_success)
                                                        )
                                                        MdConfig.getInstance().mdClickHandler.paySuccess(
                                                            it
                                                        )
                                                        mView?.hideLoading()
                                                        val updateIntent = Intent()
                                                        updateIntent.action =
                                                            "qifumingdeng_update"
                                                        it.sendBroadcast(updateIntent)
                                                        MdConfig.getInstance().goToMingDeng(
                                                            it,
                                                            "",
                                                            1
                                                        )
                                                        // Only a first purchase moves straight on to the
                                                        // wish page, with needDaoLiang set to true; a
                                                        // renewal just closes this screen.
                                                        if (lamp.isFirstBuy) {
                                                            val intent =
                                                                if (lamp.lampId.equals(
                                                                        "22"
                                                                    )
                                                                ) Intent(
                                                                    it,
                                                                    GongYiWishActivity::class.java
                                                                ) else Intent(
                                                                    it,
                                                                    WishActivity::class.java
                                                                )
                                                            intent.putExtra(
                                                                "listId",
                                                                lamp.list_id
                                                            )
                                                            intent.putExtra("needDaoLiang", true)
                                                            it.startActivity(intent)
                                                        }
                                                        it.finish()
                                                    }
                                                }
                                            )
                                        }
                                    }
                                })
                        }
                    }
                }
                // Refreshes only when the wish page returned RESULT_OK together with a data
                // intent; a cancel or a null intent leaves the view as it is.
                if (requestCode == 100) {
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        mView?.refreshData()
                    }
                }
            }
        })
    }

    /**
     * @param payLampData 点灯对象
     * 点灯操作
     */
    fun payLamp(payLampData: PayLampData) {
        doUILaunch({
            mActivity?.let {
                val products: PayParams.Products = PayParams.Products()
                // VIP users are charged through the lamp's vip_pay_point_id; a missing user record
                // or a non-VIP user falls back to pay_point_id.
                products.id = if (LoginManager2.getMsgHandler()
                        .getUserInFo() != null && LoginManager2.getMsgHandler()
                        .getUserInFo().isVip
                )
                    payLampData.lampDetailPay.vip_pay_point_id
                else
                    payLampData.lampDetailPay.pay_point_id
                val jsonObject = JsonObject()
                // Passes getNeedTime a moment between 10,000 and 100,000 ms ahead of now; its
                // result becomes part of a generated list id.
                val needTime = ActivityChecker.getNeedTime(
                    System.currentTimeMillis() + (10000 * (1 + Math.random() * 9)).toLong()
                )
                // An existing list_id is kept, which matters for renewals; only a null id is
                // replaced by "MD" plus needTime, and the new id is written back into payLampData
                // so the later createLamp call uses it too.
                payLampData.list_id = payLampData.list_id ?: "MD$needTime"
                // These product parameters carry the validity, list id, lamp id and whether the
                // order creates a new lamp ("create") or extends one ("update").
                jsonObject.addProperty("_duration", payLampData.lampDetailPay.validity)
                jsonObject.addProperty("list_id", payLampData.list_id)
                jsonObject.addProperty("lamp_id", payLampData.lampId)
                if (payLampData.isFirstBuy)
                    jsonObject.addProperty("type", "create")
                else
                    jsonObject.addProperty("type", "update")
                products.parameters = jsonObject

                val recordModel = RecordModel()
                // The record id is the same list id that goes into the product parameters.
                recordModel.id = payLampData.list_id

                val payParams = PayParams.genPayParams(
                    it,
                    MdConfig.getInstance().appidV3,
                    "mingdeng",
                    "unique",
                    recordModel,
                    Collections.singletonList(products)
                )
                // A coupon rule is set only when the lamp lists a non-empty usable_coupon_id;
                // coupon use is enabled on every order regardless.
                if (!payLampData.lampDetailPay.usable_coupon_id.isNullOrEmpty()) {
                    payParams.couponRule = payLampData.lampDetailPay.usable_coupon_id
                }

                payParams.couponAppId = "4"
                payParams.isUseCoupon = true
                // This VIP check asks isLogin rather than the null test above, so product id and
                // subject/price are decided by separate conditions.
                if (LoginManager2.getMsgHandler()
                        .isLogin && LoginManager2.getMsgHandler().userInFo.isVip
                ) {
                    payParams.subject = payLampData.lampDetailPay.vip_buy_desc
                    // The price string is parsed with toFloatOrNull; a null or unparsable price,
                    // such as "abc", leaves the custom amount unset.
                    payLampData.lampDetailPay.vip_price?.toFloatOrNull()?.let { payParams.setCustomAmount(it) }
                } else {
                    payParams.subject = payLampData.lampDetailPay.buy_desc
                    payLampData.lampDetailPay.price?.toFloatOrNull()?.let { payParams.setCustomAmount(it) }
                }
                // Saved before handing off so the result path can find the lamp being paid for.
                pendingLamp = payLampData
                MdConfig.getInstance().mdClickHandler.pay(it, payParams)
            }
        })
    }

    /**
     * 获取灯图片的bitmap
     */
    fun requestImageData(mLampList: ArrayList<LampDetailData>) {
        mActivity?.let {
            doUILaunch({
                // Starts one bitmap load per lamp image in list order; neither callback acts on
                // the outcome.
                for (lamp in mLampList) {
                    ImageLoader2.getInstance().loadImageToBitmap(it, lamp.image, object : BitmapLoadCallback {
                        override fun onSuccess(bitmap: Bitmap?) {}
                        override fun onFail() {}
                    })
                }
            })
        }
    }

    fun requestLampDetail(lampId: String, listId: String?, userId: String) {
        // Every path ends in requestLampDetailFinish: either the data, or null with a message.
        LampApi.requestLampDetail(lampId, listId, userId, object : JsonCallback<LampDetailBean?>() {
            override fun onSuccess(response: HttpResult<LampDetailBean?>?) {
                val body = response?.body()
                val data = body?.data
                if (data != null) {
                    mView?.requestLampDetailFinish(data)
                } else {
                    // A reply without data shows the server's msg, or the generic data error
                    // string when msg is also missing.
                    mView?.requestLampDetailFinish(null, body?.msg ?: getStringForResExt(R.string.lingji_data_error))
                }
            }

            override fun onFinish() {
                super.onFinish()
                // Runs after success or error, so the loading view is cleared in both cases.
                mView?.hideLoading()
            }

            override fun onError(response: HttpResult<LampDetailBean?>?) {
                super.onError(response)
                // The message passed here comes from ErrorUtils and may itself be null.
                mView?.requestLampDetailFinish(
                    null, ErrorUtils.getErrorInfo(response)?.msg
                )
            }
        })
    }

    /**
     * 功效信息的提示
     */
    fun showEffectDialog(lampDetailData: LampDetailData) {
        mActivity?.let {
            val dialog = LampEffectDialog(it)
            // The dialog shows the lamp's profile, description, effect and target, and each
            // opening is logged under the lamp's name.
            dialog.setData(lampDetailData.profile, lampDetailData.desc, lampDetailData.effect, lampDetailData.target)
            dialog.show()
            EventLogger.onEvent("明灯_灯_功效：qfmd_lamp_detail_gongxiao", "点击：${lampDetailData.name}功效弹窗")
        }
    }

    /**
     * 公益灯分享弹窗
     */
    @SuppressLint("SetTextI18n")
    fun showGoodLightDialog() {
        mActivity?.let {
            val dialog = FullScreenDialog(it)
            // The dialog content is inflated from a layout each time this is called, so nothing
            // from an earlier dialog carries over.
            val v = LayoutInflater.from(it).inflate(R.layout.qfmd_gongyi_dialog, null, false)
            val ivHead = v.findViewById<ImageView>(R.id.iv_head)!!
            val ivClose = v.findViewById<ImageView>(R.id.iv_close)!!
            // The user's avatar is loaded as a round image only when logged in with a non-empty
            // avatar URL; otherwise the layout's default head image stays.
            if (LoginManager2.getMsgHandler()
                    .isLogin && !TextUtils.isEmpty(LoginManager2.getMsgHandler().userInFo.avatar)
            ) {
                ImageLoader2.getInstance().loadUrlImageToRound(
                    it,
                    LoginManager2.getMsgHandler().userInFo.avatar,
                    ivHead,
                    0
                )
            }
            v.findViewById<View>(R.id.tv_share)!!.setOnClickListener(object : ClickListener() {
                override fun onSingleClick(view: View) {
                    // The close icon is hidden only while createBitmap(v) builds the image to
                    // share and is made visible again right after.
                    ivClose.visibility = View.GONE
                    GongYiWishActivity.createBitmap(v).let { bit ->
                        ShareManager.showSharePhotoBitmap(it, bit, null, null)
                    }
                    ivClose.visibility = View.VISIBLE
                    EventLogger.onEvent(
                        "gongyideng_share2",
                        "详情页点击分享"
                    )
                }
            })
            ivClose.setOnClickListener(object : ClickListener() {
                override fun onSingleClick(view: View) {
                    dialog.dismiss()
                }
            })
            val llNum = v.findViewById<LinearLayout>(R.id.ly_num)!!
            // Cleared first so the digit row holds only the views added below.
            llNum.removeAllViews()
            // "0.0" splits into the three characters '0', '.', '0', so the loop inflates three
            // item views, one character each.
            val num = "0.0".toCharArray();
            for (index in num.indices) {
                val childInflate = LayoutInflater.from(it).inflate(R.layout.qfmd_gongyi_num_item, null, false)
                val tvNum = childInflate.findViewById<TextView>(R.id.tv_num)!!
                tvNum.text = "" + num[index]
                llNum.addView(childInflate)
            }
            dialog.setContentView(v)
            dialog.show()
        }
    }

    /**
     * 心愿弹窗
     */
    fun showWishDialog(lampDetailData: LampDetailData) {
        mActivity?.let {
            val dialog = LampEventDialog(it, lampDetailData)
            dialog.show()
        }
    }

    /**
     * 蜡烛动画
     */
    fun startCandleAnim(playImageView: ImageView) {
        // Six frames of 120 ms each give a 720 ms flicker loop.
        val animationDrawable = AnimationDrawable()
        animationDrawable.addFrame(
            getDrawableForResExt(R.drawable.lj_md_lz_1),
            120
        )
        animationDrawable.addFrame(
            getDrawableForResExt(R.drawable.lj_md_lz_2),
            120
        )
        animationDrawable.addFrame(
            getDrawableForResExt(R.drawable.lj_md_lz_3),
            120
        )
        animationDrawable.addFrame(
            getDrawableForResExt(R.drawable.lj_md_lz_4),
            120
        )
        animationDrawable.addFrame(
            getDrawableForResExt(R.drawable.lj_md_lz_5),
            120
        )
        animationDrawable.addFrame(
            getDrawableForResExt(R.drawable.lj_md_lz_6),
            120
        )
        // Not one-shot, so the frames repeat until the drawable is stopped.
        animationDrawable.isOneShot = false
        playImageView.setImageDrawable(animationDrawable)
        animationDrawable.start()
    }

    /**
     * Guards startDownCountTime; it is never reset, so the countdown runs at most once per
     * presenter.
     */
    private var downCountStarted = false

    /**
     * 每分钟刷新一次倒计时，共60次，只启动一次
     */
    fun startDownCountTime(endTime: Long) {
        // Later calls, even with a different endTime, are ignored once the countdown has started.
        if (!downCountStarted) {
            downCountStarted = true
            doUILaunch({
                var index = 0
                while (index < 60) {
                    // The view receives index 0 through 59 with the same endTime; each refresh is
                    // followed by a one-minute wait, so the sixtieth refresh comes 59 minutes
                    // after the first.
                    mView?.refreshDownCountTime(index, endTime)
                    index++
                    delay(1000L * 60)
                }
            })
        }
    }

    /**
     * Guards startGodCountTime in the same way, independent of downCountStarted, so both
     * countdowns can run at once.
     */
    private var godCountStarted = false

    /**
     * 每分钟刷新一次倒计时，共60次，只启动一次
     */
    fun startGodCountTime(endTime: Long) {
        if (!godCountStarted) {
            godCountStarted = true
            doUILaunch({
                var index = 0
                while (index < 60) {
                    // Same schedule as the other countdown: sixty refreshes one minute apart,
                    // passing index and the fixed endTime to refreshGodCountTime.
                    mView?.refreshGodCountTime(index, endTime)
                    index++
                    delay(1000L * 60)
                }
            })
        }
    }

}

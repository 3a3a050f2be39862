package oms.mmc.aldalor.power.main

import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.PointF
import android.view.View
import app.login.facade.LoginManager2
import util.isNotNull
import app.wish.binding.WishMainFragmentBinding
import app.offering.ApiConstants
import almanac.DeviceUtils
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import image.BitmapLoadCallback
import highlight.HighLightListener
import java.lang.reflect.Type
import net.gardanex.ErrorUtils
import oms.mmc.centerservice.bean.NormalNetBean
import oms.mmc.centerservice.manage.AnimationEventListener
import oms.mmc.centerservice.manage.CardAnimator
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore
import oms.mmc.lib_highlight.HighLightView
import oms.mmc.aldalor.R
import oms.mmc.aldalor.bean.WishCenterBean
import oms.mmc.aldalor.bean.WishNotifyBeanItem
import oms.mmc.aldalor.bean.WishUserTreeBean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class WishMainModel {

    internal class WishCardBitmapCallback(val binding:WishMainFragmentBinding) : BitmapLoadCallback {

        override fun onSuccess(bitmap: Bitmap?) {
            binding.vIvWishShowCard.setImageBitmap(bitmap)
            //飞卡片
            val startPoint =
                PointF(binding.vIvAldaLorBg.width.toFloat(), binding.vIvAldaLorBg.height  * 4f/5)
            val endPoint =
                PointF(binding.vIvAldaLorBg.width  / 2f - dp2pxExt(20f), binding.vIvAldaLorBg.height  / 2f)
            CardAnimator.doTranslationBesselAnim(
                binding.vFlWishCard,
                0,
                2000L,
                startPoint,
                endPoint,
                WishCardAnimatorListener(binding)
            )
        }

        override fun onFail() {
            // When loading fails, only a default image is shown and the fly-in animation is
            // skipped.
            binding.vIvWishShowCard.setImageResource(R.drawable.aldalor_default_ic)
        }

        /**
         * The card container is visible only while it is flying and is hidden again once the
         * animation ends.
         */
        class WishCardAnimatorListener(val binding:WishMainFragmentBinding) : AnimationEventListener {
            override fun onAnimationEnd(animation: Animator) {
                binding.vFlWishCard.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animator) {
                binding.vFlWishCard.visibility = View.VISIBLE
            }
        }
    }

    internal class WishGuideHighLightListener : HighLightListener {
        override fun onShow(highLightView: HighLightView) {

        }

        override fun onDismiss(highLightView: HighLightView) {
            // This flag is set only on dismiss, so the guide shows again if it is closed some
            // other way before being dismissed.
            MmkvStore.saveData("kv_lj_wish_main_is_show_guide", true)
        }
    }

    internal class WishCenterBeanToken : TypeToken<WishCenterBean>()

    //更新愿望  安装愿望  安装 更新二合一
    private suspend fun installHopeBean(
        item: WishNotifyBeanItem,
        outTime: Long
    ): CoroutineResultBean<String> {
        val params = HttpParams().apply {
            put("list_id", item.list_id)
            // -1 means no expiry: the expired_at field is sent only for any other value, so the
            // same endpoint serves both updating and installing a wish.
            if (outTime.isNotNull() && outTime != -1L) {
                put("expired_at", outTime)
            }
        }

        val netManager = PlusNetManager
        val headers = netManager.addCommonParams()

        val request = OkGo.post<String>(ApiConstants.ALDALOR_BASE_URL + "/api/v1/wish/user/update")
        return request.httpString(params, headers, 0)
    }


    private suspend fun sendHopeBean(): CoroutineResultBean<NormalNetBean> {
        val params = HttpParams().apply {
            // user_id is sent only when a non-empty id is present, so guest requests omit the
            // field instead of sending an empty value.
            if (!LoginManager2.getMsgHandler().getUserId().isNullOrEmpty()) put(
                "user_id",
                LoginManager2.getMsgHandler().getUserId()
            )
        }

        val netManager = PlusNetManager
        val headers = netManager.addCommonParams()
        val request = OkGo.get<NormalNetBean>(ApiConstants.ALDALOR_BASE_URL + "/api/v4/wish/sendPushWishUser")
        val type = object :
            TypeToken<NormalNetBean>() {}.type
        return request.awaitBean(type, params, headers)

    }

    private suspend fun userAldaLorBean(): CoroutineResultBean<WishUserTreeBean> {
        val params = HttpParams().apply {
            put("version", "v5")
            // The device id is always sent, so the tree can still be fetched for a user who is not
            // logged in.
            put("device_id", DeviceUtils.getUUID(BaseLingJiApplication.getContext()))
            if (!LoginManager2.getMsgHandler().getUserId().isNullOrEmpty()) put(
                "user_id",
                LoginManager2.getMsgHandler().getUserId()
            )
        }

        val netManager = PlusNetManager
        val headers = netManager.addCommonParams()
        val request = OkGo.get<WishUserTreeBean>(ApiConstants.ALDALOR_BASE_URL + "/api/v4/wish/getUserTree")
        val type = object :
            TypeToken<WishUserTreeBean>() {}.type
        return request.awaitBean(type, params, headers)

    }

    //同步执行请求，失败时返回带错误信息的结果
    private suspend fun <T> Request<T, *>.awaitBean(
        type: Type,
        httpParams: HttpParams,
        httpHeaders: HttpHeaders?
    ): CoroutineResultBean<T> = suspendCoroutine { continuation ->
        this.params(httpParams)
        if (httpHeaders != null) {
            this.headers(httpHeaders)
        }
        // The converter is built from the explicit Type because T is erased at runtime; the caller
        // passes a TypeToken type for the bean.
        this.converter(GsonResponseConverter<T>(type))
        // Every path below resumes the continuation exactly once, so the caller always gets a
        // result bean instead of an exception, even when the request throws.
        try {
            // execute() runs the request synchronously on the calling thread, so the coroutine is
            // suspended only until this call returns; callers must not run this on the main
            // thread.
            val response = this.adapt().execute()
            if (response != null) {
                // A successful status with an empty body counts as a failure, so a success result
                // never carries a null body.
                if (response.isSuccessful && response.body() != null) {
                    continuation.resume(CoroutineResultBean<T>(response.body(), true))
                } else {
                    val errorInfo = ErrorUtils.getErrorInfo(response)
                    continuation.resume(CoroutineResultBean<T>(null, false, errorInfo.msg, errorInfo.code))
                }
            } else {
                // A null response is reported with code -1 and the generic data error text, the
                // same as a thrown exception, so callers cannot tell those two cases apart.
                continuation.resume(
                    CoroutineResultBean<T>(
                        null,
                        false,
                        getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                        -1
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            continuation.resume(
                CoroutineResultBean<T>(
                    null,
                    false,
                    getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                    -1
                )
            )
        }
    }

}

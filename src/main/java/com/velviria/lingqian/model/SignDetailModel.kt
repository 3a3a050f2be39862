/*
 * Drives a fortune-stick draw screen: it loads the stick catalogue from the server, flattens it
 * into two lists, selects one entry, plays the shaking and drawing animation with a random stick
 * number, and then posts that number and opens the result screen. mIsOldUser decides which list
 * every selection reads, so it has to be set before an entry is chosen. requestData must finish
 * before doSign does anything, because doSign returns at once while mCurBean is still empty.
 * Network calls run off the main thread, and LiveData updates and callbacks happen back on the UI
 * side.
 */
package com.velviria.lingqian.model

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.MutableLiveData
import app.offering.ApiConstants
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.velviria.lingqian.R
import com.velviria.lingqian.activity.SignResultActivity
import com.velviria.lingqian.bean.SignBean
import com.velviria.lingqian.bean.SignDetailX
import com.velviria.lingqian.bean.SignSaveBean
import net.gardanex.ErrorUtils
import http.HttpClient
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import app.login.facade.LoginManager2
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.util.ChineseNumberUtils
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import almanac2.AppUtils

class SignDetailModel : BaseSuperXViewModel() {

    /**
     * Each list is requestData's flattened result, built from the "lao" and "xin" groups in that
     * order. checkCurGod reads only one of the two at a time.
     */
    val mOldList = MutableLiveData<List<SignDetailX>>()
    val mNewList = MutableLiveData<List<SignDetailX>>()
    /**
     * The selected entry. doSign takes its min, max and product_id from it.
     */
    val mCurBean = MutableLiveData<SignDetailX>()

    /**
     * Invoked with the requested index after mCurBean has been updated, whether or not that index
     * found an entry.
     */
    var mChooseCallback: ((Int) -> Unit)? = null
    /**
     * Seeded with the current time, so stick numbers differ from one ViewModel instance to the
     * next.
     */
    private var random = Random(System.currentTimeMillis())
    /**
     * Holds the localized label of the last drawn number, written in Chinese numerals.
     */
    val mSignNum = MutableLiveData<String>()

    /**
     * Starts false, so until refreshUserData runs every selection reads mNewList.
     */
    val mIsOldUser = MutableLiveData(false)

    fun checkCurGod(index: Int) {
        // The list is chosen again on every call, so flipping mIsOldUser changes what the same
        // index selects.
        mCurBean.value = if (mIsOldUser.value == true) {
            mOldList.value
        } else {
            mNewList.value
        }.getListItemExt(index)
        mChooseCallback?.invoke(index)
    }

    /**
     * Selects the last entry whose product id matches [god], or the first entry if none matches.
     */
    fun checkCurGod(god: String?) {
        // The index stays 0 when the active list is null as well as when nothing matches. A null
        // god matches entries whose product_id is null.
        var index = 0
        if (mIsOldUser.value == true) {
            mOldList.value?.forEachIndexed { i, item ->
                if (item.product_id == god) {
                    index = i
                }
            }
        } else {
            mNewList.value?.forEachIndexed { i, item ->
                if (item.product_id == god) {
                    index = i
                }
            }
        }
        checkCurGod(index)
    }

    /**
     * Spins the view one full turn every 3.5 s at constant speed with no end. The animator is not
     * stored, so nothing in this class can stop it.
     */
    @SuppressLint("WrongConstant")
    fun doLightAnim(animView: View) {
        val mAnim = ObjectAnimator.ofFloat(animView, View.ROTATION, 0f, 360f)
        mAnim.duration = 3500
        mAnim.interpolator = LinearInterpolator()
        mAnim.repeatMode = ValueAnimator.RESTART
        mAnim.repeatCount = ValueAnimator.INFINITE
        mAnim.start()
    }

    /**
     * The number is drawn before any animation starts and is captured for the end listener, so the
     * saved value is the one shown in mSignNum.
     */
    fun doSign(mTvSignedQt: View, mTvSignedQ: View, mTvSignUnsigned: View) {
        EventUtils.onEvent("灵签_点击摇签：v1024_qian_yaoqian")
        val bean = mCurBean.value ?: return
        // A missing bound counts as 0, so an entry with neither min nor max always draws 0.
        val max = bean.max ?: 0
        val min = bean.min ?: 0
        // Yields a value from min up to max, inclusive; with min 1 and max 33 that is 1..33.
        // Throws when max is less than min.
        val sign = random.nextInt(min, max + 1)
        mSignNum.value = getStringForResExt(R.string.lj_sign_format_dijiqian, ChineseNumberUtils.numberToChinese(sign))

        // Both animated views become visible but transparent, so they take part in layout before
        // fading in.
        mTvSignedQt.visibility = View.VISIBLE
        mTvSignedQt.alpha = 0f

        mTvSignedQ.visibility = View.VISIBLE
        mTvSignedQ.alpha = 0f

        // The undrawn state is hidden for the whole sequence and restored in onAnimationEnd.
        mTvSignUnsigned.visibility = View.GONE

        // The stick rises 120 dp while the holder fades out, then settles back to 60 dp above its
        // start while it grows.
        val aniQFliyUp = ObjectAnimator.ofFloat(mTvSignedQ, View.TRANSLATION_Y, 0f, -dp2pxExt(120f).toFloat())
        aniQFliyUp.duration = 1000
        val aniQFliyDown = ObjectAnimator.ofFloat(mTvSignedQ, View.TRANSLATION_Y, -dp2pxExt(120f).toFloat(), -dp2pxExt(60f).toFloat())
        aniQFliyDown.duration = 2000
        val aniQScaleX = ObjectAnimator.ofFloat(mTvSignedQ, View.SCALE_X, 1f, 1.4f)
        aniQScaleX.duration = 2000
        val aniQScaleY = ObjectAnimator.ofFloat(mTvSignedQ, View.SCALE_Y, 1f, 1.4f)
        aniQScaleY.duration = 2000
        val aniQAlpha = ObjectAnimator.ofFloat(mTvSignedQ, View.ALPHA, 0f, 1f)
        aniQAlpha.duration = 500

        val aniQtAlpha = ObjectAnimator.ofFloat(mTvSignedQt, View.ALPHA, 0f, 1f)
        aniQtAlpha.duration = 500
        val aniQtAlphaDismiss = ObjectAnimator.ofFloat(mTvSignedQt, View.ALPHA, 1f, 0f)
        aniQtAlphaDismiss.duration = 500
        val aniQtScaleX = ObjectAnimator.ofFloat(mTvSignedQt, View.SCALE_X, 0.5f, 1f)
        aniQtScaleX.duration = 500
        val aniQtScaleY = ObjectAnimator.ofFloat(mTvSignedQt, View.SCALE_Y, 0.5f, 1f)
        aniQtScaleY.duration = 500
        val aniQtRotate = ObjectAnimator.ofFloat(mTvSignedQt, View.ROTATION, 0f, -30f, 30f, -30f, 30f, 0f)
        aniQtRotate.duration = 3000

        val aniSetAppear = AnimatorSet()
        aniSetAppear.playTogether(aniQtAlpha, aniQtScaleX, aniQtScaleY)


        val aniSet = AnimatorSet()
        val aniSetDismiss = AnimatorSet()
        val aniSetQFly = AnimatorSet()
        aniSetQFly.playTogether(aniQFliyDown, aniQScaleX, aniQScaleY)
        aniSetDismiss.playTogether(aniQtAlphaDismiss, aniQFliyUp)
        // The phases run one after another: appear 500 ms, shake 3000 ms, stick fade-in 500 ms,
        // dismiss 1000 ms (its longest child), fly 2000 ms. That makes 7000 ms before saving.
        aniSet.playSequentially(aniSetAppear, aniQtRotate, aniQAlpha, aniSetDismiss, aniSetQFly)
        aniSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Resets the three views to the undrawn state so the draw can be repeated, then
            // records the result.
            override fun onAnimationEnd(animation: Animator) {
                mTvSignUnsigned.visibility = View.VISIBLE
                mTvSignedQt.visibility = View.GONE
                mTvSignedQ.visibility = View.GONE

                // Uses the bean captured at the start, so changing the selection during the
                // animation does not change what is saved.
                saveSign(sign, bean.product_id)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        aniSet.start()
    }

    fun refreshUserData() {
        // Must run before checkCurGod in requestData, because that selection reads this flag to
        // pick a list.
        mIsOldUser.value = !AppUtils.isInstallNDayTime(3)
    }

    /**
     * Calls back with (true, null) after the lists are stored and an entry is selected. It calls
     * back with false and a message when the response carries no data.
     */
    fun requestData(type: String?, callback: (Boolean, String?) -> Unit) {
        doUILaunchX {
            val bean = doIOAsyncAndAwaitX {
                val params = HttpParams()
                params.put("version", "v4")
                val httpHeaders = PlusNetManager.addCommonParams()
                val request = HttpClient.get<SignBean>(ApiConstants.LING_QIAN_LIST)
                // Wraps the blocking execute call so that every branch resumes exactly once, with
                // either a body or an error message. An exception becomes a failed result instead
                // of reaching the coroutine.
                suspendCoroutine<CoroutineResultBean<SignBean>> { continuation ->
                    val responseType = object : TypeToken<SignBean>() {}.type
                    request.params(params)
                    if (httpHeaders != null) {
                        request.headers(httpHeaders)
                    }
                    // A cached copy is used when one exists, and the network is asked only
                    // otherwise. Cached data is kept for 2 hours, which is 7,200,000 ms.
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    request.cacheTime(TimeUnit.HOURS.toMillis(2))
                    request.converter(GsonResponseConverter(responseType))
                    try {
                        val response = request.adapt().execute()
                        if (response != null) {
                            if (response.isSuccessful && response.body() != null) {
                                continuation.resume(CoroutineResultBean(response.body(), true))
                            } else {
                                val errorInfo = ErrorUtils.getErrorInfo(response)
                                continuation.resume(CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code))
                            }
                        } else {
                            continuation.resume(
                                CoroutineResultBean(
                                    null, false,
                                    getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error), -1
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continuation.resume(
                            CoroutineResultBean(
                                null, false,
                                getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error), -1
                            )
                        )
                    }
                }
            }
            // The server's own msg is preferred. When there is no body, the message built in the
            // IO block is used.
            if (bean.bean?.data == null) {
                callback(false, bean.bean?.msg ?: bean.msg)
                return@doUILaunchX
            }
            val oldList = mutableListOf<SignDetailX>()
            // Groups whose list is null are skipped. Entries keep the server's order, so an index
            // means the same thing in both the stored list and checkCurGod.
            bean.bean?.data?.lao?.forEach {
                it.list?.let {
                    oldList.addAll(it)
                }
            }
            mOldList.value = oldList
            val newList = mutableListOf<SignDetailX>()
            bean.bean?.data?.xin?.forEach {
                it.list?.let {
                    newList.addAll(it)
                }
            }
            mNewList.value = newList
            refreshUserData()
            // type may be null or unknown, and in that case the first entry of the active list is
            // selected.
            checkCurGod(type)
            callback(true, null)
        }
    }

    /**
     * Posts one draw record with the stick number and the entry's product_id as its type. The user
     * ID comes from the login handler at the time of the call.
     */
    fun saveSign(signCount: Int, signType: String?) {
        doUILaunchX {
            // Shown before the request starts so the user sees progress during the network round
            // trip.
            showToastExt(getStringForResExt(R.string.lj_sign_jieqianzhong))
            val bean = doIOAsyncAndAwaitX {
                val params = HttpParams()
                params.put("type", signType)
                params.put("num", signCount)
                params.put("userId", LoginManager2.getMsgHandler().getUserId())
                params.put("orderId", "")
                val httpHeaders = PlusNetManager.addCommonParams()
                val request = HttpClient.post<SignSaveBean>(ApiConstants.NEW_BASE_URL_V3 + "qianwen/record")
                suspendCoroutine<CoroutineResultBean<SignSaveBean>> { continuation ->
                    val responseType = object : TypeToken<SignSaveBean>() {}.type
                    request.params(params)
                    if (httpHeaders != null) {
                        request.headers(httpHeaders)
                    }
                    request.converter(GsonResponseConverter(responseType))
                    try {
                        val response = request.adapt().execute()
                        if (response != null) {
                            if (response.isSuccessful && response.body() != null) {
                                continuation.resume(CoroutineResultBean(response.body(), true))
                            } else {
                                val errorInfo = ErrorUtils.getErrorInfo(response)
                                continuation.resume(CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code))
                            }
                        } else {
                            continuation.resume(
                                CoroutineResultBean(
                                    null, false,
                                    getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error), -1
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continuation.resume(
                            CoroutineResultBean(
                                null, false,
                                getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error), -1
                            )
                        )
                    }
                }
            }
            // An HTTP success alone is not enough. The body's code must equal the string "200"
            // before the result screen opens; otherwise the server or wrapper message is shown as
            // a toast.
            if (bean.bean?.code == "200") {
                SignResultActivity.startActivity(getActivity(), signCount, signType);
            } else {
                showToastExt(bean.bean?.msg ?: bean.msg)
            }
        }
    }

}

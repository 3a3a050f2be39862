/*
 * Loads the tarot daily task, sign-in result and weekly fortune over PlusNetManager. Each JSON
 * body is parsed with JsonParser and its inner data object is handed to the view, or a
 * lingji_data_error toast is shown when data is missing or the request fails. Each request hides
 * loading in onFinish. The same class runs the tarot screen's view animations and starts, pauses
 * or stops MusicService. Both view and activity may be null, so every use goes through ?. or a
 * null check.
 */
package app.tarot.presenter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.callback2.StringCallback
import app.tarot.view.TaLuoPresenter
import com.talvavan.pay.http.JsonParser
import net.gardanex.ErrorUtils
import net.sydalor.HttpResult
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.ResourceHelper
import oms.mmc.liba_power.R
import oms.mmc.liba_power.tarot.bean.TaLuoDayBean
import oms.mmc.liba_power.tarot.bean.TaLuoDayData
import oms.mmc.liba_power.tarot.bean.TaLuoDaySignBean
import oms.mmc.liba_power.tarot.bean.TaLuoDaySignData
import oms.mmc.liba_power.tarot.bean.TaLuoWeekBean
import oms.mmc.liba_power.tarot.bean.TaLuoWeekBeanData
import oms.mmc.liba_power.tarot.service.MusicService

// 塔罗presenter
class TaLuoPresenterImpl : TaLuoPresenter() {

    /**
     * 请求塔罗的每日任务
     */
    override fun requestTaLuoDayData() {
        // The default user record id selects whose daily task is fetched.
        val userid = LJUserManage.getDefaultUserRecord().id
        PlusNetManager.requestTaLuoDayData(userid, object : StringCallback() {
            // 缓存返回时按请求成功处理
            override fun onCacheSuccess(response: HttpResult<String>?) {
                super.onCacheSuccess(response)
                onSuccess(response)
            }

            override fun onSuccess(response: HttpResult<String>?) {
                // A null response or null body returns silently with no toast; only a parsed bean
                // without data reaches the error toast.
                response ?: return
                val body = response.body() ?: return
                val bean: TaLuoDayBean? = JsonParser.fromJson(body, TaLuoDayBean::class.java)
                // With ?. a null bean and a bean whose data is null both take the toast branch.
                val data: TaLuoDayData? = bean?.data
                if (data != null) {
                    view?.requestTaLuoDayDataSuccess(data)
                } else {
                    view?.showToast(ResourceHelper.getString(R.string.lingji_data_error))
                }
            }

            // 请求失败
            override fun onError(response: HttpResult<String>?) {
                super.onError(response)
                // The ErrorUtils message is passed as a format argument to lingji_data_error; when
                // getErrorInfo returns null, null is passed in its place.
                view?.showToast(ResourceHelper.getString(R.string.lingji_data_error, ErrorUtils.getErrorInfo(response)?.msg))
            }

            // 结束
            override fun onFinish() {
                super.onFinish()
                // Loading is hidden here rather than in onSuccess or onError, so one place covers
                // both outcomes.
                view?.hideLoading()
            }
        })
    }

    /**
     * 请求塔罗签到状态
     */
    override fun requestTaLuoDaySignStatus() {

    }

    /**
     * 请求塔罗签到
     */
    override fun requestTaLuoDaySign() {
        // Unlike the day and week requests, no user id is sent and onCacheSuccess is not
        // overridden.
        PlusNetManager.requestTaLuoDaySign(object : StringCallback() {
            override fun onSuccess(response: HttpResult<String>?) {
                response ?: return
                val body = response.body() ?: return
                val taLuoDaySignBean: TaLuoDaySignBean? = JsonParser.fromJson(body, TaLuoDaySignBean::class.java)
                if (taLuoDaySignBean != null) {
                    // The code is compared as a string: "200" with data calls the view, "200"
                    // without data gives the plain toast, and any other code, say "500", gives the
                    // toast formatted with the bean's msg.
                    if (taLuoDaySignBean.code == "200") {
                        val dataBean: TaLuoDaySignData? = taLuoDaySignBean.data
                        if (dataBean != null) {
                            view?.requestTaLuoDaySignSuccess(dataBean)
                        } else {
                            view?.showToast(ResourceHelper.getString(R.string.lingji_data_error))
                        }
                    } else {
                        view?.showToast(ResourceHelper.getString(R.string.lingji_data_error, taLuoDaySignBean.msg))
                    }
                } else {
                    view?.showToast(ResourceHelper.getString(R.string.lingji_data_error))
                }
            }

            override fun onError(response: HttpResult<String>?) {
                super.onError(response)
                view?.showToast(ResourceHelper.getString(R.string.lingji_data_error, ErrorUtils.getErrorInfo(response)?.msg))
            }

            override fun onFinish() {
                super.onFinish()
                view?.hideLoading()
            }
        })
    }

    /**
     * 请求塔罗周期运势
     */
    override fun requestTaLuoWeekData() {
        val userId = LJUserManage.getDefaultUserRecord().id
        PlusNetManager.requestTaLuoWeekData(userId, object : StringCallback() {
            // 缓存返回时按请求成功处理
            override fun onCacheSuccess(response: HttpResult<String>?) {
                super.onCacheSuccess(response)
                onSuccess(response)
            }

            override fun onSuccess(response: HttpResult<String>?) {
                response ?: return
                val body = response.body() ?: return
                val bean: TaLuoWeekBean? = JsonParser.fromJson(body, TaLuoWeekBean::class.java)
                val data: TaLuoWeekBeanData? = bean?.data
                if (data != null) {
                    view?.requestTaLuoWeekDataSuccess(data)
                } else {
                    view?.showToast(ResourceHelper.getString(R.string.lingji_data_error))
                }
            }

            // 请求失败
            override fun onError(response: HttpResult<String>?) {
                super.onError(response)
                view?.showToast(ResourceHelper.getString(R.string.lingji_data_error, ErrorUtils.getErrorInfo(response)?.msg))
            }

            override fun onFinish() {
                super.onFinish()
                view?.hideLoading()
            }
        })
    }


    // 卡动画
    override fun doCardAnimator(animatorView: View) {
        // The scale runs 1.0 to 1.1 and back, so the card swells by a tenth at mid-animation and
        // returns to its size, while RotationY below turns it one full spin.
        val scaleXAnim: ObjectAnimator = ObjectAnimator.ofFloat(animatorView, "ScaleX", 1.0f, 1.1f, 1.0f)
        val scaleYAnim: ObjectAnimator = ObjectAnimator.ofFloat(animatorView, "ScaleY", 1.0f, 1.1f, 1.0f)
        val alphaAnim: ObjectAnimator = ObjectAnimator.ofFloat(animatorView, "Alpha", 1f, 0.8f, 1f)
        val scaleRotation: ObjectAnimator = ObjectAnimator.ofFloat(animatorView, "RotationY", 0f, 360f)

        val set = AnimatorSet()
        // The three animators run together under the set's 2000 ms duration, so swell and spin end
        // at the same moment.
        set.playTogether(scaleRotation, scaleXAnim, scaleYAnim)
        set.duration = 2000
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Android also calls onAnimationEnd after a cancel, so doCardAnimatorFinish fires
                // for a cancelled animation too, provided the view is non-null.
                view?.doCardAnimatorFinish()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        set.start()
    }

    // 气泡动画
    @SuppressLint("WrongConstant")
    override fun doBubbleAnimator(animatorView: View) {
        // The view drifts 25 px up, back, 25 px down and back over 5000 ms, about 1250 ms per leg;
        // the path starts and ends at 0, so each loop from repeatCount INFINITE joins without a
        // jump.
        val anim = ObjectAnimator.ofFloat(animatorView, "TranslationY", 0F, -25F, 0F, 25F, 0F)
        anim.duration = 5000
        anim.repeatMode = ValueAnimator.INFINITE
        anim.repeatCount = ValueAnimator.INFINITE
        anim.interpolator = AccelerateDecelerateInterpolator()
        // With auto-cancel, starting another ObjectAnimator on the same view and property cancels
        // this one, so repeated calls do not stack loops.
        anim.setAutoCancel(true)
        anim.start()
    }

    // 透明呼吸
    @SuppressLint("WrongConstant")
    override fun doAlphaLoopAnimator(animatorView: View, innerAlpha: Float, outerAlpha: Float) {
        // Alpha goes outer to inner and back every 2500 ms: with innerAlpha 1 and outerAlpha 0.3
        // the view starts at 0.3, reaches 1 at 1250 ms and returns to 0.3, looping forever.
        val anim = ObjectAnimator.ofFloat(animatorView, "Alpha", outerAlpha, innerAlpha, outerAlpha)
        anim.duration = 2500
        anim.repeatMode = ValueAnimator.INFINITE
        anim.repeatCount = ValueAnimator.INFINITE
        anim.setAutoCancel(true)
        anim.start()
    }

    // 透明动画
    override fun doAlphaAnimator(animatorView: View, isShow: Boolean) {
        // isShow true fades from 1 to 0 and isShow false fades from 0 to 1, each over 500 ms.
        val animator = ObjectAnimator.ofFloat(animatorView, "Alpha", if (isShow) 1f else 0f, if (isShow) 0f else 1f)
        animator.duration = 500
        animator.setAutoCancel(true)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The end state is set only while the presenter's view is non-null: after the fade
                // to 0 the view becomes INVISIBLE and disabled, after the fade to 1 VISIBLE and
                // enabled; a cancel also reaches here, so the end state still applies.
                if (view != null) {
                    if (isShow) {
                        animatorView.visibility = View.INVISIBLE
                        animatorView.isEnabled = false
                    } else {
                        animatorView.visibility = View.VISIBLE
                        animatorView.isEnabled = true
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                // Making the view visible at start lets a fade from 0 be seen even if it began
                // INVISIBLE.
                animatorView.visibility = View.VISIBLE
            }
        })
        animator.start()
    }


    /**
     * 播放音乐
     *
     * @param musicType 1 播放，0 暂停，其他值停止
     * @param url
     */
    override fun doMusic(musicType: Int, url: String) {
        // Any exception from building the intent or from startService or stopService is printed
        // and swallowed, so the caller gets no failure signal.
        try {
            activity?.let {
                var serviceIntent: Intent? = null
                when (musicType) {
                    1 -> {
                        // 开始播放
                        serviceIntent = Intent(it, MusicService::class.java)
                        serviceIntent.putExtra("key_music_is_loop", true)
                        serviceIntent.putExtra("key_play_music_state", MusicService.STATE_MUSIC_PLAY)
                        serviceIntent.putExtra("key_play_music_url", url)
                    }
                    0 -> {
                        // 暂停播放
                        serviceIntent = Intent(it, MusicService::class.java)
                        serviceIntent.putExtra("key_music_is_loop", true)
                        serviceIntent.putExtra("key_play_music_state", MusicService.STATE_MUSIC_PAUSE)
                    }
                    else -> {
                        // 停止播放
                        it.stopService(Intent(it, MusicService::class.java))
                        // Returning here skips the startService call below, so a stop never
                        // restarts the service.
                        return
                    }
                }
                if (serviceIntent != null) {
                    it.startService(serviceIntent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

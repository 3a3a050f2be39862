/*
 * Runs a timed screen's presenter: it fades views in and out, bobs one view endlessly, drives
 * background music by sending intents to MusicService, and counts down on a shared scheduled pool.
 * Two network calls, load and finish, pass results to the view and hide its loading state when
 * they end. remainingSeconds survives stopCountTime, so startCountTime with reset false resumes
 * where it stopped.
 */
package oms.mmc.mvp.presenter

import almanac.Logger
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Intent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.api.RequestApi
import app.callback2.JsonCallback
import app.login.facade.LoginManager2 as LoginManager
import app.daltevel.DalteVelPresenter as BaseZuoChanPresenter
import net.sydalor.HttpResult
import oms.mmc.fortunetelling.baselibrary.util.ThreadPoolManager
import oms.mmc.qifumainview.bean.DalteVelBean
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class DalteVelPresenter : BaseZuoChanPresenter() {

    /**
     * Written by the pool thread on each tick and read on the UI thread when the tick is posted.
     */
    private var remainingSeconds: Long = 0//剩余静心的时间
    private var countdownFuture: ScheduledFuture<*>? = null //线程池返回的“倒计时”句柄，用于取消倒计时线程

    /**
     * Any action other than 0 or 1 falls to doMusic's stop branch, so 2 stops playback and the
     * resource id is ignored.
     */
    override fun detachView() {
        //离开界面，停止音乐
        doMusic(2, 0)
        super.detachView()
    }

    override fun doAlphaAnimator(animatorView: View, hide: Boolean, listener: OnFinishListener?) {
        //渐变动画
        ObjectAnimator.ofFloat(animatorView, "Alpha", if (hide) 1f else 0f, if (hide) 0f else 1f).apply {
            duration = 500
            // When this starts, a running ObjectAnimator on the same view and property is
            // cancelled, which reaches that animator's onAnimationCancel.
            setAutoCancel(true)
            addListener(AlphaAnimatorListener(animatorView, hide, listener))
            start()
        }
    }

    /**
     * Shows the view as the fade starts; on end it resets alpha to 1 and sets the final
     * visibility, so a hidden view is GONE yet opaque for its next show, while cancel only
     * notifies the listener.
     */
    class AlphaAnimatorListener(private val view: View,
                                private val hide: Boolean,
                                private val listener: OnFinishListener?
    ) : Animator.AnimatorListener{
        override fun onAnimationRepeat(animation: Animator) { }

        override fun onAnimationEnd(animation: Animator) {
            view.alpha = 1F
            view.visibility = if (hide) View.GONE else View.VISIBLE
            if (listener != null){
                listener.onFinish()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            if (listener != null){
                listener.onFinish()
            }
        }

        override fun onAnimationStart(animation: Animator) {
            view.visibility = View.VISIBLE
        }

    }

    @SuppressLint("WrongConstant")
    override fun doMonkAnimator(animatorView: View) {
        //动画
        ObjectAnimator.ofFloat(animatorView,"TranslationY",0f,-25f,0f,25f,0f).apply {
            // One 5000 ms cycle moves up 25 px, back, down 25 px and back, ending where it began
            // so repeats join seamlessly.
            duration = 5000
            repeatMode = ValueAnimator.INFINITE
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
            setAutoCancel(true)
            start()
        }
    }

    /**
     * Action 0 pauses, 1 plays the raw resource musicResId, and anything else stops; loop is
     * always off, and nothing is sent when activity is null.
     */
    override fun doMusic(action: Int, musicResId : Int){
        activity?.apply {
            Intent(this, MusicService::class.java).apply {
                //是否循环播放
                putExtra("key_music_is_loop", false)
                when (action) {
                    0 -> {
                        //暂停播放
                        putExtra("key_play_music_state", MusicService.STATE_MUSIC_PAUSE)
                    }
                    1 -> {
                        //播放本地音乐
                        //Android.resourse://包名/ 资源id
                        putExtra("key_play_music_state", MusicService.STATE_MUSIC_PLAY)
                        putExtra("key_play_music_url",
                                "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${packageName}/${musicResId}")
                    }
                    else -> {
                        //停止播放
                        putExtra("key_play_music_state", MusicService.STATE_MUSIC_STOP)
                    }
                }
                // startService can throw; the failure is logged and swallowed so the caller
                // carries on.
                try {
                    startService(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (e.localizedMessage != null) {
                        Logger.e("日志", e.localizedMessage)
                    }
                }
            }
        }

    }

    /**
     * Only a logged-in user triggers a request: true with data when the body holds it, false on an
     * empty body or error, and hideLoading from onFinish in both cases.
     */
    override fun requestDalteVelData() {
        if (LoginManager.getMsgHandler().isLogin) {
            RequestApi.getInstance().getDalteVelData(LoginManager.getMsgHandler().userId,"75",object : JsonCallback<DalteVelBean>(){
                override fun onSuccess(result: HttpResult<DalteVelBean>?) {
                    val data = result?.body()?.data
                    if (data != null) {
                        view?.requestDalteVelDataResult(true, data)
                    } else {
                        view?.requestDalteVelDataResult(false)
                    }
                }

                override fun onError(result: HttpResult<DalteVelBean>?) {
                    super.onError(result)
                    view?.requestDalteVelDataResult(false)
                }

                override fun onFinish() {
                    super.onFinish()
                    view?.hideLoading()
                }
            })
        }
    }

    /**
     * Success needs the response code to be exactly "1"; any other code, a null body or an error
     * reports false.
     */
    override fun requestDalteVelFinish(minute: String) {
        if (LoginManager.getMsgHandler().isLogin) {
            RequestApi.getInstance().getDalteVelFinish(LoginManager.getMsgHandler().userId,"75",minute,object : JsonCallback<DalteVelBean>(){
                override fun onSuccess(result: HttpResult<DalteVelBean>?) {
                    if ("1" == result?.body()?.code) {
                        view?.requestDalteVelFinishResult(true)
                    } else {
                        view?.requestDalteVelFinishResult(false)
                    }
                }

                override fun onError(result: HttpResult<DalteVelBean>?) {
                    super.onError(result)
                    view?.requestDalteVelFinishResult(false)
                }

                override fun onFinish() {
                    super.onFinish()
                    view?.hideLoading()
                }
            })

        } else {
            // Not logged in reports failure at once; requestDalteVelData instead reports nothing in
            // that case.
            view?.requestDalteVelFinishResult(false)
        }
    }

    /**
     * Example: reset with 3 reports 2, 1 and 0 at one-second steps, then the fourth tick drops to
     * -1, clamps to 0 and cancels itself without reporting; an earlier task is cancelled first so
     * only one ticks.
     */
    override fun startCountTime(reset: Boolean, second: Long) {
        if (reset) {
            remainingSeconds = second
        }
        if (remainingSeconds <= 0) {
            view?.countTime(remainingSeconds)
        }
        countdownFuture?.cancel(true)
        countdownFuture = ThreadPoolManager.getInstance().scheduledThreadPool.scheduleAtFixedRate({
            remainingSeconds--
            if (remainingSeconds < 0) {
                remainingSeconds = 0
                countdownFuture?.cancel(true)
                return@scheduleAtFixedRate
            }
            // Ticks run on a pool thread, so the view update is posted to the UI thread.
            ThreadPoolManager.runOnUiThread(activity, Runnable {
                view?.countTime(remainingSeconds)
            })
        }, 1, 1, TimeUnit.SECONDS)
    }

    override fun stopCountTime() {
        // remainingSeconds is kept, so startCountTime(false, ...) resumes the count.
        countdownFuture?.cancel(true)
    }

    //动画结束回调
    interface OnFinishListener {
        fun onFinish()
    }

}

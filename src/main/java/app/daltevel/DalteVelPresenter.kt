package app.daltevel

import android.view.View
import oms.mmc.fortunetelling.baselibrary.base.BasePresenter
import oms.mmc.mvp.presenter.DalteVelPresenter.OnFinishListener

// 坐禅
abstract class DalteVelPresenter : BasePresenter<DalteVelView>() {

    /**
     * 获取坐禅数据
     */
    abstract fun requestDalteVelData()

    /**
     * 请求完成坐禅
     */
    abstract fun requestDalteVelFinish(guid: String)

    /**
     * 执行木鱼动画
     */
    abstract fun doMonkAnimator(animatorView: View) // 木鱼动画


    /**
     * 执行透明度动画
     */
    abstract fun doAlphaAnimator(animatorView: View, isShow: Boolean, onFinishListener: OnFinishListener? = null) // 透明度动画

    /**
     * 执行音乐的播放
     */
    abstract fun doMusic(musicType: Int, actionChange: Int)

    /**
     * 开始倒计时
     */
    abstract fun startCountTime(isZenReset: Boolean, mCountTime: Long)


    /**
     * Stops the countdown started by startCountTime; no result is reported through DalteVelView.
     */
    abstract fun stopCountTime()

}

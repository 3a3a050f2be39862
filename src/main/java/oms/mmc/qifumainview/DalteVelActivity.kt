/*
 * Runs a timed session screen: the user picks a length in a dialog, the presenter counts down and
 * calls back into countTime, and on reaching zero the activity reports the finish and shows a
 * result dialog. The isCounting flag is the switch that updatePlayState reads to start or stop the
 * countdown, the start sound and the keep-screen-on flag, so each path sets the flag first and
 * then calls updatePlayState. Today's completed count comes from the presenter for a logged-in
 * user, or from a date-keyed preference otherwise, and the finish dialog writes the next value
 * back the same way. Leaving while counting is intercepted by finish, which pauses and asks
 * whether to continue or exit.
 */
package oms.mmc.qifumainview

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.view.View
import android.view.WindowManager
import app.databinding.DaltevelBinding
import app.login.facade.LoginManager2
import app.router2.ProviderBridge
import app.daltevel.DalteVelPresenter
import app.daltevel.DalteVelView
import almanac.ClickListener
import almanac.Logger
import almanac.PreferenceHelper
import analytics.AnalyticsUtil
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingView
import oms.mmc.fortunetelling.baselibrary.manage.ShareManager
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.baselibrary.util.ThreadPoolManager
import oms.mmc.lingji.plug.R
import oms.mmc.mvp.presenter.DalteVelPresenter as DalteVelPresenterImpl
import oms.mmc.qifumainview.bean.DalteVelData
import oms.mmc.qifumainview.view.PauseDialog
import oms.mmc.qifumainview.view.DalteVelChangeTimeDialog
import oms.mmc.qifumainview.view.DalteVelFinishDialog

class DalteVelActivity : BaseViewBindingView<DaltevelBinding, DalteVelView, DalteVelPresenter>(), DalteVelView {

    var audioManager: AudioManager? = null

    var isVoiceOn = false
    var isCounting = false
    /**
     * Sessions already completed today; the finish dialog shows and stores todayCount + 1, and
     * this field itself is not incremented.
     */
    var todayCount = 0
    /**
     * Session length in seconds, five minutes until the time dialog changes it; it is divided by
     * 60 for reporting, so 90 becomes 1 minute.
     */
    var durationSeconds = 300L
    /**
     * Last value passed to countTime, handed to the pause dialog so it can show what is left.
     */
    var remainingMillis = 0L

    override fun configViewBinding(): DaltevelBinding = DaltevelBinding.inflate(layoutInflater)

    override fun createPresenter(): DalteVelPresenter {
        return DalteVelPresenterImpl()
    }

    override fun createView(): DalteVelView {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.lingji_plug_activity_daltevel
    }

    override fun initData() {
        // Guests read the count from a preference whose key ends with today's short date, so a new
        // day finds no key and starts at 0; logged-in users get it later through
        // requestDalteVelDataResult.
        if (!LoginManager2.getMsgHandler().isLogin()) {
            todayCount = PreferenceHelper.get(this, "sp_lingji_daltevel_today" + DateUtil.getNowDateShort(), 0) as Int
        } else {
            showLoading(null)
            presenter?.requestDalteVelData()
        }

        presenter?.doMonkAnimator(viewBinding.vIvMonk)
    }

    override fun initListener() {
        viewBinding.vIvBack.setOnClickListener(clickListener)
        viewBinding.vIvPlay.setOnClickListener(clickListener)
        viewBinding.vIvSetting.setOnClickListener(clickListener)
        viewBinding.vTvStart.setOnClickListener(clickListener)
        viewBinding.vIvVoice.setOnClickListener(clickListener)
    }

    override fun initView() {
        requestTopView(false)

        audioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager

        viewBinding.vTvTime.text = formatTime(durationSeconds)

        updateVoice()
    }

    override fun loadDataFail() {
    }

    val clickListener: ClickListener = object : ClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                R.id.vIvBack -> finish()
                R.id.vIvPlay -> {
                    if (isCounting) {
                        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v1023_qifu_xiuxing_mrxxzs_mskszc_stop", "all")
                    }
                    // Flipping the flag and calling updatePlayState(false) either stops the
                    // countdown or resumes it without the first-start flag.
                    isCounting = !isCounting
                    updatePlayState(false)
                }
                R.id.vIvSetting -> {
                    // The countdown is stopped before the time dialog opens; closing that dialog
                    // resumes it, and confirming restarts with the new length.
                    isCounting = false
                    updatePlayState(false)
                    showEndDialog(false)
                }
                R.id.vIvVoice -> {
                    isVoiceOn = !isVoiceOn
                    AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v1023_qifu_xiuxing_mrxxzs_mskszc_music", isVoiceOn.toString())
                    updateVoice()
                }
                R.id.vTvStart -> {
                    AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v1023_qifu_xiuxing_mrxxzs_mskszc_start", "all")
                    // The start panel fades out, and only when the animation ends are the play
                    // button shown and the time dialog opened in first-run mode.
                    presenter?.doAlphaAnimator(viewBinding.vRlStart, true,
                        object : DalteVelPresenterImpl.OnFinishListener {
                            override fun onFinish() {
                                viewBinding.vIvPlay.visibility = View.VISIBLE
                                showEndDialog(true)
                            }
                        })
                }
            }
        }
    }


    /**
     * The success flag is not checked, so the finish dialog appears whether or not the report
     * succeeded.
     */
    override fun requestDalteVelFinishResult(isSuccess: Boolean) {
        showFinishDialog()
    }

    override fun requestDalteVelDataResult(isSuccess: Boolean, daltevel: DalteVelData?) {
        // A missing or non-numeric times value leaves the count loaded earlier unchanged.
        daltevel?.today?.times?.toIntOrNull()?.let {
            todayCount = it
        }
    }

    @SuppressLint("SetTextI18n")
    override fun countTime(time: Long) {
        remainingMillis = time
        // Zero or below ends the session: counting stops, a loading indicator stays up until
        // requestDalteVelFinishResult, and the length is reported in whole minutes, e.g. 300 gives
        // "5".
        if (time <= 0) {
            remainingMillis = 0
            isCounting = false
            updatePlayState(false)
            showLoading(null)
            presenter?.requestDalteVelFinish((durationSeconds / 60).toString())
        }
        viewBinding.vTvTime.text = formatTime(time)
    }


    fun updateVoice() {
        try {
            if (isVoiceOn) {
                viewBinding.vIvVoice.setImageResource(R.drawable.daltevel_voice_close_nor)
                audioManager?.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0)
            } else {
                audioManager?.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0)
                viewBinding.vIvVoice.setImageResource(R.drawable.daltevel_voice_open_nor)
            }
        } catch (e: Exception) {
            e.localizedMessage?.let {
                Logger.e("日志", e.localizedMessage)
            }
        }
    }

    /**
     * Splits seconds into zero-padded minutes and seconds, e.g. 125 gives "02 : 05"; minutes are
     * not capped, so 6000 gives "100 : 00".
     */
    fun formatTime(seconds: Long): String {
        if (seconds <= 0) {
            return "00 : 00"
        }
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60

        val minuteStr = if (minutes < 10) "0$minutes" else minutes.toString()
        val secondStr = if (remainingSeconds < 10) "0$remainingSeconds" else remainingSeconds.toString()

        return "$minuteStr : $secondStr"
    }


    /**
     * isFirst only reaches startCountTime; it is true solely after a new duration is confirmed in
     * the time dialog.
     */
    fun updatePlayState(isFirst: Boolean) {
        if (isCounting) {
            viewBinding.vIvPlay.setImageResource(R.drawable.daltevel_pause)
            presenter?.startCountTime(isFirst, durationSeconds)
            presenter?.doMusic(1, R.raw.daltevel_study_start)
        } else {
            viewBinding.vIvPlay.setImageResource(R.drawable.daltevel_play)
            presenter?.stopCountTime()
            presenter?.doMusic(0, R.raw.daltevel_study_start)

        }
        // The screen stays awake only while the countdown runs.
        setKeepScreenOn(isCounting)
    }


    fun showFinishDialog() {
        presenter?.doMusic(1, R.raw.daltevel_study_end)
        // Logged-in users report the completed task through ProviderBridge; guests have todayCount
        // + 1 written under today's date key instead.
        if (LoginManager2.getMsgHandler().isLogin()) {
            ProviderBridge.task_DalteVel(1)
        } else {
            PreferenceHelper.put(this, "sp_lingji_daltevel_today" + DateUtil.getNowDateShort(), todayCount + 1)
        }
        // The dialog is given the count including this session and the length in whole minutes.
        val finishDialog = DalteVelFinishDialog(this, todayCount + 1, (durationSeconds / 60).toInt())
        finishDialog.setMDalteVelFinishListener(object : DalteVelFinishDialog.DalteVelFinishListener {
            override fun onClickClose() {
                // Counting has already stopped at zero, so this finish closes the screen rather
                // than opening the pause dialog.
                showToast(getString(R.string.lingji_daltevel_end))
                finishDialog.dismiss()
                finish()
            }

            override fun onClickShare(content: String) {
                showShare(content)
            }
        })
        finishDialog.show()
    }

    //Finish接口请求成功后点击分享
    fun showShare(content: String) {
        // The share result is posted through ThreadPoolManager.runOnUiThread before showing the
        // toast and closing the screen.
        ShareManager.showShareUrl(null, null, null, null, null, null,
            object : ShareManager.ShareListener {
                override fun shareFinish(result: String?, code: Int, message: String?) {
                    ThreadPoolManager.runOnUiThread(this@DalteVelActivity) {
                        showToast(getString(R.string.lingji_daltevel_end_share))
                        finish()
                    }
                }
            })
    }


    fun showPauseDialog() {
        // Built with the remaining time captured by the last countTime call.
        val pauseDialog = PauseDialog(this, remainingMillis)
        pauseDialog.setMDalteVelPauseListener(object : PauseDialog.PauseListener {
            override fun onClick(isNext: Boolean) {
                if (isNext) {
                    AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v1023_qifu_xiuxing_mrxxzs_mskszc_continue", "all")
                    pauseDialog.dismiss()
                    isCounting = true
                    // Resuming goes through updatePlayState(false), so the countdown continues
                    // rather than restarting.
                    updatePlayState(false)
                } else {
                    AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v1023_qifu_xiuxing_mrxxzs_mskszc_tiaochu", "all")
                    pauseDialog.dismiss()
                    // finish set isCounting to false before this dialog was shown, so this call
                    // closes the activity instead of reopening the pause dialog.
                    finish()
                }
            }
        })
        pauseDialog.show()
    }

    fun showEndDialog(isFirst: Boolean) {
        val timeChangeDialog =
            DalteVelChangeTimeDialog(this)
        timeChangeDialog.setMDalteVelChangeTimeListener(object :
            DalteVelChangeTimeDialog.DalteVelChangeTimeListener {
            override fun onClickClose() {
                // In first-run mode closing fades the start panel back in, returning to the
                // initial screen; otherwise the paused session resumes.
                if (isFirst) {
                    timeChangeDialog.dismiss()
                    presenter?.doAlphaAnimator(viewBinding.vRlStart, false)
                } else {
                    timeChangeDialog.dismiss()
                    isCounting = true
                    updatePlayState(false)
                }
            }

            override fun onClickEnter(time: Long) {
                EventUtils.onEvent("v1023_qifu_xiuxing_mrxxzs_mskszc_start_time", "确定")
                timeChangeDialog.dismiss()
                // The start sound is requested here for the first run, and updatePlayState below
                // requests it again as counting begins.
                if (isFirst) {
                    presenter?.doMusic(1, R.raw.daltevel_study_start)
                }
                // The new length replaces durationSeconds before the restart, so the finish report
                // and finish dialog use it.
                durationSeconds = time
                viewBinding.vTvTime.text = formatTime(durationSeconds)
                isCounting = true
                updatePlayState(true)
            }
        })
        timeChangeDialog.show()
    }


    fun setKeepScreenOn(keep: Boolean) {
        if (keep) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun finish() {
        // Leaving mid-session pauses the countdown and asks the user instead of closing; only with
        // counting stopped does the activity actually finish.
        if (isCounting) {
            isCounting = false
            updatePlayState(false)
            showPauseDialog()
        } else {
            super.finish()
        }
    }

    override fun onDestroy() {
        // Stops the countdown and sound and clears the keep-screen-on flag before the activity is
        // torn down.
        isCounting = false
        updatePlayState(false)
        presenter?.stopCountTime()
        super.onDestroy()
    }
}

/*
 * Wraps one MediaPlayer for playing a URL and reports to a PlayerCallback. playUrlMediaPlayer
 * creates the player and a coroutine scope when needed, then prepares asynchronously. Once
 * prepared, it starts playback, optionally seeks, and begins a progress loop that reports the
 * position every 500 ms. Completion, error, pause and stop all cancel that loop.
 * destroyMediaPlayer releases the player and scope, and the next play call recreates both. Call
 * setPlayListener before playing, because a loop launched with no listener exits at once.
 */
package oms.mmc.fortunetelling.baselibrary.util

import android.media.MediaPlayer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import oms.mmc.fortunetelling.baselibrary.ext.BaseCoroutineScopeExt

class MediaPlayerUtil : MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnSeekCompleteListener {
    private var mediaPlayer: MediaPlayer? = null
    private var scope: BaseCoroutineScopeExt? = null
    private var playListener: PlayerCallback? = null
    private var progressJob: Job? = null

    /**
     * 播放完成
     */
    override fun onCompletion(mp: MediaPlayer?) {
        cancelProgressListener()
        playListener?.onCompletion(true, null)
    }

    /**
     * 异常播放了
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        cancelProgressListener()
        playListener?.onCompletion(false, "$what:$extra")
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true
    }

    /**
     * seek播放完成
     */
    override fun onSeekComplete(mp: MediaPlayer?) {
        // onPlay(true) marks a start that went through a seek. A start from the beginning reports
        // onPlay(false) in the prepared listener.
        playListener?.onPlay(true)
    }

    private fun startListenerProgress() {
        cancelProgressListener()
        // After destroyMediaPlayer the scope is null, so no loop starts and progressJob stays
        // null.
        progressJob = scope?.doUILaunch({
            if (playListener == null) {
                return@doUILaunch
            }
            while (isActive) {
                // A 10 s stretch of playback yields about 20 progress callbacks.
                delay(500)
                playListener?.onProgressChange(mediaPlayer?.currentPosition)
            }
        })
    }

    private fun cancelProgressListener() {
        progressJob?.cancel()
        progressJob = null
    }

    /**
     * 播放网络URL
     * startPosition 开始播放的位置
     */
    fun playUrlMediaPlayer(url: String, startPosition: Int = 0) {
        try {
            // Recreates both the scope and the player after destroyMediaPlayer has cleared them.
            if (mediaPlayer == null) {
                //释放后，重新创建,恢复释放前的对象
                scope = BaseCoroutineScopeExt.create()
                mediaPlayer = MediaPlayer()
            }
            mediaPlayer?.let {
                it.setOnCompletionListener(this)
                it.setOnErrorListener(this)
                it.setOnPreparedListener { player ->
                    try {
                        player?.start()
                        if (startPosition > 0) {
                            player?.seekTo(startPosition)
                        } else {
                            playListener?.onPlay(false)
                        }
                        startListenerProgress()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                it.setOnSeekCompleteListener(this)
                // reset returns a reused player to its idle state so that setDataSource is
                // allowed. The prepared listener set just above replaces the previous one, along
                // with its startPosition.
                it.reset()
                it.setDataSource(url)
                it.prepareAsync()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures in setup or setDataSource are reported as an unsuccessful completion with
            // message "init_fail".
            playListener?.onCompletion(false, "init_fail")
        }
    }


    fun destroyMediaPlayer() {
        cancelProgressListener()
        // Cancelling the scope also ends any coroutine still running in it.
        scope?.cancel()
        scope = null
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun getCurrMediaPlayer(): MediaPlayer? {
        return mediaPlayer
    }

    fun pausePlay() {
        try {
            // Pausing only happens while playing, so repeated calls are harmless.
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
                cancelProgressListener()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun resumePlay() {
        try {
            // Comparing with false skips the case where the player is null.
            if (mediaPlayer?.isPlaying == false) {
                mediaPlayer?.start()
                startListenerProgress()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun seekTo(millis: Int) {
        try {
            // Playback is started before seeking, and onSeekComplete then reports onPlay(true).
            mediaPlayer?.start()
            mediaPlayer?.seekTo(millis)
            startListenerProgress()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setPlayListener(listener: PlayerCallback) {
        playListener = listener
    }

    fun stopPlay() {
        try {
            // A stopped player must be prepared again; playUrlMediaPlayer does this through reset
            // and prepareAsync.
            mediaPlayer?.stop()
            cancelProgressListener()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * A started, unbound service that plays one audio source at a time, driven only by intent extras.
 * onStartCommand reads a state string, a URL and a loop flag, then sends prepare, resume, pause
 * and stop work to a cached thread pool, so the blocking MediaPlayer calls stay off the main
 * thread. The MediaPlayer is created in onCreate and released in onDestroy, and the worker tasks
 * share it. The stopped flag and musicUrl decide whether a play request loads the source again or
 * resumes it. When a track finishes, the service broadcasts ACTION_PLAY_MUSIC_COMPLETE.
 */
package oms.mmc.liba_power.tarot.service

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import oms.mmc.fortunetelling.baselibrary.util.ThreadPoolManager

/**
 *  Music播放控制
 */
class MusicService : Service() {

    /**
     * These values are matched against the "key_play_music_state" extra, and any other value
     * leaves playback untouched.
     */
    companion object MusicConstants {
        val STATE_MUSIC_PLAY = "state_music_play"
        val STATE_MUSIC_PAUSE = "state_music_pause"
        val STATE_MUSIC_STOP = "state_music_stop"

        // 播放结束
        val ACTION_PLAY_MUSIC_COMPLETE = "play_music_complete"
    }

    @Volatile
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The URL of the loaded source, compared with each new play request to choose between resuming
     * and loading again.
     */
    private var musicUrl: String? = null

    /**
     * Read again from every start intent, but it reaches the player only when a source is
     * prepared.
     */
    private var looping: Boolean = false
    /**
     * Stays true until the first play, and becomes true again after stop() succeeds, so the next
     * play request loads its URL again.
     */
    private var stopped = true

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        // Fires when playback reaches the end of a non-looping source.
        mediaPlayer?.setOnCompletionListener { sendCompleteBroadcast(it) }
    }

    override fun onDestroy() {
        val player = mediaPlayer
        // The field is cleared before release, so later safe-calls on this.mediaPlayer do nothing
        // instead of touching a released player.
        mediaPlayer = null
        player?.release()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (null != intent) {
            looping = intent.getBooleanExtra("key_music_is_loop", false)
            val playState = intent.getStringExtra("key_play_music_state")
            // For example, a play request with the same URL while paused resumes playback, and a
            // different URL resets the player and loads the new source.
            if (playState == STATE_MUSIC_PLAY) {
                if (this.stopped) {
                    musicUrl = intent.getStringExtra("key_play_music_url")
                    playAsync(musicUrl)
                } else {
                    this.mediaPlayer?.let {
                        if (musicUrl == intent.getStringExtra("key_play_music_url")) {
                            if (!it.isPlaying) {
                                ThreadPoolManager.getInstance().cachedThreadPool.execute { resumePlayback() }
                            }
                        } else {
                            musicUrl = intent.getStringExtra("key_play_music_url")
                            playAsync(musicUrl)
                        }
                    }
                }
                // Set at once, before the asynchronous prepare has finished.
                stopped = false
            } else if (playState == STATE_MUSIC_PAUSE) {
                try {
                    this.mediaPlayer?.let {
                        if (it.isPlaying) {
                            ThreadPoolManager.getInstance().cachedThreadPool.execute { pausePlayer(it) }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else if (playState == STATE_MUSIC_STOP) {
                try {
                    this.mediaPlayer?.let {
                        ThreadPoolManager.getInstance().cachedThreadPool.execute { stopPlayer(it) }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

            }
        }
        // START_NOT_STICKY: the system does not restart the service after killing it unless
        // intents are still pending.
        return START_NOT_STICKY
    }

    /**音乐播放操作**/
    private fun preparePlayer(musicUrl: String?) {
        try {
            // reset() returns the player to idle, so setDataSource is accepted even if a source
            // was loaded before; prepare() blocks, which is why this method runs on a pool thread.
            this.mediaPlayer?.reset()
            this.mediaPlayer?.setDataSource(musicUrl)
            this.mediaPlayer?.isLooping = this.looping
            this.mediaPlayer?.prepare()
            this.mediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun resumePlayback() {
        try {
            this.mediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun pausePlayer(mediaPlayer: MediaPlayer) {
        try {
            mediaPlayer.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopPlayer(mediaPlayer: MediaPlayer) {
        try {
            mediaPlayer.stop()
            // Only reached if stop() did not throw, so a play request after a failed stop is
            // treated as a resume.
            stopped = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendCompleteBroadcast(mediaPlayer: MediaPlayer) {
        // An action-only broadcast with no extras.
        val intent = Intent()
        intent.action = ACTION_PLAY_MUSIC_COMPLETE
        sendBroadcast(intent)
    }

    fun playAsync(musicUrl: String?) {
        ThreadPoolManager.getInstance().cachedThreadPool.execute { preparePlayer(musicUrl) }
    }
}

/*
 * Plays one audio source at a time, driven by start intents that carry a play, pause or stop state
 * string and a loop flag. Commands arrive on the main thread and hand player work to a cached
 * pool, while idle and currentUrl decide whether play reloads the source or resumes it.
 */
package oms.mmc.mvp.presenter

import almanac.Logger
import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.IBinder
import oms.mmc.fortunetelling.baselibrary.util.ThreadPoolManager

class MusicService : Service() {

    private var player: MediaPlayer? = null
    private var isLoop: Boolean = false
    //是不是准备播放播放的状态
    private var idle: Boolean = true
    /**
     * Last source given to playUrl; a play for the same URL resumes instead of reloading.
     */
    private var currentUrl = ""


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        if (player == null) {
            player = MediaPlayer()
        }
        player?.setOnCompletionListener { mediaPlayer: MediaPlayer? ->

        }
    }

    override fun onDestroy() {
        player?.release()
        super.onDestroy()
    }

    /**
     * The loop flag is taken from every intent, and playUrl reads it only when its task runs.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            isLoop = intent.getBooleanExtra("key_music_is_loop", false)
        }
        when (intent?.getStringExtra("key_play_music_state")) {
            STATE_MUSIC_PLAY -> {
                try {
                    // A missing URL makes the !! throw; the catch logs it and idle stays true
                    // because the assignment below is skipped.
                    if (idle) {
                        //进入常态
                        currentUrl = intent!!.getStringExtra("key_play_music_url")!!
                        playUrl(currentUrl)
                    } else {
                        //播放器存在
                        player?.let {
                            //判断音乐
                            val musicUrl = intent!!.getStringExtra("key_play_music_url")
                            // With the same URL only a paused player is restarted; a playing one
                            // is left alone.
                            if (currentUrl == musicUrl) {
                                //相同
                                //当前暂停，开启暂停
                                if (!it.isPlaying) {
                                    //提交非UI线程任务
                                    ThreadPoolManager.getInstance().cachedThreadPool.execute {
                                        try {
                                            player?.start()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            } else {
                                //不相同
                                currentUrl = intent.getStringExtra("key_play_music_url")!!
                                playUrl(currentUrl)
                            }
                        }
                    }
                    idle = false

                } catch (e: Exception) {
                    Logger.e("日志", e.localizedMessage)
                }
            }
            STATE_MUSIC_PAUSE -> {
                try {
                    player?.let {
                        if (it.isPlaying) {
                            //提交非UI线程任务
                            ThreadPoolManager.getInstance().cachedThreadPool.execute { it.pause() }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            STATE_MUSIC_STOP -> {
                try {
                    player?.let {
                        //提交非UI线程任务
                        ThreadPoolManager.getInstance().cachedThreadPool.execute {
                            it.stop()
                            // A stopped player must be prepared again, so idle sends the next play
                            // through playUrl's reset and prepare.
                            idle = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            else -> {
            }
        }
        // If the system kills the service, it is not recreated until a new start command arrives.
        return START_NOT_STICKY
    }

    private fun playUrl(musicUrl: String) {
        //提交非UI线程任务
        ThreadPoolManager.getInstance().cachedThreadPool.execute {
            // Locks on the service, so playUrl tasks run one at a time; the pause, stop and resume
            // tasks do not take this lock.
            synchronized(this) {
                try {
                    player?.reset()
                    // Resource URIs from doMusic need the Context overload; anything else goes in
                    // as a path or URL string.
                    if (musicUrl.contains("android.resource")) {
                        player?.setDataSource(this, Uri.parse(musicUrl))
                    } else {
                        player?.setDataSource(musicUrl)
                    }
                    player?.isLooping = isLoop
                    player?.prepare()
                    player?.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Values sent under key_play_music_state; onStartCommand ignores any other string.
     */
    companion object {
        val STATE_MUSIC_PLAY = "state_music_play"
        val STATE_MUSIC_PAUSE = "state_music_pause"
        val STATE_MUSIC_STOP = "state_music_stop"
    }
}

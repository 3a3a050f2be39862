/*
 * A function object that builds a fresh MediaPlayerUtil on every invoke call and keeps no state of
 * its own.
 */
package oms.mmc.app.chat_room.presenter

import oms.mmc.fortunetelling.baselibrary.util.MediaPlayerUtil

/**
 * 播放音频初始化委托
 */
private object MediaPlayerUtilInitializer : () -> MediaPlayerUtil {
    override fun invoke(): MediaPlayerUtil {
        return MediaPlayerUtil()
    }
}

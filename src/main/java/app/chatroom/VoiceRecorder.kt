/*
 * Records mono AAC audio from the microphone through a MediaRecorder held in this object.
 * startRecord builds and prepares a fresh recorder writing to a new timestamped file in the
 * external cache voice folder, then starts it. stopRecord stops and releases the recorder and
 * returns the file path. Recording also stops through onRecordInfo once maxDuration is reached.
 * The recorder and outputFilePath are overwritten by each start.
 */
package app.chatroom

import android.media.MediaRecorder
import java.io.File
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication

/**
 * 功能:录音工具类
 */
object VoiceRecorder {
    private var recorder: MediaRecorder? = null
    var outputFilePath = ""
    /**
     * In milliseconds: 60 * 1000 = 60000, one minute. It is read when a recorder is prepared, so a
     * change applies to the next recording.
     */
    var maxDuration = 60 * 1000

    private fun prepareRecorder() {
        try {
            // Any exception during setup, such as a null externalCacheDir failing the !! below,
            // releases the recorder and leaves it null, so startRecord's start call then does
            // nothing.
            recorder = MediaRecorder()
            //录音来源为麦克风
            recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            //录制完的音频输出格式为aac
            recorder?.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            //录制音频编码为ACC
            recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            //单声道录制
            recorder?.setAudioChannels(1)
            //录制采样频率
            recorder?.setAudioSamplingRate(44100)

            //设置编码质量，值越大，效果越好，文件越大
            recorder?.setAudioEncodingBitRate(96000)
            //设置输出文件的目录
            val dir = File(BaseLingJiApplication.getContext().externalCacheDir!!.path + "/voice")
            val outputFile =
                File(dir.path + "/voice_" + System.currentTimeMillis() / 1000 + ".acc")
            if (!dir.exists()) {
                dir.mkdir()
            }
            // outputFilePath is updated before prepare, so it names the new file even if prepare
            // later fails.
            outputFilePath = outputFile.path
            recorder?.setOutputFile(outputFile.path)
            recorder?.setMaxDuration(maxDuration)
            recorder?.setOnInfoListener { mr, what, extra -> onRecordInfo(mr, what, extra) }
            recorder?.setMaxDuration(maxDuration)
            recorder?.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
            recorder?.release()
            recorder = null
        }
    }

    fun onRecordInfo(mr: MediaRecorder?, what: Int, extra: Int) {
        //这段代码为了处理当达到最大录音时间后会自动停止录音, 若事先没有设定情况下, 将不触发
        when (what) {
            MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN -> {}
            // Reaching the maximum duration releases the recorder through stopRecord; the returned
            // path is not used here.
            MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED -> stopRecord()
            MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED -> {}
            else -> {}
        }
    }

    //开始录音
    fun startRecord() {
        try {
            //先准备, 后开始
            prepareRecorder()
            recorder?.start()
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    //停止录音
    fun stopRecord(): String{
        if (recorder != null) {
            try {
                recorder?.stop()
                recorder?.reset()
            } catch (e: Exception) {
                e.printStackTrace()
                // If stop throws, for example because too little audio was recorded, the same
                // recorder is still released below.
            }
            recorder?.release()
            recorder = null
        }
        // Returns the last prepared path even when no recorder is active, or an empty string if
        // none was ever prepared.
        return outputFilePath
    }
}

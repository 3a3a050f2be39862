/*
 * Implements Logger by sending each level straight to the matching android.util.Log call with the
 * same tag and message.
 */
package log

//使用 Logcat 打印日志的实现
class LogcatSvgaLogger : Logger {
    /**
     * SvgaLogConfig installs this class as its default logger.
     */
    override fun debug(tag: String, msg: String) {
        android.util.Log.d(tag, msg)
    }

    override fun error(tag: String, msg: String?, e: Throwable?) {
        android.util.Log.e(tag, msg, e)
    }

    override fun info(tag: String, msg: String) {
        android.util.Log.i(tag, msg)
    }

    override fun verbose(tag: String, msg: String) {
        android.util.Log.v(tag, msg)
    }

    override fun warn(tag: String, msg: String) {
        android.util.Log.w(tag, msg)
    }
}

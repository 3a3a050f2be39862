package log

/**
 * The SVGA log sink that SvgaLogConfig holds and SvgaLog writes to; LogcatSvgaLogger is the default.
 */
interface Logger {
    fun verbose(tag: String, msg: String)
    fun info(tag: String, msg: String)
    fun debug(tag: String, msg: String)
    fun warn(tag: String, msg: String)
    fun error(tag: String, msg: String?, e: Throwable?)
}

/*
 * Gives SVGA code level-named logging calls. Each first checks SvgaLogConfig's switch, which
 * starts off, and then forwards to the currently configured Logger, so nothing prints until
 * setLogEnabled(true) is called. The tag defaults to SVGALog except in the Throwable-only
 * overload.
 */
package log

/** 用于在SVGA内部打印日志的工具类
 */
object SvgaLog {
    fun verbose(tag: String = "SVGALog", msg: String) {
        if (!SvgaLogConfig.isLogEnabled())
            return
        SvgaLogConfig.getSVGALogger()?.verbose(tag, msg)
    }

    fun debug(tag: String = "SVGALog", msg: String) {
        if (!SvgaLogConfig.isLogEnabled())
            return
        SvgaLogConfig.getSVGALogger()?.debug(tag, msg)
    }

    fun info(tag: String = "SVGALog", msg: String) {
        if (!SvgaLogConfig.isLogEnabled())
            return
        SvgaLogConfig.getSVGALogger()?.info(tag, msg)
    }

    fun warn(tag: String = "SVGALog", msg: String) {
        if (!SvgaLogConfig.isLogEnabled())
            return
        SvgaLogConfig.getSVGALogger()?.warn(tag, msg)
    }

    fun error(tag: String = "SVGALog", msg: String) {
        if (!SvgaLogConfig.isLogEnabled())
            return
        // Passes a null Throwable, so the logger receives only the message.
        SvgaLogConfig.getSVGALogger()?.error(tag, msg, null)
    }

    fun error(tag: String = "SVGALog", msg: String, error: Throwable) {
        if (!SvgaLogConfig.isLogEnabled())
            return
        SvgaLogConfig.getSVGALogger()?.error(tag, msg, error)
    }

    fun error(tag: String, error: Throwable) {
        if (!SvgaLogConfig.isLogEnabled())
            return
        // The throwable's message, which may be null, becomes the log text.
        SvgaLogConfig.getSVGALogger()?.error(tag, error.message, error)
    }
}

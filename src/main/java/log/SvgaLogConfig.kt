/*
 * Holds the shared on/off switch and Logger read by SvgaLog. Logging starts disabled with a
 * LogcatSvgaLogger installed. Both setters return this object, so calls can be chained.
 */
package log

/**
 * 采用开关+getter/setter的方式用于关闭/开启日志打印，并可注入日志的实现类
 */
object SvgaLogConfig {

    private var svgaLogger: Logger? = null
    private var logEnabled: Boolean = false

    init {
        // 采用最简单的LogCat作为日志输出的默认方式
        svgaLogger = LogcatSvgaLogger()
    }

    fun getSVGALogger(): Logger? {
        return svgaLogger
    }

    /**
     * Takes a non-null Logger, so once replaced the logger can be swapped but never cleared.
     */
    fun injectSVGALoggerImp(logImp: Logger): SvgaLogConfig {
        this.svgaLogger = logImp
        return this
    }

    fun isLogEnabled(): Boolean {
        return logEnabled
    }

    fun setLogEnabled(logEnabled: Boolean): SvgaLogConfig {
        this.logEnabled = logEnabled
        return this
    }
}

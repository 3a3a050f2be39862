/*
 * Walks the string once, appending to a StringBuffer; null input gives null.
 */
package app.chatroom

/**
 * 功能: unicode码转换为中文
 */
object UnicodeConverter {
    fun unicodeToChinaStr(str: String?): String? {
        if (str == null) return null
        val sb = StringBuffer()
        val length = str.length
        var i = 0
        while (i < length) {
            // 形如 \uXXXX 或 \UXXXX 的转义按十六进制转换为字符，解析失败时原样保留
            if (str[i] == '\\' && i < length - 5 && (str[i + 1] == 'u' || str[i + 1] == 'U')) {
                try {
                    sb.append(str.substring(i + 2, i + 6).toInt(16).toChar())
                    i += 6
                    continue
                } catch (e: NumberFormatException) {
                }
            }
            sb.append(str[i])
            i++
        }
        return sb.toString()
    }
}

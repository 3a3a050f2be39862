/*
 * Tells whether a class loads by name; forName also initializes it, and a failure to link or
 * initialize counts as absent.
 */
package util

object ClassUtils {

    @JvmStatic
    fun hasClassName(className: String): Boolean {
        return try {
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            false
        } catch (e: LinkageError) {
            false
        }
    }
}

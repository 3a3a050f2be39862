/*
 * Kotlin dp helpers that delegate to app.util.getDp; Java sees the dp property as dpOf.
 */
package util

fun Int.getDp(): Int = app.util.getDp(this)

fun Float.getDp(): Float = app.util.getDp(this)

val Int.dp: Int @JvmName("dpOf") get() = getDp()

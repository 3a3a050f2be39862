/*
 * Extension helpers for HTML parsing, empty-text checks and null checks.
 */
package app.util

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils

/**
 * From API 24 the legacy mode matches the single-argument parse used on older versions.
 */
fun String.fromHtml(): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
} else {
    Html.fromHtml(this);
}

fun TextUtils.isNotEmpty(text: CharSequence): Boolean = !TextUtils.isEmpty(text)

/**
 * Both helpers extend Any?, so they can be called on a null receiver.
 */
fun Any?.isNotNull() = !isNull()

fun Any?.isNull() = this == null

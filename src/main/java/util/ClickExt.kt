/*
 * Wraps a Kotlin lambda in a View.OnClickListener and lets ClickDebouncer filter out repeated
 * clicks.
 */
package util

import android.view.View
import click.ClickDebouncer

/** Sets a click listener that ignores repeated clicks within ClickDebouncer's interval. */
fun View.setOnClickDebouncing(listener: (View) -> Unit) {
    ClickDebouncer.applySingleDebouncing(this, View.OnClickListener { listener(it) })
}

/*
 * Hides and shows the soft keyboard and watches for it opening or closing. Hide and show look up
 * InputMethodManager from a context and log any exception. observeKeyboardChangeExt adds a
 * global-layout listener to a FragmentActivity's decor view and removes it on ON_DESTROY; other
 * contexts are ignored.
 */
package oms.mmc.fortunetelling.baselibrary.ext

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * 关闭输入法
 */
fun hideKeyboardExt(view: View?) {
    try {
        val manager = view?.context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.let { it.hideSoftInputFromWindow(view?.windowToken, 0) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
fun hideKeyboardExtForActivity(view: Context?) {
    val activity = view as? Activity
    try {
        // A non-Activity context does nothing; when nothing has focus, a new View built on the
        // activity supplies the token.
        activity?.let { act ->
            val manager = act.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
            manager?.let { imm ->
                imm.hideSoftInputFromWindow((act.currentFocus ?: View(act)).windowToken, 0)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 唤起输入法
 */
fun showKeyboardExt(view: View?) {
    try {
        val manager = view?.context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.let {
            // Focus is requested before showSoftInput so the input method targets this view.
            view?.requestFocus()
            it.showSoftInput(view, 0)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 监听输入法显示隐藏
 */

fun Context?.observeKeyboardChangeExt(onChange: (isKeyboardVisible: Boolean) -> Unit) {
    val activity = this as? FragmentActivity ?: return
    val rootView = activity.window.decorView
    val rootRect = Rect()
    // A one-element array lets the listener keep the last measured height between layout passes; 0
    // means nothing has been recorded yet.
    val lastHeight = intArrayOf(0)
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        dispatchKeyboardVisibility(rootView, rootRect, lastHeight, onChange)
    }
    rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)

    activity.lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    })
}

// 可见区域高度变化超过 200px 视为输入法弹出或收起
private fun dispatchKeyboardVisibility(rootView: View, r: Rect, lastHeight: IntArray, onChange: (isKeyboardVisible: Boolean) -> Unit) {
    rootView.getWindowVisibleDisplayFrame(r)

    val rootHeight = r.height()
    // The first pass only records the height.
    if (lastHeight[0] != 0) {
        val diff = lastHeight[0] - rootHeight
        // E.g. the visible height drops from 1920 to 1100: diff is 820, reported as shown; going
        // back gives -820, reported as hidden.
        if (diff > 200) {
            onChange.invoke(true)
        } else if (diff < -200) {
            onChange.invoke(false)
        } else {
            // Small changes leave lastHeight as it is, so several small shrinks add up against the
            // old height until they pass 200.
            return
        }
    }

    lastHeight[0] = rootHeight
}

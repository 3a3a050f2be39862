/*
 * Wraps a RecyclerView row so callers can look up child views by id and set text, images, state
 * and listeners through chained calls. Every setter returns the holder. getView caches each lookup
 * in views, so later calls for the same id skip findViewById, and every setter goes through it. A
 * holder built from a ViewBinding also keeps that binding for getBinding; one built from a plain
 * View does not.
 */
package ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class RecyclerHolder : RecyclerView.ViewHolder {

    /**
     * Maps a view id to the child found under itemView. getView fills it lazily and nothing clears
     * it, so entries last as long as the holder.
     */
    val views = SparseArray<View>()

    /**
     * Only the ViewBinding constructor sets this. On a holder made from a plain View, getBinding
     * reads it uninitialized, and lateinit then throws.
     */
    private lateinit var viewBinding: ViewBinding

    constructor(convertView: View) : super(convertView)
    constructor(viewBinding: ViewBinding) : this(viewBinding.root) {
        this.viewBinding = viewBinding
    }

    val context get(): Context = itemView.context

    fun getString(@StringRes stringId: Int): String {
        return context.getString(stringId)
    }

    fun getString(@StringRes stringId: Int, vararg formatString: Any): String {
        return context.getString(stringId, *formatString)
    }

    /**
     * Returns the cached view for id, or finds it under itemView and stores it. The cast to T is
     * unchecked, so a wrong T fails where the caller uses the result, not here.
     */
    fun <T : View> getView(id: Int): T {
        var view: View? = views.get(id)
        if (view == null) {
            view = itemView.findViewById(id)
            views.put(id, view)
        }
        return view as T
    }

    fun <T : ViewBinding> getBinding(): T {
        return this.viewBinding as T
    }

    /**
     * A res of 0 clears the image through setImageDrawable(null) instead of passing 0 to
     * setImageResource.
     */
    fun setImageRes(@IdRes id: Int, @DrawableRes res: Int): RecyclerHolder {
        if (res == 0) {
            setImageDrawable(id, null)
        } else {
            getView<ImageView>(id).setImageResource(res)
        }
        return this
    }

    fun setImageDrawable(@IdRes id: Int, drawable: Drawable?): RecyclerHolder {
        getView<ImageView>(id).setImageDrawable(drawable)
        return this
    }

    fun setVisibility(id: Int, value: Int): RecyclerHolder {
        getView<View>(id).visibility = value
        return this
    }

    fun setSelect(id: Int, value: Boolean): RecyclerHolder {
        getView<View>(id).isSelected = value
        return this
    }

    /**
     * The view found for id must implement Checkable, or this cast throws ClassCastException.
     */
    fun setCheck(id: Int, value: Boolean): RecyclerHolder {
        (getView<View>(id) as Checkable).isChecked = value
        return this
    }

    fun setText(id: Int, text: CharSequence?): RecyclerHolder {
        // A null text is shown as an empty string rather than passed to the TextView.
        getView<TextView>(id).text = text ?: ""
        return this
    }

    fun setText(id: Int, @StringRes stringId: Int): RecyclerHolder {
        getView<TextView>(id).setText(stringId)
        return this
    }

    fun setBackground(id: Int, @DrawableRes resId: Int): RecyclerHolder {
        getView<View>(id).setBackgroundResource(resId)
        return this
    }

    fun setOnClickListener(id: Int, listener: View.OnClickListener?): RecyclerHolder {
        getView<View>(id).setOnClickListener(listener)
        return this
    }

    fun setOnLongClickListener(id: Int, listener: (View) -> Boolean): RecyclerHolder {
        // The Boolean the function returns tells the view whether the long click was consumed.
        getView<View>(id).setOnLongClickListener { v -> listener.invoke(v) }
        return this
    }
}

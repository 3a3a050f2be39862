/*
 * A plain-view counterpart to the binding binder. It inflates getLayoutId() without attaching it
 * to the parent, gives the view to onViewCreated once and wraps it in BaseViewHolder2. Filling in
 * item data is left to the subclass's onBindViewHolder.
 */
package app.multitype.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.drakeet.multitype.ItemViewDelegate

abstract class ViewItemBinder<T : Any> : ItemViewDelegate<T, BaseViewHolder2>() {


    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun onViewCreated(view: View) {

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BaseViewHolder2 {
        val view = LayoutInflater.from(context)
            .inflate(getLayoutId(), parent, false)
        onViewCreated(view)
        return BaseViewHolder2(view)
    }

}

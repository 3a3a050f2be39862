/*
 * Inflates the binding class given as the first type argument of the popup's direct superclass by
 * calling its static inflate(LayoutInflater, ViewGroup, Boolean) reflectively.
 */
package popup

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lxj.xpopup.core.BasePopupView
import viewbinding.BindingRoot
import java.lang.reflect.ParameterizedType

fun <VB : BindingRoot> BasePopupView.setupViewBinding(
    layoutInflater: LayoutInflater, parent: ViewGroup
): VB? {
    // Outside the try, so a non-generic superclass throws to the caller.
    val type = (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
    var vb: VB? = null
    try {
        //反射
        val method = type.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // Inflates without attaching, and any exception leaves the result null.
        vb = method.invoke(null, layoutInflater, parent, false) as VB
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return vb
}

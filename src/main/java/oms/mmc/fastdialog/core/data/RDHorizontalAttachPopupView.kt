/*
 * Attach popup subclass that adds nothing to RDAttachPopupView's data-binding inflation.
 */
package oms.mmc.fastdialog.core.data

import android.content.Context
import androidx.databinding.ViewDataBinding

open class RDHorizontalAttachPopupView<DB: ViewDataBinding>(context: Context) : RDAttachPopupView<DB>(context)

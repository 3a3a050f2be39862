/*
 * Adds nothing to RAttachPopupView and reuses its binding-based content setup unchanged.
 */
package oms.mmc.fastdialog.core

import android.content.Context
import androidx.viewbinding.ViewBinding

open class RHorizontalAttachPopupView<VB : ViewBinding>(context: Context) :
    RAttachPopupView<VB>(context)

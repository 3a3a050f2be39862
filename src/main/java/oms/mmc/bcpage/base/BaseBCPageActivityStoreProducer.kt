/*
 * Returns the activity's ViewModelStore on each call, so the ViewModels it supplies are scoped to
 * that activity.
 */
package oms.mmc.bcpage.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class BaseBCPageActivityStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore>
{
    override operator fun invoke() = activity.viewModelStore
}

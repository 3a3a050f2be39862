/*
 * Supplies the activity's default ViewModel factory each time it is called, as a no-argument
 * function that can stand in for a factory-producer lambda.
 */
package oms.mmc.bcpage.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class BaseBCPageActivityFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory>
{
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}

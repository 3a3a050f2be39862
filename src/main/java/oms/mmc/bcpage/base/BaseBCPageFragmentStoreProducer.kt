/*
 * Calls the owner producer on each invocation and returns that owner's store, so the owner is only
 * looked up when a store is needed.
 */
package oms.mmc.bcpage.base

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class BaseBCPageFragmentStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore>
{
    override operator fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}

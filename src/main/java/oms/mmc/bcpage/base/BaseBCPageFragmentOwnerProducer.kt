/*
 * Returns the same fragment on every call, as a function that produces its owner.
 */
package oms.mmc.bcpage.base

import androidx.fragment.app.Fragment

internal class BaseBCPageFragmentOwnerProducer(private val fragment: Fragment) :
    Function0<Fragment>
{
    override operator fun invoke(): Fragment = fragment
}

/*
 * Wraps BCPageCommonHelper.internalMoreViewDelegate as a function object of the moreViewDelegate
 * type and forwards both arguments unchanged. The wrapped call, as shown, adds nothing to the
 * list.
 */
package oms.mmc.bcpage.util

import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewDelegate
import oms.mmc.repository.dto.model.AdBlockModel

internal class ToViewDelegateFunction(
    private val receiver: BCPageCommonHelper
) : (FragmentActivity, MutableList<ItemViewDelegate<AdBlockModel, *>>) -> Unit
{
    override operator fun invoke(
        activity: FragmentActivity,
        list: MutableList<ItemViewDelegate<AdBlockModel, *>>
    ) = receiver.internalMoreViewDelegate(activity, list)
}

package oms.mmc.bcpage.util

import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewDelegate as d_2
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * Forwards every call to internalMoreViewDelegate, which adds no binders.
 */
internal class ToViewDelegateFunction(
    private val receiver: BCPageCommonHelper
) : (FragmentActivity, MutableList<d_2<AdBlockModel, *>>) -> Unit
{
    override operator fun invoke(
        activity: FragmentActivity,
        list: MutableList<d_2<AdBlockModel, *>>
    ) = receiver.internalMoreViewDelegate(activity, list)
}

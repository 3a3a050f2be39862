/*
 * Binds a fieldless marker item to the MultipleUserBinding layout, inflating it once per holder
 * and asking its vMultipleUserView to refresh with the fixed value 17 on every bind.
 */
package oms.mmc.liba_power.ai.holder

import ui.adapter.RecyclerHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import app.databinding3.MultipleUserBinding

class MultipleUserBinder : ItemViewBinder<MultipleUserBinder.MultipleUserItem, RecyclerHolder>() {
    class MultipleUserItem

    override fun onBindViewHolder(holder: RecyclerHolder, item: MultipleUserItem) {
        val binding = holder.getBinding<MultipleUserBinding>()
        // The item carries no data, so every row makes this same call each time it is bound or
        // rebound.
        binding.vMultipleUserView.refreshData(17)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = MultipleUserBinding.inflate(inflater, parent, false)
        return RecyclerHolder(binding)
    }

}

/*
 * Renders each DreamRecordData as a row whose binding receives the record and a nested
 * DreamResultAdapter. Tapping an item in that nested list opens DreamResultActivity with the
 * dream_id of the record's list entry at the tapped position.
 */
package app.dream

import android.view.View
import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding3.DreamRecordItemBinding
import oms.mmc.liba_power.R
import oms.mmc.liba_power.dream.activity.DreamResultActivity
import oms.mmc.liba_power.dream.bean.DreamRecordData

class DreamRecordAdapter : BaseAdapter2<DreamRecordData, DreamRecordItemBinding>() {
    override fun getLayoutId(): Int = R.layout.lj_dream_adapter_record

    override fun convertData(
        holder: ItemViewHolder?,
        binding: DreamRecordItemBinding?,
        entity: DreamRecordData,
        position: Int
    ) {
        // A new nested adapter and click listener are created on every bind, so a recycled row
        // never keeps the listener of the record it showed before.
        with(DreamResultAdapter()) {
            setAdapterItemOnClickListener { view: View, position: Int ->
                openDreamResult(
                    this@DreamRecordAdapter,
                    entity,
                    view,
                    position
                )
            }
            binding?.adapter = this
        }
        binding?.bean = entity
    }

    /**
     * The context comes from the outer DreamRecordAdapter passed in, not from the nested adapter
     * that received the click.
     */
    fun openDreamResult(
        adapter: DreamRecordAdapter,
        entity: DreamRecordData,
        view: View,
        position: Int
    ) {
        // position is the index in the nested list and is used to pick from entity.getList(). If
        // the list or the entry is null, a null id is passed to startActivity.
        DreamResultActivity.startActivity(
            adapter.context, entity?.getList()?.get(position)?.getDream_id()
        )
    }
}

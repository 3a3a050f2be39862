/*
 * Adapts record models into a list of user entries. All entries except the selected one are
 * dimmed, and example records are marked with a badge.
 */
package home.binder

import android.app.Activity
import android.view.View
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import com.talvavan.pay.model.RecordModel
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.corelibrary.R

class HomeUserAdapter(activity: Activity?, list: MutableList<RecordModel>) : BaseRecyclerAdapter<RecordModel>(activity, list) {

    /**
     * A value of -1 means no entry is selected, so every icon is dimmed. Changing this value does
     * not refresh the list, so callers must notify the adapter themselves.
     */
    var mSelectPosition = -1

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.lj_adapter_home_user
    }

    override fun convertData(holder: ItemViewHolder?, model: RecordModel?, position: Int) {
        // A null model leaves the recycled row exactly as it was.
        model?.let { recordModel ->
            if (mSelectPosition == position) {
                holder?.getImageView(R.id.vIvAdapterHomeIcon)?.alpha = 1f
            } else {
                holder?.getImageView(R.id.vIvAdapterHomeIcon)?.alpha = 0.5f
            }
            holder?.getTextView(R.id.vTvAdapterHomeName)?.text = recordModel.name
            if (LJUserManage.isExampleRecord(recordModel.id)) {
                holder?.getImageView(R.id.vIvAdapterHomeExample)?.visibility = View.VISIBLE
            } else {
                holder?.getImageView(R.id.vIvAdapterHomeExample)?.visibility = View.GONE
            }
            // Only the exact string "male" picks the man drawable. Any other gender value, null
            // included, shows the woman drawable.
            holder?.getImageView(R.id.vIvAdapterHomeIcon)?.setImageResource(if (recordModel.gender == "male") {
                R.drawable.lj_default_circle_man
            } else {
                R.drawable.lj_default_circle_woman
            })
        }

    }

}

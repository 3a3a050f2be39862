/*
 * Lists RecordModel entries as name chips. The row whose position equals mSelectPosition gets the
 * highlighted background, a visible default label and white name text; every other row gets the
 * plain background, a hidden label and the secondary text colour. Both branches set all three
 * views, so a recycled row never keeps the other state.
 */
package oms.mmc.app.chat_room.adapter

import android.app.Activity
import android.view.View
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import com.talvavan.pay.model.RecordModel
import oms.mmc.app.chat_room.R
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt

class FreeAskUserAdapter(activity: Activity?, list: MutableList<RecordModel>) : BaseRecyclerAdapter<RecordModel>(activity, list) {

    /**
     * -1 matches no position, so every row starts unselected.
     */
    var mSelectPosition = -1

    override fun getLayoutId(p: Int): Int {
        return R.layout.chat_adapter_free_ask_user
    }

    override fun convertData(holder: ItemViewHolder?, model: RecordModel?, p: Int) {
        model?.let { itModel ->
            if (mSelectPosition != p) { //未选中状态
                holder?.getImageView(R.id.vIvAdapterBg)?.setImageResource(R.drawable.chat_shape_circle_eeeeee)
                holder?.getTextView(R.id.vTvAdapterDefault)?.visibility = View.GONE
                holder?.getTextView(R.id.vTvAdapterName)?.setTextColor(getColorForResExt(R.color.chatSecondText))
            } else {//选中状态
                holder?.getImageView(R.id.vIvAdapterBg)?.setImageResource(R.drawable.chat_shape_circle_e6b476)
                holder?.getTextView(R.id.vTvAdapterDefault)?.visibility = View.VISIBLE
                holder?.getTextView(R.id.vTvAdapterName)?.setTextColor(getColorForResExt(R.color.white))
            }
            holder?.getTextView(R.id.vTvAdapterName)?.text = itModel.name
        }
    }

}

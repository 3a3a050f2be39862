/*
 * Binds LampDetailData items into the lj_md_adapter_lamp layout, filling its single image view per
 * item.
 */
package lamp.adapter

import android.app.Activity
import android.content.Context
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import image.ImageLoader2
import oms.mmc.liba_md.R
import oms.mmc.liba_md.model.LampDetailData

/**
 * vp 轮播适配器
 */
class LampAdapter(context: Activity?, list: List<LampDetailData>) : BaseRecyclerAdapter<LampDetailData>(context, list) {

    override fun getLayoutId(position: Int): Int {
       return R.layout.lj_md_adapter_lamp
    }

    override fun convertData(holder: ItemViewHolder?, data: LampDetailData?, position: Int) {

        // A buy_status of "-1" shows the bundled grey lamp drawable instead of loading data.image.
        // "1" and any other value, including a null data, load the image URL through ImageLoader2
        // with 0 as the last argument.
        if (data?.buy_status == "1") {
            ImageLoader2.getInstance().loadUrlImage(activity,data?.image,holder?.getImageView(R.id.vIvVpLamp),0)
        }else if(data?.buy_status == "-1"){
            holder?.getImageView(R.id.vIvVpLamp)?.setImageResource(R.drawable.qifu_lamp_hui_default)
        }else{
            ImageLoader2.getInstance().loadUrlImage(activity,data?.image,holder?.getImageView(R.id.vIvVpLamp),0)
        }
    }


}

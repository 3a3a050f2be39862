/*
 * Binds a top-of-home item into two texts: a combined title line, and a second text whose color
 * depends on the exact value of jiXiong. Only the fixed strings compared below change that color.
 * Any other non-empty value keeps the grey default color.
 */
package home.binder

import android.text.TextUtils
import android.widget.TextView
import app.multitype.binder.BaseViewHolder2
import app.multitype.binder.ViewItemBinder
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.bean.ElreVanHomeTopBean

class ElreVanHomeBinder : ViewItemBinder<ElreVanHomeTopBean>() {
    override fun getLayoutId(): Int {
        return R.layout.lj_core_item_home_elrevan_binder
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, entity: ElreVanHomeTopBean) {
        // The first two fields are separated by a full-width colon, and the last two are joined by
        // a single space.
        holder.getView<TextView>(R.id.vTvTitle).text = "${entity.title}：${entity.zhuXing} ${entity.jiXiongBi}"
        val vTvJi = holder.getView<TextView>(R.id.vTvJi)
        entity.run {
            // When jiXiong is null or empty, the text color is left as it was and only the text is
            // set.
            if (!TextUtils.isEmpty(entity.jiXiong)) {
                var color = getColorForResExt(R.color.lj_service_color_acacac)
                if ("大吉" == jiXiong) {
                    color = getColorForResExt(R.color.lj_service_color_ff6943)
                } else if ("吉" == jiXiong) {
                    color = getColorForResExt(R.color.lj_service_color_ffb12a)
                } else if ("半吉" == jiXiong) {
                    color = getColorForResExt(R.color.lj_service_color_8ab84e)
                } else if ("大凶" == jiXiong) {
                    color = getColorForResExt(R.color.lj_service_color_acacac)
                } else if ("凶" == jiXiong) {
                    color = getColorForResExt(R.color.lj_service_color_8d7258)
                }
                vTvJi.setTextColor(color)
            }
            vTvJi.text = jiXiong
        }
    }
}

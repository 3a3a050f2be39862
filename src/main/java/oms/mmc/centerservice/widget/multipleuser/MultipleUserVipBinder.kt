/*
 * Shows a membership panel whose visible section depends on the current user and on
 * VipItem.isNeedPay, and maps taps in it to click codes. Every bind hides all five sections and
 * then shows the one that fits: the example section for an example user, otherwise the vip or
 * non-vip section chosen by the login manager's user info. All texts are filled from the item
 * whether or not their section is visible. Tapping passes code 1, 2 or 3 to clickCallback.
 */
package oms.mmc.centerservice.widget.multipleuser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import app.login.facade.LoginManager2
import oms.mmc.centerservice.R
import oms.mmc.fortunetelling.baselibrary.ext.dealClickMultiExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import app.base.binder.ItemViewHolder

class MultipleUserVipBinder(val clickCallback: (Int) -> Unit) :
    ItemViewBinder<MultipleUserVipBinder.VipItem, ItemViewHolder>() {

    data class VipItem(
        var exampleDes: String = "",
        var vipDes: String = "",
        var noVipDes: String = "",
        var noVipDes2: String = "",
        var noVipJoin: String = "",
        var payStr: String = "",
        var isNeedPay: Boolean = false
    )

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        return ItemViewHolder(
            inflater.inflate(R.layout.lj_service_binder_user_vip, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: VipItem) {

        val vLlExample = holder.getView<View>(R.id.vLlExample)
        val vLlVip = holder.getView<View>(R.id.vLlVip)
        val vLlNoVip = holder.getView<View>(R.id.vLlNoVip)
        val vLlNoVipPay = holder.getView<View>(R.id.vLlNoVipPay)
        val vTvVipPay = holder.getView<View>(R.id.vTvVipPay)
        // Holders are recycled, so everything is hidden first; otherwise a section shown for an
        // earlier item would stay visible.
        vLlExample.visibility = View.GONE
        vLlVip.visibility = View.GONE
        vLlNoVip.visibility = View.GONE
        vLlNoVipPay.visibility = View.GONE
        vTvVipPay.visibility = View.GONE
        // Worked cases: an example user sees only vLlExample; a vip with isNeedPay true sees
        // vLlVip and vTvVipPay; a non-vip with isNeedPay false sees only vLlNoVip.
        if (LJUserManage.isCurrentExample()) {
            vLlExample.visibility = View.VISIBLE
        } else {
            // A null userInFo or a null isVip fails the == true check, so the user is treated as
            // not vip.
            if (LoginManager2.getMsgHandler().userInFo?.isVip == true) {
                vLlVip.visibility = View.VISIBLE
                if (item.isNeedPay) {
                    vTvVipPay.visibility = View.VISIBLE
                }
            } else {
                if (item.isNeedPay) {
                    vLlNoVipPay.visibility = View.VISIBLE
                } else {
                    vLlNoVip.visibility = View.VISIBLE
                }
            }
        }
        holder.getTextView(R.id.vTvExampleDes)?.text = item.exampleDes
        // noVipDes fills both the pay and the no-pay description views; noVipDes2 is set only on
        // vTvNoVipDes2.
        holder.getTextView(R.id.vTvNoVipPayDes)?.text = item.noVipDes
        holder.getTextView(R.id.vTvNoVipDes)?.text = item.noVipDes
        holder.getTextView(R.id.vTvNoVipDes2)?.text = item.noVipDes2
        holder.getTextView(R.id.vTvNoVipPay)?.text = item.payStr
        holder.getTextView(R.id.vTvVipPay)?.text = item.payStr
        holder.getTextView(R.id.vTvVipDes)?.text = item.vipDes

        holder.getTextView(R.id.vTvNoVipJoin)?.text = item.noVipJoin

        // Code 1 comes from the example section, code 2 from the join views and the vip
        // description, and code 3 from both pay views; the lambda's v and click arguments are not
        // used.
        arrayListOf(
            holder.getView<View>(R.id.vLlExample),
        ).dealClickMultiExt { v, click ->
            clickCallback.invoke(1)
        }
        arrayListOf(
            holder.getView<View>(R.id.vTvNoVipJoin),
            holder.getView<View>(R.id.vTvNoVipPayJoin),
            holder.getView<View>(R.id.vTvVipDes)
        ).dealClickMultiExt { v, click ->
            clickCallback.invoke(2)
        }
        arrayListOf(
            holder.getView<View>(R.id.vTvNoVipPay),
            holder.getView<View>(R.id.vTvVipPay),
        ).dealClickMultiExt { v, click ->
            clickCallback.invoke(3)
        }
    }

}

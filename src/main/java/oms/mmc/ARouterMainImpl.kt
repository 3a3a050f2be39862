/*
 * Routed plugin service that hands pairing-data loading to BzPairDataLoader and shows a reward
 * dialog only to users who are not logged in; init does nothing, so no setup call is needed first.
 */
package oms.mmc

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.pay.model.RecordModel

import app.login.facade.LoginManager2

import bazi.pairing.BzPairDataLoader

import oms.mmc.centerservice.arouter.module_plugin.IARoutePluginService
import oms.mmc.centerservice.bean.BZPairBean
import oms.mmc.fortunetelling.pray.qifutai.dialog.QifuRewardDialog

@Route(path = "/lj_plugins/MainService")
class ARouterMainImpl : IARoutePluginService {
    override fun init(context: Context?) {
    }

    /**
     *获取八字合婚的数据
     */
    override fun getBzPairData(
        context: Context?,
        recordModel: RecordModel,
        callback: (BZPairBean?) -> Unit
    ) {
        // The callback is passed through unchanged, and its type allows it to receive null.
        BzPairDataLoader.getBzPairData(context, recordModel, callback)
    }

    /**
     * 未登录时弹出祈福弹窗
     */
    override fun showQiFuNoLoginDialog(activity: Context?) {
        if (!LoginManager2.getMsgHandler().isLogin) {
            // A null context is skipped silently, since the dialog is built from it.
            if (null != activity) {
                val dialog = QifuRewardDialog(activity)
                dialog.show()
            }
        }
    }

}

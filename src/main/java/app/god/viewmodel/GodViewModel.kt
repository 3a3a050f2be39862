/*
 * Adds a god for the logged-in user and keeps local records in step with the server. inviteGod
 * sends the add request. When the server reports success, it reads the returned wish and user-god
 * ids, puts the wish id on any stored user-god row, saves a fresh record through saveWishRecord
 * and sends a broadcast. Failures only show toasts, and the caller's callback runs only on a
 * server success. loadGod separately looks a god up by its id string within one faction's locally
 * stored gods.
 */
package app.god.viewmodel

import android.content.Context
import com.umeng.analytics.MobclickAgent
import app.api.JsonConverter
import app.api.RequestApi
import app.api.StringCallbackAdapter
import app.fortune.pay.BroadcastHelper
import app.login.facade.LoginManager2
import error.RequestError
import app.offering.EventKeys
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.pray.qifutai.dao.God
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil
import oms.mmc.fortunetelling.pray.qifutai.util.QiFuUtils
import oms.mmc.lingji.plug.R
import org.json.JSONException
import org.json.JSONObject

class GodViewModel : BaseViewModel() {

    //新增请神，保存用户的请神记录
    fun saveWishRecord(aUserGodId: Long, aGodId: Int, aWishId: Int) {

        // Times are whole seconds, and the fourth argument is exactly one day earlier than the
        // sixth: for 1,700,000,000,000 ms they are 1,699,913,600 and 1,700,000,000.
        val lCurMillSeconds = System.currentTimeMillis()
        val uGod = UserGod(
            aUserGodId,
            aGodId,
            0,
            (lCurMillSeconds / 1000) - (3600 * 24),
            1,
            lCurMillSeconds / 1000,
            aWishId,
            0, 0, 0, 0, -1,
            0, -1, 0, -1, 0,
            -1, 0,
            -1, 0, -1, 0,
            0, -1, 0, "")
        // The starting value always includes getHearts(0), and a nonzero wish id adds getHearts(1)
        // on top of it.
        var lHearts = QiFuUtils.getHearts(0)
        if (aWishId != 0) {
            lHearts += QiFuUtils.getHearts(1)

        }
        uGod.hearts = lHearts //默认心愿值

        //保存服务器数据
        QifuDaoUtil.saveUserGod(uGod)
    }

    /**
     * 请神
     */
    fun inviteGod(context: Context, god: God, inviteSuccess: () -> Unit) {
        //获取最新的userId
        val userId = LoginManager2.getMsgHandler().getUserId()
        RequestApi.getInstance()
            .RequestAddGod(
                userId,
                god.id.toString(),
                "",
                "0",
                object : StringCallbackAdapter() {
                    // Any transport error ends here with the generic network toast, so no local
                    // data is written and inviteSuccess is not called.
                    override fun onError(error: RequestError) {
                        showToastExt(R.string.lingji_netword_unusual)
                    }

                    override fun onSuccess(result: String) {
                        // 新增请神埋点
                        MobclickAgent.onEvent(context, EventKeys.GROUP_QIFUTAI_ADDWISH,
                            EventKeys.GROUP_QIFUTAI_ADDWISH_ADDSUCCESS
                        )
                        // The analytics event above fires before the result is checked, so it is
                        // logged even when the server rejects the request.
                        val mApiResult = JsonConverter.convert(result)
                        if (mApiResult.isSuccess) {
                            try {
                                val jsonObject = JSONObject(mApiResult.content)
                                // Missing keys give 0, and both ids pass through Int, so values
                                // beyond the Int range would not survive.
                                val wishId = jsonObject.optInt("wishid", 0).toLong()
                                val userGodId = jsonObject.optInt("usergodid", 0).toLong()
                                // saveWishRecord below still saves a newly built record under
                                // userGodId, whether or not a row was found here.
                                val dbUserGod = QifuDaoUtil.queryUserGodById(userGodId)
                                if (dbUserGod != null) {
                                    dbUserGod.wishid = wishId.toInt()
                                    //保存对应服务器请神数据
                                    QifuDaoUtil.saveUserGod(dbUserGod)
                                }
                                //保存对应服务器请神数据
                                saveWishRecord(userGodId, god.id.toInt(), wishId.toInt())
                                BroadcastHelper.sendGongDeXianBroadCast(context)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                            //并添加对应的统计埋点
                            MobclickAgent.onEvent(
                                context,
                                "V950_qifu_gongqingshenming_click",
                                god.name
                            )
                            showToastExt(R.string.qifu_addgod_success)
                            inviteSuccess.invoke()
                        } else {
                            // The status code picks the toast: 21009 gives tip3, 21012 or 21013
                            // give tip4, and anything else keeps the network message.
                            var msg = R.string.lingji_netword_unusual
                            if (mApiResult.status == 21009) {
                                msg = R.string.qifu_xuyuan_tip3
                            } else if (mApiResult.status == 21012 || mApiResult.status == 21013) {
                                msg = R.string.qifu_xuyuan_tip4
                            }
                            showToastExt(msg)
                        }
                    }
                })
    }

    /**
     * Returns null for a null or empty id, a missing faction list or no match. Ids are compared as
     * strings, so "12" matches id 12, and the first match in list order wins.
     */
    fun loadGod(ziyiFactionId:Int, godId: String?): God? {
        if (godId.isNullOrEmpty()) return null
        val queryGodsByFaction: MutableList<God>? = QifuDaoUtil.queryGodsByFaction(ziyiFactionId)
        if (queryGodsByFaction != null) {
            for (god in queryGodsByFaction) {
                if (god.id?.toString() == godId) {
                    return god
                }
            }
        }
        return null
    }
}

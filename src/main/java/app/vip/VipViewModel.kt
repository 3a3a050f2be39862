/*
 * Holds LiveData state for a member page: login and VIP status read from LoginManager2's message
 * handler, and a fixed list of ten NormalPowerBean entries. requestUserData refreshes the user
 * fields and requestPowerData fills mPowerData. goToUi then takes an entry's id and opens the
 * matching plugin module, or the QiYuWebLauncher page. Several targets check login first and
 * either show a toast or start the login flow when the user is signed out. goToUi also handles ids
 * 10 to 12, which have no entry in the list built here.
 */
package app.vip

import androidx.lifecycle.MutableLiveData
import app.login.facade.LoginManager2 as LoginManager
import com.velviria.talvavan.login.http.TalvavanUserInFo
import oms.mmc.centerservice.bean.NormalPowerBean
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.QiYuWebLauncher
import oms.mmc.lingji.plug.R

class VipViewModel: BaseSuperXViewModel() {
    //默认头像
    val mDefaultIcon = R.drawable.lj_service_default_user_icon
    //会员状态
    val mIsVip = MutableLiveData<Boolean>(false)
    //过期时间
    val mVipTime = MutableLiveData<String>("")
    //是否登录
    val mIsLogin = MutableLiveData<Boolean>(false)
    /**
     * Has no value until requestUserData runs.
     */
    val mUserInfo = MutableLiveData<TalvavanUserInFo>()

    //会员权益
    val mPowerData = MutableLiveData<MutableList<NormalPowerBean>>()

    /**
     * Reads the current user through a safe call. If the handler or the user is missing, mUserInfo
     * is set to null and mIsVip to false.
     */
    fun requestUserData() {
        val loginInfo = LoginManager.getMsgHandler()?.getUserInFo()
        mUserInfo.value = loginInfo
        mIsVip.value = loginInfo?.isVip() ?: false
        mIsLogin.value = LoginManager.getMsgHandler().isLogin()
        // For a VIP, the text is the lj_service_vipyouxiaoqizhi string followed by
        // getVipEndDate(). Otherwise a fixed Chinese prompt is shown.
        if (mIsVip.value == true) mVipTime.value =
            getStringForResExt(R.string.lj_service_vipyouxiaoqizhi) + loginInfo?.getVipEndDate()
        else mVipTime.value = "开通会员，尊享多项特权"
    }

    /**
     * Builds the entries in display order with ids 0 to 9, and each id selects the goToUi branch
     * of the same number. If an id changes here, the matching branch must change too.
     */
    fun requestPowerData() {
        val list = mutableListOf<NormalPowerBean>()
        list.add(
            NormalPowerBean(
                R.drawable.lj_plug_vip_putongdingdan,
                getStringForResExt(R.string.lj_service_normal_order),
                id = 0
            )
        )
        list.add(
            NormalPowerBean(
                R.drawable.lj_plug_vip_cesuandingdan,
                getStringForResExt(R.string.lj_service_calravio_order),
                id = 1
            )
        )
        list.add(
            NormalPowerBean(
                R.drawable.lj_plug_vip_zixundingdan,
                getStringForResExt(R.string.lj_service_ask_order),
                id = 2
            )
        )
        list.add(
            NormalPowerBean(
                R.drawable.lj_plug_vip_fubichongzhi,
                getStringForResExt(R.string.lj_service_fubichongzhi),
                id = 3
            )
        )
        list.add(
            NormalPowerBean(
                R.drawable.lj_plug_vip_wodedangan,
                getStringForResExt(R.string.lj_service_wodedangan),
                id = 4
            )
        )
        list.add(
            NormalPowerBean(
                R.drawable.lj_plug_vip_wodeshezhi,
                getStringForResExt(R.string.lj_service_wodeshezhi),
                id = 5
            )
        )
        list.add(
            NormalPowerBean(
                R.drawable.lj_plug_vip_youhuiquan,
                getStringForResExt(R.string.lj_service_youhuiquan),
                id = 6
            )
        )
        list.add(
            NormalPowerBean(
                R.drawable.lj_plug_vip_lianxikefu,
                getStringForResExt(R.string.lj_service_lianxikefu),
                id = 7
            )
        )
        list.add(
            NormalPowerBean(
                R.drawable.lj_plug_vip_yinsixieyi,
                getStringForResExt(R.string.lj_service_yinsixieyi),
                id = 8
            )
        )
        list.add(
            NormalPowerBean(
                R.drawable.lj_plug_vip_yonghuxieyi,
                getStringForResExt(R.string.lj_service_yonghuixieyi),
                id = 9
            )
        )
        // The list is published once after it is complete, so observers receive a single update
        // instead of one per add.
        mPowerData.value = list
    }

    /**
     * index is an entry id. Any value outside 0 to 12 matches no branch and does nothing. Every
     * plugin launch goes through safe calls on the app and its plugin service, so a null at either
     * step skips the launch silently.
     */
    fun goToUi(index: Int) {
        when (index) {
            // Ids 0 and 1 open the same user-order module and differ only in the argument, "0" or
            // "1".
            0 -> {
                BaseLingJiApplication.getApp()?.getPluginService()
                    ?.openModule(getActivity(), ActionConstants.ACTION_USER_ORDER, "0")
            }

            1 -> {
                BaseLingJiApplication.getApp()?.getPluginService()
                    ?.openModule(getActivity(), ActionConstants.ACTION_USER_ORDER, "1")
            }

            // Only ids 2 and 3 show the login tip toast when the user is signed out. Id 10 starts
            // the login flow instead.
            2 ->
                //大师的回复记录
                if (LoginManager.getMsgHandler().isLogin()) {
                    BaseLingJiApplication.getApp()?.getPluginService()
                        ?.openModule(getActivity(), ActionConstants.ACTION_MASTER_ASK_ORDER, "")
                } else {
                    showToastExt(R.string.lj_base_login_tip)
                }

            3 -> if (LoginManager.getMsgHandler().isLogin()) {
                BaseLingJiApplication.getApp()?.getPluginService()
                    ?.openModule(getActivity(), ActionConstants.ACTION_SCORE, "")
            } else {
                showToastExt(R.string.lj_base_login_tip)
            }

            // Ids 4 to 6 open their modules with no login check and an empty argument.
            4 -> {
                BaseLingJiApplication.getApp()?.getPluginService()
                    ?.openModule(getActivity(), ActionConstants.ACTION_BZ_CHOICE_RECORD, "")
            }

            5 -> {
                BaseLingJiApplication.getApp()?.getPluginService()
                    ?.openModule(getActivity(), ActionConstants.ACTION_SETTING_MY, "")
            }

            6 -> {
                BaseLingJiApplication.getApp()?.getPluginService()
                    ?.openModule(getActivity(), ActionConstants.ACTION_MY_PRIZE, "")
            }

            // Id 7 opens the web page through QiYuWebLauncher directly, not through the plugin
            // service.
            7 -> {
                QiYuWebLauncher.goQiYuWeb(getActivity())
            }

            // Ids 8 and 9 both open the agreement module, and the argument "0" or "1" tells them
            // apart.
            8 -> {
                BaseLingJiApplication.getApp()?.getPluginService()
                    ?.openModule(getActivity(), ActionConstants.ACTION_AGREEMENT, "0")
            }

            9 -> {
                BaseLingJiApplication.getApp()?.getPluginService()
                    ?.openModule(getActivity(), ActionConstants.ACTION_AGREEMENT, "1")
            }

            10 -> {
                if (LoginManager.getMsgHandler().isLogin()) {
                    BaseLingJiApplication.getApp()?.getPluginService()
                        ?.openModule(getActivity(), ActionConstants.ACTION_USER_DATA, "")
                } else {
                    // If getMsgClick() returns null, the safe call skips goLogin and nothing
                    // happens on this tap.
                    LoginManager.getMsgHandler().getMsgClick()?.goLogin(getActivity())
                }
            }

            // Ids 11 and 12 open the message and VIP modules with no login check.
            11 -> {
                BaseLingJiApplication.getApp()?.getPluginService()
                    ?.openModule(getActivity(), ActionConstants.ACTION_MAIN_MESSAGE, "")
            }

            12 -> {
                BaseLingJiApplication.getApp()?.getPluginService()
                    ?.openModule(getActivity(), ActionConstants.ACTION_VIP, "")
            }
        }
    }
}

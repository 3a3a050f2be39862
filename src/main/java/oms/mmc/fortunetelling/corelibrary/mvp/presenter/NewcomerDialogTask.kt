/*
 * Decides whether to show a newcomer promotion dialog and which variant to use. Logged-in users
 * for whom AppUtils.isRegisterNDayUser(3) holds get the login variant. Users who are not logged
 * in, for whom isInstallNDayTime(3) holds, get the no-login variant. Either path checks a shown
 * flag in preferences and reads an online image config. It then passes the image URL to
 * ImageLoader2 with the matching callback, which builds and shows the dialog.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import android.app.Activity

import image.ImageLoader2

import almanac.PreferenceHelper

import app.login.facade.LoginManager2

import oms.mmc.fortunetelling.baselibrary.bean.OnlineNormalImageBean
import oms.mmc.fortunetelling.baselibrary.util.OnlineDataManager

import almanac2.AppUtils

class NewcomerDialogTask(private val activity: Activity, private val presenter: SuperMainPresenter) {

    fun execute() {
        val isLogin = LoginManager2.getMsgHandler().isLogin
        if (isLogin) {
            if (AppUtils.isRegisterNDayUser(3)) {
                val userBean=LoginManager2.getMsgHandler().userInFo
                // The key ends with the user id, so each account has its own flag. The as? cast
                // turns a missing or non-Boolean value into false.
                val isShown: Boolean = PreferenceHelper.get(activity,"sp_lingji_login_xinshoulibao_is_show"+userBean?.userId,false) as? Boolean == true
                if (!isShown) {
                    var normalImgBean:OnlineNormalImageBean?  = OnlineDataManager.getNormalImgBean("lingji_xinshouhuodongzhuanqu_login", "")
                    // A missing config or an empty image URL means no load is started, so no
                    // dialog appears.
                    if (normalImgBean!=null && !normalImgBean.img.isNullOrEmpty()) {
                        ImageLoader2.getInstance().loadImageToBitmap(activity, normalImgBean.img, NewcomerLoginImageCallback(activity,normalImgBean,presenter));
                    }
                }
            }
        } else {
            if (AppUtils.isInstallNDayTime(3)) {
                // This key has no user id suffix, so one flag covers every session that is not
                // logged in.
                val isShown: Boolean = PreferenceHelper.get(activity,"sp_lingji_no_login_xinshoulibao_is_show",false) as? Boolean == true
                if (!isShown) {
                    var normalImgBean = OnlineDataManager.getNormalImgBean("lingji_xinshouhuodongzhuanqu_no_login", "");
                    if (normalImgBean!=null && !normalImgBean.img.isNullOrEmpty()) {
                        ImageLoader2.getInstance().loadImageToBitmap(activity, normalImgBean.img, NewcomerNoLoginImageCallback(activity,normalImgBean,presenter));
                    }
                }
            }
        }
    }
}

/*
 * Uploads the device push token and user profile data, each step guarded by a preference flag so
 * that it runs once. For a logged-in user, it uploads the token with the user id unless
 * "upload_token_sp" is true. It also adds three push tags (today's date, gender and birth year)
 * unless "lingji_push_user_tag" is true, and that flag is set only when the tag callback reports
 * success. Whether or not the user is logged in, once a token exists it sends user info a single
 * time, guarded by "haUpload".
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import android.content.Context
import app.api.RequestApi
import com.umeng.message.PushAgent
import com.umeng.message.tag.TagManager
import java.text.SimpleDateFormat
import java.util.Date
import app.login.facade.LoginManager2
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils
import oms.mmc.fortunetelling.baselibrary.util.StringUtils
import almanac.PreferenceHelper
import push.DeviceTokenProvider

private fun uploadPushToken(context: Context) {
    //上传umeng token
    if (LoginManager2.getMsgHandler().isLogin) {
        val mDeviceToken = DeviceTokenProvider.getDeviceToken(context)
        // This function only reads upload_token_sp; the token upload repeats on each call until
        // something else sets it to true.
        val uploadTokenSp: Boolean = PreferenceHelper.get(context, "upload_token_sp", false) as Boolean
        if (!StringUtils.isEmpty(mDeviceToken) && !uploadTokenSp) {
            val mUserId: String? = LoginManager2.getMsgHandler().getUserId()
            if (mUserId != null) {
                RequestApi.getInstance().RequestUploadToken(mUserId, mDeviceToken, PushTokenUploadCallback())
            }
        }
        //3:存入umeng tag
        val uploadTag: Boolean = PreferenceUtils.get(
            context,
            "lingji_push_user_tag",
            false
        ) as Boolean
        if (!uploadTag) {
            val s = SimpleDateFormat("yyyy")
            val format: String =
                s.format(Date(LoginManager2.getMsgHandler().getUserInFo().birthday * 1000))
            val mPushAgent = PushAgent.getInstance(context)
            val tagManager: TagManager = mPushAgent.tagManager
            tagManager.addTags(
                TagManager.TCallBack { isSuccess, _ ->
                    if (isSuccess) {
                        // The flag is written only on success, so failed tagging is retried on the
                        // next call.
                        PreferenceUtils.put(context, "lingji_push_user_tag", true)
                    }
                },
                SimpleDateFormat("yyyy-MM-dd").format(Date()),
                "性别：" + LoginManager2.getMsgHandler().getUserInFo().gender,
                "出生年：$format"
            )
        }
    }

    //2:上传信息
    val umengToken = DeviceTokenProvider.getDeviceToken(context)
    // With no token yet, this returns before haUpload is touched, so the info upload is attempted
    // again on a later call.
    if (umengToken.isNullOrEmpty()) return

    val huaUpload: Boolean = PreferenceUtils.get(context, "haUpload", false) as Boolean
    if (!huaUpload) {
        // The flag is set before the request is sent, so a failed upload is not retried.
        PreferenceUtils.put(BaseLingJiApplication.getContext(), "haUpload", true)
        RequestApi.getInstance().pushUserInfoData(PushTokenUploadSilentCallback())
    }
}

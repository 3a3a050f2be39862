/*
 * Sends the young-mode requests that read the mode's state, turn it on or off and manage its
 * password. Every method builds its request the same way. It joins the base URL and an endpoint
 * path. It adds user_id only when UserSession.USER_ID is non-empty, device_id only when a context
 * is given, and app_id always. Then it adds the call-specific params. If a context exists,
 * UserSession.requestNetData is given the finished params, headers, url and method, and execute
 * then hands the response to the caller's JsonCallback.
 */
package app.control

import android.content.Context
import android.text.TextUtils
import app.callback2.JsonCallback
import almanac.DeviceUtils
import http.HttpClient
import config.AppConfig

object YoungModeApi {

    // 校验防沉迷密码
    fun <T> requestCheckYoungPassWord(context: Context?,

                                      md5PassWord: String,
                                      callback: JsonCallback<T>) {
        val request = HttpClient.post<T>(AppConfig.ApiUrls.URL_YOUNG_BASE + AppConfig.ApiUrls.URL_YOUNG_CHECK_PASSWORD)
        // A blank user id leaves user_id out rather than sending an empty value.
        if (!TextUtils.isEmpty(UserSession.USER_ID)) {
            request.params("user_id", UserSession.USER_ID)
        }
        // Without a context, device_id is omitted and the requestNetData call below is skipped.
        context?.let { request.params("device_id", DeviceUtils.getUUID(it)) }
        request.params("app_id", UserSession.APP_Id)
        request.params("password", md5PassWord)
        // This call comes after every param is set and before execute. New params belong above it.
        context?.let { UserSession.requestNetData(it, request.params, request.headers, request.url, request.method) }
        request.execute(callback)
    }

    // 关闭防沉迷模式
    fun <T> requestCloseYoungPattern(context: Context?,
                                     md5PassWord: String,
                                     callback: JsonCallback<T>) {
        // Uses the same endpoint as requestSettingYoungPassWord. Only the health value sets them
        // apart: close here, open there.
        val request = HttpClient.post<T>(AppConfig.ApiUrls.URL_YOUNG_BASE + AppConfig.ApiUrls.URL_YOUNG_SETTING_PASSWORD)
        if (!TextUtils.isEmpty(UserSession.USER_ID)) {
            request.params("user_id", UserSession.USER_ID)
        }
        context?.let { request.params("device_id", DeviceUtils.getUUID(it)) }
        request.params("app_id", UserSession.APP_Id)
        request.params("health", "close")
        // The password is sent exactly as passed in. No hashing happens here.
        request.params("password", md5PassWord)
        context?.let { UserSession.requestNetData(it, request.params, request.headers, request.url, request.method) }
        request.execute(callback)
    }

    // 获取防沉迷模式信息
    fun <T> requestGetYoungInfo(context: Context?, callback: JsonCallback<T>) {
        // A GET that carries only the identity params and no password.
        val request = HttpClient.get<T>(AppConfig.ApiUrls.URL_YOUNG_BASE + AppConfig.ApiUrls.URL_YOUNG_GET_CHANGE)
        if (!TextUtils.isEmpty(UserSession.USER_ID)) {
            request.params("user_id", UserSession.USER_ID)
        }
        context?.let { request.params("device_id", DeviceUtils.getUUID(it)) }
        request.params("app_id", UserSession.APP_Id)
        context?.let { UserSession.requestNetData(it, request.params, request.headers, request.url, request.method) }
        request.execute(callback)
    }

    // 重置防沉迷密码
    fun <T> requestResetYoungPassWord(context: Context?,
                                      oldMd5PassWord: String,
                                      newMd5PassWord: String,
                                      callback: JsonCallback<T>) {
        val request = HttpClient.post<T>(AppConfig.ApiUrls.URL_YOUNG_BASE + AppConfig.ApiUrls.URL_YOUNG_RESET_PASSWORD)
        if (!TextUtils.isEmpty(UserSession.USER_ID)) {
            request.params("user_id", UserSession.USER_ID)
        }
        context?.let { request.params("device_id", DeviceUtils.getUUID(it)) }
        request.params("app_id", UserSession.APP_Id)
        // Both the current and the replacement password go in one call.
        request.params("old_password", oldMd5PassWord)
        request.params("new_password", newMd5PassWord)
        context?.let { UserSession.requestNetData(it, request.params, request.headers, request.url, request.method) }
        request.execute(callback)
    }

    // 开启防沉迷模式并设置密码
    fun <T> requestSettingYoungPassWord(context: Context?,
                                        md5PassWord: String,
                                        callback: JsonCallback<T>) {
        val request = HttpClient.post<T>(AppConfig.ApiUrls.URL_YOUNG_BASE + AppConfig.ApiUrls.URL_YOUNG_SETTING_PASSWORD)
        if (!TextUtils.isEmpty(UserSession.USER_ID)) {
            request.params("user_id", UserSession.USER_ID)
        }
        context?.let { request.params("device_id", DeviceUtils.getUUID(it)) }
        request.params("app_id", UserSession.APP_Id)
        request.params("health", "open")
        request.params("password", md5PassWord)
        context?.let { UserSession.requestNetData(it, request.params, request.headers, request.url, request.method) }
        request.execute(callback)
    }

}

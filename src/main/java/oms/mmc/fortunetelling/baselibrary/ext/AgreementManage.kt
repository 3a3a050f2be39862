/*
 * Gates an activity on the user's consent to an agreement and privacy policy, and optionally on a
 * one-time permission explanation, keeping both answers as boolean preferences. The dialog entry
 * points first check the stored flags; if consent is missing they call requestAgreement, which
 * gets the popup text from the server and falls back to the bundled agreement.json asset when the
 * body has no content or the request fails. The dialogs cannot be cancelled: Yes writes the flags
 * and reports back, while No finishes the activity. The only shared state is the two preference
 * keys, which isAgree and isAgreePermission read.
 */
package oms.mmc.fortunetelling.baselibrary.ext

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talvavan.pay.http.JsonParser
import com.lzy.okgo.cache.CacheMode
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.ChannelInfo
import oms.mmc.fortunetelling.baselibrary.util.ThreadPoolManager
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog
import almanac.ClickListener
import almanac.PreferenceHelper
import app.callback2.JsonCallback
import app.offering.ApiConstants
import net.sydalor.HttpResult
import http.HttpClient
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * A stateless singleton, so every dialog call reads the current preference values afresh.
 */
object AgreementManage {

    /**
     * Joins the lines of an asset into one string; on an IOException it returns whatever was read
     * before the failure, which may be an empty string.
     */
    fun readAssetText(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            /*用输入流读取assets目录下的文件*/
            val open = context.assets.open(fileName)
            val bufferedReader = BufferedReader(InputStreamReader(open))
            var line: String? = ""
            // readLine strips line terminators, so the result has no newlines; for example, the
            // lines "{" and "}" become "{}", which is harmless for JSON.
            while (bufferedReader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }


    /**
     * Calls callback only while activity is non-null and not finishing; with a null or finishing
     * activity the callback never runs on any path.
     */
    fun requestAgreement(
        activity: Activity?,
        callback: (AgreementContent) -> Unit
    ) {
        HttpClient.get<AgreementBean>("${ApiConstants.NEW_BASE_URL_V3}agreement/new").apply {
            cacheMode(CacheMode.VALID_FOR_TODAY).cacheTime(1)
                .params("mmc_appid", ApiConstants.APP_ID)
                .params("mmc_channel", ChannelInfo.getChannel())
                .execute(object : JsonCallback<AgreementBean>() {
                    // Sends a cached body through the same checks as a network response, so
                    // content from the cache and from the network is handled the same way.
                    override fun onCacheSuccess(response: HttpResult<AgreementBean>?) {
                        super.onCacheSuccess(response)
                        onSuccess(response)
                    }

                    override fun onSuccess(response: HttpResult<AgreementBean>?) {
                        val body = response?.body()
                        val content = body?.content
                        // A response with no content is treated like an error and replaced by the
                        // bundled agreement.
                        if (null != content) {
                            if (activity != null && !activity.isFinishing)
                                callback(content)
                        } else {
                            if (activity != null && !activity.isFinishing)
                                createDefaultAgreement(activity) {
                                    callback.invoke(it)
                                }
                        }
                    }

                    // Network or parse failures also fall back to the bundled asset, so a live
                    // activity always gets some content.
                    override fun onError(response: HttpResult<AgreementBean>?) {
                        super.onError(response)
                        if (activity != null && !activity.isFinishing)
                            createDefaultAgreement(activity) {
                                callback.invoke(it)
                            }
                    }
                })
        }
    }

    /**
     * Reads and parses the asset on a pool thread, then calls back on the UI thread so callers can
     * build views directly.
     */
    fun createDefaultAgreement(
        context: Context,
        finishCallBack: (AgreementContent) -> Unit
    ) {
        ThreadPoolManager.getInstance().execute(3) {
            val dataString = readAssetText(context, "agreement.json")
            val agreementBean = JsonParser.fromJson(dataString, AgreementBean::class.java)
            ThreadPoolManager.runOnUiThread(context) {
                // If parsing yields no bean or no content, an AgreementContent of three nulls is
                // passed instead, so finishCallBack is still called and the dialog simply shows
                // empty text.
                agreementBean?.content?.let {
                    finishCallBack(it)
                } ?: finishCallBack(AgreementContent(null, null, null))
            }
        }
    }


    /**
     * Needs both the privacy flag and the permission flag. If both are set it reports true at once
     * without any network call; otherwise it shows the combined bottom-sheet dialog.
     */
    fun dealAgreementAndPermissionDialog(
        activity: Activity,
        finishCallBack: (Boolean) -> Unit, isShowLoadingCallback: (Boolean) -> Unit
    ) {
        //同意了就回调
        if (isAgree(activity) && isAgreePermission(activity)) {
            finishCallBack.invoke(true)
            return
        }
        //创建并询问是否同意
        isShowLoadingCallback.invoke(true)
        //请求最新协议
        requestAgreement(activity) {
            // Hides the loading indicator as soon as content arrives, whether it came from the
            // network, the cache or the asset.
            isShowLoadingCallback.invoke(false)
            val dialog = BottomSheetDialog(activity)
            // Touch-outside and back are both disabled, so the only ways out are the Yes and No
            // buttons.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            val view: View =
                LayoutInflater.from(activity)
                    .inflate(R.layout.lingji_base_all_agreement_dialog, null)
            val vNo = view.findViewById<TextView>(R.id.tv_no)
            val vYes = view.findViewById<TextView>(R.id.tv_yes)
            val tvContent = view.findViewById<TextView>(R.id.vTvContent)
            tvContent?.text = it.popup?.content
            view.findViewById<View>(R.id.tv_user)
                ?.setOnClickListener(object : ClickListener() {
                    override fun onViewClick(v: View) {
                        // tv_user opens the agreement module with argument "1", and tv_private
                        // below opens it with "0"; neither closes the dialog.
                        BaseLingJiApplication.getApp().pluginService?.openModule(
                            activity,
                            ActionConstants.ACTION_AGREEMENT,
                            "1"
                        )
                    }
                })
            view.findViewById<View>(R.id.tv_private)
                ?.setOnClickListener(object : ClickListener() {
                    override fun onViewClick(v: View) {
                        BaseLingJiApplication.getApp().pluginService?.openModule(
                            activity,
                            ActionConstants.ACTION_AGREEMENT,
                            "0"
                        )
                    }
                })
            // Sets both keys, so on later calls the early return in this method is taken and
            // dealPermissionDialog reports true without showing anything.
            vYes?.setOnClickListener(View.OnClickListener {
                dialog.dismiss()
                PreferenceHelper.put(
                    BaseLingJiApplication.getApp(),
                    "lj_base_key_privacy_is_agree",
                    true
                )
                PreferenceHelper.put(
                    BaseLingJiApplication.getApp(),
                    "lj_base_key_is_show_permission_dialog",
                    true
                )
                finishCallBack.invoke(true)
            })
            // Declining finishes the host activity, and finishCallBack is never called on this
            // path.
            vNo?.setOnClickListener {
                activity.finish()
                dialog.dismiss()
            }
            dialog.setContentView(view)
            dialog.show()
            // Runs after show(), when the window holds the bottom sheet container. Clearing its
            // background lets the layout's own background show through, and any failure here is
            // only logged.
            try {
                val window = dialog.window
                if (null != window) {
                    val designBottomSheet =
                        window.findViewById<View>(R.id.design_bottom_sheet)
                    if (null != designBottomSheet) {
                        designBottomSheet.setBackgroundResource(R.color.transparent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 弹出是否同意协议dialog
     */
    fun dealAgreementDialog(
        activity: Activity,
        finishCallBack: (Boolean) -> Unit,
        isShowLoadingCallback: (Boolean) -> Unit
    ) {
        //同意了就回调
        if (isAgree(activity)) {
            // When the user has already agreed, the callback gets false rather than true, so
            // callers can tell consent given earlier from consent given just now. The permission
            // flag is not checked here.
            finishCallBack.invoke(false)
            //请求最新协议
            requestAgreement(activity) {}
            return
        }
        //创建并询问是否同意
        isShowLoadingCallback.invoke(true)
        //请求最新协议
        requestAgreement(activity) {
            isShowLoadingCallback.invoke(false)
            val dialog = BaseAnimDialog(activity)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            val view: View =
                LayoutInflater.from(activity)
                    .inflate(R.layout.lingji_base_privacyprotocol_dialog, null)
            val vNo = view.findViewById<TextView>(R.id.tv_no)
            val vYes = view.findViewById<TextView>(R.id.tv_yes)
            val tvTitle = view.findViewById<TextView>(R.id.vTvTitle)
            // The title is set only if the layout has a vTvTitle view; a null popup title leaves
            // the text empty.
            if (null != tvTitle) {
                tvTitle.text = it.popup?.title
            }
            val tvContent = view.findViewById<TextView>(R.id.vTvContent)
            tvContent?.text = it.popup?.content
            view.findViewById<View>(R.id.tv_user)
                ?.setOnClickListener(object : ClickListener() {
                    override fun onViewClick(v: View) {
                        BaseLingJiApplication.getApp().pluginService?.openModule(
                            activity,
                            ActionConstants.ACTION_AGREEMENT,
                            "1"
                        )
                    }
                })
            view.findViewById<View>(R.id.tv_private)
                ?.setOnClickListener(object : ClickListener() {
                    override fun onViewClick(v: View) {
                        BaseLingJiApplication.getApp().pluginService?.openModule(
                            activity,
                            ActionConstants.ACTION_AGREEMENT,
                            "0"
                        )
                    }
                })
            // Unlike the combined dialog, this sets only the privacy key, so dealPermissionDialog
            // will still show its explanation later.
            vYes?.setOnClickListener(View.OnClickListener {
                dialog.dismiss()
                PreferenceHelper.put(
                    BaseLingJiApplication.getApp(),
                    "lj_base_key_privacy_is_agree",
                    true
                )
                finishCallBack.invoke(true)
            })
            vNo?.setOnClickListener {
                activity.finish()
                dialog.dismiss()
            }
            dialog.setContentView(view)
            dialog.show()
        }
    }

    /**
     * 处理权限
     */
    fun dealPermissionDialog(activity: Activity, finishCallBack: (Boolean) -> Unit) {
        // Reuses the key that the combined dialog's Yes also sets, so the explanation is shown at
        // most once across both flows.
        val perIsShow = PreferenceHelper.get(
            BaseLingJiApplication.getApp(),
            "lj_base_key_is_show_permission_dialog",
            false
        ) as Boolean
        if (!perIsShow) {
            // Captured by the Next click and read in the dismiss listener, so it records which way
            // the dialog was closed.
            var isAgree = false
            val builder = BaseAnimDialog(activity)
            // Back may dismiss this dialog, unlike the consent dialogs; that path leaves isAgree
            // false and the preference unset, so the explanation appears again on the next call.
            builder.setCancelable(true)
            builder.setCanceledOnTouchOutside(false)
            val inflaterView = LayoutInflater.from(activity)
                .inflate(R.layout.talvavan_dialog_permission_explain, null)
            inflaterView?.let { view ->
                val tvNext = view.findViewById<TextView>(R.id.vTvNext)
                tvNext?.setOnClickListener {
                    isAgree = true
                    builder.dismiss()
                    PreferenceHelper.put(
                        BaseLingJiApplication.getApp(),
                        "lj_base_key_is_show_permission_dialog",
                        true
                    )
                }
            }
            // Every dismissal passes through here, so finishCallBack fires once per shown dialog:
            // with true after Next, or false after Back.
            builder.setOnDismissListener {
                finishCallBack.invoke(isAgree)
            }
            builder.setContentView(inflaterView)
            builder.show()
        } else {
            // The explanation was already accepted, so it reports true without showing anything.
            finishCallBack.invoke(true)
        }
    }

    /**
     * A null context counts as not agreed.
     */
    fun isAgree(context: Context?): Boolean {
        if (null != context) {
            return PreferenceHelper.get(
                context,
                "lj_base_key_privacy_is_agree",
                false
            ) as Boolean
        }
        return false
    }

    /**
     * Reads the same key that dealPermissionDialog and the combined dialog's Yes write; a null
     * context returns false.
     */
    fun isAgreePermission(context: Context?): Boolean {
        if (null != context) {
            return PreferenceHelper.get(
                context,
                "lj_base_key_is_show_permission_dialog",
                false
            ) as Boolean
        }
        return false
    }

}

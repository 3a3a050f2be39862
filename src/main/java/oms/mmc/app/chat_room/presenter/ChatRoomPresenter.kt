/*
 * Backs a chat room screen. It creates the room, parses incoming JSON chat messages, runs a
 * once-per-second countdown of the remaining service time, places consultation orders, and uploads
 * photos and voice clips. Each HTTP call runs synchronously inside doIOAsyncAndAwait within
 * doUILaunch and is wrapped in a CoroutineResultBean; its outcome goes back to the ChatRoomView
 * through mView. dealReceiveMessage is the central path. It updates prevId for history paging and
 * stores serviceName and serviceId for the countdown text and requestPay. It also tracks image
 * messages that have no source yet in pendingMediaMessages. One shared Timer is replaced by each
 * startCountdown call and is cancelled in onLifeDestroy.
 */
package oms.mmc.app.chat_room.presenter

import oms.mmc.fortunetelling.baselibrary.ext.doUILaunch
import app.callback2.JsonCallback
import app.chatroom.ChatRoomJsonHelper
import app.chatroom.UnicodeConverter
import app.login.facade.LoginManager2
import app.offering.ApiConstants
import chatroom.view.ChatRoomView
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayRequest
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.PostRequest
import net.gardanex.ErrorUtils
import net.sydalor.HttpResult
import oms.mmc.app.chat_room.bean.ChatCreateRoomBean
import oms.mmc.app.chat_room.bean.OrderBean
import oms.mmc.app.chat_room.bean.ReceiveDataBean
import oms.mmc.app.chat_room.bean.TokenBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.bean.UploadImageOssBean
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import http.HttpClient
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.util.ImageLoaderEngine
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.Timer
import java.util.TimerTask

class ChatRoomPresenter : BaseSuperPresenter<ChatRoomView>() {

    /**
     * Paging cursor taken from the last "msgList" message and passed to every dealMessageDone
     * call. A server prev_id of 0 is reported to the view as "no older page".
     */
    var prevId: Int = 0
    /**
     * Only one countdown task exists at a time: startCountdown cancels the old Timer before making
     * a new one.
     */
    private var timer: Timer? = null
    /**
     * The countdown fields are written by startCountdown on the caller's thread and then
     * decremented on the Timer's own thread.
     */
    private var hours = 0
    private var minutes = 0
    private var seconds = 0

    /**
     * Set by "highServiceInfo" messages and sent with every dealServiceInfo call, so it can still
     * be null if a countdown starts from a type 9 message first.
     */
    private var serviceName: String? = null
    /**
     * Fallback service for requestPay when the caller passes no service id.
     */
    private var serviceId: String? = null

    /**
     * Keyed by message id. Holds image messages (msg_type 3) that arrived with an empty media_src,
     * so a later message with the same id and a source updates the history entry instead of being
     * appended.
     */
    private var pendingMediaMessages = hashMapOf<Int, ReceiveDataBean>()

    /**
     * 开始计时倒计时
     */
    private fun startCountdown(endTime: String) {
        // endTime is a Unix time in seconds. toLong throws NumberFormatException for a non-numeric
        // string.
        val remainingSeconds = endTime.toLong() - System.currentTimeMillis() / 1000
        hours = (remainingSeconds / 3600).toInt()
        // Minutes come from the fractional hour times 60, and seconds from the leftover fraction
        // times 60. For example, 5400 s remaining gives hours 1, minutes 0.5*60 = 30 and seconds
        // 0, shown as 01:29:59 after the first tick. A negative remainder such as -10 gives
        // 0:0:-10, and the first tick clamps it to zero and reports expiry.
        minutes = (remainingSeconds / 3600.0 - hours).times(60).toInt()
        seconds = ((remainingSeconds / 3600.0 - hours).times(60) - minutes).times(60).toInt()
        "时分秒分别为：$hours:$minutes:$seconds"
        // Cancelling first stops an earlier task from decrementing the same fields twice per
        // second.
        timer?.cancel()
        timer = Timer()
        // Delay 0 and period 1000 ms mean the first tick runs at once, so the first value shown is
        // already one second below the computed time. The view is called from the Timer thread.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // Each tick borrows from minutes and hours when seconds drop below zero. Every
                // unit is clamped at 0, so the values never go negative once hours are 0.
                seconds--
                when {
                    hours == 0 && minutes == 0 && seconds < 0 -> seconds = 0
                    seconds < 0 -> {
                        seconds = 59
                        minutes--

                        if (hours == 0 && minutes < 0)
                            minutes = 0
                        else if (minutes < 0) {
                            minutes = 59
                            hours--
                            if (hours < 0) {
                                hours = 0
                            }
                        }
                    }
                }
                // At 00:00:00 the view gets the expired flag, and the timer stops itself. The
                // return skips the formatting below.
                if (hours == 0 && minutes == 0 && seconds == 0) {
                    mView?.dealServiceInfo(serviceName, true, "00:00:00")
                    timer?.cancel()
                    return
                }
                // 不足两位时左侧补0
                val hourText = if (hours < 10) "0$hours" else hours.toString()
                val minuteText = if (minutes < 10) "0$minutes" else minutes.toString()
                val secondText = if (seconds < 10) "0$seconds" else seconds.toString()
                // Each unit is zero-padded to two digits, so 1:5:9 is shown as "01:05:09".
                mView?.dealServiceInfo(serviceName, false, "$hourText:$minuteText:$secondText")
            }
        }, 0, 1000)
    }

    /**
     * 创建聊天房间
     */
    fun createRoom(uid: String) {
        // Posts answer_uid with the login access token. A null response, a non-success status, a
        // null body or an exception each produce a null bean. So the view receives
        // createRoomSuccess(null) for every failure and for a missing data field alike. The error
        // message and code are not passed on.
        doUILaunch {
            //子线程请求数据
            val jsonUserInfo = doIOAsyncAndAwait {
                val cReq = HttpParams()
                val headers = PlusNetManager.addCommonParams()
                cReq.put("answer_uid", uid)
                headers.put("access-token", LoginManager2.getMsgHandler().token)
                val request: PostRequest<ChatCreateRoomBean> = HttpClient.post("${ApiConstants.BASE_URL_CHAT}/v3/consult/freechat/create")
                val type = object : TypeToken<ChatCreateRoomBean>() {}.type
                request.params(cReq).headers(headers)
                request.converter(GsonResponseConverter(type))
                try {
                    // This blocking execute is run on the IO side by doIOAsyncAndAwait, so the UI
                    // coroutine only resumes with its result.
                    val response = request.adapt().execute()
                    if (response != null) {
                        if (response.isSuccessful && response.body() != null) {
                            return@doIOAsyncAndAwait CoroutineResultBean(response.body(), true)
                        } else {
                            val info = ErrorUtils.getErrorInfo(response)
                            return@doIOAsyncAndAwait CoroutineResultBean<Nothing>(null, false, info.msg, info.code)
                        }
                    } else {
                        return@doIOAsyncAndAwait CoroutineResultBean<Nothing>(null, false, getStringForResExt(R.string.lingji_data_error), -1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@doIOAsyncAndAwait CoroutineResultBean<Nothing>(null, false, getStringForResExt(R.string.lingji_data_error), -1)
                }
            }
            val bean = jsonUserInfo.bean
            if (bean == null || bean.data == null) {
                mView?.createRoomSuccess(null)
            } else {
                val data = bean.data
                mView?.createRoomSuccess(data)
            }
        }
    }

    /**
     * 处理返回数据
     */
    fun dealReceiveMessage(message: String? = "") {
        // Null and empty strings are ignored. The default argument is "", so a call without
        // arguments does nothing.
        if (message.isNullOrEmpty()) {
            return
        }
        // 处理服务端返回数据格式不固定出现的情况 兼容数据为[]
        var json = message
        // JSONObject throws if the message is not a JSON object, and get throws if it has no
        // "data" key. The replacement only matches the exact text "data":[] with no spaces, and
        // only the first occurrence.
        if (JSONObject(message).get("data") is JSONArray) {
            json = message.replaceFirst("\"data\":[]", "\"data\":{}")
        }
        val bean = ChatRoomJsonHelper.getReceiveData(json)
        if (bean?.data == null) {
            return
        }
        // This runs before the type branching. An image message with a null or empty source is
        // remembered by id whatever its outer type.
        if (bean.data?.msg_type == 3 && bean.data?.media?.media_src.isNullOrEmpty()) {
            pendingMediaMessages[bean.data.id] = bean.data
        }
        if (bean.type == "msgList") {
            // The list is walked from last to first, so [a, b, c] reaches the view as [c, b, a].
            // Only msg_types 1, 2, 3, 6, 7, 11, 14 and 18 are kept. Type 9 is dropped here but
            // handled for live messages below.
            prevId = bean.data.prev_id
            val list = arrayListOf<ReceiveDataBean>()
            bean.data.list?.let {
                for (i in 0 until it.size) {
                    val receiveDataBean = it[it.size - 1 - i]
                    if (receiveDataBean.msg_type == 1 || receiveDataBean.msg_type == 2 || receiveDataBean.msg_type == 3
                        || receiveDataBean.msg_type == 14 || receiveDataBean.msg_type == 7 || receiveDataBean.msg_type == 18
                        || receiveDataBean.msg_type == 11 || receiveDataBean.msg_type == 6
                    ) {
                        list.add(receiveDataBean)
                    }
                }
            }
            // The second argument is true only when the server gives a non-zero prev_id, meaning
            // older history can still be loaded.
            if (bean.data.prev_id == 0) {
                mView?.dealMessageDone(true, false, list, prevId)
            } else {
                mView?.dealMessageDone(true, true, list, prevId)
            }
        } else if (bean.type == "highServiceInfo") {
            // 剩余服务信息通知
            serviceId = bean.data?.first_service?.service_id
            // service_end_at is in seconds and is converted to milliseconds. If it is missing the
            // value is 0, which is always in the past, so the service is reported as expired.
            val timeInMillis = ((bean.data?.service_end_at?.toLong() ?: 0.toLong()) * 1000)
            // One service shows its own name. A list of several shows the last service's name
            // followed by the count, so a list of 3 yields name + "...等3个服务". A missing list falls
            // back to the first service's name.
            serviceName = if (bean.data?.service_list != null) {
                if (bean.data?.service_list?.size == 1) {
                    bean.data?.first_service?.service_name
                } else {
                    bean.data?.last_service?.service_name + "...等" + bean.data?.service_list?.size + "个服务"
                }
            } else {
                bean.data?.first_service?.service_name
            }
            // An end time already in the past is reported as "00:00:00" without starting a timer.
            if (System.currentTimeMillis() > timeInMillis) {
                mView?.dealServiceInfo(serviceName, true, "00:00:00")
            } else {
                // If service_end_at is null, the elvis return leaves the method without starting a
                // countdown.
                startCountdown(bean.data?.service_end_at ?: return)
            }
        } else if (bean.type == "warning") {
            //兼容后台unicode发送中文的问题
            UnicodeConverter.unicodeToChinaStr(bean.msg).showToastExt(true)
        } else if (bean.data?.msg_type == 1 || bean.data?.msg_type == 2 || bean.data?.msg_type == 3
            || bean.data?.msg_type == 14 || bean.data?.msg_type == 7 || bean.data?.msg_type == 18 || bean.data?.msg_type == 9
            || bean.data?.msg_type == 11 || bean.data?.msg_type == 6
        ) {
            // A type 9 message only restarts the countdown from delaytime.overtime, in seconds.
            // Nothing is added to the message list, and a missing overtime ends the method.
            if (bean.data?.msg_type == 9) {
                startCountdown(bean.data?.delaytime?.overtime ?: return)
            } else if (bean.data?.msg_type == 3) {
                // An image with no source is appended as a new message. If a source arrives for an
                // id recorded in pendingMediaMessages, the existing history item is updated, the
                // pending entry is removed, and the method returns without appending a duplicate.
                if (bean.data?.media?.media_src == null) {
                    mView?.dealMessageDone(false, false, arrayListOf(bean.data), prevId)
                } else if (pendingMediaMessages[bean.data.id] != null) {
                    mView?.notificationHistoryChange(bean.data)
                    if (pendingMediaMessages.remove(bean.data.id) != null) {
                        return
                    }
                    mView?.dealMessageDone(false, false, arrayListOf(bean.data), prevId)
                } else {
                    mView?.dealMessageDone(false, false, arrayListOf(bean.data), prevId)
                }
            } else {
                mView?.dealMessageDone(false, false, arrayListOf(bean.data), prevId)
            }
        }
    }

    /**
     * Stops the countdown so timer ticks no longer reach the view after the screen is destroyed.
     */
    override fun onLifeDestroy() {
        super.onLifeDestroy()
        timer?.cancel()
    }

    /**
     * Takes one compressed photo and hands it to uploadPhoto. Cancelling does nothing, so callback
     * is never invoked in that case. Nothing happens if mActivity is null.
     */
    fun openCamera(callback: (Boolean, String?, String?) -> Unit) {
        mActivity?.let {
            PictureSelector.create(it)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(ImageLoaderEngine())
                .maxSelectNum(1)
                .isCompress(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>) {
                        uploadPhoto(result, callback)
                    }

                    override fun onCancel() {

                    }

                })
        }
    }

    /**
     * Gallery pick limited to one image in single-selection mode. The result goes through
     * uploadPhoto just as openCamera's does, and a cancelled pick never calls callback.
     */
    fun openPhotoSelecter(callback: (Boolean, String?, String?) -> Unit) {
        mActivity?.let {
            PictureSelector
                .create(it)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageLoaderEngine())
                .selectionMode(1)
                .maxSelectNum(1)
                .isCompress(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>) {
                        uploadPhoto(result, callback)
                    }

                    override fun onCancel() {

                    }
                })
        }

    }

    /**
     * An explicit serviceId argument takes priority over the one stored from "highServiceInfo". If
     * both are empty, a toast is shown and no request is sent.
     */
    fun requestPay(mTeacherId: String, serviceId: String = "") {
        var service = this.serviceId
        if (serviceId.isNotEmpty()) {
            service = serviceId
        }
        if (service.isNullOrEmpty()) {
            getStringForResExt(oms.mmc.app.chat_room.R.string.lj_service_tip_service_offline).showToastExt()
            return
        }
        doUILaunch {
            //子线程请求数据
            val jsonUserInfo = doIOAsyncAndAwait {
                val accessToken = LoginManager2.getMsgHandler().token
                val cReq = HttpParams()
                val headers = PlusNetManager.addCommonParams()
                headers.put("access-token", accessToken)
                cReq.put("uid", mTeacherId)
                cReq.put("service_id", service)
                // A fixed channel value is sent with every order.
                cReq.put("channel", "1518086499")
                val request: PostRequest<OrderBean> = HttpClient.post("${ApiConstants.BASE_URL_CHAT}/v3/consult/order/consultant")
                val type = object : TypeToken<OrderBean>() {}.type
                request.params(cReq).headers(headers)
                request.converter(GsonResponseConverter(type))
                try {
                    val response = request.adapt().execute()
                    if (response != null) {
                        if (response.isSuccessful && response.body() != null) {
                            return@doIOAsyncAndAwait CoroutineResultBean(response.body(), true)
                        } else {
                            val info = ErrorUtils.getErrorInfo(response)
                            return@doIOAsyncAndAwait CoroutineResultBean<Nothing>(null, false, info.msg, info.code)
                        }
                    } else {
                        return@doIOAsyncAndAwait CoroutineResultBean<Nothing>(null, false, getStringForResExt(R.string.lingji_data_error), -1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@doIOAsyncAndAwait CoroutineResultBean<Nothing>(null, false, getStringForResExt(R.string.lingji_data_error), -1)
                }
            }

            // As in createRoom, every failure and a missing data field both reach
            // requestOrderSuccess as null.
            val bean = jsonUserInfo.bean
            if (bean == null || bean.data == null) {
                mView?.requestOrderSuccess(null)
            } else {
                val data = bean.data
                mView?.requestOrderSuccess(data)
            }
        }
    }

    /**
     * Uploads the items one after another; each upload is awaited before the next starts. The
     * callback reports success only if every item returned a URL, and the URLs are joined with
     * commas. An empty list counts as success with a null URL string. Any failure discards the
     * URLs gathered so far and reports the failure message.
     */
    fun uploadPhoto(list: List<LocalMedia>, callback: (Boolean, String?, String?) -> Unit) {
        doUILaunch {
            val imgList = arrayListOf<String>()
            list.forEach { media ->
                media?.let {
                    val response = doIOAsyncAndAwait {
                        // The compressed file is preferred. If compressPath is null, the original
                        // path is used.
                        val path = it.compressPath ?: it.path
                        val cReq = HttpParams()
                        cReq.put("file", File(path))
                        val headers = PlusNetManager.addCommonParams()
                        headers.put(PlusNetManager.addTokenParams())
                        // Adds request headers built for POST /app/image on the media host, on top
                        // of the common and token parameters.
                        headers.put(PayRequest.genDefaultHeads(ApiConstants.BASE_MEDIA_HOST, "POST", "/app/image"))
                        val request: PostRequest<UploadImageOssBean> = HttpClient.post("${ApiConstants.BASE_MEDIA_URL}/app/image")
                        val type = object : TypeToken<UploadImageOssBean>() {}.type
                        request.params(cReq).headers(headers)
                        request.converter(GsonResponseConverter(type))
                        try {
                            val response = request.adapt().execute()
                            if (response != null) {
                                if (response.isSuccessful && response.body() != null) {
                                    return@doIOAsyncAndAwait CoroutineResultBean(response.body(), true)
                                } else {
                                    val info = ErrorUtils.getErrorInfo(response)
                                    return@doIOAsyncAndAwait CoroutineResultBean<Nothing>(null, false, info.msg, info.code)
                                }
                            } else {
                                return@doIOAsyncAndAwait CoroutineResultBean<Nothing>(null, false, getStringForResExt(R.string.lingji_data_error), -1)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return@doIOAsyncAndAwait CoroutineResultBean<Nothing>(null, false, getStringForResExt(R.string.lingji_data_error), -1)
                        }
                    }

                    // A failed or URL-less upload adds nothing, which makes the size check below
                    // fail.
                    response.bean?.data?.url?.let { url -> imgList.add(url) }
                }
            }

            if (imgList.size != list.size) {
                callback(false, null, getStringForResExt(oms.mmc.app.chat_room.R.string.lj_update_photo_fail))
            } else {
                callback(true, if (imgList.isNullOrEmpty()) null else imgList.listJointToStringExt(","), null)
            }
        }
    }

    /**
     * Two steps: first fetch a token with the login access token, then, in onSuccess, upload the
     * voice file as multipart with its name, duration, type and room id. The upload result is not
     * passed to the view.
     */
    fun uploadVoice(roomId: String, voiceDuration: Int, voicePath: String) {
        val callback = object : JsonCallback<TokenBean>() {
            override fun onSuccess(response: HttpResult<TokenBean>?) {
                doUILaunch {

                    val jsonUserInfo = doIOAsyncAndAwait {
                        val token = response!!.body().data.token
                        val file = File(voicePath)
                        val cReq = HttpParams()
                        cReq.putFileParams("voice", listOf(file))
                        cReq.put("filename", file.name)
                        cReq.put("time", voiceDuration)
                        cReq.put("type", "free_chat_room")
                        cReq.put("chat_room_id", roomId)
                        val headers = PlusNetManager.addCommonParams()
                        // The token from the first request authenticates the upload through this
                        // header.
                        headers.put("YQW-Token", token)
                        headers.put(PayRequest.genDefaultHeads(ApiConstants.YIQIWEN_BASE_URL_HOST, "POST", "/v1/upload/voice"))
                        val request: PostRequest<String> = HttpClient.post("${ApiConstants.YIQIWEN_BASE_URL}/v1/upload/voice")
                        val type = object : TypeToken<String>() {}.type
                        request.params(cReq).headers(headers)
                        request.converter(GsonResponseConverter(type))
                        try {
                            val response = request.adapt().execute()
                            if (response != null) {
                                if (response.isSuccessful && response.body() != null) {
                                    return@doIOAsyncAndAwait CoroutineResultBean(response.body(), true)
                                } else {
                                    val info = ErrorUtils.getErrorInfo(response)
                                    return@doIOAsyncAndAwait CoroutineResultBean<Nothing>(null, false, info.msg, info.code)
                                }
                            } else {
                                return@doIOAsyncAndAwait CoroutineResultBean<Nothing>(null, false, getStringForResExt(R.string.lingji_data_error), -1)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return@doIOAsyncAndAwait CoroutineResultBean<Nothing>(null, false, getStringForResExt(R.string.lingji_data_error), -1)
                        }
                    }
                    // The local recording is deleted after the upload attempt, whether it
                    // succeeded or failed.
                    File(voicePath).let {
                        if (it.exists()) {
                            it.delete()
                        }
                    }
                    "上传情况：${jsonUserInfo.bean}"
                }

            }
        }
        //获取token
        val accessToken = LoginManager2.getMsgHandler().token
        // This call starts the chain. The upload only runs if the token request reaches onSuccess.
        PlusNetManager.getYqwToken(callback, accessToken)
    }
}

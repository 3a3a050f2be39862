/*
 * Drives a free-question order detail screen: it loads one order, flattens the question, the
 * teacher's voice answers, follow-up questions and ratings into one mixed list that the view
 * renders by position, and controls voice playback for items in that list. Playback state lives in
 * the shared messages list and playingPosition, and every playback change is pushed to the view by
 * index through updateBinderForPosition. Requests run inside doUILaunch with the blocking part in
 * doIOAsyncAndAwait, and results go back to caller lambdas or to view methods. The follow-up
 * dialog's photo upload uses ids from orderDetail, so requestOrderDetail must have succeeded
 * first.
 */
package oms.mmc.app.chat_room.presenter

import oms.mmc.fortunetelling.baselibrary.ext.doUILaunch
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.util.Date
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import app.login.facade.LoginManager2
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.adapter.chatorder.ChatFreeMessageTextBinder
import oms.mmc.app.chat_room.adapter.chatorder.ChatFreeTeacherMessageVoiceBinder.ChatFreeTeacherMessageVoiceItem
import oms.mmc.app.chat_room.adapter.chatorder.FreeMessageCommentAdapter
import oms.mmc.app.chat_room.adapter.chatorder.FreeTeacherMessageAdapter
import oms.mmc.app.chat_room.bean.ChatFreeAskResultBean
import oms.mmc.app.chat_room.bean.ChatFreeOrderDetailData
import oms.mmc.app.chat_room.dialog.ChatAskContinueDialog
import oms.mmc.app.chat_room.dialog.ChatAskFreeCommentDialog
import oms.mmc.app.chat_room.dialog.ChatFreeAskOrderDialog
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.ImageLoaderEngine
import oms.mmc.fortunetelling.baselibrary.util.MediaPlayerUtil
import oms.mmc.fortunetelling.baselibrary.util.PlayerCallback
import app.chatroom.PayHelper
import chatroom.view.ChatFreeOrderDetailView

/**
 * Presenter for ChatFreeOrderDetailView; mView and mActivity come from the base presenter and may
 * be null, so every UI or activity call here is skipped when they are absent.
 */
class ChatFreeDetailPresenter : BaseSuperPresenter<ChatFreeOrderDetailView>() {
    // 音频播放器，首次使用时创建
    private val mMediaPlayerUtil by lazy {
        // Because the player is lazy, the first call to getMediaPlayerUtil creates it, including
        // the call made while the presenter is being destroyed.
        MediaPlayerUtil()
    }

    /**
     * Single entry point to the player so every playback call shares one instance.
     */
    fun getMediaPlayerUtil() = mMediaPlayerUtil

    // 消息列表
    val messages = arrayListOf<Any>()

    // 当前订单详情
    var orderDetail: ChatFreeOrderDetailData? = null

    // 追问弹窗
    var askContinueDialog: ChatAskContinueDialog? = null

    // 正在播放的item的下标
    var playingPosition = -1

    /**
     * 播放音频
     */
    fun clickPlay(position: Int, bean: ChatFreeTeacherMessageVoiceItem) {
        // An item without a playUrl ignores the tap entirely, leaving its state and
        // playingPosition unchanged.
        bean.playUrl?.let {
            // Toggles first, so the branch below reads the new state: play true means the user
            // wants playback to start or resume.
            bean.play = !bean.play
            if (bean.play) {
                if (bean.currentPlaySecond > 0) {
                    // Saved progress on a different item means the player holds another track, so
                    // it is reloaded from the saved second; for example currentPlaySecond 12
                    // starts the URL at 12000 ms.
                    if (position != playingPosition) {
                        dealAudio(it, 1, position, bean.currentPlaySecond * 1000)
                    } else {
                        // Same item as the one last played, so the paused player is resumed in
                        // place rather than reloaded.
                        dealAudio(it, 3, position)
                    }
                } else {
                    dealAudio(it, 1, position)
                }
            } else {
                dealAudio(it, 2, position)

            }
            // Recorded after the action so the next tap can tell a resume on this item from a
            // switch to another.
            playingPosition = position
            // Only one voice item may show as playing: every other voice item is marked stopped,
            // and every voice item, including the tapped one, is rebound so icons and progress
            // redraw.
            messages.forEachIndexed { index, any ->
                (any as? ChatFreeTeacherMessageVoiceItem)?.run {
                    if (index != position) {
                        play = false
                    }
                    mView?.updateBinderForPosition(index)
                }
            }
        }
    }

    /**
     * 播放音频流程
     * action：-1 停止，1 播放，2 暂停，3 继续，4 跳转到offset
     */
    fun dealAudio(url: String, action: Int, index: Int, offset: Int = 0) {
        // A new listener is set on every call and captures this call's index, so progress and
        // completion updates go to the item of the most recent action.
        getMediaPlayerUtil().setPlayListener(object : PlayerCallback {
            override fun onCompletion(isEnd: Boolean, msg: String) {
                // Guards against the list having been rebuilt shorter by requestOrderDetail while
                // audio was still playing.
                if (messages.size > index) {
                    (messages[index] as? ChatFreeTeacherMessageVoiceItem)?.run {
                        play = false
                        // Completion resets the item to zero seconds, so the next tap on it takes
                        // the start-from-beginning branch in clickPlay.
                        currentPlaySecond = 0
                        mView?.updateBinderForPosition(index)
                        // isEnd false is treated as an abnormal stop, and only then is the
                        // player's message shown as a toast.
                        if (!isEnd) {
                            showToastExt(msg)
                        }
                    }
                }
            }

            override fun onPlay(isStart: Boolean) {

            }

            override fun onProgressChange(p: Int?) {
                if (messages.size > index) {
                    (messages[index] as? ChatFreeTeacherMessageVoiceItem)?.apply {
                        if (p != null) {
                            // Player progress arrives in milliseconds and is stored as whole
                            // seconds; for example 12500 becomes 12.
                            currentPlaySecond = p / 1000
                            mView?.updateBinderForPosition(index)
                        }
                    }
                }
            }

        })
        // Any action outside the five listed values only replaces the listener and does not touch
        // the player.
        when (action) {
            1 -> {
                getMediaPlayerUtil().playUrlMediaPlayer(url, offset)
            }
            2 -> {
                getMediaPlayerUtil().pausePlay()
            }
            3 -> {
                getMediaPlayerUtil().resumePlay()
            }
            4 -> {
                getMediaPlayerUtil().seekTo(offset)
            }
            -1 -> {
                getMediaPlayerUtil().stopPlay()
            }
        }
    }

    /**
     * 拖动进度条
     */
    fun drawPlaySeek(
        position: Int,
        bean: ChatFreeTeacherMessageVoiceItem,
        progress: Int,
        isUser: Boolean
    ) {
        // Seek bar progress is in seconds, matching currentPlaySecond.
        bean.playUrl?.let { url ->
            if (playingPosition == position) {
                // When isUser is true the player is paused and only the position is saved;
                // otherwise the player jumps to progress times 1000 ms and the item is shown as
                // playing.
                if (isUser) {
                    dealAudio(url, 2, position)
                    bean.play = false
                    bean.currentPlaySecond = progress
                } else {
                    dealAudio(url, 4, position, progress * 1000)
                    bean.play = true
                    bean.currentPlaySecond = progress
                }
            } else {
                bean.play = false
                bean.currentPlaySecond = progress
            }
            mView?.updateBinderForPosition(position)
        }
    }

    override fun onBeforeDestroyPresenter() {
        super.onBeforeDestroyPresenter()
        // Releases the player together with the presenter so audio does not outlive the screen.
        getMediaPlayerUtil().destroyMediaPlayer()
    }

    /**
     * 打开相册
     */
    fun openPhoto(list: List<LocalMedia>, callback: (List<LocalMedia>) -> Unit) {
        // Without an attached activity the gallery is not opened and the callback is never
        // invoked.
        mActivity?.let {
            PictureSelector.create(it)
                .openGallery(PictureMimeType.ofImage())// 相册 媒体类型 全部传PictureMimeType.ofAll()
                .imageEngine(ImageLoaderEngine())// 外部传入图片加载引擎，必传项
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .maxSelectNum(3)
                .isCompress(true)
                .selectionData(list)
                .forResult(object :
                    OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>) {
                        callback.invoke(result)
                    }

                    // Cancelling leaves the caller's list untouched because the callback is not
                    // invoked.
                    override fun onCancel() {

                    }
                })

        }

    }


    // 再次获取价格重新追问
    fun renewPay(askResultBean: ChatFreeAskResultBean) {
        // Re-requests the order for the same ask data; a missing response shows the transport
        // message, and a response without data shows the server message.
        doUILaunch {
            val result = doIOAsyncAndAwait {
                renewPayResult(askResultBean)
            }
            result.bean?.run {
                data?.run {
                    // The returned third_order_id is what the payment flow is started with.
                    requestPay(third_order_id)
                } ?: kotlin.run {
                    showToastExt(msg)
                }
            } ?: kotlin.run {
                showToastExt(result.msg)
            }
        }
    }

    /**
     * 发起追问
     */
    fun requestOrderAsk(
        askId: String,
        question: String,
        imageIds: String?,
        callback: (result: Boolean, msg: String?) -> Unit
    ) {
        doUILaunch {
            val result = doIOAsyncAndAwait {
                requestOrderAskResult(askId, question, imageIds)
            }
            // The server signals success with code "0"; on failure the server message is
            // preferred, falling back to the transport message.
            if (result.bean?.code == "0") {
                callback.invoke(true, null)
            } else {
                callback.invoke(false, result.bean?.msg ?: result.msg)
            }
        }
    }

    /**
     * 发表评价
     */
    fun requestOrderComment(
        askId: String,
        rank: Int,
        content: String,
        callback: (result: Boolean, msg: String?) -> Unit
    ) {
        doUILaunch {
            // Loading is shown before the request and hidden only after the callback has run, so
            // the callback runs while the loading indicator is still visible.
            mView?.showLoading() // show
            val result = doIOAsyncAndAwait {
                requestOrderCommentResult(askId, rank, content)
            }
            if (result.bean?.code == "0") {
                callback.invoke(true, null)
            } else {
                callback.invoke(false, result.bean?.msg ?: result.msg)
            }
            mView?.hideLoading() // hide
        }
    }

    /**
     * 详情
     */
    fun requestOrderDetail(askId: String) {
        doUILaunch {
            val result = doIOAsyncAndAwait {
                requestOrderDetailResult(askId)
            }
            result.bean?.run {
                data?.run {
                    orderDetail = this
                    // The list is rebuilt from scratch on each load, so list positions are only
                    // valid until the next successful load.
                    messages.clear()
                    // 获取提问消息
                    val askItem = ChatFreeMessageTextBinder.ChatFreeMessageItem()
                    askItem.userIconUrl = ask?.user?.avatar ?: ""
                    askItem.message = ask?.ask ?: ""
                    askItem.time = ask?.ask_time ?: ""
                    val photoList = arrayListOf<String>()
                    // Only the image URLs of the question's attached images are kept, in the order
                    // the server returned them.
                    ask?.image_info?.forEach {
                        photoList.add(it.image_url)
                    }
                    askItem.photoList = photoList
                    messages.add(askItem)
                    // 获取老师回复
                    if (!ask?.answer.isNullOrEmpty()) {
                        val teacherReplyItem = ChatFreeTeacherMessageVoiceItem()
                        teacherReplyItem.userIconUrl = ask?.teacher?.avatar ?: ""
                        ask?.run {
                            // Timestamps are seconds as strings, multiplied by 1000 for Date; a
                            // value that is not a number leaves the time unset.
                            answer_timestamp?.toLongOrNull()?.let { time ->
                                teacherReplyItem.time = DateUtil.format(Date(time * 1000))
                            }
                        }
                        teacherReplyItem.play = false
                        teacherReplyItem.playUrl = ask?.answer
                        teacherReplyItem.score = ask?.teacher?.score ?: ""
                        teacherReplyItem.second =
                            ask?.media_time?.toIntOrNull() ?: 0
                        messages.add(teacherReplyItem)
                    }
                    // 获取追问
                    ask_press?.forEach {
                        // 追问
                        val pressItem = ChatFreeMessageTextBinder.ChatFreeMessageItem()
                        // Follow-ups reuse the avatars of the main question's user and teacher
                        // because follow-up entries carry none of their own.
                        pressItem.userIconUrl = ask?.user?.avatar ?: ""
                        pressItem.message = it.ask_content
                        it.ask_time.toLongOrNull()?.let { time ->
                            pressItem.time = DateUtil.format(Date(time * 1000))
                        }
                        messages.add(pressItem)
                        // 回答
                        if (!it.media_url.isNullOrEmpty()) {
                            val replyItem = ChatFreeTeacherMessageVoiceItem()
                            replyItem.userIconUrl = ask?.teacher?.avatar ?: ""
                            it.answer_timestamp?.toLongOrNull()?.let { time ->
                                replyItem.time = DateUtil.format(Date(time * 1000))
                            }
                            replyItem.play = false
                            replyItem.playUrl = it.media_url
                            // 设置评分
                            replyItem.score = ask?.teacher?.score ?: ""
                            // 设置音频时长
                            replyItem.second = it.media_time.toIntOrNull() ?: 0
                            messages.add(replyItem)
                        }
                    }
                    // 获取评论
                    ask_evaluate?.forEach {
                        val commentItem = FreeMessageCommentAdapter.CommentItem2()
                        commentItem.userIconUrl = ask?.user?.avatar ?: ""
                        commentItem.message = it.content
                        // The rank string becomes a float for the rating bar, with 0 when it
                        // cannot be parsed.
                        commentItem.score = it.rank.toFloatOrNull() ?: 0f
                        it.create_at.toLongOrNull()?.let { time ->
                            commentItem.time = DateUtil.format(Date(time * 1000))
                        }
                        messages.add(commentItem)
                        // 获取评论的回复
                        if (!it.reply_content.isNullOrEmpty()) {
                            val teacherMessageItem = FreeTeacherMessageAdapter.TeacherMessageItem()
                            teacherMessageItem.userIconUrl = ask?.teacher?.avatar ?: ""
                            teacherMessageItem.message = it.reply_content ?: ""
                            messages.add(teacherMessageItem)
                        }
                    }
                    // The view receives the same list instance this presenter keeps mutating,
                    // along with the raw order data.
                    mView?.requestOrderDetailSuccess(messages, this)
                } ?: kotlin.run {
                    mView?.requestOrderDetailFail(
                        result.bean?.msg ?: result.msg
                    )
                }
            } ?: kotlin.run {
                mView?.requestOrderDetailFail(result.msg)
            }
        }
    }

    /**
     * 发起支付
     */
    fun requestPay(orderId: String) {
        mActivity?.let {
            PayHelper.startPay(orderId, it)
        }
    }

    /**
     * 显示追问的弹窗
     */
    fun showAskContinueDialog(askId: String, photoNumberMax: Int) {
        mActivity?.let {
            // The dialog is built once and reused, so the lambdas below keep the askId passed on
            // the first call; later calls only update the photo limit and show it again.
            if (askContinueDialog == null) {
                askContinueDialog = ChatAskContinueDialog(it, photoNumberMax, { _, photoList, refreshPhoto ->
                    openPhoto(photoList, photoSelectedCallback(refreshPhoto))
                }, { askContent, uploadPhotoList, dialog ->
                    // 开始上传
                    mView?.showLoading() // show

                    // Photos are uploaded under the loaded order's ask id and order id; without a
                    // loaded order the loading indicator is hidden and a data-error toast is shown
                    // instead.
                    orderDetail?.ask?.let { ask ->
                        uploadPhoto(ask.id, ask.order_id, uploadPhotoList, photoUploadCallback(askId,askContent,dialog))
                    } ?: kotlin.run {
                        mView?.hideLoading() // hide
                        showToastExt(getStringForResExt(R.string.lingji_data_error))
                    }

                })
            }
            askContinueDialog?.setPhotoMax(photoNumberMax)
            askContinueDialog?.show()
        }

    }

    /**
     * 显示评论的弹窗
     */
    fun showCommentDialog(askId: String) {
        mActivity?.let {
            // A new comment dialog is built for every call, unlike the follow-up dialog.
            ChatAskFreeCommentDialog(it) { content, score, dialog ->
                if (content.isEmpty()) {
                    showToastExt(getStringForResExt(R.string.chatInputCommentHint))
                    return@ChatAskFreeCommentDialog
                }
                // A zero score means no stars were chosen; the score is later truncated to Int, so
                // 4.5 is sent as 4.
                if (score == 0f.toFloat()) {
                    showToastExt(getStringForResExt(R.string.chatInputRatingHint))
                    return@ChatAskFreeCommentDialog
                }
                requestOrderComment(
                    askId,
                    score.toInt(),
                    content, commentResultCallback(dialog)
                )
            }.show()
        }
    }

    /**
     * 追问评论的唤起支付
     */
    fun showPayOrderDialog(chatFreeOrderDetailData: ChatFreeOrderDetailData) {
        // Without stored purchase parameters there is nothing to re-order; the offline tip is
        // shown only when the order still names a teacher, and otherwise nothing is shown.
        if (chatFreeOrderDetailData.buy_params?.ask.isNullOrEmpty()) {
            chatFreeOrderDetailData.ask?.run {
                // 如果老师id不为null，提示老师已下线
                if (teacher?.id != null) {
                    showToastExt(getStringForResExt(R.string.lj_service_tip_service_offline))
                }
            }
            return
        }
        val askResultBean: ChatFreeAskResultBean = ChatFreeAskResultBean().apply {
            userName = chatFreeOrderDetailData.buy_params?.user_name ?: ""
            // Gender falls back to -1 when missing or not numeric.
            userGender = chatFreeOrderDetailData.buy_params?.gender?.toIntOrNull() ?: -1
            userBirthdayTimestamp =
                (chatFreeOrderDetailData.buy_params?.bir_timestamp?.toLongOrNull() ?: 0L) * 1000
            // Only the exact string "1" means the birth hour is known.
            isKnowUserBirthdayHour = chatFreeOrderDetailData.buy_params?.is_remember_hours == "1"
            userProvince = chatFreeOrderDetailData.buy_params?.province ?: ""
            userCity = chatFreeOrderDetailData.buy_params?.city ?: ""
            questionType = chatFreeOrderDetailData.buy_params?.type ?: ""
            askQuestionTypeId = chatFreeOrderDetailData.buy_params?.type_id ?: ""
            askContent = chatFreeOrderDetailData.buy_params?.ask ?: ""
            askTeacherId = chatFreeOrderDetailData.buy_params?.uid
        }
        ChatFreeAskOrderDialog(askResultBean) { dialog ->
            dialog.dismiss()
            // 需要判断是否登录，没登陆的话，进行登陆操作
            if (!LoginManager2.getMsgHandler().isLogin) {
                showToastExt(getStringForResExt(R.string.lingji_please_login))
                LoginManager2.getMsgHandler().msgClick?.goLogin(mActivity)
                return@ChatFreeAskOrderDialog
            }
            // 已经登录，重新获取下单信息，拉起支付
            renewPay(askResultBean)
        }.show(mActivity)
    }

    /**
     * 上传图片
     */
    fun uploadPhoto(
        askId: String,
        orderId: String,
        list: List<LocalMedia>,
        callback: (presult: Boolean, msg: String?, imgString: String?) -> Unit
    ) {
        // Starts the upload in a UI coroutine; the list, ids and callback are handed to the
        // coroutine body built below.
        doUILaunch(uploadPhotoTask(list, callback, askId, orderId))
    }

    /**
     * Wraps the call in a suspend lambda so it can be passed to doUILaunch; it calls the
     * four-argument uploadPhoto overload that takes the list first, not this method.
     */
    private fun uploadPhotoTask(
        list: List<LocalMedia>,
        callback: (Boolean, String?, String?) -> Unit,
        askId: String,
        orderId: String
    ): suspend CoroutineScope.() -> Unit = {
        uploadPhoto(list, callback, askId, orderId)
    }

    /**
     * Adapts the dialog into the callback openPhoto expects, so picked photos flow back into the
     * follow-up dialog.
     */
    private fun photoSelectedCallback(dialog: ChatAskContinueDialog) = ShowAskContinueDialogPhotoCallback(dialog)

    /**
     * Builds the upload callback that carries the ask id, the typed question and the dialog to the
     * step after the upload.
     */
    private fun photoUploadCallback(askId: String, content: String, dialog: ChatAskContinueDialog) =
        ShowAskContinueDialogOrderCallback(this, askId, content, dialog)

    /**
     * Builds the comment result callback around the comment dialog, handing it this presenter.
     */
    private fun commentResultCallback(dialog: BottomSheetDialog) = ShowCommentDialogResultCallback(dialog, this)
}

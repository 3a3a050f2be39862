/*
 * Runs a chat room screen. initData asks the presenter to create a room for the "uid" extra, and
 * createRoomSuccess then starts and binds WebSocketServer through a WebSocketConnection that
 * reports back to this activity as its ConnectListener. Incoming socket text is handed to the
 * presenter on the main thread, and the presenter calls back into dealMessageDone,
 * notificationHistoryChange and dealServiceInfo, which fill messageList and the adapter that
 * shares that same list. Text and images go out over the connection, and held-to-talk voice clips
 * are uploaded through the presenter; the voice path is a touch state machine over recording,
 * sendingVoice and recordStartTime. A lost connection sets socketConnected false, after which
 * onFailure, onResume and a connectivity receiver each reconnect, with reconnectCount limiting
 * automatic retries.
 */
package oms.mmc.app.chat_room.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PointF
import android.net.ConnectivityManager
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import app.chat.binding.ChatRoomBinding

import almanac.ActivityUtils
import almanac.Logger

import chatroom.view.ChatRoomView

import permission.PermissionListener

import com.effective.android.panel.PanelSwitchHelper

import app.chatroom.VoiceRecorder
import app.chatroom.PayHelper

import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.adapter.ChatRoomRvAdapter
import oms.mmc.app.chat_room.bean.CreateData
import oms.mmc.app.chat_room.bean.OrderData
import oms.mmc.app.chat_room.bean.ReceiveDataBean
import oms.mmc.app.chat_room.dialog.ChatReconnectTipDialog
import oms.mmc.app.chat_room.dialog.RecordTouchPopup
import oms.mmc.app.chat_room.presenter.ChatRoomPresenter
import oms.mmc.app.chat_room.service.WebSocketConnection
import oms.mmc.app.chat_room.service.WebSocketServer
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingActivity
import oms.mmc.fortunetelling.baselibrary.ext.addStatusBarExt
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.permissionshelper.PermissionsHelper

import okhttp3.Response
import okhttp3.WebSocket

import java.io.IOException

import kotlin.math.abs

class ChatRoomActivity : BaseViewBindingActivity<ChatRoomBinding>(), ChatRoomView, WebSocketServer.ConnectListener {

    /**
     * Returned from getPresenters so the base activity manages it alongside this screen.
     */
    private val mPresenter: ChatRoomPresenter by lazy { ChatRoomPresenter() }
    private var adapter: ChatRoomRvAdapter? = null
    /**
     * Holds the page value last reported by dealMessageDone and is sent back as a string when
     * pull-to-refresh asks for older messages.
     */
    private var pageNum = 0
    private var socketConnection: WebSocketConnection? = null
    private var serviceIntent: Intent? = null
    /**
     * Set in createRoomSuccess; voice uploads are skipped while it is null.
     */
    private var roomData: CreateData? = null
    private var keyboardHelper: PanelSwitchHelper? = null
    /**
     * Created on the first press that needs the microphone permission and kept, so
     * onRequestPermissionsResult can route the answer to the same helper.
     */
    private var permissionRequester: PermissionsHelper? = null
    private var networkReceiver: NetWorkStateReceiver? = null
    /**
     * Counts automatic reconnects since the last onOpen, which resets it to 0; onFailure compares
     * it with 3.
     */
    private var reconnectCount = 0
    /**
     * Set true once the microphone permission is granted; later presses then start recording
     * directly without asking again.
     */
    private var recording = false
    /**
     * Tells the release handler whether to upload the clip; ACTION_MOVE clears it while the finger
     * is in the cancel zone.
     */
    private var sendingVoice = false
    private var recordStartTime = 0L
    private var recordPopup: RecordTouchPopup? = null
    private var voiceCancelled = false
    //聊天消息集合
    private val messageList: MutableList<ReceiveDataBean> = mutableListOf()
    //按下时坐标
    private val touchDownPoint: PointF = PointF()
    //是否连接成功
    private var socketConnected = true
    //订单是否在进行中
    private var chatActive = true

    override fun configViewBinding(): ChatRoomBinding {
        return ChatRoomBinding.inflate(layoutInflater)
    }

    override fun getPresenters(): MutableList<Any> {
        return arrayListOf(mPresenter)
    }

    override fun getLayoutId(): Int = R.layout.chat_activity_room

    override fun isHideStatus() = true

    /**
     * The loading shown here stays up until onOpen, onFailure or a createRoomSuccess without data
     * hides it.
     */
    override fun initData() {
        showLoading()
        mPresenter.createRoom(getIntentValue("uid", ""))
    }


    /**
     * Wires every input control; the picture and camera buttons are looked up by id, so the safe
     * calls do nothing if the layout lacks them.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        //选择相册
        viewBinding.root.findViewById<View>(R.id.vLlSelectPicture)?.setOnClickListener {
            // The presenter picks and uploads the image; only a successful, non-null URL is sent
            // as an image message, and nothing is sent before createRoomSuccess has made the
            // connection.
            mPresenter.openPhotoSelecter { state, imgUrl, errorMessage ->
                if (state) {
                    imgUrl?.let { socketConnection?.sendImageMessage(it) }
                } else {
                    "图片上传失败$errorMessage"
                }
            }
        }
        //相机
        viewBinding.root.findViewById<View>(R.id.vLlTakePhoto)?.setOnClickListener {
            mPresenter.openCamera { state, imgUrl, errorMessage ->
                if (state) {
                    imgUrl?.let { socketConnection?.sendImageMessage(it) }
                } else {
                    "图片上传失败$errorMessage"
                }
            }
        }
        //编辑文字模式切换
        viewBinding.vImgChangeToEdit.setOnClickListener {
            // Collapses the keyboard or panel before either mode switch, so the switch starts from
            // a closed state.
            keyboardHelper?.resetState()
            // Visible input means text mode, so this switches to voice mode; otherwise it shows
            // the input, opens the keyboard and shows the send button only if text is still
            // pending.
            if (viewBinding.vEdtInput.isVisible) {
                keyboardHelper?.resetState()
                viewBinding.vEdtInput.visibility = View.GONE
                viewBinding.vStvSpeak.visibility = View.VISIBLE
                viewBinding.vImgChangeToEdit.setImageResource(R.drawable.chat_room_keyboard)
                viewBinding.vStvSendText.visibility = View.GONE
            } else {
                viewBinding.vEdtInput.visibility = View.VISIBLE
                viewBinding.vStvSpeak.visibility = View.GONE
                keyboardHelper?.toKeyboardState(true)
                viewBinding.vImgChangeToEdit.setImageResource(R.drawable.chat_room_voice)
                if (viewBinding.vEdtInput.text.toString().isNotEmpty()){
                    viewBinding.vStvSendText.visibility = View.VISIBLE
                }else{
                    viewBinding.vStvSendText.visibility = View.GONE
                }
            }
        }

        //文字输入
        viewBinding.vEdtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The send button needs both text and a visible input, so clearing the field after
                // a send hides it again.
                if ((s?.isNotEmpty() == true) && viewBinding.vEdtInput.isVisible) {
                    viewBinding.vStvSendText.visibility = View.VISIBLE
                } else {
                    viewBinding.vStvSendText.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        //触摸语音
        viewBinding.vStvSpeak.setOnTouchListener { v, event ->
            when (event.action) {
                // On release, a clip under 1000 ms, for example 800 ms, only warns in the popup
                // and returns before sendingVoice is cleared; the next startRecording resets both.
                MotionEvent.ACTION_UP -> {
                    if (recording) {
                        var fileDuration = System.currentTimeMillis() - recordStartTime
                        val filePath = VoiceRecorder.stopRecord()
                        if (fileDuration < 1000) {
                            recordPopup?.notifyTouchIntervalTimeSmall()
                            return@setOnTouchListener true
                        } else {
                            recordPopup?.notifyFinishRecord()
                            if (roomData != null && sendingVoice) {
                                // Duration is sent in whole seconds by integer division, so 2750
                                // ms becomes 2.
                                mPresenter.uploadVoice(roomData!!.room_id, (fileDuration / 1000).toInt(), filePath)
                            }
                            recordStartTime = 0L
                        }
                    }
                    sendingVoice = false
                }
                // Until the permission is granted, a press asks for it and the grant callback
                // starts recording with this press's coordinates.
                MotionEvent.ACTION_DOWN -> {
                    if (recording) {
                        startRecording(event)
                    } else {
                        (permissionRequester ?: PermissionsHelper().run {
                            permissionRequester = this
                            this
                        }).setPermissionsListener(object : PermissionListener {
                            override fun onGranted() {
                                recording = true
                                startRecording(event)
                            }

                            override fun onDenied(deniedPermissions: Array<String>) {
                                showToastExt(getString(R.string.chatNoRecordPermission), false)
                            }

                        }).withActivity(this)
                            .getPermissions(this, 1, Manifest.permission.RECORD_AUDIO)
                    }
                }
                // The cancel zone is more than 30 dp above the press point: at density 3 that is
                // 90 px, so moving from y=500 to y=400 cancels, while moving down never does.
                MotionEvent.ACTION_MOVE -> {
                    if (recording) {
                        if ((event.y - touchDownPoint.y < 0) && (abs(event.y - touchDownPoint.y) > ActivityUtils.dipTopx(this, 30f))) {
                            recordPopup?.notifyTouchCancelArea()
                            sendingVoice = false
                        } else {
                            recordPopup?.notifyRestoreNormalTouchArea()
                            sendingVoice = true
                        }
                    }
                }
            }
            // Consuming every event keeps the down, move and up sequence coming to this listener.
            true
        }
        //文字发送
        viewBinding.vStvSendText.setOnClickListener {
            // Clearing the field after sending fires the text watcher, which hides the send
            // button.
            socketConnection?.sendTextMessage(viewBinding.vEdtInput.text.toString())
            viewBinding.vEdtInput.setText("")
        }
        //下拉刷新
        viewBinding.vSrlRefresh.setOnRefreshListener {
            // Older history is requested only once messages are shown; the reply returns through
            // dealMessageDone with isRefresh true.
            if (messageList.isNotEmpty()){
                socketConnection?.loadMoreList(pageNum.toString())
            }
        }
        //继续购买
        viewBinding.vTvContinueBuy.dealClickExt {
            showToastExt(getStringForResExt(R.string.lj_service_tip_service_offline))
        }
    }

    /**
     * The adapter gets the same messageList instance this activity mutates, so adapter
     * notifications reflect those changes.
     */
    override fun initView() {
        // The content runs under the status bar's block (isHideStatus), so the service and its time left start below it.
        viewBinding.root.addStatusBarExt()
        val linearLayoutManager = LinearLayoutManager(this)
        adapter = ChatRoomRvAdapter(this, messageList).apply {
            // Pays only when the item and both ids are present; the loading shown here is hidden
            // in requestOrderSuccess once order data arrives.
            setPayClick {
                if (it != null && it.teacher_id != null && it.service_id != null) {
                    showLoading()
                    mPresenter.requestPay(it.teacher_id!!, it.service_id!!)
                }
            }
        }
        viewBinding.vRvChatContent.adapter = adapter
        viewBinding.vRvChatContent.layoutManager = linearLayoutManager
        // Load-more is off, so older history comes only from pulling down.
        viewBinding.vSrlRefresh.setEnableLoadMore(false)
        setStatus()
    }

    /**
     * Starts from the closed-order layout with chatActive false; status "5", "4", "2" or "3" picks
     * the alert text and hides the input and timer, while any other value restores chatActive true
     * and returns before the input box is touched.
     */
    private fun setStatus() {
        viewBinding.vStvOrderAlert.visibility = View.VISIBLE
        chatActive = false
        if (getIntentValue("status", "") == "5") {
            viewBinding.vStvOrderAlert.text = getString(R.string.chatReturningDone)
        } else if (getIntentValue("status", "") == "4") {
            viewBinding.vStvOrderAlert.text = getString(R.string.chatOrderReturning)
        } else if (getIntentValue("status", "") == "2" || getIntentValue("status", "") == "3") {
            viewBinding.vStvOrderAlert.text = getString(R.string.chatOrderDone)
        } else {
            viewBinding.vStvOrderAlert.visibility = View.GONE
            viewBinding.vTvContinueBuy.visibility = View.GONE
            chatActive = true
            return
        }
        viewBinding.vLlInputBox.visibility = View.GONE
        viewBinding.vTvContinueBuy.visibility = View.VISIBLE
        viewBinding.vClTimeCounterBox.visibility = View.GONE
    }

    /**
     * Older pages from a refresh are put at the front: with 20 messages shown and 10 older ones
     * arriving, they take indexes 0 to 9, the adapter is told 10 were added, and the method
     * returns without scrolling. First loads and live messages are appended instead, and the view
     * scrolls to the bottom.
     */
    override fun dealMessageDone(isRefresh: Boolean, hasMore: Boolean, messageList: List<ReceiveDataBean>, page: Int) {
        pageNum = page
        val filterMessageList = filterLinkMessages(messageList)
        if (isRefresh) {
            //下拉刷新成功
            viewBinding.vSrlRefresh.finishRefresh()
            if (hasMore.not()) {
                // When the server reports no more pages, pull-to-refresh is turned off for good.
                viewBinding.vSrlRefresh.setEnableRefresh(false)
            }
            if (this.messageList.isNotEmpty()) {
                this.messageList.addAll(0, filterMessageList)
                adapter?.setAddList(this.messageList, filterMessageList.size)
                return
            } else {
                this.messageList.addAll(filterMessageList)
                adapter?.upData(this.messageList)
            }
        } else {
            this.messageList.addAll(filterMessageList)
            adapter?.upData(this.messageList)
        }
        //刷新后滚动到最下方
        viewBinding.vRvChatContent.smoothScrollToPosition(this.messageList.size)
    }

    /**
     * Starts payment with the order's third_order_id; with null data nothing happens.
     */
    override fun requestOrderSuccess(data: OrderData?) {
        data?.let {
            hideLoading()
            PayHelper.startPay(it.third_order_id, this)
        }
    }

    //倒计时订单状态
    override fun dealServiceInfo(serviceName: String?, isContinueBuy: Boolean, time: String) {
        // Posts the view changes to the main thread so the method works from whatever thread calls
        // it.
        runOnUiThread {
            // After setStatus has closed the order, the timer data is ignored and the closed-order
            // layout is kept.
            if (chatActive.not()) {
                viewBinding.vClTimeCounterBox.visibility = View.GONE
                viewBinding.vLlInputBox.visibility = View.GONE
                viewBinding.vTvContinueBuy.visibility = View.VISIBLE
                viewBinding.vStvOrderAlert.visibility = View.VISIBLE
            } else {
                viewBinding.vStvResidueTime.text = time
                viewBinding.vTvServiceName.text = serviceName
                // isContinueBuy swaps the input box and timer for the continue-buy button and the
                // alert.
                if (isContinueBuy) {
                    viewBinding.vLlInputBox.visibility = View.GONE
                    viewBinding.vTvContinueBuy.visibility = View.VISIBLE
                    viewBinding.vStvOrderAlert.visibility = View.VISIBLE
                    viewBinding.vClTimeCounterBox.visibility = View.GONE
                } else {
                    viewBinding.vLlInputBox.visibility = View.VISIBLE
                    viewBinding.vTvContinueBuy.visibility = View.GONE
                    viewBinding.vClTimeCounterBox.visibility = View.VISIBLE
                    viewBinding.vStvOrderAlert.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Replaces the message with the same id in place and redraws only that row; a null bean or an
     * unknown id changes nothing.
     */
    override fun notificationHistoryChange(bean: ReceiveDataBean?) {
        run outside@{
            bean ?: return@outside
            val index = messageList.withIndex().indexOfFirst { it.value.id == bean.id }
            if (index != -1) {
                messageList[index] = bean
                adapter?.notifyItemChanged(index)
            }
        }
    }

    //返回键拦截
    override fun onBackPressedSupport() {
        // Back first collapses an open keyboard or panel; the activity leaves only when both are
        // closed or no helper exists yet.
        keyboardHelper?.let {
            if (it.isKeyboardState() || it.isPanelState()) {
                keyboardHelper?.resetState()
            } else {
                super.onBackPressedSupport()
            }
        } ?: super.onBackPressedSupport()
    }

    //创建聊天室成功
    override fun createRoomSuccess(data: CreateData?) {
        // With data, this stores the room, starts the service so it is not tied only to the
        // binding, and binds with the connection as the ServiceConnection; loading then stays up
        // until onOpen or onFailure.
        run outside@{
            data ?: return@outside
            roomData = data
            serviceIntent = Intent(this, WebSocketServer::class.java)
            adapter?.setMRoomId(data.room_id)
            // Room and user ids are passed as strings, with this activity as the listener for
            // socket events.
            socketConnection = WebSocketConnection(data.room_id.toString(), data.from_uid.toString(), this)
            startService(serviceIntent)
            val bindResult = socketConnection?.let { bindService(serviceIntent!!, it, Context.BIND_AUTO_CREATE) }
            // bindResult is non-null whenever the connection exists, so a non-null room always
            // returns here; null data falls through to hideLoading.
            if (bindResult != null) return
        }
        //创建房间失败关闭加载动画
        hideLoading()
    }

    /**
     * Matches "http" anywhere in the text, so "https" links also match; null text counts as no
     * link.
     */
    private fun containsHttpLink(text: String?): Boolean {
        text?.let { return it.contains("http") }
        return false
    }

    /**
     * Drops messages with msg_type 1 whose is_me is not 1 and whose text content contains "http";
     * every other message is kept in its original order.
     */
    private fun filterLinkMessages(list: List<ReceiveDataBean>): ArrayList<ReceiveDataBean> {
        val cleanMessageList = arrayListOf<ReceiveDataBean>()
        for (bean in list) {
            if (bean.msg_type == 1 && bean.is_me != 1) {
                if (containsHttpLink(bean.text?.content).not()) {
                    cleanMessageList.add(bean)
                }
            } else {
                cleanMessageList.add(bean)
            }
        }
        return cleanMessageList
    }

    /**
     * Records the start time and press point used by the release and move handlers, creates the
     * popup once, and arms sendingVoice so a release uploads unless the finger moves into the
     * cancel zone.
     */
    private fun startRecording(event: MotionEvent?) {
        event?.run {
            recordStartTime = System.currentTimeMillis()
            voiceCancelled = false
            touchDownPoint.x = this.x
            touchDownPoint.y = this.y
            if (recordPopup == null) {
                recordPopup = RecordTouchPopup(this@ChatRoomActivity)
            }
            recordPopup?.notifyStartRecord()
            VoiceRecorder.startRecord()
            sendingVoice = true
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The microphone's answer goes to the helper, whose listener starts the recording.
        permissionRequester?.dealResult(requestCode, permissions, grantResults)
    }

    /**
     * Unregisters the receiver registered in onResume, so each visible period has exactly one
     * registration.
     */
    override fun onPause() {
        networkReceiver?.let { unregisterReceiver(it) }
        super.onPause()
    }

    override fun onResume() {
        // Reuses one receiver instance across resumes so onPause can unregister the same object.
        val networkChangeReceiver = networkReceiver ?: NetWorkStateReceiver().run {
            networkReceiver = this
            networkReceiver
        }
        val filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(networkChangeReceiver, filter)
        super.onResume()
        // Reconnects if a failure happened while the screen was away.
        if (socketConnected.not()) {
            socketConnection?.closeWebsocket()
            socketConnection?.reConnetWebsocket()
        }
    }

    /**
     * Builds the panel helper only once; its keyboard and panel listeners do nothing, and content
     * scrolling outside is disabled.
     */
    override fun onStart() {
        super.onStart()
        if (keyboardHelper == null) {
            keyboardHelper = PanelSwitchHelper.Builder(this)
                .addKeyboardStateListener {
                    onKeyboardChange { isShow, keyboardHeight ->
                    }
                }.addPanelChangeListener {
                    onPanel { panel ->
                        panel?.isShowing
                    }
                }.contentScrollOutsideEnable(false)
                .logTrack(Logger.Debug)
                .build()
        }
    }

    /**
     * Releases the adapter's timer and player, closes the socket, unbinds and stops the service;
     * any exception is caught and discarded, so destroy still completes.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            adapter?.destoryTimerAndMediaPlayer()
            socketConnection?.closeWebsocket()
            socketConnection?.let { unbindService(it) }
            serviceIntent?.let { stopService(it) }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Resets the retry count and the connected flag on the main thread and ends the initial
     * loading.
     */
    @Throws(IOException::class)
    override fun onOpen(webSocket: WebSocket?, response: Response?) {
        "执行onOpen:${response?.body()?.string()}"
        runOnUiThread {
            reconnectCount = 0
            socketConnected = true
            hideLoading()
        }
    }

    /**
     * Parsing is left to the presenter, run on the main thread because its callbacks update views.
     */
    override fun onMessage(webSocket: WebSocket?, text: String?) {
        runOnUiThread {
            mPresenter.dealReceiveMessage(text)
        }
    }

    /**
     * Failures with reconnectCount 0, 1 or 2 reconnect and increment it. At 3 a dialog appears:
     * true moves the count to 4, after which later failures neither retry nor show the dialog,
     * while false reconnects without incrementing, so the next failure shows the dialog again.
     */
    override fun onFailure(webSocket: WebSocket?, t: Throwable?, response: Response?) {
        runOnUiThread {
            hideLoading()
            // Written on the main thread, like the reads in onResume and the network receiver,
            // which use this flag to decide whether to reconnect.
            socketConnected = false
            if (reconnectCount == 3) {
                ChatReconnectTipDialog().apply {
                    setClickCallback {
                        if (it) {
                            reconnectCount++
                        } else {
                            socketConnection?.closeWebsocket()
                            socketConnection?.reConnetWebsocket()
                        }
                    }
                    show(supportFragmentManager, "")
                }
            } else if (reconnectCount < 3) {
                socketConnection?.closeWebsocket()
                socketConnection?.reConnetWebsocket()
                reconnectCount++
            }
        }
    }

    override fun onClosing(webSocket: WebSocket?, code: Int, reason: String?) {

    }

    override fun onClosed(webSocket: WebSocket?, code: Int, reason: String?) {

    }

    /**
     * Reacts to connectivity broadcasts by reconnecting for each connected network whose type name
     * equals "MOBILE" while the socket is down; other network types are ignored.
     */
    private inner class NetWorkStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val allNetworks = manager.allNetworks
            for (i in allNetworks) {
                val networkInfo = manager.getNetworkInfo(i)
                if (networkInfo?.typeName.equals("MOBILE")) {
                    if (networkInfo?.isConnected == true && socketConnected.not()) {
                        socketConnection?.closeWebsocket()
                        socketConnection?.reConnetWebsocket()
                    }
                }
            }
        }
    }
}

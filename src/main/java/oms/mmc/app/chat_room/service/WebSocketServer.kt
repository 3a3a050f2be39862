/*
 * Runs one chat-room socket inside an Android service. Clients bind and get a WebsocketBinder,
 * which records the room and sender ids, closes any earlier socket and client, and calls
 * startConnectWebsocket to build a new OkHttp client and open the socket. When the socket opens,
 * the listener stores it, sends bind, ping and a first history request, sets connected and
 * notifies the ConnectListener. The closing, closed and failure callbacks clear connected, and
 * closed or failure also stop the service. A timer started in onCreate sends a ping on the main
 * thread every six seconds while connected is true.
 */
package oms.mmc.app.chat_room.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import app.offering.ApiConstants
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import oms.mmc.app.chat_room.bean.ChatRoomSendContentBean
import okhttp3.WebSocketListener as SimpleWebSocketListener

class WebSocketServer : Service() {

    private var retryCount = 0
    private var heartbeatTimer: Timer? = null
    private var httpClient: OkHttpClient? = null
    /**
     * Receives every socket callback once it is set through the binder; callbacks that arrive
     * while it is null are not passed on.
     */
    private var connectListener: ConnectListener? = null
    /**
     * Room and sender ids are used in the socket URL and in every outgoing message, and each
     * startConnect replaces them.
     */
    private var roomId = ""
    private var fromUid = ""


    override fun onBind(intent: Intent): IBinder {
        return WebsocketBinder()
    }

    override fun onCreate() {
        super.onCreate()
        val mainHandler = Handler(Looper.getMainLooper())
        heartbeatTimer = Timer()
        // The first ping runs after 500 ms and then every 6000 ms. The timer thread only checks
        // connected, and the send itself is posted to the main looper.
        heartbeatTimer!!.schedule(object : TimerTask() {
            override fun run() {
                // time is the current Unix time in whole seconds, so 12345 ms becomes "12".
                val content = "{\"data\":{},\"time\":\"" + System.currentTimeMillis() / 1000 + "\",\"type\":\"ping\"}"

                if (connected) {
                    mainHandler.post { if (webSocket != null) webSocket!!.send(content) }
                }
            }
        }, 500, 6000)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service if it is killed while started.
        return Service.START_STICKY
    }

    override fun onDestroy() {
        // onCreate always creates the timer, so it is non-null here; cancelling it ends the
        // heartbeat thread.
        heartbeatTimer!!.cancel()
        super.onDestroy()
    }

    /**
     * True only from onOpen until the next closing, closed or failure callback or a startConnect
     * reset. The timer thread reads it as well as the socket callbacks.
     */
    private var connected = false

    inner class WebsocketBinder : Binder() {
        //用于client
        fun closeServer() {
            // shutdownNow interrupts the client's running calls and drops queued ones. The socket
            // is then closed with normal-closure code 1000, and the service stops itself.
            if (httpClient != null && httpClient!!.dispatcher() != null && httpClient!!.dispatcher()!!.executorService() != null) {
                httpClient!!.dispatcher()!!.executorService()!!.shutdownNow()
            }
            if (webSocket != null) {

                webSocket!!.close(1000, "")
            }
            this@WebSocketServer.stopSelf()
        }

        /**
         * Wraps the text in a sendMsg message with msg_type 1 and removes newline characters from
         * the JSON before sending. Nothing is sent while no socket is stored.
         */
        fun sendTextMessage(message: String) {
            val sendContentBean = ChatRoomSendContentBean()
            var sendDataBean: ChatRoomSendContentBean.SendDataBean = ChatRoomSendContentBean.SendDataBean()
            var gson = Gson();
            sendContentBean.type = "sendMsg"
            sendContentBean.from_uid = fromUid;
            sendContentBean.room_id = roomId
            sendDataBean.msg_type = 1
            sendDataBean.text = message;
            sendContentBean.data = sendDataBean
            var json = gson.toJson(sendContentBean)
            webSocket?.send(json.replace("\n", ""))
        }

        /**
         * Uses the same envelope as text messages, but with msg_type 2 and the URL in img_url, and
         * the JSON is sent unchanged.
         */
        fun sendImageMessage(imageUrl: String) {
            val sendContentBean = ChatRoomSendContentBean()
            var sendDataBean: ChatRoomSendContentBean.SendDataBean = ChatRoomSendContentBean.SendDataBean()
            var gson = Gson();
            sendContentBean.type = "sendMsg"
            sendContentBean.from_uid = fromUid;
            sendContentBean.room_id = roomId
            sendDataBean.msg_type = 2;

            sendDataBean.img_url = imageUrl
            sendContentBean.data = sendDataBean
            webSocket?.send(gson.toJson(sendContentBean))
        }

        /**
         * The ids are stored first so that the new URL and later messages use them. Clearing
         * webSocket and connected afterwards ensures that startConnectWebsocket's early-return
         * check cannot skip the new connection.
         */
        fun startConnect(roomId: String, fromId: String) {
            this@WebSocketServer.roomId = roomId
            fromUid = fromId
            if (httpClient != null) {
                if (webSocket != null) {
                    try {
                        webSocket!!.close(1000, null)
                    } catch (e: Exception) {
                        Log.e("日志", "关闭websocket出错")
                    }
                }
                if (httpClient != null && httpClient!!.dispatcher() != null && httpClient!!.dispatcher()!!.executorService() != null) {
                    httpClient!!.dispatcher()!!.executorService()!!.shutdownNow()
                }
            }
            webSocket = null
            connected = false
            startConnectWebsocket()
        }

        fun setConnectListener(connectListener: ConnectListener) {
            this@WebSocketServer.connectListener = connectListener
        }

        fun getConnectStatus(): Boolean {
            return connected
        }


        fun stopWebSocket() {
        }

        /**
         * Asks for older history with a msgList message. preId is parsed with toInt, so a
         * non-numeric id throws NumberFormatException before anything is sent.
         */
        fun loadMoreChatList(preId: String) {
            val sendContentBean = ChatRoomSendContentBean()
            var sendDataBean: ChatRoomSendContentBean.SendDataBean = ChatRoomSendContentBean.SendDataBean()
            var gson = Gson();
            sendContentBean.room_id = roomId
            sendContentBean.from_uid = fromUid
            sendContentBean.type = "msgList"
            sendContentBean.data = sendDataBean
            sendDataBean.prev_id = preId.toInt()
            if (webSocket != null) {
                webSocket!!.send(gson.toJson(sendContentBean))
            }
        }


    }

    /**
     * Matches OkHttp's socket callbacks, which the service forwards as they arrive on the threads
     * OkHttp delivers them on, not on the main thread.
     */
    interface ConnectListener {
        @Throws(IOException::class)
        fun onOpen(webSocket: WebSocket?, response: Response?)
        fun onMessage(webSocket: WebSocket?, text: String?)
        fun onClosing(webSocket: WebSocket?, code: Int, reason: String?)
        fun onClosed(webSocket: WebSocket?, code: Int, reason: String?)
        fun onFailure(webSocket: WebSocket?, t: Throwable?, response: Response?)
    }


    /**
     * Builds a fresh client for each connection attempt, with body-level logging and 60-second
     * read, write and connect timeouts.
     */
    fun initHttpClient() {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor("MMCHttp")
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY) //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO) //log颜色级别，决定了log在控制台显示的颜色
        builder.addInterceptor(loggingInterceptor) //添加拦截器
        //超时时间
        val milliseconds: Long = 60 * 1000
        builder.readTimeout(milliseconds, TimeUnit.MILLISECONDS)
        builder.writeTimeout(milliseconds, TimeUnit.MILLISECONDS)
        builder.connectTimeout(milliseconds, TimeUnit.MILLISECONDS)
        // TLS uses the platform's default certificate and hostname verification
        httpClient = builder.build()
    }

    var webSocket: WebSocket? = null

    val widgetSource = "widget"
    val widgetType = "widget"
    /**
     * Returns early only when connected is true and a socket is stored. Otherwise a new client is
     * built and the connection starts asynchronously, and its results arrive in the listener
     * below.
     */
    fun startConnectWebsocket() {
        if (connected) {
            if (webSocket != null) return
        }


        initHttpClient()
        // The sender and room ids travel as query parameters on the socket URL.
        val request: Request = Request.Builder()
            .url(
                ApiConstants.PAY_CONSULTING_ROOM_WEB_SOCKET_URL_PREFIX + "?from_uid=" + fromUid + "&room_id=" + roomId + "&platform=12"
            )
            .build()

        httpClient?.newWebSocket(request, object : SimpleWebSocketListener() {

            @Throws(IOException::class)
            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                // The socket is stored only once the handshake succeeds, so until then the null
                // checks in the send methods make them do nothing.
                this@WebSocketServer.webSocket = webSocket
                webSocket.send("{\"data\":{\"goods_id\": 0,\"platform\": 23},\"type\":\"bind\"}")
                val content = "{\"data\":{},\"time\":\"" + System.currentTimeMillis() / 1000 + "\",\"type\":\"ping\"}"
                this@WebSocketServer.webSocket?.send(content)
                val sendContentBean = ChatRoomSendContentBean()
                var sendDataBean: ChatRoomSendContentBean.SendDataBean = ChatRoomSendContentBean.SendDataBean()
                var gson = Gson();
                sendContentBean.room_id = roomId
                sendContentBean.from_uid = fromUid
                sendContentBean.type = "msgList"
                sendContentBean.data = sendDataBean
                // The opening history request uses prev_id 0, while loadMoreChatList passes the
                // caller's id.
                sendDataBean.prev_id = 0
                val json = gson.toJson(sendContentBean)
                webSocket.send(json)
                // Set only after bind, ping and the history request have gone out, so the
                // heartbeat cannot ping earlier.
                connected = true

                if (connectListener != null) connectListener!!.onOpen(webSocket, response)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                if (connectListener != null) connectListener!!.onMessage(webSocket, text)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosing(webSocket, code, reason)
                connected = false
                if (connectListener != null) connectListener!!.onClosing(webSocket, code, reason)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                // A clean close resets the retry counter, clears connected, notifies the listener
                // and then stops the service.
                retryCount = 0
                connected = false
                if (connectListener != null) connectListener!!.onClosed(webSocket, code, reason)
                stopSelf()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                // The failed socket is cancelled and the listener notified before the service
                // stops itself.
                webSocket.cancel()
                connected = false
                if (connectListener != null) connectListener!!.onFailure(webSocket, t, response)
                stopSelf()
            }
        })
    }


}

/*
 * Connects a client to the chat socket service. When the service binds, it keeps the binder, gives
 * it the listener and starts a connection with the room and sender ids passed at construction.
 * Later calls are forwarded to that binder and do nothing until it has arrived.
 */
package oms.mmc.app.chat_room.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

class WebSocketConnection(private val roomId: String, private val fromId: String, private val listener: WebSocketServer.ConnectListener) : ServiceConnection {
    private var binder: WebSocketServer.WebsocketBinder? = null
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {

        if (service != null) {
            // The cast works only when the bound service returns the in-process binder from
            // WebSocketServer.onBind.
            binder = service as WebSocketServer.WebsocketBinder
            listener?.let { binder!!.setConnectListener(it) }
            binder!!.startConnect(roomId, fromId)
        }



    }

    override fun onServiceDisconnected(name: ComponentName?) {
        binder!!.closeServer()
    }

    fun closeWebsocket() {
        binder?.closeServer()
    }

    fun sendTextMessage(message: String) {
        binder?.sendTextMessage(message)
    }

    fun sendImageMessage(imagePath: String) {
        binder?.sendImageMessage(imagePath)
    }


    fun reConnetWebsocket() {
        binder?.startConnect(roomId, fromId)
    }

    fun loadMoreList(preId: String) {

       binder?.loadMoreChatList(preId)
    }
}

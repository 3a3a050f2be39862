/*
 * Wraps OrderBean in a Gson TypeToken subclass so its full type survives at runtime.
 */
package oms.mmc.app.chat_room.presenter

import com.google.gson.reflect.TypeToken
import oms.mmc.app.chat_room.bean.OrderBean

class RequestChatOrderTypeToken : TypeToken<OrderBean>()

package oms.mmc.app.chat_room.presenter

import com.google.gson.reflect.TypeToken
import oms.mmc.app.chat_room.bean.ChatFreeOrderDetailBean

/**
 * 订单信息数据结构的TypeToken
 */
class ChatFreeOrderInfoTypeToken : TypeToken<ChatFreeOrderDetailBean>()

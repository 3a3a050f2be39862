/*
 * Gson type token for a nullable ChatMakeGoodBean like-toggle response.
 */
package oms.mmc.app.chat_room.presenter

import com.google.gson.reflect.TypeToken
import oms.mmc.app.chat_room.bean.ChatMakeGoodBean

class MasterDescPresenterRequestMakeGoodTypeToken : TypeToken<ChatMakeGoodBean?>()

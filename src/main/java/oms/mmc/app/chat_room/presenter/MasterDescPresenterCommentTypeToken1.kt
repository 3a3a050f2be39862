/*
 * Gson type token that lets responses deserialize into a nullable MasterCommentBean.
 */
package oms.mmc.app.chat_room.presenter

import com.google.gson.reflect.TypeToken
import oms.mmc.app.chat_room.bean.MasterCommentBean

class MasterDescPresenterCommentTypeToken1 : TypeToken<MasterCommentBean?>()

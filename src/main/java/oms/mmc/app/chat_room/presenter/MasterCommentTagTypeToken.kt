/*
 * Gson type token that describes MasterCommentTagBean for generic deserialization.
 */
package oms.mmc.app.chat_room.presenter

import com.google.gson.reflect.TypeToken
import oms.mmc.app.chat_room.bean.MasterCommentTagBean

class MasterCommentTagTypeToken : TypeToken<MasterCommentTagBean>()

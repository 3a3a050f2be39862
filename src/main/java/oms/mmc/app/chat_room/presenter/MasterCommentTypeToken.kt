/*
 * Captures MasterCommentBean as a Gson type for the evaluation-list converter.
 */
package oms.mmc.app.chat_room.presenter

import com.google.gson.reflect.TypeToken

import oms.mmc.app.chat_room.bean.MasterCommentBean

class MasterCommentTypeToken : TypeToken<MasterCommentBean>()

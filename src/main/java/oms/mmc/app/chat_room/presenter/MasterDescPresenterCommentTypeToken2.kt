/*
 * A second Gson type token for the same nullable MasterCommentBean type.
 */
package oms.mmc.app.chat_room.presenter

import com.google.gson.reflect.TypeToken
import oms.mmc.app.chat_room.bean.MasterCommentBean

class MasterDescPresenterCommentTypeToken2 : TypeToken<MasterCommentBean?>()

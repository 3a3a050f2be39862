package oms.mmc.app.chat_room.presenter

import com.google.gson.reflect.TypeToken

import oms.mmc.app.chat_room.bean.MasterTrendsBean

/**
 * Captures MasterTrendsBean as a Gson type for the dynamic-list converter.
 */
class MasterTrendsTypeToken : TypeToken<MasterTrendsBean>()

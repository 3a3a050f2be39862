package oms.mmc.app.chat_room.presenter

import com.google.gson.reflect.TypeToken

import oms.mmc.app.chat_room.bean.MasterTrendsBean

/**
 * A second MasterTrendsBean type token, used by requestMasterTrends2's converter.
 */
class MasterTrendsTypeToken2 : TypeToken<MasterTrendsBean>()

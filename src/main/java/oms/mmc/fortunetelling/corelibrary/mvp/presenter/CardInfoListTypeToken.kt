/*
 * Keeps the List<CardInfoBean> generic type past erasure for Gson parsing.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import com.google.gson.reflect.TypeToken

import oms.mmc.fortunetelling.corelibrary.bean.CardInfoBean

class CardInfoListTypeToken : TypeToken<List<CardInfoBean>>()

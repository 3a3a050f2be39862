package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import com.google.gson.reflect.TypeToken

import oms.mmc.fortunetelling.corelibrary.bean.StarFortuneBean

//用于解析Json数据的type
class StarFortuneBeanTypeToken : TypeToken<StarFortuneBean>()

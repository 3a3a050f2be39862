/*
 * Holds four nullable strings that Gson fills from the JSON keys named by each SerializedName; any
 * field whose key is missing stays null.
 */
package oms.mmc.fortunetelling.corelibrary.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implementing Serializable lets an instance go into a Java object stream, which works because all
 * four fields are Strings.
 */
data class ElreVanHomeTopBean(

    //吉凶
    @SerializedName("ji_xiong")
    var jiXiong: String? = null,

    //吉凶比
    @SerializedName("ji_xiong_bi")
    var jiXiongBi: String? = null,

    //标题
    @SerializedName("title")
    var title: String? = null,

    //主星
    @SerializedName("zhu_xing")
    var zhuXing: String? = null

) : Serializable

/*
 * Wraps the polling answer in nullable code, data and msg fields; FacePathData carries the single
 * image URL.
 */
package oms.mmc.liba_power.ai.bean

import java.io.Serializable

/**
 * The answer of /algorithm/ai/face/polling: data stays null until the face is analysed.
 */
data class FacePathBean(
    val code: Int? = null,
    val data: FacePathData? = null,
    val msg: String? = null
) : Serializable

data class FacePathData(
    val imgUrl: String? = null
) : Serializable

/*
 * Wraps the bound photos; the two getters pick the hand photo and the face photo out of data by
 * their type string.
 */
package oms.mmc.liba_power.ai.bean

import java.io.Serializable

/**
 * The photos bound to a record (/v3/ai/get_relation); data is empty when none is bound yet.
 */
data class PhotosBean(
    val code: Int? = null,
    val data: List<Photo>? = null,
    val msg: String? = null
) : Serializable {
    /**
     * lastOrNull makes the last hand photo in the list win; the result is null when data is null
     * or holds no hand photo.
     */
    val handPhoto: Photo?
        get() = data?.lastOrNull { it.type == "hand" }

    val facePhoto: Photo?
        get() = data?.lastOrNull { it.type == "face" }
}

package oms.mmc.repository.dto.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Where an ad block or entry leads when clicked: its web link, its in-app action link, and the
 * tracking point sent with the click event.
 */
open class AdClickModel(
    var link: String?,
    @SerializedName("app_link")
    var appLink: String?,
    @SerializedName("track")
    var trackPoint: String?
) : Serializable

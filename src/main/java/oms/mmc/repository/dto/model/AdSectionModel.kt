/*
 * Wraps a list of ad content items in a Serializable holder.
 */
package oms.mmc.repository.dto.model

import java.io.Serializable

data class AdSectionModel(
    var data: List<AdContentModel>
) : Serializable

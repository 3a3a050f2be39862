package oms.mmc.repository.dto.model

import java.io.Serializable

/**
 * The answer of the modal-ad endpoint (ModalApi.getBCData): the ads of one timing in data.
 */
data class BCModel(
    var code: Int = 0,
    var msg: String? = null,
    var data: BCTimingModel? = null
) : Serializable

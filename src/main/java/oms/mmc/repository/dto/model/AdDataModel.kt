/*
 * Wraps the list of ad blocks placed on a page.
 */
package oms.mmc.repository.dto.model

import java.io.Serializable

data class AdDataModel(
    /**
     * 页面投放广告
     */
    var data: List<AdBlockModel>
) : Serializable

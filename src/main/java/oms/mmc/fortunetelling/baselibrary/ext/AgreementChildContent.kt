/*
 * One agreement section, held as a nullable title and content pair.
 */
package oms.mmc.fortunetelling.baselibrary.ext

import java.io.Serializable

data class AgreementChildContent(
        val title: String?,
        val content: String?
        ) : Serializable

/*
 * Groups the popup, privacy and user sections, each a nullable title-and-content pair.
 */
package oms.mmc.fortunetelling.baselibrary.ext

import java.io.Serializable

data class AgreementContent(
        val popup: AgreementChildContent?,
        val privacy: AgreementChildContent?,
        val user: AgreementChildContent?
        ) : Serializable

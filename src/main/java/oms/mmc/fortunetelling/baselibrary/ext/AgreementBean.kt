/*
 * Top-level serializable holder whose single nullable field carries the agreement texts.
 */
package oms.mmc.fortunetelling.baselibrary.ext

import java.io.Serializable

data class AgreementBean(
        val content: AgreementContent?
        ) : Serializable

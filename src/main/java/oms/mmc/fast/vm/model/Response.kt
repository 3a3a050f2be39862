/*
 * Holds either a result or a throwable; isSuccessful depends only on throwable being null, not on
 * data.
 */
package oms.mmc.fast.vm.model

import java.io.Serializable

class Response<T>(
    var data: T?,
    var throwable: Throwable?,
) : Serializable {
    var core = 0
    var msg: String = ""

    val isSuccessful: Boolean
        get() = throwable == null
}

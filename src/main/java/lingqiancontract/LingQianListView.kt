package lingqiancontract

import com.velviria.lingqian.bean.NiceSignBean
import oms.mmc.fortunetelling.baselibrary.base.View2

/**
 * The "my sticks" screen; a failed request calls requestError.
 */
interface LingQianListView : View2 {

    fun requestLingqianList(bean: NiceSignBean?) {}

    /**
     * The request failed (network or server error).
     */
    fun requestError() {}
}

package lingqiancontract

import com.velviria.lingqian.bean.NiceSignBean
import oms.mmc.fortunetelling.baselibrary.base.View2

/**
 * The "my sticks" screen; a failed request delivers null.
 */
interface LingQianListView : View2 {

    fun requestLingqianList(bean: NiceSignBean?) {}
}

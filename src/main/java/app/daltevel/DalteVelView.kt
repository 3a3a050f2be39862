package app.daltevel

import oms.mmc.fortunetelling.baselibrary.base.View2
import oms.mmc.qifumainview.bean.DalteVelData

/**
 * Every callback has an empty default body; on failure requestDalteVelDataResult is called with
 * data left null.
 */
interface DalteVelView : View2 {
    /**
     * 请求坐禅数据结果
     */
    fun requestDalteVelDataResult(isSuccess: Boolean, data: DalteVelData? = null) {}

    /**
     * 请求完成坐禅
     */
    fun requestDalteVelFinishResult(isSuccess: Boolean) {}

    /**
     * 倒计时
     */
    fun countTime(count: Long) {}
}

/*
 * Holds whether the QiFu feature is shielded and tells registered listeners when that changes.
 * refreshShieldStatus requests the server config, and ShieldConfigCallback stores it and derives
 * the status from show_pray_entrance. setShieldQiFuStatus persists the new value and notifies
 * listeners only when it differs from the cached one.
 */
package oms.mmc.fortunetelling.baselibrary.manage

import app.api.RequestApi
import almanac.PreferenceHelper
import app.callback2.JsonCallback
import net.sydalor.HttpResult
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.bean.SuperShieldConfigBean
import oms.mmc.fortunetelling.baselibrary.bean.SuperShieldConfigData

/**
 * 控制业务方法是否屏蔽（不展示）
 */
object ShieldManager {
    /**
     * Starts as null, so the first call to setShieldQiFuStatus always counts as a change, whatever
     * value it receives.
     */
    private var shieldQiFuStatus: Boolean? = null
    private val SP_KEY_SHIELD_STATUS = "sp_key_shield_qifu_ststus"

    var superShieldConfigData: SuperShieldConfigData? = null
        private set

    /**
     * 设置祈福屏蔽状态
     */
    fun setShieldQiFuStatus(status: Boolean) {
        if (shieldQiFuStatus != status) {
            shieldQiFuStatus = status
            PreferenceHelper.put(BaseLingJiApplication.getApp(), SP_KEY_SHIELD_STATUS, status)
            // Listeners are called in map order, on whichever thread called setShieldQiFuStatus.
            shieldStatusListeners.forEach {
                it.value?.shieldQiFuStatusChange(isShieldQiFu())
            }
        }
    }

    /**
     * 祈福是否屏蔽
     * @return true,业务需要屏蔽这里的功能
     */
    fun isShieldQiFu(): Boolean {
        return false
    }

    class ShieldConfigCallback : JsonCallback<SuperShieldConfigBean>() {
        override fun onSuccess(result: HttpResult<SuperShieldConfigBean>?) {
            result?.body()?.data?.run {
                superShieldConfigData = this

                // The status is the inverse of the flag: show_pray_entrance true gives status
                // false.
                setShieldQiFuStatus(!show_pray_entrance)
            }
        }

    }

    /**
     * 主动获取一次该接口
     */
    fun refreshShieldStatus() {
        RequestApi.getInstance().requestShieldData(ShieldConfigCallback())
    }

    /**
     * 屏蔽状态改变的监听
     */
    private val shieldStatusListeners: MutableMap<String, ShieldQiFuStatusListener> = mutableMapOf()
    fun addShieldQiFuStatusListener(tag: String, listener: ShieldQiFuStatusListener) {
        // Registering again with the same tag replaces the earlier listener.
        shieldStatusListeners[tag] = listener
    }

    fun removeShieldQiFuStatusListener(tag: String) {
        // An empty tag is ignored, and an unknown tag is a no-op.
        if (tag.isNotEmpty()) {
            if (shieldStatusListeners.containsKey(tag)) {
                shieldStatusListeners.remove(tag)
            }
        }
    }
}

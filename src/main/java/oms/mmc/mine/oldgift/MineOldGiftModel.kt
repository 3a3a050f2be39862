/*
 * Holds the state behind the gift screen: two permission flags, a per-user "already received" flag
 * and a count of settings visits, all exposed or stored through MutableLiveData and MmkvStore. The
 * activity calls checkStatus on each resume to reload them. goToUi dispatches taps: types 1 and 2
 * bump and persist the visit count before opening a settings page, and type 3 tries the claim. The
 * claim posts to the welfare currency endpoint and writes the received flag back to both LiveData
 * and storage. isCanGet gates the claim on the permission flags or on the visit count.
 */
package oms.mmc.mine.oldgift

import androidx.lifecycle.MutableLiveData
import app.offering.ApiConstants
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import http.HttpClient
import net.gardanex.ErrorUtils
import app.login.facade.LoginManager2
import oms.mmc.centerservice.bean.NormalNetBean
import oms.mmc.centerservice.manage.PermissionHelper
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MineOldGiftModel : BaseSuperXViewModel() {
    /**
     * All three flags start false until checkStatus runs; mIsGet blocks repeat claims in goToUi.
     */
    val mIsOpenNotify = MutableLiveData(false)
    val mIsOpenBgOut = MutableLiveData(false)
    val mIsGet = MutableLiveData(false)

    // How many times today the user has been sent to a settings page
    private var checkCount = 0

    /**
     * Each stored key joins a fixed prefix, the user id and the DateUtil.getStringDateShort()
     * value, so another user or a new date string reads the defaults (false, 0) and starts fresh.
     */
    fun checkStatus() {
        mIsOpenNotify.value = PermissionHelper.checkIsOpenNotify(getActivity())
        mIsOpenBgOut.value = PermissionHelper.checkIsOpenBgOut(getActivity())
        mIsGet.value = MmkvStore.getBoolData(
            "kv_lj_plug_mine_today_is_get_old_gift" + LoginManager2.getMsgHandler().userId + DateUtil.getStringDateShort()
        )
        checkCount = MmkvStore.getIntData(
            "kv_lj_plug_mine_today_old_gift_check_count" + LoginManager2.getMsgHandler().userId + DateUtil.getStringDateShort(),
            0
        )
    }

    fun goToUi(type: Int) {
        when (type) {
            1 -> {
                // Incrementing and saving before leaving means the checkStatus call on return
                // reloads the raised count instead of the old one.
                checkCount++
                MmkvStore.saveData(
                    "kv_lj_plug_mine_today_old_gift_check_count" + LoginManager2.getMsgHandler().userId + DateUtil.getStringDateShort(),
                    checkCount
                )
                PermissionHelper.goToPermissionSetting(
                    getActivity()
                )
            }
            2 -> {
                checkCount++
                MmkvStore.saveData(
                    "kv_lj_plug_mine_today_old_gift_check_count" + LoginManager2.getMsgHandler().userId + DateUtil.getStringDateShort(),
                    checkCount
                )
                PermissionHelper.goToSettingForNotification(getActivity())
            }
            // Nothing happens once mIsGet is true; otherwise loading is shown and the callback
            // hides it whatever the request outcome.
            3 -> {
                if (mIsGet.value != true) {
                    if (isCanGet()) {
                        (getActivity() as? MineOldGiftActivity)?.showLoading()
                        requestOldGiftCoin {
                            (getActivity() as? MineOldGiftActivity)?.hideLoading()
                        }
                    } else {
                        showToastExt(oms.mmc.lingji.plug.R.string.lj_plug_mine_hint_permission_is_open)
                    }
                }
            }
        }
    }

    /**
     * The blocking request runs inside doIOAsyncAndAwaitX and its CoroutineResultBean is awaited
     * before the LiveData and store are updated; the callback gets true only for code "0".
     */
    fun requestOldGiftCoin(callback: (check: Boolean) -> Unit) {
        doUILaunchX {
            val result = doIOAsyncAndAwaitX {
                val params = HttpParams()
                // user_id is sent only when the id is non-empty; a logged-out user posts with no
                // user_id parameter.
                if (!LoginManager2.getMsgHandler().userId.isNullOrEmpty())
                    params.put("user_id", LoginManager2.getMsgHandler().userId)
                val headers = PlusNetManager.addCommonParams()
                val request =
                    HttpClient.post<NormalNetBean>(ApiConstants.QIFU_BASE_URL + "api/v4/welfare/currency")
                // suspendCoroutine wraps the synchronous execute(); each path resumes exactly
                // once: a null response or any exception yields code -1 with lingji_data_error,
                // and an unsuccessful or bodyless response takes code and message from ErrorUtils.
                suspendCoroutine<CoroutineResultBean<NormalNetBean>> {
                    val type = object : TypeToken<NormalNetBean>() {
                    }.type
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(GsonResponseConverter<NormalNetBean>(type))

                    try {
                        val res = request.adapt().execute()
                        val bean = if (res == null) {
                            CoroutineResultBean<NormalNetBean>(
                                null,
                                false,
                                getStringForResExt(R.string.lingji_data_error),
                                -1
                            )
                        } else {
                            if (!res.isSuccessful || res.body() == null) {
                                val error = ErrorUtils.getErrorInfo(res)
                                CoroutineResultBean<NormalNetBean>(
                                    null,
                                    false,
                                    error.msg,
                                    error.code
                                )
                            } else {
                                CoroutineResultBean<NormalNetBean>(res.body(), true)
                            }
                        }
                        it.resume(bean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        it.resume(
                            CoroutineResultBean<NormalNetBean>(
                                null,
                                false,
                                getStringForResExt(R.string.lingji_data_error),
                                -1
                            )
                        )
                    }
                }
            }

            // Success marks the gift received in memory and storage, so later type-3 taps and
            // reloads skip the request.
            if (result.bean?.code == "0") {
                callback.invoke(true)
                mIsGet.value = true
                MmkvStore.saveData(
                    "kv_lj_plug_mine_today_is_get_old_gift" + LoginManager2.getMsgHandler().userId + DateUtil.getStringDateShort(),
                    true
                )
            } else {
                callback.invoke(false)
                // "40001" is treated as already received today
                if(result.bean?.code == "40001"){
                    mIsGet.value = true
                    MmkvStore.saveData(
                        "kv_lj_plug_mine_today_is_get_old_gift" + LoginManager2.getMsgHandler().userId + DateUtil.getStringDateShort(),
                        true
                    )
                }else{
                    // Any other code clears the flag so the user can retry; the toast prefers the
                    // server's msg and falls back to the local error text.
                    mIsGet.value = false
                }
                showToastExt(result.bean?.msg ?: result.msg)
            }
        }
    }

    /**
     * Both flags true allows the claim at once; in every other true/false combination two settings
     * visits are needed, e.g. notify off with checkCount 1 gives false, and after one more visit
     * checkCount 2 gives true. A null flag falls through to false.
     */
    fun isCanGet() = if (mIsOpenBgOut.value == true && mIsOpenNotify.value == true) {
        true
    } else if (mIsOpenBgOut.value == true && mIsOpenNotify.value == false) {
        checkCount >= 2
    } else if (mIsOpenBgOut.value == false && mIsOpenNotify.value == true) {
        checkCount >= 2
    } else if (mIsOpenBgOut.value == false && mIsOpenNotify.value == false) {
        checkCount >= 2
    } else {
        false
    }
}

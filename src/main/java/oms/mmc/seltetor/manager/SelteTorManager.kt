/*
 * Turns modal data fetched from ModalApi for a config's channel and timing into a Builder of popup
 * checks, adding one BCPopupFactory for each returned BCData. getDialogCheckList hands that
 * Builder to the caller, optionally after filterHandler has edited the list. showDialog instead
 * passes it to createDialogCheck under the config's timing. Both write clickIntercept onto the
 * caller's config before adding checks, and continueShowDialog resumes the checks registered for a
 * timing.
 */
package oms.mmc.seltetor.manager

import androidx.fragment.app.FragmentActivity
import app.ads.ModalApi
import app.seltetor.BCPopupFactory
import dialogconfig.BCDialogConfig
import oms.mmc.fastdialog.check.BaseMultiDialogManager
import oms.mmc.repository.dto.model.BCData

object SelteTorManager : BaseMultiDialogManager() {

    @JvmStatic
    fun continueShowDialog(activity: FragmentActivity?, config: BCDialogConfig) {
        continueCheckShow(activity, config.timing)
    }

    // filterHandler may adjust the loaded list before the dialog checks are built
    @JvmStatic
    fun getDialogCheckList(
        activity: FragmentActivity?,
        config: BCDialogConfig,
        callback: (DialogBuilder: Builder) -> Unit,
        filterHandler: ((MutableList<BCData>) -> Unit)? = null
    ) {
        ModalApi.getBCData(
            isSandbox = BCDialogConfig.IS_TEST, channel = config.channel, timing = config.timing, accessToken = config.accessToken?.invoke(),
            useCache = config.isCache, cacheMode = config.cacheMode
        ) { data ->
            callback(Builder().apply {
                // When the fetch returns null, the callback still receives an empty Builder, so
                // callers are always answered.
                if (data != null) {
                    // Interception stays on unless the server flag is explicitly false; for
                    // example, a missing data.data or a null flag both give true.
                    config.clickIntercept = data.data?.isClickIntercept != false
                    data.data?.list?.also { dataList ->
                        filterHandler?.invoke(dataList)
                        dataList.forEach { bcData ->
                            addDialogCheck(BCPopupFactory(activity, config, bcData))
                        }
                    }
                }
            })
        }
    }

    @JvmStatic
    fun showDialog(activity: FragmentActivity?, config: BCDialogConfig) {
        ModalApi.getBCData(
            isSandbox = BCDialogConfig.IS_TEST,
            channel = config.channel,
            timing = config.timing,
            accessToken = config.accessToken?.invoke(),
            useCache = config.isCache, cacheMode = config.cacheMode
        ) { data ->
            createDialogCheck(activity, config.timing) {
                Builder().apply {
                    // A null response still yields an empty Builder for createDialogCheck, and
                    // clickIntercept is then left unchanged.
                    if (data != null) {
                        config.clickIntercept = data.data?.isClickIntercept != false
                        data.data?.list?.forEach { bcData ->
                            addDialogCheck(BCPopupFactory(activity, config, bcData))
                        }
                    }
                }
            }
        }
    }
}

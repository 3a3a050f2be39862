/*
 * Loads a page's blocks through AdApi callbacks wrapped as suspend calls, optionally merges one
 * privacy-like item into them, and hands the result to the inherited list handling. config is
 * lateinit, so it must be assigned before onItemRegister or onLoadData runs. Subclasses can
 * replace the two fetch methods and the two view-binder hooks; onItemRegister passes the hooks on
 * as references, so overrides take effect there.
 */
package oms.mmc.bcpage.viewmodel

import app.multitype.binder.ContentAdapter
import app.ads.AdApi
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewDelegate
import admodel.EmptyAdBlockModel
import viewmodel.ListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.coroutines.resume
import kotlin.reflect.KClass
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.bcpage.viewbinder.LinearAdBlockViewBinder
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * BC页ViewModel
 * 空页面：首个线性运营位前插入空页面数据
 */
open class BaseBCPageViewModel : ListViewModel() {

    /**
     * Read by every load and register path; touching it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: BCPageConfig

    /**
     * Suspends until AdApi's callback fires; a null response resumes with an empty list rather
     * than failing.
     */
    private suspend fun loadBCData(viewModel: BaseBCPageViewModel): List<Any> =
        suspendCancellableCoroutine { continuation ->
            val config = viewModel.config
            AdApi.getBCData(
                BCPageConfig.IS_TEST,
                config.pageId,
                config.accessToken?.invoke(),
                config.isCache,
                config.cacheMode
            ) {
                var newData: List<Any> = emptyList()
                if (it != null) {
                    val list = arrayListOf<Any>()
                    // Disabled blocks are dropped, but index counts every raw entry, so a disabled
                    // first block means no empty-view model is added.
                    it.data.forEachIndexed { index, adBlockModel ->
                        if (adBlockModel.isEnableType) {
                            // Example: enabled raw blocks [type 3, type 1] with enableEmptyView
                            // give [EmptyAdBlockModel, block, block].
                            if (adBlockModel.layoutType == 3 && index == 0 && config.enableEmptyView) {
                                list.add(EmptyAdBlockModel())
                            }
                            list.add(adBlockModel)
                        }
                    }
                    newData = list
                }
                continuation.resume(newData)
            }
        }

    private suspend fun loadPrivacyLikeData(viewModel: BaseBCPageViewModel): List<Any> =
        suspendCancellableCoroutine { continuation ->
            val config = viewModel.config
            // Unlike the BC load, every returned item is kept, with no isEnableType filtering.
            AdApi.getPrivacyLikeData() {
                var newData: List<Any> = emptyList()
                if (it != null) {
                    val list = arrayListOf<Any>()
                    it.data.forEach { adBlockModel ->
                        list.add(adBlockModel)
                    }
                    newData = list
                }
                continuation.resume(newData)
            }
        }

    // 获取BCData
    open suspend fun fetchBCData(): List<Any> {
        return loadBCData(this)
    }

    // 获取PrivacyLikeData
    open suspend fun fetchPrivacyLikeData(): List<Any> {
        return loadPrivacyLikeData(this)
    }

    /**
     * 处理linearBlock的布局文件
     */
    open fun moreClassLinker(item: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>> {
        // The default ignores item and maps every linear block to the same binder.
        return LinearAdBlockViewBinder::class
    }

    /**
     * view delegate base
     */
    open fun moreViewDelegate(
        activity: FragmentActivity, list: MutableList<ItemViewDelegate<AdBlockModel, *>>
    ) {

    }

    /**
     * item注册
     */
    fun onItemRegister(activity: FragmentActivity, adapter: ContentAdapter) {
        BCPageCommonHelper.registerBCPageCommonViewBinder(
            activity, adapter, config, this::moreViewDelegate, this::moreClassLinker
        )
    }

    /**
     * 获取数据
     */
    override fun onLoadData(refreshLayout: RefreshLayout, loadType: Int) {
        doUILaunch {
            var remoteData = fetchBCData()
            // Privacy data is fetched only after the BC request has finished, so the two run one
            // after the other.
            if (config.isNeedPrivacyData()) {
                val privacyLikeData = fetchPrivacyLikeData()
                if (privacyLikeData.isNotEmpty()) {
                    // Only the first privacy item is inserted, as one element; for example, 3 BC
                    // blocks and privacyDataIndex() of 5 put it at position 3.
                    val result = arrayListOf<Any>()
                    result.addAll(remoteData)
                    // The privacy item goes in at privacyDataIndex(), or at the end when that index
                    // exceeds the size of the BC list, including when the BC list is empty.
                    result.add(config.privacyDataIndex().coerceAtMost(result.size), privacyLikeData.getOrNull(0) ?: emptyList<Any>())
                    remoteData = result
                }
            }
            // Whatever loadType was, the whole merged list goes to handleData in one call.
            handleData(remoteData, Int.MAX_VALUE)
        }
    }

}

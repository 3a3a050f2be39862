/*
 * Fetches BC page and section data through AdApi and sets up a MultiTypeAdapter to render
 * AdBlockModel items. Registration builds six built-in binders plus any that moreViewDelegate
 * appends. It registers all of them for AdBlockModel as a one-to-many mapping and chooses one per
 * item by its layoutType through a class linker. Each class the linker returns has to match the
 * class of a registered binder, so an extra layout type needs both moreViewDelegate and
 * moreClassLinker.
 */
package oms.mmc.bcpage.util

import admodel.EmptyAdBlockModel
import app.ads.AdApi
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ItemViewDelegate
import com.lzy.okgo.cache.CacheMode
import kotlin.reflect.KClass
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder4
import oms.mmc.bcpage.viewbinder.EmptyAdBlockViewBinder
import oms.mmc.bcpage.viewbinder.Grid2AdBlockViewBinder
import oms.mmc.bcpage.viewbinder.Grid3AdBlockViewBinder
import oms.mmc.bcpage.viewbinder.Grid4AdBlockViewBinder
import oms.mmc.bcpage.viewbinder.HorizontalAdBlockViewBinder
import oms.mmc.bcpage.viewbinder.LinearAdBlockViewBinder
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import oms.mmc.repository.dto.model.AdSectionModel

internal object BCPageCommonHelper {
    /**
     * 获取BC页面数据
     * 额外的请求字符串可以放到extra中
     *
     * @param isTest                    是否是测试站点
     * @param pageId                    页面对应的位置Id
     * @param extra                     额外添加的请求数据
     * @param callback                  数据获取回调
     */
    @JvmStatic
    @JvmOverloads
    fun getBCPageData(
        isTest: Boolean,
        pageId: String,
        token: String?,
        cache: Boolean = false,
        cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST,
        extra: String? = null,
        callback: ((AdDataModel?) -> Unit)
    ) {
        // Forwards every argument unchanged. Through @JvmOverloads, Java callers also get
        // overloads that leave out cache, cacheMode and extra.
        AdApi.getBCData(isTest, pageId, token, cache, cacheMode, extra, callback)
    }

    /**
     * 获取BC区块数据
     */
    @JvmStatic
    @JvmOverloads
    fun getBCSectionData(
        isTest: Boolean,
        pageId: String,
        flag: String,
        token: String?,
        cache: Boolean = false,
        cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST,
        extra: String? = null,
        callback: ((AdSectionModel?) -> Unit)
    ) {
        // Works the same pass-through way as getBCPageData, and also forwards flag.
        AdApi.getBCSectionData(isTest, pageId, flag, token, cache, cacheMode, extra, callback)
    }

    /**
     * Both defaults are bound references to the internal functions below. Passing null behaves the
     * same: createViewBinders skips a null delegate, and the linker falls back to
     * internalMoreClassLinker.
     */
    @JvmStatic
    fun registerBCPageCommonViewBinder(
        activity: FragmentActivity,
        adapter: MultiTypeAdapter, config: BCPageConfig,
        moreViewDelegate: ((FragmentActivity, MutableList<ItemViewDelegate<AdBlockModel, *>>) -> Unit)? = this::internalMoreViewDelegate,
        moreClassLinker: ((AdBlockModel) -> KClass<out ItemViewDelegate<AdBlockModel, *>>)? = this::internalMoreClassLinker
    ) {
        // EmptyAdBlockModel has its own class key and a single binder, so the layoutType linker
        // below never handles it.
        adapter.register(EmptyAdBlockModel::class.java, EmptyAdBlockViewBinder())
        adapter.register(AdBlockModel::class.java)
            .to(
                *createViewBinders(activity, config, moreViewDelegate)
            )
            .withKotlinClassLinker { _, item ->
                // 按布局类型选择ViewBinder，其他类型交给moreClassLinker
                when (item.layoutType) {
                    // For example, layoutType 3 maps to AdBlockViewBinder4 and 4 maps to
                    // Grid3AdBlockViewBinder. Any other value, such as 7 or -1, goes to
                    // moreClassLinker, or to internalMoreClassLinker if that is null.
                    0 -> LinearAdBlockViewBinder::class
                    1 -> Grid2AdBlockViewBinder::class
                    2 -> Grid4AdBlockViewBinder::class
                    3 -> AdBlockViewBinder4::class
                    4 -> Grid3AdBlockViewBinder::class
                    5 -> HorizontalAdBlockViewBinder::class
                    else -> moreClassLinker?.invoke(item) ?: internalMoreClassLinker(item)
                }
            }
    }

    /**
     * 以下两方法为register的默认扩展实现
     * 用于对ViewBinder进行扩展
     */

    fun internalMoreClassLinker(model: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>> {
        // Ignores model and always picks the linear binder, which is registered in every case.
        return LinearAdBlockViewBinder::class
    }

    /**
     * Adds nothing, so only the six built-in binders remain.
     */
    fun internalMoreViewDelegate(
        activity: FragmentActivity,
        list: MutableList<ItemViewDelegate<AdBlockModel, *>>
    ) { }

    fun createViewBinders(
        activity: FragmentActivity,
        config: BCPageConfig,
        moreViewDelegate: ((FragmentActivity, MutableList<ItemViewDelegate<AdBlockModel, *>>) -> Unit)?,
    ): Array<out ItemViewDelegate<AdBlockModel, *>> {
        // Holds one instance of each built-in binder, all built from the same activity and config.
        // Each class that the linker names must appear here, or in the extensions added after
        // this.
        val delegate = mutableListOf<ItemViewDelegate<AdBlockModel, *>>().apply {
            add(LinearAdBlockViewBinder(activity, config))
            add(Grid2AdBlockViewBinder(activity,config))
            add(Grid4AdBlockViewBinder(activity,config))
            add(AdBlockViewBinder4(activity,config))
            add(Grid3AdBlockViewBinder(activity,config))
            add(HorizontalAdBlockViewBinder(activity, config))
        }
        // Skipped if moreViewDelegate is null, so only the built-in binders are registered.
        moreViewDelegate?.invoke(activity, delegate)
        // Converted only after the extensions have appended their binders, because to() takes a
        // vararg.
        return delegate.toTypedArray()
    }

}

/*
 * A dialog that shows one page of ad blocks in a FastListView sized to the dialog's widthDP and
 * heightDP. onCreate finds and sizes the list, then gives it a ListConfig with two listeners: one
 * registers view binders through BCPageCommonHelper, and the other fetches the page by the data's
 * pageId through AdApi. Loaded blocks are filtered to enabled types before they reach the list,
 * and a null response puts the list into its error state. Subclasses can add view delegates or
 * choose a binder for each item through the two open hooks.
 */
package oms.mmc.seltetor

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.ads.AdApi
import com.drakeet.multitype.ItemViewDelegate
import dialogconfig.BCDialogConfig
import kotlin.reflect.KClass
import config.ListConfig
import listeners.ItemRegisterListener
import listeners.LoadDataListener
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.bcpage.viewbinder.LinearAdBlockViewBinder
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import app.multitype.binder.ContentAdapter
import oms.mmc.fastlist.view.FastListView
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.BCData

@SuppressLint("ViewConstructor")
open class BCListDialog(activity: FragmentActivity, config: BCDialogConfig, data: BCData) : SelteTor(activity, config, data) {

    /**
     * viewModels is scoped to the activity, so every BCListDialog in the same activity shares one
     * BaseBCPageViewModel, and each call to itemRegister overwrites its config.
     */
    private val viewModelLazy = activity.viewModels<BaseBCPageViewModel>()

    private var listView: FastListView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_background_control_list
    }

    override fun onCreate() {
        super.onCreate()
        listView = findViewById(R.id.vDialogListView)
        // If the view has no layoutParams yet, the safe calls skip the sizing and the list keeps
        // its layout size.
        listView?.layoutParams?.width = widthDP
        listView?.layoutParams?.height = heightDP
        initFastList()
    }

    /**
     * This runs from onCreate after listView is looked up; if the id is not found, both calls are
     * skipped and nothing is loaded.
     */
    fun initFastList() {
        val fastListConfig = getFastListConfig()
        listView?.initView(fastListConfig)
        listView?.onRequest()
    }

    private fun getFastListConfig(): ListConfig {
        return ListConfig(context).apply {
            hideTopBar = true
            enableRefresh = false
            enableLoadMore = false
            overScrollMode = View.OVER_SCROLL_NEVER
            itemRegisterListener = ItemRegisterListener { adapter -> itemRegister(adapter) }
            // Loads the page content only when the dialog data carries a page id
            onLoadDataListener = LoadDataListener { _, _ ->
                val pageId = this@BCListDialog.data.pageId
                if (pageId != null) {
                    onLoadData(pageId)
                }
            }
        }
    }

    fun itemRegister(adapter: ContentAdapter) {
        // The config must be stored before registration because the helper receives
        // viewModel.config, which carries the dialog's bcPageListener.
        viewModel.config = getBCPageConfig()
        BCPageCommonHelper.registerBCPageCommonViewBinder(
            activity, adapter, viewModel.config,
            moreViewDelegate = { bindActivity, list: MutableList<ItemViewDelegate<AdBlockModel, *>> ->
                moreViewDelegate(bindActivity, list)
            },
            moreClassLinker = { item ->
                moreClassLinker(item)
            }
        )
    }

    private fun getBCPageConfig(): BCPageConfig {
        return BCPageConfig().apply {
            listener = config.bcPageListener
        }
    }

    /**
     * This hook does nothing by default; overrides append extra delegates to the list that the
     * helper passes in.
     */
    open fun moreViewDelegate(activity: FragmentActivity, list: MutableList<ItemViewDelegate<AdBlockModel, *>>) {}

    /**
     * By default every item, whatever its content, is bound with LinearAdBlockViewBinder.
     */
    open fun moreClassLinker(item: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>> = LinearAdBlockViewBinder::class

    fun onLoadData(pageId: String) {
        AdApi.getBCData(
            isSandbox = BCPageConfig.IS_TEST,
            pageId = pageId,
            accessToken = config.accessToken?.invoke(),
            useCache = config.isCache,
            cacheMode = config.cacheMode
        ) { adDataModel ->
            if (adDataModel != null) {
                // Blocks whose isEnableType is false are dropped; for example, five blocks with
                // two disabled leave three rows.
                val data = adDataModel.data.filter { it.isEnableType }.toMutableList()
                listView?.handleData(data, Int.MAX_VALUE)
            } else {
                listView?.handleError()
            }
        }
    }

    /**
     * The delegate is resolved on first access, which happens in itemRegister, so the view model
     * is not created before the list registers its binders.
     */
    private val viewModel by viewModelLazy

    /**
     * This returns the config set by the latest itemRegister in this activity, which may belong to
     * another dialog sharing the view model.
     */
    fun getCurrentBcPageConfig(): BCPageConfig {
        return viewModel.config
    }
}

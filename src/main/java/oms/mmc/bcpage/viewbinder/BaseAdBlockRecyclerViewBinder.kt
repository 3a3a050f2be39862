/*
 * Renders an ad block as a header followed by a nested RecyclerView that lists the block's ad
 * entries. Subclasses choose the decoration and layout manager. On each bind the parent binder
 * first sets up the header. Then the list's side margins are read from the item, old decorations
 * are cleared, and a fresh decoration, layout manager and ContentAdapter are attached. The adapter
 * gets its AdContentModel binder registered before it is set on the list and before any data is
 * swapped in.
 */
package oms.mmc.bcpage.viewbinder

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.layout.LayoutParamsHooks
import app.multitype.binder.BaseViewHolder2
import app.multitype.binder.ContentAdapter
import oms.mmc.bcpage.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import util.getDp

abstract class BaseAdBlockRecyclerViewBinder(
    activity: FragmentActivity,
    config: BCPageConfig
) : BaseAdBlockTitleViewBinder(activity, config) {

    var activity: FragmentActivity = activity

    override fun getLayoutId(): Int {
        return R.layout.item_ad_block
    }

    open fun registerContentBinder(
        adapter: ContentAdapter,
        item: AdBlockModel
    ) {
        // The value from getSpanCount is handed to every content binder, so a subclass that
        // overrides it changes what each entry binder receives.
        adapter.register(AdContentModel::class.java, AdBlockContentViewBinder(mActivity, config, item, getSpanCount()))
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder2,
        item: AdBlockModel
    ) {
        super.onBindViewHolder(holder, item)
        val mRvBlock: RecyclerView = holder.getView(R.id.vAdBlockRv)
        // Only LinearLayout params are changed, and only on the left and right; any other params
        // type keeps its margins.
        if (mRvBlock.layoutParams != null && mRvBlock.layoutParams is LinearLayout.LayoutParams) {
            (mRvBlock.layoutParams as LinearLayout.LayoutParams).leftMargin = item.left.getDp()
            (mRvBlock.layoutParams as LinearLayout.LayoutParams).rightMargin = item.right.getDp()
        }
        // Each bind adds one decoration, so a recycled holder would otherwise stack them and the
        // spacing would grow with every reuse. Index 0 is removed each time because a removal
        // shifts the rest down, and the range is fixed at the count taken when the loop starts.
        if (mRvBlock.itemDecorationCount != 0) {
            for (i in 0 until mRvBlock.itemDecorationCount) {
                mRvBlock.removeItemDecorationAt(0)
            }
        }
        // Add Custom ItemDecoration
        mRvBlock.addItemDecoration(setupItemDecoration(item))
        // Add Custom LayoutManager
        mRvBlock.layoutManager = setupLayoutManager()

        // A new adapter per bind means no binder registered for a previous item carries over to
        // this one.
        val adapter = ContentAdapter()
        registerContentBinder(adapter, item)
        mRvBlock.adapter = adapter
        // A null adList leaves the new adapter empty.
        item.adList?.run {
            adapter.swapData(this)
        }
    }

    open fun getSpanCount(): Int {
        return -1
    }

    abstract fun setupItemDecoration(item: AdBlockModel): RecyclerView.ItemDecoration

    abstract fun setupLayoutManager(): RecyclerView.LayoutManager

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BaseViewHolder2 {
        // The hook runs only when it is set, and always before the parent inflates the holder's
        // layout.
        LayoutParamsHooks.beforeGenerateLayoutParams?.onGenerateLayoutParams(mActivity, true)
        return super.onCreateViewHolder(context, parent)
    }
}

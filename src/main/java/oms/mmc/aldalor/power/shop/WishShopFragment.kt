/*
 * Shows the wish cards for one shop type in a list driven by WishShopModel through data binding.
 * On lazy load, the type string from the arguments is passed to the model's request. The load view
 * then switches between loading, empty, content and error states according to the callback.
 * Tapping a card opens its detail through WishNavigator using the numeric wish id.
 */
package oms.mmc.aldalor.power.shop

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding2.BindingConfig
import app.wish.binding.ShopFragmentBinding
import app.elvevex.WishNavigator
import oms.mmc.centerservice.widget.BaseLoadView
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.aldalor.bean.AldaLorData
import databinding3.AdapterIds

class WishShopFragment : BaseLoadingFragment<ShopFragmentBinding>() {

    val viewModel: WishShopModel by viewModels()
    override fun setupViewBinding(): ShopFragmentBinding {
        return ShopFragmentBinding.inflate(layoutInflater)
    }

    override fun createBindingConfig(): BindingConfig? {
        viewModel.setActivity(activity)
        val adapter = WishShopAdapter()
        adapter.setAdapterItemOnClickListener { view, position ->
            onWishItemClick(adapter, this@WishShopFragment, view, position)
        }
        // The adapter goes to the layout under AdapterIds.mAdapter instead of being set on the
        // list here.
        return BindingConfig(viewModel).addBindingParam(AdapterIds.mAdapter, adapter)
    }

    override fun onLazyLoaded() {
        viewBinding.vBaseLoadView.showLoading()
        viewModel.requestWishCardData(arguments?.getString("type")) { success, data, error ->
            if (success) {
                // A successful reply with null or empty data shows the empty state instead of an
                // empty list.
                if (data.isNullOrEmpty()) {
                    viewBinding.vBaseLoadView.showEmpty()
                } else {
                    viewBinding.vBaseLoadView.showContent()
                }
            } else {
                viewBinding.vBaseLoadView.showError(error)
            }
        }
    }

    private fun onWishItemClick(
        adapter: WishShopAdapter,
        shopFragment: WishShopFragment,
        view: View,
        position: Int
    ) {
        val wishBean: AldaLorData = adapter.list[position]
        // A null or non-numeric wish_id such as "12a" is ignored and nothing opens; "12" opens
        // detail 12, with 1 as the extra argument.
        wishBean.wish_id?.toIntOrNull()?.let {
            WishNavigator.showElveVexChooseDetail(shopFragment.activity, it, 1)
        }
    }

    override fun initView() {
        // Both the error action and the retry action rerun the full load, including showing the
        // loading state.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({
            onLazyLoaded()
        }, {
            onLazyLoaded()
        })
    }

    companion object {

        fun newInstance(type: String? = null): WishShopFragment {
            val fragment = WishShopFragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}

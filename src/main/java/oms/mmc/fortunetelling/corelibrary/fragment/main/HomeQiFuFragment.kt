/*
 * Switches the screen's content area between two child fragments, depending on whether any user
 * gods are stored locally. initView creates both children and gets the activity-scoped
 * SuperMainViewModel. onLazyLoaded observes that model's mDaXianDataLiveData and asks it to load
 * user gods. Each emission, and every onResume, reruns updateFragmentVisibility. That method
 * queries QifuDaoUtil, shows or adds one child in R.id.vFrameLayout, hides the other, and commits
 * right away.
 */
package oms.mmc.fortunetelling.corelibrary.fragment.main

import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingFragment
import fortune.binding.FragmentHomeQifuBinding
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.fragment.main.plus.HomeFragment
import oms.mmc.fortunetelling.corelibrary.viewmodel.SuperMainViewModel
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil

/**
 * @name 首页祈福宫
 */
class HomeQiFuFragment : BaseBindingFragment<FragmentHomeQifuBinding>() {

    private var talvaVanFragment: TalvaVanQiFuFragment? = null
    private var homeFragment: HomeFragment? = null

    private var viewModel: SuperMainViewModel? = null

    override fun initView() {
        talvaVanFragment = TalvaVanQiFuFragment.getInstance()
        homeFragment = HomeFragment()
        viewModel = activity?.run {
            // Scoping to the host activity lets other fragments of that activity share this model;
            // when not attached, viewModel stays null and every later use is skipped.
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
                SuperMainViewModel::class.java
            )
        }
    }

    override fun onResume() {
        super.onResume()
        updateFragmentVisibility()
    }

    private fun updateFragmentVisibility() {
        val userGods = QifuDaoUtil.queryAllUserGods()
        val fragmentManager = childFragmentManager
        fragmentManager.beginTransaction().apply {
            if (userGods.isEmpty()) {
                // 未供奉过大仙
                talvaVanFragment?.takeIf { it.isAdded }?.let { show(it) } ?: talvaVanFragment?.let { add(R.id.vFrameLayout, it) }
                homeFragment?.takeIf { it.isAdded }?.let { hide(it) }
                viewModel?.mIsShowTopLiveData?.value = 1
            } else {
                homeFragment?.takeIf { it.isAdded }?.let { show(it) } ?: homeFragment?.let { add(R.id.vFrameLayout, it) }
                talvaVanFragment?.takeIf { it.isAdded }?.let { hide(it) }
                viewModel?.mIsShowTopLiveData?.value = 1
            }
            // commitNow applies the transaction at once, so the isAdded checks on the next call
            // see this add and do not add the same fragment twice.
            commitNow()
        }
    }

    override fun onLazyLoaded() {
        super.onLazyLoaded()
        // Runs after the children exist, so a change in the loaded data can switch which child is
        // visible while this fragment is alive.
        viewModel?.mDaXianDataLiveData?.observe(this) { updateFragmentVisibility() }
        requestData()
    }

    /**
     * 请求用户供奉数据
     */
    private fun requestData() {
        viewModel?.loadUserGods()
    }

    override fun setupViewBinding(): FragmentHomeQifuBinding = FragmentHomeQifuBinding.inflate(layoutInflater)
}

/*
 * Shows a profile screen with two tab pages, a record page and a VIP center page, in a ViewPager2
 * linked to a TabLayout. As the app bar collapses, the header image fades in and the title, tab
 * strip and message icon switch colors. A VipViewModel, given the host activity, serves the power
 * list: clicks on that list go through goToUi, power data is requested on lazy load, and user data
 * is requested on each resume. The unread-message dot state is kept in hasMessage so it can be set
 * at any time and shown once the fragment is resumed.
 */
package oms.mmc.mine.person

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.databinding2.BindingConfig
import databinding3.AdapterIds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.PersonFragmentBinding
import kotlin.math.abs
import oms.mmc.centerservice.bean.NormalPowerBean
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter.Normal2Bean
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.lingji.plug.R
import oms.mmc.mine.vip.center.VipPowerAdapter
import oms.mmc.mine.vip.center.detail.VipCenterDetailFragment
import oms.mmc.mine.vip.center.record.VipCenterRecordFragment
import app.vip.VipViewModel

class PersonCenterFragment : BaseLoadingFragment<PersonFragmentBinding>() {

    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(activity)
        val powerAdapter = VipPowerAdapter()
        // Each clicked item is read back from the adapter as a NormalPowerBean, and its
        // clickPosition picks where goToUi navigates.
        powerAdapter.setAdapterItemOnClickListener { view, position ->
            val powerBeans = powerAdapter.list[position] as NormalPowerBean
            viewModel.goToUi(powerBeans.clickPosition)
        }
        return BindingConfig(viewModel)
            .addBindingParam(AdapterIds.powerAdapter, powerAdapter)
    }


    override fun setupViewBinding(): PersonFragmentBinding {
        return PersonFragmentBinding.inflate(layoutInflater)
    }

    private val viewModel: VipViewModel by viewModels()

    private val pages: ArrayList<Normal2Bean> = arrayListOf()


    override fun initView() {

        // Clearing first stops a repeated initView from adding the pages twice.
        pages.clear()
        pages.add(
            Normal2Bean(
                VipCenterRecordFragment(),
                getStringForResExt(R.string.lj_service_my_record)
            )
        )
        pages.add(
            Normal2Bean(
                VipCenterDetailFragment(),
                getStringForResExt(R.string.lj_service_vip_center)
            )
        )

        // The pages are kept in this fragment's own child manager, so they go with this fragment.
        viewBinding.vVp2Vip.adapter = NormalFragmentPager2Adapter(this, pages)
        // With the limit equal to the page count (2), both pages stay created while switching
        // tabs.
        viewBinding.vVp2Vip.offscreenPageLimit = pages.size
        TabLayoutMediator(viewBinding.vTlVip, viewBinding.vVp2Vip) { tab: TabLayout.Tab, position: Int ->
            tab.text = pages[position].title
        }.attach()

        //AppBarLayout - offset值改变的监听
        val f2px = dp2pxExt(180f)
        //监听appbar偏移量
        viewBinding.vAppBarLayoutPerson.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset -> //偏移的距离
            val absVertical = abs(verticalOffset)
            // Alpha rises linearly from 0 to 1 over the first 180dp of scroll. For example, if
            // 180dp is 540px, an offset of -270 gives 270 / 540 = 0.5, and any offset of 540 or
            // more gives 1.
            val alphaF = if (absVertical <= 0) {
                0f
            } else {
                val alphaNf = f2px.toFloat()
                if (absVertical > 0 && absVertical < alphaNf) {
                    absVertical / alphaNf
                } else {
                    1f
                }
            }

            viewBinding.vIvPersonTopBg.alpha = alphaF
            // Only at full opacity does the bar switch to a white tab strip, a black title and the
            // black message icon. Below that the white title stays over the image.
            if (alphaF >= 1f) {
                viewBinding.vTlVip.setBackgroundResource(R.color.white)
                viewBinding.vBaseTopViewPerson.setTitleColor(getColorForResExt(R.color.oms_mmc_black), true)
                viewBinding.vIvPersonMessage.setImageResource(R.drawable.lj_home_top_message_black)
            } else {
                viewBinding.vBaseTopViewPerson.setTitleColor(getColorForResExt(R.color.white), true)
                viewBinding.vTlVip.setBackgroundResource(R.color.lj_service_color_f5f5f5)
                viewBinding.vIvPersonMessage.setImageResource(R.drawable.lj_home_top_message)
            }
        })
        // Swiping is turned off, so pages change only through the tabs.
        viewBinding.vVp2Vip.isUserInputEnabled = false
    }

    /**
     * Holds the last value given to setMessageStatus, so onResume can show it later.
     */
    private var hasMessage: Boolean = false

    override fun onLazyLoaded() {
        viewModel.requestPowerData()
    }

    override fun onResume() {
        super.onResume()
        viewModel.requestUserData()
        // Reapplies a status that arrived while the fragment was not resumed.
        viewBinding.vIvPersonMessageHas.isVisible = hasMessage
    }

    fun requestNewUserMessage() {
    }

    fun setMessageStatus(has: Boolean) {
        try {
            hasMessage = has
            // Views are touched only while resumed. Otherwise the stored value is applied by
            // onResume. Any exception is printed and swallowed.
            if (isResumed) {
                viewBinding.vIvPersonMessageHas.isVisible = has
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}

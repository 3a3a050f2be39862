/*
 * Shows four tarot reading groups as ViewPager pages with titled tabs, and keeps a bottom purchase
 * item in step with whether the current contact has paid for the group on screen. The page index
 * held in selectedTab drives the pay status check and the bottom label. The VIP click handler
 * instead picks its pay product from the pager's current item. initView builds the pages and opens
 * the tab named in the intent extra. onInitFinished wires the listeners, loads user data and
 * creates the pay helper. onResume, page changes, pay success and record-change broadcasts all end
 * in updataBottom, which reads the pay status again.
 */
package oms.mmc.liba_power.tarot.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.databinding2.BindingConfig
import app.databinding3.TarotArrayActivityBinding
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import com.flyco.tablayout.listener.OnTabSelectListener as TabSelectListener
import oms.mmc.centerservice.manage.ServicePayHelper
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.liba_power.R
import oms.mmc.liba_power.tarot.adapter.TitledFragmentPagerAdapter
import oms.mmc.liba_power.tarot.fragment.TarotFateFragment
import oms.mmc.liba_power.tarot.viewmodel.UserRecordViewModel

/**
 * 塔罗牌专属组合答案
 */
class TaroArrayActivity : BaseLoadingFragmentHelper<TarotArrayActivityBinding>() {

    /*缴费管理类*/
    private var payManage: ServicePayHelper? = null
    /*用户信息表*/
    private var contact: ContactWrapper? = null
    /*是否购买*/
    private var mIsPaied = false
    /*Tab 选中位置*/
    private var selectedTab = 0

    /**
     * The same view model is handed this activity in createBindingConfig and is asked to reload
     * user data at start and on every record-change broadcast.
     */
    private val viewModel: UserRecordViewModel by viewModels()

    companion object {
        val INTENT_INT_TAB_POSITION: String = "intent_int_tab_position"

        // Opens the screen on the given page; initView reads the index back with a default of 0,
        // so a caller passing 2 lands on the third tab.
        fun startActivity(context: Context, tabPosition: Int) {
            val intent = Intent(context, TaroArrayActivity::class.java).apply {
                putExtra(INTENT_INT_TAB_POSITION, tabPosition)
            }
            context.startActivity(intent)
        }
    }

    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(this)
        return BindingConfig(viewModel)
    }

    override fun initView() {


        // Each fragment's group equals its page index, 0 to 3, which matches the title order below
        // and the when branches that choose pay products and pay codes by page.
        val mFragmentList: MutableList<Fragment> = ArrayList()

        val array1: TarotFateFragment = TarotFateFragment()
        array1.group = 0
        val array2: TarotFateFragment = TarotFateFragment()
        array2.group = 1
        val array3: TarotFateFragment = TarotFateFragment()
        array3.group = 2
        val array4: TarotFateFragment = TarotFateFragment()
        array4.group = 3
        mFragmentList.add(array1)
        mFragmentList.add(array2)
        mFragmentList.add(array3)
        mFragmentList.add(array4)


        val mTitles: MutableList<String> = ArrayList()
        mTitles.add(activity.getString(R.string.lj_tarot_tarotTabEmotion))
        mTitles.add(activity.getString(R.string.lj_tarot_tarotTabBusiness))
        mTitles.add(activity.getString(R.string.lj_tarot_tarotTabWealth))
        mTitles.add(activity.getString(R.string.lj_tarot_tarotTabLifeDay))

        // The adapter pairs titles and fragments by list position, so both lists must stay the
        // same length and order.
        val adapter = TitledFragmentPagerAdapter(
            activity.supportFragmentManager,
            mTitles,
            mFragmentList
        )
        binding.vViewPager.adapter = adapter
        // The tab strip follows the pager, so tab taps and swipes move the same page.
        binding.vTabLayot.setViewPager(binding.vViewPager)

        // selectedTab must be set here as well as on the pager, because requestPayStatus and
        // updataBottom read selectedTab rather than the pager's current item.
        selectedTab = intent.getIntExtra(INTENT_INT_TAB_POSITION, 0)
        binding.vViewPager.currentItem = selectedTab//切换界面
    }

    override fun setupViewBinding(): TarotArrayActivityBinding = TarotArrayActivityBinding.inflate(layoutInflater)

    override fun onInitFinished() {
        super.onInitFinished()

        initListener()
        binding.vMultipleUserView.refreshData(14)
        /**获取用户档案信息 */
        viewModel.getUserData()

        /*创建支付管理，支付成功后刷新底部状态*/
        payManage = ServicePayHelper(activity, object : ServicePayHelper.PayCallback {
            // After a successful payment the bottom item is recomputed, which queries the pay
            // status again.
            override fun paySuccess(result: String?, extra: String?) {
                updataBottom()
            }
        })
    }

    /**
     * Kept in a field so onDestroy can unregister the receiver that initListener creates.
     */
    private var vipReceiver: BroadcastReceiver? = null
    fun initListener() {

        //购买
        binding.vMultipleUserView.setVipClickListener {
            // Only a click value of 3 starts a purchase, and the product follows the pager's
            // current page; for example, page 2 calls payTarotCaiYun. A page outside 0 to 3 does
            // nothing, and contact is whatever requestPayStatus last loaded.
            if (it == 3) {

                when (binding.vViewPager.currentItem) {
                    0 -> {
                        payManage?.payTarotQanQing(contact)
                    }
                    1 -> {
                        payManage?.payTarotShiYe(contact)

                    }
                    2 -> {
                        payManage?.payTarotCaiYun(contact)
                    }
                    3 -> {
                        payManage?.payTarotShengHuo(contact)
                    }
                }
            }
        }

        binding.vTabLayot.setOnTabSelectListener(object : TabSelectListener {
            override fun onTabSelect(position: Int) {
                // A tab tap only records the index; the bottom refresh happens in onPageSelected
                // once the pager moves.
                selectedTab = position
                "onTabSelect$selectedTab"
            }

            override fun onTabReselect(position: Int) {

            }


        })

        binding.vViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            /**
             * This method will be invoked when the current page is scrolled, either as part
             * of a programmatically initiated smooth scroll or a user initiated touch scroll.
             */
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            /**
             * This method will be invoked when a new page becomes selected. Animation is not
             * necessarily complete.
             */
            override fun onPageSelected(position: Int) {
                // Updates selectedTab first, because updataBottom chooses its label and pay code
                // from it.
                selectedTab = position
                "onPageSelected$selectedTab"
                updataBottom()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })


        /**点击更换档案*/
        binding.vTvChangeFiles.setOnClickListener {
            // Opens the record-choice module; a resulting record change reaches this screen
            // through the broadcast registered below.
            BaseLingJiApplication.getApp().pluginService.openModule(activity, ActionConstants.ACTION_BZ_CHOICE_RECORD, "")
        }

        /*监听切换档案广播*/
        vipReceiver =
            LJUserManage.registerBRWithChangeRecord(context, { context, intent, isVipChange ->
                /**获取用户档案信息 */
                viewModel.getUserData()
                /*档案变化重置用户信息 页面同步修改*/
                binding.vMultipleUserView.refreshData(14)
                updataBottom()

            }, arrayListOf("lj_action_vip_status_change"))

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go on to payManage only if it has already been created.
        payManage?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // updataBottom calls requestPayStatus again, so the status is read twice on each resume.
        mIsPaied = requestPayStatus()
        updataBottom()
    }

    /** 请求支付状态 */
    fun requestPayStatus(): Boolean {
        if (activity is Activity) {
            // The default contact is reloaded on every call. The pay code is the tab index plus 4,
            // so tab 2 checks code 6. If payManage is null or selectedTab is outside 0 to 3,
            // mIsPaied keeps its previous value and that value is returned.
            contact = LJUserManage.getDefaultPersonContactWrapper(activity, true)
            payManage?.let {
                when (selectedTab) {
                    0 -> mIsPaied = it.isPay(contact, 4)
                    1 -> mIsPaied = it.isPay(contact, 5)
                    2 -> mIsPaied = it.isPay(contact, 6)
                    3 -> mIsPaied = it.isPay(contact, 7)
                }
            }
        }
        return mIsPaied
    }

    /**
     * 更新底部状态 */
    fun updataBottom() {
        //购买
        val item = when(selectedTab){
            // The labels follow the same tab order; a tab outside 0 to 3 gives an empty label.
            0 -> {getString(R.string.lj_tarot_array_love)}
            1 -> { getString(R.string.lj_tarot_array_shiye)}
            2 -> {getString(R.string.lj_tarot_array_caiyun)}
            3 -> {getString(R.string.lj_tarot_array_shenghuo)}
            else -> {""}
        }
        mIsPaied = requestPayStatus()
        // Passes the negation of mIsPaied with the tab's label, so a paid tab sends false.
        binding.vMultipleUserView.upVipItem(6, !mIsPaied, item)
    }


    override fun onDestroy() {
        super.onDestroy()
        // vipReceiver stays null if initListener never ran.
        SuperIntentManage.unRegisterBroadcastReceiver(this,vipReceiver)
    }
}

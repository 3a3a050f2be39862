/*
 * Shows a fortune screen for one RecordModel, with today, tomorrow and week fragments stacked in a
 * single container, and switches between them by hiding all three and showing one. initView reads
 * the record and the starting tab from the launching Intent and adds the fragments in one
 * transaction. It then loads an optional header banner from online config and sets up the bottom
 * prompt. The current record is kept in recordModel. It is replaced when a login broadcast arrives
 * or when the archive picker returns under request code 100, and the new record is then pushed to
 * each fragment. The login receiver is registered in initView and unregistered in onDestroy.
 */
package oms.mmc.linghit.fortunechart.ui.fortune

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import account.user.login.core.handler.LoginMsgHandler

import com.talvavan.pay.model.RecordModel
import com.velviria.linghit.fortunechart.R
import com.umeng.analytics.MobclickAgent

import common.json.parse.util.JsonUtils

import media.image.ImageLoader

import oms.mmc.app.WebBrowserActivity
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.widget.RoundImageView
import oms.mmc.linghit.fortunechart.ui.chart.ChartPluginActivity

import org.json.JSONObject

import plugin.app.base.lib.mvp.BaseMvpActivity
import plugin.app.base.lib.mvp.BaseMvpView
import plugin.app.base.lib.util.AstroUtil
import plugin.app.base.lib.util.DateUtil
import plugin.app.base.lib.util.EventUtil
import plugin.app.base.lib.util.GuideSettings
import plugin.app.base.lib.util.ModuleActions
import plugin.app.fortune.chart.config.FortuneConstants
import plugin.app.fortune.chart.mvp.contract.IFortunePresenter
import plugin.app.fortune.chart.mvp.contract.IFortuneView
import plugin.app.fortune.chart.mvp.impl.presenter.FortunePresenter
import plugin.app.fortune.chart.ui.fortune.FortuneDayFragment
import plugin.app.fortune.chart.ui.fortune.FortuneWeekFragment
import plugin.app.fortune.chart.web.WebIntentHelper
import plugin.app.log.Logger
import plugin.app.online.OnlineData
import plugin.app.online.StatisticsUtil

/**
 * Acts both as the MVP activity and as its own IFortuneView, so createView and getView hand back
 * this same instance.
 */
class FortuneActivity : BaseMvpActivity(), IFortuneView {

    /**
     * Stays 1 unless loadConstellation succeeds. The constellation web page receives this value
     * plus one as star_id, so the default of 1 sends star_id=2.
     */
    private var constellation: Int = 1

    /**
     * The value from getView is discarded; only the returned this is used as the view.
     */
    override fun createView(): BaseMvpView? {
        getView()
        return this
    }

    /**
     * Null when the launching Intent carried no record; while null, the header is not filled and
     * the chart button does nothing.
     */
    private var recordModel: RecordModel? = null

    /**
     * All three fragments are created in initView, so they are null only before initView runs.
     */
    private var fortuneDayFragment: FortuneDayFragment? = null
    private var fortuneTomorrowDayFragment: FortuneDayFragment? = null
    private var fortuneWeekFragment: FortuneWeekFragment? = null


    override fun getLayoutId(): Int {
        return R.layout.lingji_activity_fortune
    }

    /**
     * updateUserInfo fills the header only if recordModel is already set; otherwise the header
     * stays as laid out until a later call.
     */
    override fun initData() {
        updateUserInfo()
        loadConstellation()
    }

    override fun initListener() {
        //周运势点击
        findViewById<RadioButton>(R.id.rb_date_week).setOnClickListener {
            EventUtil.onEvent("运势页_运势切换_本周运势：vv996_yunshi_zhouyunshi")
        }
        //月运势
        findViewById<RadioButton>(R.id.rb_date_month).setOnClickListener {
            EventUtil.onEvent("运势页_运势切换_本月运势：vv996_yunshi_yueyunshi")
        }
        //年运势
        findViewById<RadioButton>(R.id.rb_date_year).setOnClickListener {
            EventUtil.onEvent("运势页_运势切换_本年运势：vv996_yunshi_nianyunshi")
        }

        // Day, tomorrow and week show their fragment unless it is already visible. Month and year
        // instead open another module and move the check back to week.
        findViewById<RadioGroup>(R.id.rg_date_type).setOnCheckedChangeListener { _, checkedId ->
            var fragment: Fragment? = null
            when (checkedId) {
                R.id.rb_date_day -> {
                    // A missing fragment ends the handler before the event is logged.
                    fragment = this.fortuneDayFragment ?: return@setOnCheckedChangeListener
                    EventUtil.onEvent("运势页_运势切换_今日运势：vv996_yunshi_riyunshi")
                    if (fragment?.isHidden == false) {
                        return@setOnCheckedChangeListener
                    }
                }
                R.id.rb_date_tomorrow -> {
                    fragment = this.fortuneTomorrowDayFragment ?: return@setOnCheckedChangeListener
                    EventUtil.onEvent("运势页_运势切换_明日运势：v1024_yunshi_mrys")
                    if (fragment?.isHidden == false) {
                        return@setOnCheckedChangeListener
                    }
                }
                R.id.rb_date_week -> {
                    fragment = this.fortuneWeekFragment
                    if (fragment?.isHidden == false) {
                        return@setOnCheckedChangeListener
                    }
                }
                R.id.rb_date_month -> {
                    BaseLingJiApplication.getApp().pluginService.openModule(activity, "comdzfbazipaipan", "9")
                    // check() fires this same listener again with the week id, so the week
                    // fragment is shown unless it is already visible.
                    findViewById<RadioGroup>(R.id.rg_date_type).check(R.id.rb_date_week)

                    return@setOnCheckedChangeListener
                }
                R.id.rb_date_year -> {
                    BaseLingJiApplication.getApp().pluginService.openModule(this, ModuleActions.ACTION_BAZIPAIPAN, "8")
                    GuideSettings.setBaZiGuide(true)
                    findViewById<RadioGroup>(R.id.rg_date_type).check(R.id.rb_date_week)

                    return@setOnCheckedChangeListener
                }
            }
            // Hiding all three and then showing one inside a single transaction leaves exactly one
            // fragment visible in fl_fragment after commit.
            fragment?.let {
                supportFragmentManager.beginTransaction().run {
                    hideAllFragments(this)
                    show(it)
                    commit()
                }
            }
        }

        //切换档案
        findViewById<TextView>(R.id.tv_change_record).setOnClickListener {
            EventUtil.onEvent("运势页_运势切换_切换档案：v1024_yunshi_qhda")
            val intent1 = Intent()
            intent1.putExtra("isGoMain", false)
            intent1.setClassName(this,"oms.mmc.fortunetelling.tradition_fate.eightcharacters.ChoiceActivity")
            // Request code 100 is what onActivityResult checks before it applies the picked
            // record.
            startActivityForResult(intent1, 100)
        }

        findViewById<LinearLayout>(R.id.mingpanTv).setOnClickListener {
            EventUtil.onEvent("运势页_查看命盘：v1024_yunshi_ckmp")
            // With no current record the click only logs the event.
            recordModel?.let {
                ChartPluginActivity.startActivity(this, it)
            }
        }
        findViewById<LinearLayout>(R.id.constellationTv).setOnClickListener {
            EventUtil.onEvent("运势页_查看星座运势：v1024_yunshi_xzys")
            // Example: with constellation 5 the page is opened with star_id=6.
            WebBrowserActivity.goBrowser(this, WebIntentHelper.setupWebIntentParams("https://horoscope.example/xingzuoyunshimf/index.html?star_id=${constellation + 1}&channel=appzxcs_az_2000_sy_mrys"))
        }
    }

    override fun initView() {
        val mIntentFilter = IntentFilter()
        mIntentFilter.addAction("mmc.linghit.login.action")
        // The receiver stays registered for the activity's whole life; onDestroy removes it.
        activity.registerReceiver(loginReceiver, mIntentFilter)

        setTitle(R.string.lingji_fortune)
        EventUtil.onEvent("运事页进入：v1024_yunshi")

        val intent = intent

        val recordModel: RecordModel?
        recordModel = intent.getSerializableExtra(FortuneConstants.KEY_RECORD_MODEL) as? RecordModel
        this.recordModel = recordModel

        // 0 selects today, 1 tomorrow and 2 week; any other value leaves every fragment hidden and
        // no tab checked.
        val position = intent.getIntExtra("position", 0)

        val transaction = supportFragmentManager.beginTransaction()
        var bundle = Bundle()
        var bundleTomorrow = Bundle()
        // Without a record both bundles stay empty, so the tomorrow bundle also lacks the
        // KEY_IS_TOMORROW flag.
        recordModel?.let {
            bundle.putSerializable(FortuneConstants.KEY_RECORD_MODEL, recordModel)
            bundleTomorrow.putSerializable(FortuneConstants.KEY_RECORD_MODEL, recordModel)
            bundleTomorrow.putBoolean(FortuneConstants.KEY_IS_TOMORROW, true)
        }

        fortuneDayFragment = FortuneDayFragment.newInstance(bundle)
        this.fortuneTomorrowDayFragment = FortuneDayFragment.newInstance(bundleTomorrow)
        // The day and week fragments are given the same Bundle instance.
        fortuneWeekFragment = FortuneWeekFragment.newInstance(bundle)
        fortuneDayFragment?.let { transaction.add(R.id.fl_fragment, fortuneDayFragment!!) }
        this.fortuneTomorrowDayFragment?.let { transaction.add(R.id.fl_fragment, fortuneTomorrowDayFragment!!) }
        fortuneWeekFragment?.let { transaction.add(R.id.fl_fragment, fortuneWeekFragment!!) }

        // The three fragments are added and hidden within the same transaction, so only the
        // fragment picked below becomes visible on commit.
        hideAllFragments(transaction)
        when (position) {
            0 -> {
                if (this.fortuneDayFragment != null) {
                    transaction.show(this.fortuneDayFragment!!)
                    findViewById<RadioButton>(R.id.rb_date_day).isChecked = true
                }
            }
            1 -> {
                if (this.fortuneTomorrowDayFragment != null) {
                    transaction.show(this.fortuneTomorrowDayFragment!!)
                    findViewById<RadioButton>(R.id.rb_date_tomorrow).isChecked = true
                }
            }
            2 -> {
                if (fortuneWeekFragment != null) {
                    transaction.show(fortuneWeekFragment!!)
                    findViewById<RadioButton>(R.id.rb_date_week).isChecked = true
                }
            }
        }
        transaction.commit()

        // The badge is only ever made visible here; nothing in this method hides it for non-VIP
        // users.
        val vip = LoginMsgHandler.getMsgHandler().isLogin && LoginMsgHandler.getMsgHandler().userInFo.isVip
        if (vip) {
            findViewById<TextView>(R.id.tv_viplogo).visibility = View.VISIBLE
        }

        //头部banner
        try {
            // The banner config is a JSON string from online data, with a built-in default. A
            // parse error or a missing field is caught below, and the banner view is then left
            // untouched.
            val MZ_YUNSHI_HEAD_BANNER_KEY = "yunshi_head_banner"

            val defalutString = "{\"imgUrl\":\"https://images.example/image/banner-750x234.png\",\"link\":\"https://promo.example/customize/index\",\"show\":true}"

            val str = OnlineData.getInstance().getKey(this, MZ_YUNSHI_HEAD_BANNER_KEY, defalutString)
            val json = JSONObject(str)

            val show = json.getBoolean("show")

            // When show is false the banner view keeps its layout state and gets no click handler.
            if (show) {
                val imgUrl: String = json.getString("imgUrl")
                val link: String = json.getString("link")

                ImageLoader.getInstance().loadUrlImage(this, imgUrl, findViewById(R.id.iv_banner), 0)
                findViewById<ImageView>(R.id.iv_banner).setOnClickListener {
                    BaseLingJiApplication.getApp().pluginService.openUrl(this@FortuneActivity, link)
                    StatisticsUtil.onEvent(this@FortuneActivity, "yunshi_head_banner_click", "运势头部banner点击")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs after the fragments are committed; the bottom prompt state depends on the user's
        // record list, not on the selected tab.
        setBottomBtnStatus()
    }

    override fun setupBackButton(btnBack: Button?) {
        btnBack?.setOnClickListener {
            EventUtil.onEvent("运势页_返回：v1024_yunshi_back")
            onBackPressed()
        }
    }

    override fun setupRightButton(btnRight: Button?) {
        // The share button is hidden, so its click handler below runs only if something else makes
        // it visible.
        btnRight?.visibility = View.GONE
        btnRight?.setBackgroundResource(R.drawable.chart_share)
        btnRight?.setOnClickListener {
            MobclickAgent.onEvent(this, "v996_yunshi_fenxiang_click", "运势分享_点击")
            val checkedId = findViewById<RadioGroup>(R.id.rg_date_type).checkedRadioButtonId
        }
    }

    /**
     * After login the screen switches to the default user record rather than the record it was
     * opened with. It refreshes all three fragments and the header with that record.
     */
    private val loginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //此次处理登录回调
            findViewById<TextView>(R.id.loginAlertTv).visibility = View.GONE
            findViewById<LinearLayout>(R.id.vLlBtnBox).visibility = View.VISIBLE
            //刷新数据
            recordModel = LJUserManage.getDefaultUserRecord()
            fortuneDayFragment?.refreshData(recordModel)
            fortuneTomorrowDayFragment?.refreshData(recordModel)
            fortuneWeekFragment?.refreshData(recordModel)
            updateUserInfo()
        }
    }

    /**
     * Only adds hide operations to the given transaction; the caller must commit it.
     */
    fun hideAllFragments(transaction: FragmentTransaction) {
        if (fortuneDayFragment != null) {
            transaction.hide(fortuneDayFragment!!)
        }
        if (this.fortuneTomorrowDayFragment != null) {
            transaction.hide(this.fortuneTomorrowDayFragment!!)
        }
        if (fortuneWeekFragment != null) {
            transaction.hide(fortuneWeekFragment!!)
        }
    }

    override fun loadDataFail() {

    }

    override fun createPresenter(): IFortunePresenter {
        return FortunePresenter()
    }

    fun getView(): IFortuneView {
        return this
    }

    /**
     * The callback receives the user's record list. A null list changes nothing. An empty list
     * shows a red login prompt that opens the archive picker. A non-empty list shows a VIP prompt
     * that opens a module, unless the user is logged in and VIP.
     */
    fun setBottomBtnStatus() {
        LJUserManage.getRecordModeList({
            // A null list returns before any view is changed, so whatever prompt state was set
            // earlier stays.
            if (it == null) return@getRecordModeList
            if (it.isEmpty()) {
                findViewById<LinearLayout>(R.id.loginAlertFLl).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_banner).visibility = View.GONE
                findViewById<LinearLayout>(R.id.vLlBtnBox).visibility = View.GONE
                // The empty-list branch also hides the header banner, even when the online config
                // enabled it.
                findViewById<TextView>(R.id.loginAlertTv).text = getString(R.string.lingji_login_alert)
                findViewById<ImageView>(R.id.vImgArrow).setImageResource(R.drawable.lingji_bottom_btn_arrorw_white)
                findViewById<LinearLayout>(R.id.loginAlertFLl).setBackgroundResource(R.drawable.lingji_chart_shape_bg_ff5e5e_30dp)
                findViewById<TextView>(R.id.loginAlertTv).setTextColor(Color.parseColor("#ffffff"))
                findViewById<LinearLayout>(R.id.loginAlertFLl).setOnClickListener {
                    EventUtil.onEvent("首页_运势分析_领取报告：v1029_sy_yunshi_lqbg")
                    EventUtil.onEvent("命主分析底部引导登录：v1024_mzfx_yddd")

                    val intent1 = Intent()
                    intent1.putExtra("isGoMain", false)
                    intent1.setClassName(this@FortuneActivity, "oms.mmc.fortunetelling.tradition_fate.eightcharacters.ChoiceActivity")
                    // Reuses request code 100, so the picker result is handled the same way as the
                    // change-record button.
                    startActivityForResult(intent1, 100)
                    EventUtil.onEvent("命主分析_切换档案：v1024_mzfx_change")
                }
            } else {
                findViewById<LinearLayout>(R.id.loginAlertFLl).visibility = View.VISIBLE
                findViewById<TextView>(R.id.loginAlertTv).text = getString(R.string.lingji_login_alert_vip)
                findViewById<TextView>(R.id.loginAlertTv).setTextColor(Color.parseColor("#FFE394"))
                findViewById<LinearLayout>(R.id.vLlBtnBox).visibility = View.GONE
                findViewById<ImageView>(R.id.vImgArrow).setImageResource(R.drawable.lingji_bottom_btn_arrorw_white)
                findViewById<LinearLayout>(R.id.loginAlertFLl).setBackgroundResource(R.drawable.lingji_char_shape_black_30dp)
                findViewById<LinearLayout>(R.id.loginAlertFLl).setOnClickListener {
                    EventUtil.onEvent("首页_运势分析_解锁VIP：v1029_sy_yunshi_jsvip")
                    EventUtil.onEvent("命主分析底部引导登录：v1024_mzfx_yddd")
                    BaseLingJiApplication.getApp().pluginService.openModule(this@FortuneActivity, "ljvip", "")
                }

                // Example: with a non-empty list, a logged-in VIP user gets the button box and no
                // prompt. A logged-in non-VIP user falls through to the two lines below: prompt
                // visible, box hidden.
                if (LoginMsgHandler.getMsgHandler() != null) {
                    if (LoginMsgHandler.getMsgHandler().isLogin() && LoginMsgHandler.getMsgHandler().userInFo != null) {
                        val isVip = LoginMsgHandler.getMsgHandler().userInFo.isVip
                        if (isVip) {
                            findViewById<LinearLayout>(R.id.loginAlertFLl).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.vLlBtnBox).visibility = View.VISIBLE
                            return@getRecordModeList
                        }
                    }
                }
                findViewById<LinearLayout>(R.id.loginAlertFLl).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.vLlBtnBox).visibility = View.GONE
            }
        }, false)
    }

    /**
     * The birthday is read as yyyyMMddHHmm and shown in a year-month-day Chinese pattern. The icon
     * is chosen by isMale.
     */
    fun updateUserInfo() {
        recordModel?.let {
            findViewById<TextView>(R.id.tv_user_name).text = it.name
            findViewById<TextView>(R.id.tv_user_birthday).text = getString(R.string.lingji_format_birthday, DateUtil.getFormatType(it.getBirthday(), "yyyyMMddHHmm", "yyyy年MM月dd日"))

            findViewById<TextView>(R.id.tv_user_name).text = it.name
            if (it.isMale) {
                findViewById<RoundImageView>(R.id.iv_icon).setImageResource(R.drawable.lingji_vip_male)
            } else {
                findViewById<RoundImageView>(R.id.iv_icon).setImageResource(R.drawable.lingji_vip_female)
            }
        }
    }

    /**
     * Uses the default user record's birthday in yyyyMMddHHmmss format, not recordModel. Any
     * failure, such as a null record or an unparsable date, keeps the previous constellation
     * value.
     */
    fun loadConstellation() {
        //加载星座
        try {
            val dateCal = DateUtil.strToCalendar(LJUserManage.getDefaultUserRecord().birthday, "yyyyMMddHHmmss")
            constellation = AstroUtil.getAstroCalendarId(dateCal)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 100 with RESULT_OK and a non-null "data" string is handled; any other
        // result is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getStringExtra("data") != null) {
                try {
                    val childInfo = JsonUtils.fromJson(data.getStringExtra("data"), RecordModel::class.java)
                    if (childInfo != null) {
                        // Attributes are cleared before the record is stored and shared with the
                        // fragments.
                        childInfo.setAttributes(null)
                        recordModel = childInfo
                        updateUserInfo()
                        // Here the fragments only get their recordModel property set, unlike the
                        // login receiver, which calls refreshData.
                        fortuneWeekFragment?.recordModel = childInfo
                        fortuneDayFragment?.recordModel = childInfo
                        fortuneTomorrowDayFragment?.recordModel = childInfo

                        // Recomputes the bottom prompt, since the record list may have changed in
                        // the picker.
                        setBottomBtnStatus()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // A failed unregister is only logged, so onDestroy always finishes.
            unregisterReceiver(loginReceiver)
        } catch (e: Exception) {
            Logger.e("日志", e.localizedMessage)
        }
    }

    companion object {
        /**
         * Omits position, so the screen opens on the today tab, because getIntExtra defaults to 0.
         */
        fun startActivity(context: Context, userInfo: RecordModel) {
            MobclickAgent.onEvent(context, "v996_yunshi_click", "运势点击")
            val intent = Intent(context, FortuneActivity::class.java)
            intent.putExtra(FortuneConstants.KEY_RECORD_MODEL, userInfo)
            context.startActivity(intent)
        }

        /**
         * position picks the starting tab as read in initView: 0 today, 1 tomorrow, 2 week.
         */
        fun startActivity(context: Context, userInfo: RecordModel, position: Int) {
            MobclickAgent.onEvent(context, "v996_yunshi_click", "运势点击")
            val intent = Intent(context, FortuneActivity::class.java)
            intent.putExtra(FortuneConstants.KEY_RECORD_MODEL, userInfo)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }
}

/*
 * Builds a shareable card from one of three data beans (day, week or chart), chosen by an integer
 * type that the companion starters put in the launching Intent: 0 for day, 1 for week and 2 for
 * chart. initView reads the extras into fields and wires the RecyclerViews to adapters over lists
 * that this activity owns. initData then fills the user header, shows only the matching section,
 * fills it through setDayData, setWeekData or setChartData, and builds a QR code from an
 * online-config value. After a delay on a pool thread it opens the share preview of ll_share, and
 * the toolbar button can open that preview again.
 */
package oms.mmc.talvavan.fortunechart.ui.share

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.talvavan.pay.model.RecordModel
import com.velviria.talvavan.fortunechart.R

import kotlinx.android.synthetic.main.lingji_activity_fortune_chart_share.*

import oms.mmc.fortunetelling.baselibrary.bean.ChartBean
import oms.mmc.fortunetelling.baselibrary.bean.FortuneBean
import oms.mmc.fortunetelling.baselibrary.bean.FortuneWeekBean

import app.common.base.core.qrcode.QrCodeUtils
import app.common.base.core.share.ShareUtils
import app.common.base.core.ui.BaseMvpActivity
import app.common.base.core.ui.BaseView
import app.common.base.core.util.ImageLoader
import app.common.base.core.util.ThreadPoolManage
import app.common.config.OnlineConfigManager
import app.common.fortune.chart.adapter.DayTrendAdapter
import app.common.fortune.chart.adapter.TraitAdapter
import app.common.fortune.chart.adapter.WeekAdviceAdapter
import app.common.fortune.chart.adapter.WeekTrendAdapter
import app.common.fortune.chart.constant.FortuneChartConstants
import app.common.fortune.chart.mvp.contract.FortuneChartPresenter
import app.common.fortune.chart.mvp.contract.FortuneChartView
import app.common.fortune.chart.mvp.impl.presenter.FortuneChartPresenterImpl
import app.common.fortune.chart.util.DensityUtils

class FortuneChartShareActivity : BaseMvpActivity(), FortuneChartView {

    companion object {
        /**
         * Launches the chart variant (type 2). It is the only starter that passes the icon and
         * name shown beside each chart block, so the day and week variants keep those fields at
         * their empty defaults.
         */
        fun startShareChartActivity(
            context: Context?,
            chartBean: ChartBean.DataBean?,
            recordModel: RecordModel?,
            grateMasterIcon: String?,
            grateMasterName: String?
        ) {
            val intent = Intent(context, FortuneChartShareActivity::class.java)
            intent.putExtra(FortuneChartConstants.KEY_CHARTBEAN_DATABEAN, chartBean)
            intent.putExtra(FortuneChartConstants.KEY_RECORD_MODEL, recordModel)
            intent.putExtra(FortuneChartConstants.KEY_GRATE_MASTER_ICON, grateMasterIcon)
            intent.putExtra(FortuneChartConstants.KEY_GRATE_MASTER_NAME, grateMasterName)
            intent.putExtra(FortuneChartConstants.KEY_ACTIVITY_TYPE, 2)
            // With a null context the safe call skips startActivity, so nothing is launched.
            context?.startActivity(intent)
        }

        /**
         * Launches the day variant (type 0). If the type extra is missing, initView also falls
         * back to 0, so such an Intent is treated as a day share.
         */
        fun startShareDayFortuneActivity(
            context: Context?,
            dayBean: FortuneBean.DataBean?,
            recordModel: RecordModel?
        ) {
            val intent = Intent(context, FortuneChartShareActivity::class.java)
            intent.putExtra(FortuneChartConstants.KEY_FORTUNEBEAN_DATABEAN, dayBean)
            intent.putExtra(FortuneChartConstants.KEY_RECORD_MODEL, recordModel)
            intent.putExtra(FortuneChartConstants.KEY_ACTIVITY_TYPE, 0)
            context?.startActivity(intent)
        }

        /**
         * Launches the week variant (type 1); like the day starter, it passes no icon or name.
         */
        fun startShareWeekFortuneActivity(
            context: Context?,
            weekBean: FortuneWeekBean.DataBean?,
            recordModel: RecordModel?
        ) {
            val intent = Intent(context, FortuneChartShareActivity::class.java)
            intent.putExtra(FortuneChartConstants.KEY_FORTUNEWEEKBEAN_DATABEAN, weekBean)
            intent.putExtra(FortuneChartConstants.KEY_RECORD_MODEL, recordModel)
            intent.putExtra(FortuneChartConstants.KEY_ACTIVITY_TYPE, 1)
            context?.startActivity(intent)
        }

    }

    /**
     * Adapters are nullable because they are created in initView and not when the object is
     * constructed.
     */
    private var dayAdapter: DayTrendAdapter? = null
    private var weekTrendAdapter: WeekTrendAdapter? = null
    private var weekAdviceAdapter: WeekAdviceAdapter? = null
    private var traitAdapter: TraitAdapter? = null
    private var dayBean: FortuneBean.DataBean? = null
    private var weekBean: FortuneWeekBean.DataBean? = null
    private var chartBean: ChartBean.DataBean? = null
    private var recordModel: RecordModel? = null
    /**
     * 0 means day, 1 means week and 2 means chart. initView reads it and initData switches on it.
     */
    private var activityType: Int = 0
    /**
     * Handed to dayAdapter in initView. setDayData refills it in place and passes it back through
     * upData.
     */
    private var dayYunshiList: ArrayList<FortuneBean.DataBean.YunshiBean> = arrayListOf()
    /**
     * Passed to both week adapters when they are constructed. setWeekData refills it and hands it
     * to the advice adapter through upData.
     */
    private var weekYunshiList: ArrayList<FortuneWeekBean.DataBean.YunshiBean> = arrayListOf()
    private var traitList: ArrayList<String> = arrayListOf()
    /**
     * Filled only by the chart starter; it stays empty for day and week shares.
     */
    private var grateMasterIcon: String = ""
    private var grateMasterName: String = ""

    /**
     * Left empty because this screen renders only from Intent extras, so this callback changes
     * nothing on screen.
     */
    override fun loadDataFail() {

    }

    /**
     * Reads the beans and adapters set up in initView, so it must run after initView.
     */
    override fun initData() {
        // Without a record model, the name and icon keep whatever the layout gives them.
        recordModel?.let { model ->
            tv_user_name.text = model.name
            if (model.isMale) {
                iv_icon.setImageResource(R.drawable.lingji_vip_male)
            } else {
                iv_icon.setImageResource(R.drawable.lingji_vip_female)
            }
        }
        // Each branch shows exactly one of the three sections and uses its own config key for the
        // QR code. An unknown type hides all three sections and builds no code.
        when (activityType) {
            2 -> {
                ll_chart.visibility = View.VISIBLE
                ll_day_fortune.visibility = View.GONE
                ll_week_fortune.visibility = View.GONE
                tv_type.text = getString(R.string.lingji_chart_share_de)
                setChartData()
                buildCode(OnlineConfigManager.getInstance().getKey(this, "lingji_chart_share_code", ""))
            }
            0 -> {
                ll_chart.visibility = View.GONE
                ll_day_fortune.visibility = View.VISIBLE
                ll_week_fortune.visibility = View.GONE
                tv_type.text = getString(R.string.lingji_fortune_day_share_de)
                setDayData()
                buildCode(OnlineConfigManager.getInstance().getKey(this, "lingji_riyunshi_share_code", ""))
            }
            1 -> {
                ll_chart.visibility = View.GONE
                ll_day_fortune.visibility = View.GONE
                ll_week_fortune.visibility = View.VISIBLE
                tv_type.text = getString(R.string.lingji_fortune_week_share_de)
                setWeekData()
                buildCode(OnlineConfigManager.getInstance().getKey(this, "lingji_zhouyunshi_share_code", ""))
            }
            else -> {
                ll_chart.visibility = View.GONE
                ll_day_fortune.visibility = View.GONE
                ll_week_fortune.visibility = View.GONE
            }
        }
        // The loading indicator stays up until the delayed preview opens on the UI thread.
        showLoading(null)
        // Give the layout time to render before opening the share preview
        ThreadPoolManage.getInstance().cachedThreadPool.execute {
            Thread.sleep(500)
            // Switches back to the UI thread because the preview and hideLoading touch views.
            ThreadPoolManage.runOnUiThread(this@FortuneChartShareActivity, Runnable {
                ShareUtils.showSharePhotoView(ll_share)
                hideLoading()
            })

        }
    }

    /**
     * No listeners are set here; the only action, the share button, is wired in setupRightButton.
     */
    override fun initListener() {

    }

    /**
     * Each as? cast leaves its field null when the extra is missing or of another type, and the
     * matching set*Data method then skips its section.
     */
    override fun initView() {
        activityType = intent.getIntExtra(FortuneChartConstants.KEY_ACTIVITY_TYPE, 0)
        (intent.getSerializableExtra(FortuneChartConstants.KEY_FORTUNEBEAN_DATABEAN) as? FortuneBean.DataBean)?.let {
            dayBean = it
        }

        (intent.getSerializableExtra(FortuneChartConstants.KEY_FORTUNEWEEKBEAN_DATABEAN) as? FortuneWeekBean.DataBean)?.let {
            weekBean = it
        }

        (intent.getSerializableExtra(FortuneChartConstants.KEY_CHARTBEAN_DATABEAN) as? ChartBean.DataBean)?.let {
            chartBean = it
        }

        (intent.getSerializableExtra(FortuneChartConstants.KEY_RECORD_MODEL) as? RecordModel)?.let {
            recordModel = it
        }

        // The two strings stay empty unless the extra is present, which only the chart starter
        // provides.
        intent.getStringExtra(FortuneChartConstants.KEY_GRATE_MASTER_ICON)?.let {
            grateMasterIcon = it
        }

        intent.getStringExtra(FortuneChartConstants.KEY_GRATE_MASTER_NAME)?.let {
            grateMasterName = it
        }

        // The adapters start over the empty lists, and the set*Data methods called from initData
        // fill those lists later.
        rv_day_trend.layoutManager = LinearLayoutManager(this)
        dayAdapter = DayTrendAdapter(this, dayYunshiList)
        rv_day_trend.adapter = dayAdapter

        // The trend adapter is created here but attached to rv_week_trend only in setWeekData,
        // once the column count is known.
        weekTrendAdapter = WeekTrendAdapter(this, weekYunshiList)
        weekAdviceAdapter = WeekAdviceAdapter(this, weekYunshiList)
        rv_week_advice.layoutManager = LinearLayoutManager(this)
        rv_week_advice.adapter = weekAdviceAdapter

        traitAdapter = TraitAdapter(this, traitList)
        // Traits are laid out three per row; seven traits, for example, take three rows.
        rv_trait.layoutManager = GridLayoutManager(this, 3)
        rv_trait.adapter = traitAdapter
    }

    override fun createPresenter(): FortuneChartPresenter =
        FortuneChartPresenterImpl()

    override fun createView(): BaseView = asView()

    override fun getLayoutId(): Int = R.layout.lingji_activity_fortune_chart_share

    /**
     * Shows the toolbar button and lets the user reopen the share preview after the automatic one
     * in initData.
     */
    override fun setupRightButton(button: Button?) {
        super.setupRightButton(button)
        button?.visibility = View.VISIBLE
        button?.setText(R.string.lingji_share)
        button?.setOnClickListener {
            ShareUtils.showSharePhotoView(ll_share)
        }
    }

    /**
     * createView uses this to hand the activity to the MVP base as its view.
     */
    fun asView(): FortuneChartView = this

    /**
     * Fills the trait grid and the two chart blocks. Each part is skipped when its bean or list is
     * null, and the layout is then left as it is.
     */
    fun setChartData() {
        chartBean?.let {
            it.mingZhuTeDian?.let { point ->
                point.pointList?.let { pointList ->
                    traitList.clear()
                    traitList.addAll(pointList)
                    traitAdapter?.upData(traitList)
                }
            }

            it.xianTianMingJu?.let { mj ->
                ImageLoader.getInstance().displayImage(this, grateMasterIcon, iv_chart_icon_1, R.drawable.lingji_default_icon)
                tv_chart_name_one_1.text = grateMasterName
                // The user's name comes from the record model and is null when no model was
                // passed.
                tv_chart_name_one_3.text = recordModel?.name

                tv_content_1.text = mj.analysis

                // Maps the four level strings to 100, 75, 50 and 25. Any other level leaves the
                // progress unchanged, but the next line still shows the level as text.
                when (mj.level) {
                    "好" -> pb_chart_1.setProgress(100)
                    "一般" -> pb_chart_1.setProgress(50)
                    "欠佳" -> pb_chart_1.setProgress(25)
                    "较好" -> pb_chart_1.setProgress(75)
                }
                pb_chart_1.setProgressText(mj.level)

                // Up to three comma-separated tags fill the three tab views and the rest are
                // dropped. For example, "a,b,c,d" shows a, b and c, while "a" shows only the first
                // tab.
                val tagList = mj.tag?.split(",")
                if (tagList.isNullOrEmpty()) {
                    tv_chart_tab_one_1.visibility = View.GONE
                    tv_chart_tab_one_2.visibility = View.GONE
                    tv_chart_tab_one_3.visibility = View.GONE
                } else if (tagList.size == 1) {
                    tv_chart_tab_one_1.visibility = View.VISIBLE
                    tv_chart_tab_one_2.visibility = View.GONE
                    tv_chart_tab_one_3.visibility = View.GONE
                    tv_chart_tab_one_1.text = tagList[0]
                } else if (tagList.size == 2) {
                    tv_chart_tab_one_1.visibility = View.VISIBLE
                    tv_chart_tab_one_2.visibility = View.VISIBLE
                    tv_chart_tab_one_3.visibility = View.GONE
                    tv_chart_tab_one_1.text = tagList[0]
                    tv_chart_tab_one_2.text = tagList[1]
                } else {
                    tv_chart_tab_one_1.visibility = View.VISIBLE
                    tv_chart_tab_one_2.visibility = View.VISIBLE
                    tv_chart_tab_one_3.visibility = View.VISIBLE
                    tv_chart_tab_one_1.text = tagList[0]
                    tv_chart_tab_one_2.text = tagList[1]
                    tv_chart_tab_one_3.text = tagList[2]
                }

            }
            // Same steps as the block above, applied to the second chart block and its own views.
            it.xianTianShiYe?.let { sy ->
                ImageLoader.getInstance().displayImage(this, grateMasterIcon, iv_chart_icon_2, R.drawable.lingji_default_icon)
                tv_chart_name_two_1.text = grateMasterName
                tv_chart_name_two_3.text = recordModel?.name

                tv_content_2.text = sy.analysis

                when (sy.level) {
                    "好" -> pb_chart_2.setProgress(100)
                    "一般" -> pb_chart_2.setProgress(50)
                    "欠佳" -> pb_chart_2.setProgress(25)
                    "较好" -> pb_chart_2.setProgress(75)
                }
                pb_chart_2.setProgressText(sy.level)

                val tagList = sy.tag?.split(",")
                if (tagList.isNullOrEmpty()) {
                    tv_chart_tab_two_1.visibility = View.GONE
                    tv_chart_tab_two_2.visibility = View.GONE
                    tv_chart_tab_two_3.visibility = View.GONE
                } else if (tagList.size == 1) {
                    tv_chart_tab_two_1.visibility = View.VISIBLE
                    tv_chart_tab_two_2.visibility = View.GONE
                    tv_chart_tab_two_3.visibility = View.GONE
                    tv_chart_tab_two_1.text = tagList[0]
                } else if (tagList.size == 2) {
                    tv_chart_tab_two_1.visibility = View.VISIBLE
                    tv_chart_tab_two_2.visibility = View.VISIBLE
                    tv_chart_tab_two_3.visibility = View.GONE
                    tv_chart_tab_two_1.text = tagList[0]
                    tv_chart_tab_two_2.text = tagList[1]
                } else {
                    tv_chart_tab_two_1.visibility = View.VISIBLE
                    tv_chart_tab_two_2.visibility = View.VISIBLE
                    tv_chart_tab_two_3.visibility = View.VISIBLE
                    tv_chart_tab_two_1.text = tagList[0]
                    tv_chart_tab_two_2.text = tagList[1]
                    tv_chart_tab_two_3.text = tagList[2]
                }

            }
        }

    }

    /**
     * Keeps only entries whose type is set; three entries with one null type, for example, give
     * two rows. A null or empty yunshi list leaves the earlier rows untouched because the list is
     * not cleared.
     */
    fun setDayData() {
        dayBean?.let {
            val yunshi = it.yunshi
            if (!yunshi.isNullOrEmpty()) {
                dayYunshiList.clear()
                yunshi.forEach { bean ->
                    if (bean.type != null) {
                        dayYunshiList.add(bean)
                    }
                }
                dayAdapter?.upData(dayYunshiList)
            }
        }
    }

    /**
     * Unlike setDayData, this clears the list whenever the week bean is present and then keeps
     * only entries that have a type.
     */
    fun setWeekData() {
        weekBean?.let {
            weekYunshiList.clear()
            it.yunshi.forEach { bean ->
                if (bean.type != null) {
                    weekYunshiList.add(bean)
                }
            }
            // The column count equals the number of kept week entries, so all of them share one
            // row. With no kept entries one column is used, since GridLayoutManager needs a span
            // count of at least 1.
            rv_week_trend.layoutManager = GridLayoutManager(this, weekYunshiList.size.coerceAtLeast(1))
            rv_week_trend.adapter = weekTrendAdapter
            // Only the advice adapter receives upData here. The trend adapter got the same list
            // object through its constructor.
            weekAdviceAdapter?.upData(weekYunshiList)
        }
    }

    /**
     * Renders the config value as a 60dp QR bitmap into iv_code. A null or empty value builds
     * nothing, and iv_code then keeps what the layout sets.
     */
    fun buildCode(url: String?) {
        if (url.isNullOrEmpty()) return
        QrCodeUtils.createQRBitmap(
            this, url,
            DensityUtils.dp2px(60f),
            { bitmap ->
                bitmap?.let {
                    // A null bitmap from the callback is ignored, so iv_code keeps its earlier
                    // image.
                    iv_code.setImageBitmap(it)
                }
            }
        )
    }
}

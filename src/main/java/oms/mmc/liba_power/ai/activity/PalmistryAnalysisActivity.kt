/*
 * Runs the palm analysis screen for a photo passed in through startUI. initView starts an upload
 * through the view model and watches its loading state and its palm data. When the result image
 * loads, it builds three tabs and gives the data to the scanner view. The scanner then reports tab
 * and progress pairs, which select tabs, rebuild the step list and tick off steps. Spinning step
 * icons share animators kept by view id. When the third tab reaches 100, the record is posted on
 * the bus, the report screen opens and this one finishes.
 */
package oms.mmc.liba_power.ai.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy

import com.google.android.material.tabs.TabLayout
import com.talvavan.pay.model.RecordModel

import bus.LiveDataBus

import app.databinding3.PalmistryAnalysisBinding
import app.databinding3.TabAnalysisBinding

import image.BitmapLoadCallback
import image.ImageLoader2

import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.circleExt
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.liba_power.R
import oms.mmc.liba_power.ai.type.LoadingState
import oms.mmc.liba_power.ai.type.ReportType
import oms.mmc.liba_power.ai.vm.PalmistryAnalysisViewModel

class PalmistryAnalysisActivity : BaseLoadingFragmentHelper<PalmistryAnalysisBinding>() {
    /**
     * The view model is scoped to this activity's store, so every read of viewModel returns the
     * same instance.
     */
    private val viewModelLazy = ViewModelLazy(
        PalmistryAnalysisViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory })

    private val viewModel: PalmistryAnalysisViewModel
        get() = viewModelLazy.value

    // 服务记录保存的数据
    private lateinit var recordModel: RecordModel
    /**
     * Null when the caller gave no type; it is passed unchanged to AnalysisReportActivity when the
     * scan ends.
     */
    private var reportType: ReportType? = null

    /**
     * Keyed by each icon's view id, so the step icons need distinct ids. startRotation fills and
     * restarts entries; showStepSuccess cancels them.
     */
    private val rotationAnimators = SparseArray<ObjectAnimator>()

    companion object {
        // The extra keys "Path", "Data" and "Type" must match the ones initView reads. The
        // read-URI flag lets this activity open the image behind uri.
        fun startUI(context: Context, uri: Uri, record: RecordModel, type: ReportType? = null) {
            val starter = Intent(context, PalmistryAnalysisActivity::class.java).apply {
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                setDataAndType(uri, Intent.ACTION_OPEN_DOCUMENT)
                putExtra("Path", uri) // 图片路径
                putExtra("Data", record) // 服务记录保存的数据
                putExtra("Type", type)
            }
            context.startActivity(starter)
        }
    }

    override fun initView() {
        // 状态栏设为透明
        setStatusBarColorExt(this, getColorForResExt(android.R.color.transparent))
        // If the path or the record is missing, initView returns before any observer, callback or
        // upload is set up. The screen then stays as inflated, and the lateinit recordModel is
        // never read.
        val path = intent.getParcelableExtra<Uri>("Path") ?: return
        recordModel = intent.getSerializableExtra("Data") as? RecordModel ?: return
        // A missing "Type" extra gives null here rather than an exception.
        reportType = intent.getSerializableExtra("Type") as ReportType?

        viewModel.palmistryData.observe(this) {
            // url is null when the response has no data; it is still handed to the loader.
            val url = it.data?.imgUrl
            ImageLoader2.getInstance().loadImageToBitmap(this, url, object : BitmapLoadCallback {
                override fun onSuccess(bitmap: Bitmap?) {
                    viewBinding.ivPhoto.setImageBitmap(bitmap)
                    viewBinding.ivPhoto.circleExt()
                    // Runs on every successful load, but setupTabs returns at once when tabs
                    // already exist, so repeated data adds no tabs or listeners.
                    setupTabs()
                    // Uses ivPhoto's current size after the bitmap is set, and passes the whole
                    // observed value to the scanner.
                    viewBinding.vScanner.setRecognitionEffects(viewBinding.ivPhoto.width, viewBinding.ivPhoto.height, it)
                }

                override fun onFail() {
                    viewBinding.vLoading.showError(getStringForResExt(R.string.lj_ai_camera_hand_error))
                }
            })

        }

        // The scanner may call back off the main thread, so the work is posted to it. Selecting a
        // tab that differs from the current one fires onTabSelected, which rebuilds the step list
        // before this progress value is applied. Reselecting the same tab does nothing.
        viewBinding.vScanner.progressCallback = { tabIndex, progress ->
            runOnUiThread {
                viewBinding.tabLayout.getTabAt(tabIndex)?.select()
                handleScanProgress(tabIndex, progress)
            }
        }

        // Any state other than the three listed leaves the loading view unchanged.
        viewModel.loadingState.observe(this) {
            when (it) {
                LoadingState.LOADING -> {
                    viewBinding.vLoading.showLoading()
                }

                LoadingState.SUCCESS -> {
                    viewBinding.vLoading.showContent()
                }

                LoadingState.ERROR -> {
                    viewBinding.vLoading.showError(getStringForResExt(R.string.lj_ai_camera_hand_error))
                }

                else -> {

                }
            }
        }

        // The first handler is empty. The retry handler shows loading again and repeats the upload
        // with the same record and path.
        viewBinding.vLoading.setClickErrorOrRetryListener({
        }, {

            viewBinding.vLoading.showLoading()
            viewModel.compressUpload(this, recordModel, path)
        })
        // The first upload starts only after both observers are registered, so its results reach
        // them.
        viewModel.compressUpload(this, recordModel, path)

    }

    /**
     * Shows blocks 1 through step and hides the rest; for example, step 3 shows blocks 1 to 3 and
     * hides 4 and 5. All five icons go back to the in-progress image and grey text, and only the
     * visible icons start spinning.
     */
    private fun updateStepVisibility(step: Int) {
        viewBinding.blockStep1.visibility = if (step < 1) View.GONE else View.VISIBLE
        viewBinding.blockStep2.visibility = if (step < 2) View.GONE else View.VISIBLE
        viewBinding.blockStep3.visibility = if (step < 3) View.GONE else View.VISIBLE
        viewBinding.blockStep4.visibility = if (step < 4) View.GONE else View.VISIBLE
        viewBinding.blockStep5.visibility = if (step < 5) View.GONE else View.VISIBLE

        viewBinding.ivStep1.setImageResource(R.mipmap.lj_ai_analysis_ing)
        viewBinding.ivStep2.setImageResource(R.mipmap.lj_ai_analysis_ing)
        viewBinding.ivStep3.setImageResource(R.mipmap.lj_ai_analysis_ing)
        viewBinding.ivStep4.setImageResource(R.mipmap.lj_ai_analysis_ing)
        viewBinding.ivStep5.setImageResource(R.mipmap.lj_ai_analysis_ing)

        viewBinding.tvStep1.setTextColor(ContextCompat.getColor(this, R.color.lj_power_color_999999))
        viewBinding.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.lj_power_color_999999))
        viewBinding.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.lj_power_color_999999))
        viewBinding.tvStep4.setTextColor(ContextCompat.getColor(this, R.color.lj_power_color_999999))
        viewBinding.tvStep5.setTextColor(ContextCompat.getColor(this, R.color.lj_power_color_999999))

        if (viewBinding.blockStep1.visibility != View.GONE) startRotation(viewBinding.ivStep1)
        if (viewBinding.blockStep2.visibility != View.GONE) startRotation(viewBinding.ivStep2)
        if (viewBinding.blockStep3.visibility != View.GONE) startRotation(viewBinding.ivStep3)
        if (viewBinding.blockStep4.visibility != View.GONE) startRotation(viewBinding.ivStep4)
        if (viewBinding.blockStep5.visibility != View.GONE) startRotation(viewBinding.ivStep5)
    }

    /**
     * Tab 0 lists four finger steps; tabs 1 and 2 list three steps each. Any other index changes
     * nothing.
     */
    private fun updateStepTexts(stepIndex: Int) {
        when (stepIndex) {
            0 -> {
                updateStepVisibility(4)
                viewBinding.tvStep1.text = getString(R.string.lj_ai_hand_analysis_finger1)
                viewBinding.tvStep2.text = getString(R.string.lj_ai_hand_analysis_finger2)
                viewBinding.tvStep3.text = getString(R.string.lj_ai_hand_analysis_finger3)
                viewBinding.tvStep4.text = getString(R.string.lj_ai_hand_analysis_finger4)
            }

            1 -> {
                updateStepVisibility(3)
                viewBinding.tvStep1.text = getString(R.string.lj_ai_hand_analysis_veins_wisdom)
                viewBinding.tvStep2.text = getString(R.string.lj_ai_hand_analysis_veins_emotion)
                viewBinding.tvStep3.text = getString(R.string.lj_ai_hand_analysis_veins_life)
            }

            2 -> {
                updateStepVisibility(3)
                viewBinding.tvStep1.text = getString(R.string.lj_ai_hand_analysis_shape)
                viewBinding.tvStep2.text = getString(R.string.lj_ai_hand_analysis_color)
                viewBinding.tvStep3.text = getString(R.string.lj_ai_hand_analysis_size)
            }
        }
    }

    private fun setupTabs() {
        // Keeps the tabs from being built twice when palm data arrives more than once.
        if (viewBinding.tabLayout.tabCount > 0) return
        val tabTitles = mutableListOf(
            getString(R.string.lj_ai_hand_analysis_tab_finger),
            getString(R.string.lj_ai_hand_analysis_tab_veins),
            getString(R.string.lj_ai_hand_analysis_tab_zonghe)
        )

        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Safe to force only because every tab added below has a custom view.
                val tabView = TabAnalysisBinding.bind(tab.customView!!)
                tabView.apply {
                    ivTabIndicator.visibility = View.VISIBLE
                    tvTab.setTextColor(ContextCompat.getColor(root.context, R.color.lj_power_color_348ef8))
                }
                updateStepTexts(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabView = TabAnalysisBinding.bind(tab.customView!!)
                tabView.ivTabIndicator.visibility = View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        tabTitles.forEach { title ->
            val tab = viewBinding.tabLayout.newTab().setCustomView(R.layout.lj_ai_tab_analysis)
            // Tapping a tab does nothing, so tabs change only through the scanner's progress
            // callback.
            tab.view.isClickable = false
            val tabView = TabAnalysisBinding.bind(tab.customView!!)
            tabView.tvTab.text = title
            // TabLayout selects the first tab added to an empty layout. Because the listener is
            // already registered, this runs onTabSelected for tab 0 and sets up the finger steps.
            viewBinding.tabLayout.addTab(tab)

        }
    }

    /**
     * 处理扫描进度并更新步骤状态
     * @param tabIndex 当前步骤索引 (0,1,2)
     * @param progress 当前进度百分比 (0-100)
     */
    private fun handleScanProgress(tabIndex: Int, progress: Int) {

        // Turns an exact progress value into the step to mark done; any other value returns with
        // no change. For example, on tab 1, 66 marks step 2 and 67 is ignored. On tab 0, both 75
        // and 100 mark step 3.
        val step = when (tabIndex) {
            0 -> when (progress) {
                25 -> 1
                50 -> 2
                75, 100 -> 3
                else -> return
            }

            1 -> when (progress) {
                33 -> 1
                66 -> 2
                99 -> 3
                else -> return
            }

            2 -> when (progress) {
                33 -> 1
                66 -> 2
                99 -> 3
                // On tab 2, progress 100 ends the screen instead of marking a step. It posts the
                // record on "ON_PHOTO_CHANGE", opens the report with reportType and finishes.
                100 -> {
                    LiveDataBus.get().with("ON_PHOTO_CHANGE").postValue(recordModel)
                    AnalysisReportActivity.startUI(this, reportType)
                    finish()
                    return
                }

                else -> return
            }

            else -> return
        }

        // The else branch is step 3, the only other value step can hold.
        when (step) {
            1 -> showStepSuccess(viewBinding.ivStep1, viewBinding.tvStep1)
            2 -> showStepSuccess(viewBinding.ivStep2, viewBinding.tvStep2)
            else -> showStepSuccess(viewBinding.ivStep3, viewBinding.tvStep3)
        }

    }

    /**
     * Restarts the animator stored for this icon's id if there is one. Otherwise it creates a 500
     * ms linear, endlessly repeating 0 to 360 degree spin and stores it.
     */
    private fun startRotation(icon: View) {
        rotationAnimators[icon.id]?.apply {
            start()
        } ?: ObjectAnimator.ofFloat(icon, "rotation", 0f, 360f).apply {
            duration = 500
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            start()
            rotationAnimators.put(icon.id, this)
        }
    }

    /**
     * Cancelling stops the spin but keeps its current angle, so the rotation is reset to 0 to
     * leave the success icon upright.
     */
    private fun showStepSuccess(icon: ImageView, textView: TextView) {
        icon.setImageResource(R.mipmap.lj_ai_analysis_success)
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.lj_power_color_333333))
        rotationAnimators[icon.id]?.cancel()
        icon.rotation = 0f
    }

    /**
     * The base class gets its view binding from here by inflating the palmistry layout.
     */
    override fun setupViewBinding(): PalmistryAnalysisBinding {
        return PalmistryAnalysisBinding.inflate(layoutInflater)
    }
}

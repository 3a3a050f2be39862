/*
 * Drives one face analysis from a photo Uri and a RecordModel given in the start intent. initView
 * starts compressUpload; loadingState switches the loading view between spinner, content and an
 * error with retry. Once faceData is non-null, the photo is shown and the scanner effect starts
 * over it. The scanner reports a tab index and progress, which selects the matching tab. When tab
 * 2 reaches 100, the activity posts the record on the bus, opens AnalysisReportActivity with the
 * report type and finishes.
 */
package oms.mmc.liba_power.ai.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import app.databinding3.FaceAnalysisBinding
import bus.LiveDataBus
import com.talvavan.pay.model.RecordModel
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.liba_power.R
import oms.mmc.liba_power.ai.type.LoadingState
import oms.mmc.liba_power.ai.type.ReportType
import oms.mmc.liba_power.ai.vm.FaceAnalysisViewModel

/**
 * 面相分析：上传照片、等待分析、扫描效果结束后打开报告（与 PalmistryAnalysisActivity 相同的流程）。
 */
class FaceAnalysisActivity : BaseLoadingFragmentHelper<FaceAnalysisBinding>() {

    private val viewModel by viewModels<FaceAnalysisViewModel>()

    /**
     * Set in initView before any observer or callback that reads it is registered; if the Data
     * extra is missing, initView returns first and nothing reads it.
     */
    private lateinit var recordModel: RecordModel
    /**
     * Null when the caller gave no type; it is handed on unchanged to the report screen.
     */
    private var reportType: ReportType? = null

    companion object {
        fun startUI(context: Context, uri: Uri, record: RecordModel, type: ReportType? = null) {
            val starter = Intent(context, FaceAnalysisActivity::class.java).apply {
                // Grants read access to the Uri in the intent's data field, which setDataAndType
                // fills with the same photo Uri.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                setDataAndType(uri, Intent.ACTION_OPEN_DOCUMENT)
                putExtra("Path", uri) // 图片路径
                putExtra("Data", record) // 服务记录保存的数据
                // ReportType is an enum and therefore Serializable, which is why it is read back
                // with getSerializableExtra.
                putExtra("Type", type)
            }
            context.startActivity(starter)
        }
    }

    override fun setupViewBinding(): FaceAnalysisBinding = FaceAnalysisBinding.inflate(layoutInflater)

    override fun initView() {
        setStatusBarColorExt(this, getColorForResExt(android.R.color.transparent))
        // A missing Path or Data extra ends setup early: no observers, no upload, and the screen
        // keeps its initial state.
        val path = intent.getParcelableExtra<Uri>("Path") ?: return
        recordModel = intent.getSerializableExtra("Data") as? RecordModel ?: return
        // A plain cast to a nullable type: a missing extra gives null, and a value of another type
        // throws ClassCastException.
        reportType = intent.getSerializableExtra("Type") as ReportType?

        // Once the face is analysed and bound to the record, the scan runs over the photo.
        viewModel.faceData.observe(this) {
            if (it == null) return@observe
            viewBinding.ivPhoto.setImageURI(path)
            // Uses the image view's current size, which is 0 by 0 until the view has been laid
            // out.
            viewBinding.vScanner.setRecognitionEffects(viewBinding.ivPhoto.width, viewBinding.ivPhoto.height, it)
        }
        viewBinding.vScanner.progressCallback = { tabIndex, progress ->
            runOnUiThread {
                // Runs inside runOnUiThread, so the tab layout may be touched whatever thread the
                // scanner reports from; an index without a tab gives null and nothing is selected.
                viewBinding.tabLayout.getTabAt(tabIndex)?.select()
                // The end of the last stage closes the scan and opens the report.
                if (tabIndex == 2 && progress == 100 && !isFinishing) {
                    LiveDataBus.get().with("ON_PHOTO_CHANGE").postValue(recordModel)
                    AnalysisReportActivity.startUI(this, reportType)
                    // finish() makes isFinishing true, so a repeated 100 from the scanner opens no
                    // second report.
                    finish()
                }
            }
        }
        viewModel.loadingState.observe(this) {
            when (it) {
                LoadingState.LOADING -> viewBinding.vLoading.showLoading()
                LoadingState.SUCCESS -> viewBinding.vLoading.showContent()
                LoadingState.ERROR -> viewBinding.vLoading.showError(getStringForResExt(R.string.lj_ai_camera_face_error))
                else -> {}
            }
        }
        // The first lambda, for a click on the error, does nothing; only the retry lambda shows
        // the spinner and sends the same upload again.
        viewBinding.vLoading.setClickErrorOrRetryListener({
        }, {
            viewBinding.vLoading.showLoading()
            viewModel.compressUpload(this, recordModel, path)
        })
        // The observers above are already registered, so the states this first upload sets are
        // shown as they arrive.
        viewModel.compressUpload(this, recordModel, path)
    }
}

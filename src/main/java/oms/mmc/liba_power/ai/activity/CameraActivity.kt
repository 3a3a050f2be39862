/*
 * Runs one capture. initView reads the Type extra to choose the palm or face outline and label,
 * then wires the switch, gallery and shutter buttons. A shutter bitmap is saved through
 * CameraViewModel.savePhoto, while a gallery pick already comes as a Uri. Both paths end in
 * finishWith, which returns the Uri with RESULT_OK. Backing out or cancelling the picker sets no
 * result, so the caller gets RESULT_CANCELED.
 */
package oms.mmc.liba_power.ai.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.databinding3.CameraBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.liba_power.R
import oms.mmc.liba_power.ai.vm.CameraViewModel

/**
 * 拍照页面：拍下手掌（Type 0）或脸（Type 1），或从相册选一张，把图片 Uri 放在 "Data" 里交回
 * (app.camera.OpenDocumentContract)。
 */
class CameraActivity : BaseLoadingFragmentHelper<CameraBinding>() {

    private val viewModel by viewModels<CameraViewModel>()

    // A picture picked in the gallery goes back as it is.
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) finishWith(uri)
    }

    companion object {
        fun newIntent(context: Context, type: Int): Intent {
            // Only 1 selects the face mode in initView; 0 or any other value gives the palm mode.
            return Intent(context, CameraActivity::class.java).putExtra("Type", type)
        }
    }

    override fun setupViewBinding(): CameraBinding = CameraBinding.inflate(layoutInflater)

    override fun initView() {
        // 0: palm, 1: face; each shows its own outline to put the hand or the face in.
        val isFace = intent.getIntExtra("Type", 0) == 1
        viewBinding.ivHandsIndicator.visibility = if (isFace) View.GONE else View.VISIBLE
        viewBinding.ivFaceIndicator.visibility = if (isFace) View.VISIBLE else View.GONE
        viewBinding.tvLabel1.setText(if (isFace) R.string.lj_ai_main_face_scanner else R.string.lj_ai_main_hand_scanner)

        viewBinding.btnChange.dealClickExt { viewBinding.camera.switchCamera() }
        viewBinding.btnGallery.dealClickExt { galleryLauncher.launch("image/*") }
        viewBinding.btnShutter.dealClickExt {
            // The camera hands back its bitmap in a callback; null shows the palm or face error
            // toast and leaves the screen open for another try.
            viewBinding.camera.takePicture { bitmap ->
                if (bitmap == null) {
                    showToastExt(getString(if (isFace) R.string.lj_ai_camera_face_error else R.string.lj_ai_camera_hand_error))
                } else {
                    // finishWith runs only when savePhoto calls back with the saved Uri, so the
                    // result is set after the save and not before.
                    viewModel.savePhoto(this@CameraActivity, bitmap) { finishWith(it) }
                }
            }
        }
    }

    private fun finishWith(uri: Uri) {
        // The Uri goes in as a Parcelable extra under "Data", the key the caller reads back.
        setResult(Activity.RESULT_OK, Intent().putExtra("Data", uri))
        finish()
    }
}

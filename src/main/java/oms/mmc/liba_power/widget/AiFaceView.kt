/*
 * Plays a timed scan on a background coroutine and reports each stage and its percent through
 * progressCallback. The view itself draws nothing of its own.
 */
package oms.mmc.liba_power.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oms.mmc.liba_power.ai.bean.FacePathBean

/**
 * @Function: 面相识别中的扫描效果：按三个阶段（0、1、2）报告进度，与手相的 AiPalmistryView 一样。
 */
class AiFaceView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attr, defStyleAttr) {

    /**
     * With SupervisorJob, a failure in one scan does not cancel the scope for the other scans.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Called from an IO thread: the caller switches to the UI thread itself.
    var progressCallback: ((state: Int, progress: Int) -> Unit) = { _, _ -> }

    /**
     * Starts the scan over the photo: stage 0 reports 0, 25, 50, 75, 100; stages 1 and 2 report
     * 0, 33, 66, 99, 100.
     */
    fun setRecognitionEffects(width: Int, height: Int, mBean: FacePathBean) {
        // Each call starts a separate coroutine, so two calls report at the same time. One run
        // lasts 4×500 = 2000 ms for stage 0, plus 2×(300 + 3×500) = 3600 ms for stages 1 and 2,
        // which makes 5600 ms in all.
        scope.launch {
            progressCallback(0, 0)
            for (i in 1..4) {
                delay(500)
                progressCallback(0, i * 25)
            }
            for (state in 1..2) {
                delay(300)
                progressCallback(state, 0)
                for (i in 1..3) {
                    delay(500)
                    progressCallback(state, i * 33)
                }
                progressCallback(state, 100)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any scan that is still running, so no progress is reported after the view leaves
        // its window.
        scope.cancel()
    }
}

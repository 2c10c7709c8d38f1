package progress

import android.os.CountDownTimer
import com.utils.ixrinex.ui.progress.ProgressFragment
import kotlin.jvm.internal.Ref

/**
 * Runs the progress screen: each tick shows the elapsed percent, every 25th tick the next step
 * text; at the end the run is marked finished and the screen moves on.
 */
class ProgressTimer(
    val ticks: Ref.IntRef,
    val fragment: ProgressFragment,
    val total: Long,
    tick: Long,
) : CountDownTimer(total, tick) {
    override fun onTick(millisUntilFinished: Long) {
        val percent = ((total - millisUntilFinished) * 100 / total).toInt().coerceIn(0, 100)
        fragment.binding.progressBar.progress = percent
        fragment.binding.progressText.text = "$percent%"
        ticks.element++
        if (ticks.element % 25 == 0) fragment.updateStepText()
    }

    override fun onFinish() {
        fragment.binding.progressBar.progress = 100
        fragment.binding.progressText.text = "100%"
        fragment.viewModel.finished = true
        fragment.navigateNext()
    }
}

/*
 * Updates the speed dial and its labels from observed data. Index 0 reads a Triple whose third
 * element is the measured value and whose second is a kind code; it animates the needle and may
 * fill a label. Any other index shows the data as an Int count.
 */
package app.infowifi

import app.animation.ProgressAnimationListener
import app.listeners.SimpleAnimatorListener
import com.utils.ixrinex.ui.info_wifi.InfoWifiFragment
import kotlin.math.roundToInt

class SpeedometerUpdateLambda(
    val fragment: InfoWifiFragment,
    val index: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (index) {
            0 -> {
                (data as Triple<*, *, *>?)?.let { reading ->
                    val speedometer = fragment.binding.speedometer
                    val value = reading.third as Number
                    var position = value.toDouble().toInt()
                    val kind = reading.second as Number
                    // Kind -1 gets a slow 1000 ms sweep; every other kind animates in 200 ms.
                    val duration = if (kind.toInt() == -1) 1000L else 200L
                    // Map the measured value onto the dial's non-linear scale
                    position = if (position in 0..30) {
                        // The value is truncated to an Int first, so 30.9 counts as 30. Then 15
                        // becomes 30, 30 becomes 60, 40 becomes 70, and 75 becomes (75-50)*0.4+80
                        // = 90. Any negative value or value above 100 pins at 100.
                        position * 60 / 30 + 0
                    } else if (position in 31..50) {
                        position + 30
                    } else if (position in 51..100) {
                        ((position - 50.0f) * 0.4f).roundToInt() + 80
                    } else {
                        100
                    }
                    // The animation runs from the needle's current angle to the angle of the
                    // mapped position.
                    val angles = floatArrayOf(
                        speedometer.valueToAngle(speedometer.currentValue),
                        speedometer.valueToAngle(position)
                    )
                    val animator = speedometer.animator
                    animator.setFloatValues(*angles)
                    animator.addUpdateListener(ProgressAnimationListener(speedometer, 5))
                    animator.addListener(SimpleAnimatorListener(null, 2))
                    animator.duration = duration
                    animator.start()
                    // Kind 1 fills the first label and kind 2 the second, both with the raw,
                    // unmapped value. Any other kind only moves the needle.
                    if (kind.toInt() == 1) {
                        fragment.binding.firstSpeedValue.text = value.toDouble().toString()
                    }
                    if (kind.toInt() == 2) {
                        fragment.binding.secondSpeedValue.text = value.toDouble().toString()
                    }
                }

            }
            else -> {
                (data as Int?)?.let {
                    fragment.binding.countValue.text = it.toString()
                }
            }
        }

    }
}

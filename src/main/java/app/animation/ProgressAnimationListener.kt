package app.animation

import android.animation.ValueAnimator
import infowifi.SpeedometerView

/** Moves the speedometer needle to each animated angle (kind 5). */
class ProgressAnimationListener(val target: Any?, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (target as SpeedometerView).angle = animation.animatedValue as Float
    }
}

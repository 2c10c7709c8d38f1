package app.listeners

import android.animation.Animator

/** An animator listener that drops the listeners once the sweep ends, so they do not pile up. */
class SimpleAnimatorListener(val target: Any?, val kind: Int) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        (animation as android.animation.ValueAnimator).removeAllUpdateListeners()
        animation.removeAllListeners()
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}

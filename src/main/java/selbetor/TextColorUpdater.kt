package selbetor

import android.animation.ValueAnimator
import android.widget.TextView

// Shared color animation listener; every mode applies the animated color to the text.
class TextColorUpdater(
    val textView: TextView,
    val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must produce Int color values; any other value type fails this cast.
        val color = animator.animatedValue as Int
        when (type) {
            0 -> textView.setTextColor(color)
            1 -> textView.setTextColor(color)
            else -> textView.setTextColor(color)
        }
    }
}

/*
 * Each animation frame, the animator's current value is read as an int colour and written to the
 * wrapped view; the view's runtime type decides between text colour and background.
 */
package progressui;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

/** Applies an animated colour: the text colour of a TextView, else the background. */
public final class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public ColorUpdateListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs an animator that produces Integer values, such as ValueAnimator.ofArgb; a
        // Float value would throw ClassCastException.
        int color = (Integer) animator.getAnimatedValue();
        if (view instanceof TextView) ((TextView) view).setTextColor(color);
        else view.setBackgroundColor(color);
    }
}

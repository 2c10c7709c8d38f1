/*
 * Reacts only to masked touch actions. Down starts a 100 ms shrink to 95%; up or cancel starts a
 * 100 ms return to full size; all other actions leave the scale alone.
 */
package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

/** Press feedback for a button (kind 3): shrinks it while pressed; the click still goes through. */
public final class TouchListener implements View.OnTouchListener {
    public final Fragment fragment;
    public final int kind;

    public TouchListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL is handled like UP, so a touch taken over by a scrolling parent still
            // restores the size.
            case MotionEvent.ACTION_CANCEL:
                view.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own onTouchEvent still runs.
        return false;
    }
}

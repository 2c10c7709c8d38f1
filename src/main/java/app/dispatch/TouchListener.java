/*
 * Forwards touch events on a view to one of four m3_2 handlers and returns that handler's result,
 * where true tells Android the event was consumed. Selector 0 uses a, 1 uses d, 2 uses c, and any
 * other value uses b.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.m3_2;

@SuppressWarnings("all")
public final class TouchListener implements View.OnTouchListener {
	public final int actionKind;
	public final m3_2 target;

	public TouchListener(final m3_2 target, final int actionKind) {
		this.actionKind = actionKind;
		this.target = target;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		return switch (this.actionKind) {
			case 0 -> m3_2.a(this.target, view, motionEvent);
			case 1 -> m3_2.d(this.target, view, motionEvent);
			case 2 -> m3_2.c(this.target, view, motionEvent);
			default -> m3_2.b(this.target, view, motionEvent);
		};
	}
}

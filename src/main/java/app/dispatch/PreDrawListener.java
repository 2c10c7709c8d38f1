/*
 * Runs just before a view tree draws and returns the helper's boolean as the pre-draw result,
 * where false cancels that frame. Selector 0 casts the target to S2 and uses S2.a. Any other value
 * uses ImpressionTracker.a.
 */
package app.dispatch;

import android.view.ViewTreeObserver;

import com.inmobi.media.S2;
import com.vungle.ads.internal.ImpressionTracker;

@SuppressWarnings("all")
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	public final int actionKind;
	public final Object target;

	public PreDrawListener(final Object target, final int actionKind) {
		this.actionKind = actionKind;
		this.target = target;
	}

	@Override
	public final boolean onPreDraw() {
		return switch (this.actionKind) {
			case 0 -> S2.a((S2) this.target);
			default -> ImpressionTracker.a((ImpressionTracker) this.target);
		};
	}
}

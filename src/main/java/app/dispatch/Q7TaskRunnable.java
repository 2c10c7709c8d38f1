/*
 * Defers a call on a captured Q7 target. Selector 0 calls C, selector 1 calls x, and any other
 * value calls A.
 */
package app.dispatch;

import com.inmobi.media.Q7;

@SuppressWarnings("all")
public final class Q7TaskRunnable implements Runnable {
	public final int actionKind;
	public final Q7 target;

	public Q7TaskRunnable(final Q7 target, final int actionKind) {
		this.actionKind = actionKind;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.actionKind) {
			case 0 -> Q7.C(this.target);
			case 1 -> Q7.x(this.target);
			default -> Q7.A(this.target);
		}
	}
}

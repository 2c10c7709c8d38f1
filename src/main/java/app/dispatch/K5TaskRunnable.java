/*
 * Defers a call on a captured k5_2 target. Selector 0 calls x, selector 1 calls z, and any other
 * value calls y.
 */
package app.dispatch;

import com.inmobi.media.k5_2;

@SuppressWarnings("all")
public final class K5TaskRunnable implements Runnable {
	public final int actionKind;
	public final k5_2 target;

	public K5TaskRunnable(final k5_2 target, final int actionKind) {
		this.actionKind = actionKind;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.actionKind) {
			case 0 -> k5_2.x(this.target);
			case 1 -> k5_2.z(this.target);
			default -> k5_2.y(this.target);
		}
	}
}

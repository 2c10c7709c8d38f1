/*
 * Defers one of four calls on a captured i5_2 target. Selector 0 runs e, 1 runs b, 2 runs c, and
 * any other value runs d.
 */
package app.dispatch;

import com.inmobi.media.i5_2;

@SuppressWarnings("all")
public final class InMobiTaskRunnable implements Runnable {
	public final int actionKind;
	public final i5_2 target;

	public InMobiTaskRunnable(final i5_2 target, final int actionKind) {
		this.actionKind = actionKind;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.actionKind) {
			case 0 -> i5_2.e(this.target);
			case 1 -> i5_2.b(this.target);
			case 2 -> i5_2.c(this.target);
			default -> i5_2.d(this.target);
		}
	}
}

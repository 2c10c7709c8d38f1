/*
 * Defers a call on a captured p5_2 target. Selector 0 calls a, selector 1 calls c, and any other
 * value calls b.
 */
package app.dispatch;

import com.inmobi.media.p5_2;

@SuppressWarnings("all")
public final class P5TaskRunnable implements Runnable {
	public final int actionKind;
	public final p5_2 target;

	public P5TaskRunnable(final p5_2 target, final int actionKind) {
		this.actionKind = actionKind;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.actionKind) {
			case 0 -> p5_2.a(this.target);
			case 1 -> p5_2.c(this.target);
			default -> p5_2.b(this.target);
		}
	}
}

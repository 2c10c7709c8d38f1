/*
 * Defers a call with a captured p5_2 target and one string, which is passed unchanged. Selector 0
 * calls b, selector 1 calls a, and any other value calls c.
 */
package app.dispatch;

import com.inmobi.media.p5_2;

@SuppressWarnings("all")
public final class StringTaskRunnable implements Runnable {
	public final int actionKind;
	public final p5_2 target;
	public final String origin;

	public StringTaskRunnable(final p5_2 target, final String origin, final int actionKind) {
		this.actionKind = actionKind;
		this.target = target;
		this.origin = origin;
	}

	@Override
	public final void run() {
		switch (this.actionKind) {
			case 0 -> p5_2.b(this.target, this.origin);
			case 1 -> p5_2.a(this.target, this.origin);
			default -> p5_2.c(this.target, this.origin);
		}
	}
}

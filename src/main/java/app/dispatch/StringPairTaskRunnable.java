/*
 * Captures a p5_2 target and two strings, then passes all three to one of five static methods.
 * Selector 0 calls d, 1 calls b, 2 calls c, 3 calls a, and any other value calls e. The fields are
 * declared in a different order, but every call receives the first string before the second.
 */
package app.dispatch;

import com.inmobi.media.p5_2;

@SuppressWarnings("all")
public final class StringPairTaskRunnable implements Runnable {
	public final int actionKind;
	public final String secondArg;
	public final p5_2 target;
	public final String firstArg;

	public StringPairTaskRunnable(final p5_2 target, final String firstArg, final String secondArg, final int actionKind) {
		this.actionKind = actionKind;
		this.target = target;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
	}

	@Override
	public final void run() {
		switch (this.actionKind) {
			case 0 -> p5_2.d(this.target, this.firstArg, this.secondArg);
			case 1 -> p5_2.b(this.target, this.firstArg, this.secondArg);
			case 2 -> p5_2.c(this.target, this.firstArg, this.secondArg);
			case 3 -> p5_2.a(this.target, this.firstArg, this.secondArg);
			default -> p5_2.e(this.target, this.firstArg, this.secondArg);
		}
	}
}

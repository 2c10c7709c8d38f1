/*
 * Defers a call on a captured w0_2 target. Selectors 0 and 1 pass it to p0.a and p0.b, while any
 * other value calls w0_2.d on it.
 */
package app.dispatch;

@SuppressWarnings("all")
public final class W0TaskRunnable implements Runnable {
	public final int actionKind;
	public final com.inmobi.media.w0_2 target;

	public W0TaskRunnable(final com.inmobi.media.w0_2 target, final int actionKind) {
		this.actionKind = actionKind;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.actionKind) {
			case 0 -> com.inmobi.media.p0.a(this.target);
			case 1 -> com.inmobi.media.p0.b(this.target);
			default -> com.inmobi.media.w0_2.d(this.target);
		}
	}
}

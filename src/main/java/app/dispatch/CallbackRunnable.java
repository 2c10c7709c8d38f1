/*
 * Wraps a Kotlin no-argument callback for deferred execution. Selector 0 hands it to P.b and
 * selector 1 to P.a.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import com.inmobi.media.P;

@SuppressWarnings("all")
public final class CallbackRunnable implements Runnable {
	public final int actionKind;
	public final Function0 callback;

	public CallbackRunnable(final int actionKind, final Function0 callback) {
		this.actionKind = actionKind;
		this.callback = callback;
	}

	@Override
	public final void run() {
		switch (this.actionKind) {
			case 0 -> P.b(this.callback);
			case 1 -> P.a(this.callback);
			// Selectors 2, 3 and every other value invoke the callback directly on whichever
			// thread runs this runnable.
			case 2 -> {
				Function0 moved = this.callback;
				moved.invoke();
			}
			case 3 -> {
				Function0 pending = this.callback;
				pending.invoke();
			}
			default -> {
				Function0 pending = this.callback;
				pending.invoke();
			}
		}

	}
}

package app.dispatch;

import callbacks.ActionCallback;

import com.inmobi.media.P;

@SuppressWarnings("all")
public final class CallbackRunnable implements Runnable {
	public final int actionKind;
	public final ActionCallback callback;

	public CallbackRunnable(final int actionKind, final ActionCallback callback) {
		this.actionKind = actionKind;
		this.callback = callback;
	}

	@Override
	public final void run() {
		// Only kinds 0 and 1 go through P. Kind 2, kind 3 and every other value invoke the
		// callback directly.
		switch (this.actionKind) {
			case 0 -> P.b(this.callback);
			case 1 -> P.a(this.callback);
			case 2 -> {
				ActionCallback moved = this.callback;
				moved.invoke();
			}
			case 3 -> {
				ActionCallback pending = this.callback;
				pending.invoke();
			}
			default -> {
				ActionCallback pending = this.callback;
				pending.invoke();
			}
		}

	}
}

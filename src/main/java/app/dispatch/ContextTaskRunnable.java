/*
 * Defers a task that takes the captured context. Selector 0 calls Rb.b, selector 1 calls Rb.d, and
 * any other value calls u9_2.a.
 */
package app.dispatch;

import android.content.Context;

import com.inmobi.media.Rb;
import com.inmobi.media.u9_2;

@SuppressWarnings("all")
public final class ContextTaskRunnable implements Runnable {
	public final int actionKind;
	public final Context context;

	public ContextTaskRunnable(final Context context, final int actionKind) {
		this.actionKind = actionKind;
		this.context = context;
	}

	@Override
	public final void run() {
		switch (this.actionKind) {
			case 0 -> Rb.b(this.context);
			case 1 -> Rb.d(this.context);
			default -> u9_2.a(this.context);
		}
	}
}

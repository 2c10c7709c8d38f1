/*
 * Selector 0 passes the captured flag to Qb.b. Any other value only logs a warning tagged "log",
 * such as "handleFileDeleting: true".
 */
package app.dispatch;

import android.util.Log;

import com.inmobi.media.Qb;

@SuppressWarnings("all")
public final class BooleanTaskRunnable implements Runnable {
	public final int actionKind;
	public final boolean flag;

	public BooleanTaskRunnable(final boolean flag, final int actionKind) {
		this.actionKind = actionKind;
		this.flag = flag;
	}

	@Override
	public final void run() {
		switch (this.actionKind) {
			case 0 -> Qb.b(this.flag);
			default -> Log.w("log", "handleFileDeleting: " + this.flag);
		}
	}
}

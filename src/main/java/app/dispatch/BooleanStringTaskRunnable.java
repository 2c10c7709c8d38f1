/*
 * Captures a p5_2 target, a boolean and a string, and passes all three unchanged when run.
 * Selector 0 calls p5_2.a, and any other value calls p5_2.b.
 */
package app.dispatch;

import com.inmobi.media.p5_2;

@SuppressWarnings("all")
public final class BooleanStringTaskRunnable implements Runnable {
	public final int actionKind;
	public final p5_2 target;
	public final boolean flag;
	public final String text;

	public BooleanStringTaskRunnable(final p5_2 target, final boolean flag, final String text, final int actionKind) {
		this.actionKind = actionKind;
		this.target = target;
		this.flag = flag;
		this.text = text;
	}

	@Override
	public final void run() {
		switch (this.actionKind) {
			case 0 -> p5_2.a(this.target, this.flag, this.text);
			default -> p5_2.b(this.target, this.flag, this.text);
		}
	}
}

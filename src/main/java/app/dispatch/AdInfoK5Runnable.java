/*
 * Defers a call that passes an AdMetaInfo to a k5_2 target, with both captured at construction.
 * Selector 0 calls A, and every other value calls B with the same two arguments.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.k5_2;

@SuppressWarnings("all")
public final class AdInfoK5Runnable implements Runnable {
	public final int actionKind;
	public final k5_2 target;
	public final AdMetaInfo metaInfo;

	public AdInfoK5Runnable(final k5_2 target, final AdMetaInfo metaInfo, final int actionKind) {
		this.actionKind = actionKind;
		this.target = target;
		this.metaInfo = metaInfo;
	}

	@Override
	public final void run() {
		switch (this.actionKind) {
			case 0 -> k5_2.A(this.target, this.metaInfo);
			default -> k5_2.B(this.target, this.metaInfo);
		}
	}
}

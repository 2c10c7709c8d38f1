/*
 * Defers a call that passes an AdMetaInfo to an i1_2 owner, with both captured at construction.
 * Selector 0 calls a, and every other value calls b with the same two arguments.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.i1_2;

@SuppressWarnings("all")
public final class AdInfoRunnable implements Runnable {
	public final int actionKind;
	public final i1_2 adOwner;
	public final AdMetaInfo metaInfo;

	public AdInfoRunnable(final i1_2 adOwner, final AdMetaInfo adMetaInfo, final int actionKind) {
		this.actionKind = actionKind;
		this.adOwner = adOwner;
		this.metaInfo = adMetaInfo;
	}

	@Override
	public final void run() {
		switch (this.actionKind) {
			case 0 -> i1_2.a(this.adOwner, this.metaInfo);
			default -> i1_2.b(this.adOwner, this.metaInfo);
		}
	}
}

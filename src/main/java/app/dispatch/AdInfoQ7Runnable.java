/*
 * Defers a call that passes an AdMetaInfo to a Q7 target, with both captured at construction.
 * Selector 0 calls B, and every other value calls z with the same two arguments.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.Q7;

@SuppressWarnings("all")
public final class AdInfoQ7Runnable implements Runnable {
	public final int actionKind;
	public final Q7 target;
	public final AdMetaInfo metaInfo;

	public AdInfoQ7Runnable(final Q7 target, final AdMetaInfo metaInfo, final int actionKind) {
		this.actionKind = actionKind;
		this.target = target;
		this.metaInfo = metaInfo;
	}

	@Override
	public final void run() {
		switch (this.actionKind) {
			case 0 -> Q7.B(this.target, this.metaInfo);
			default -> Q7.z(this.target, this.metaInfo);
		}
	}
}

/*
 * Handles a dialog button press for a WebView geolocation prompt. It passes the captured
 * permission callback and requesting origin to R9, together with the dialog and the pressed button
 * index. Selector 0 routes to R9.a and any other value to R9.b, so two instances can share one
 * callback and origin while acting differently.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.R9;

@SuppressWarnings("all")
public final class GeolocationClickListener implements DialogInterface.OnClickListener {
	public final int actionKind;
	public final GeolocationPermissions.Callback callback;
	public final String origin;

	public GeolocationClickListener(final GeolocationPermissions.Callback callback, final String origin, final int actionKind) {
		this.actionKind = actionKind;
		this.callback = callback;
		this.origin = origin;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		switch (this.actionKind) {
			case 0 -> R9.a(this.callback, this.origin, dialogInterface, which);
			default -> R9.b(this.callback, this.origin, dialogInterface, which);
		}
	}
}

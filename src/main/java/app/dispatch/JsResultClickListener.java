/*
 * Handles a dialog button press for a WebView JavaScript dialog. It passes the pending JsResult,
 * the dialog and the button index to R9. Selector 0 calls R9.b, selector 1 calls R9.c, and any
 * other value calls R9.a, so one class covers all three handlers.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.R9;

@SuppressWarnings("all")
public final class JsResultClickListener implements DialogInterface.OnClickListener {
	public final int actionKind;
	public final JsResult result;

	public JsResultClickListener(final JsResult result, final int actionKind) {
		this.actionKind = actionKind;
		this.result = result;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		switch (this.actionKind) {
			case 0 -> R9.b(this.result, dialogInterface, which);
			case 1 -> R9.c(this.result, dialogInterface, which);
			default -> R9.a(this.result, dialogInterface, which);
		}
	}
}

/*
 * Forwards each Google API client connection failure, with its ConnectionResult, to P5.a, and
 * keeps no state of its own.
 */
package app.dispatch;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.P5;

@SuppressWarnings("all")
public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
	@Override
	public final void onConnectionFailed(final ConnectionResult connectionResult) {
		P5.a(connectionResult);
	}
}

package network;

import android.content.Context;

import region.ApiRegion;

/**
 * Stand-in for the cloud scanner's client builder: the settings AntivirusProgressFragment sets
 * before it builds api.ApiClient. The replacement scans on this device, so the region and the
 * timeouts are only kept.
 */
public final class NetworkConfig {
    public final Context context;
    public ApiRegion region = ApiRegion.INTL;
    public int connectTimeout;
    public int readTimeout;

    public NetworkConfig(Context context) {
        this.context = context;
    }
}

package params;

import android.os.Bundle;

/** Collects the parameters of an analytics event, as Firebase's ParametersBuilder does. */
public final class BundleBuilder {
    public final Bundle bundle = new Bundle();

    public BundleBuilder(int kind) {
    }

    public void put(String key, String value) {
        bundle.putString(key, value);
    }
}

package com.utils.ixrinex.main;

import android.os.Bundle;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Keeps the last parameters of each event the app logs to Firebase Analytics (tests clear it first). */
@Implements(FirebaseAnalytics.class)
public class ShadowAnalytics {
    static final Map<String, Bundle> events = new ConcurrentHashMap<>();

    @Implementation
    protected void logEvent(String name, Bundle params) {
        events.put(name, params);
    }
}

package com.utils.ixrinex;

import android.util.Log;

import androidx.work.Configuration;

import app.ixrinex.di.GeneratedApplication;

public class App extends GeneratedApplication implements Configuration.Provider {
    @Override
    public void onCreate() {
        // Keep this first so the generated base class finishes its setup before anything else runs.
        super.onCreate();

    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated processes, so this line rarely appears on
        // devices.
        Log.w("TAG", "onTerminate: " );
    }

    @Override
    public final Configuration getWorkManagerConfiguration() {
        // WorkManager reads this when it initializes; INFO drops its verbose and debug log lines.
        return new Configuration.Builder()
                .setMinimumLoggingLevel(android.util.Log.INFO)
                .build();
    }
}

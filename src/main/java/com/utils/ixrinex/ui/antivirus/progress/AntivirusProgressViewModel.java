package com.utils.ixrinex.ui.antivirus.progress;

import android.content.Context;

import androidx.lifecycle.ViewModel;

/** Survives view recreation: whether the scan has finished and whether the ad was requested. */
public final class AntivirusProgressViewModel extends ViewModel {
    public boolean scanFinished;
    public boolean adShown;

    public AntivirusProgressViewModel(Context context) {
    }
}

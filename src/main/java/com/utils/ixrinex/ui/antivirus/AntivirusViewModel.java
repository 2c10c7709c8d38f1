package com.utils.ixrinex.ui.antivirus;

import android.content.Context;

import androidx.lifecycle.ViewModel;

/** View model of the antivirus home; the screen keeps its state in its fields. */
public final class AntivirusViewModel extends ViewModel {
    public AntivirusViewModel(Context context) {
    }
}

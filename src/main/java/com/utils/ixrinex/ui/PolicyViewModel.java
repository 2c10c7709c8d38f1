package com.utils.ixrinex.ui;

import androidx.lifecycle.ViewModel;

/** The policy screen's view model; the screen keeps no state. */
public final class PolicyViewModel extends ViewModel {
}

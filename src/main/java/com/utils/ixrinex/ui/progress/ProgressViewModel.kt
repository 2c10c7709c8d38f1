package com.utils.ixrinex.ui.progress

import android.content.Context
import androidx.lifecycle.ViewModel

/** Keeps whether the progress run has finished, so a return to the screen does not restart it. */
class ProgressViewModel(context: Context) : ViewModel() {
    var finished = false
}

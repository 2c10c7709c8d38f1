package com.utils.ixrinex.ui.antivirus.result

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import repository.AppSectionRepository
import selbetor.AppSectionLoader

/** View model of the antivirus result; saves the ANTIVIRUS section for the dashboard. */
class SelbeTorViewModel(val repository: AppSectionRepository, context: Context) : ViewModel() {

    /** Saves the ANTIVIRUS section in this view model's scope. */
    fun loadAppSection() {
        viewModelScope.launch { AppSectionLoader(this@SelbeTorViewModel).load() }
    }

    /** Called when the file manager state changes; nothing on this screen depends on it. */
    fun updateFileManagerState() {
    }
}

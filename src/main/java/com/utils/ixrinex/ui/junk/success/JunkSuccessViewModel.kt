package com.utils.ixrinex.ui.junk.success

import android.content.Context
import androidx.lifecycle.ViewModel
import app.junk.success.JunkSuccessCoroutine
import repository.AppSectionRepository

/** View model of the junk result; saves the JUNK section for the dashboard. */
class JunkSuccessViewModel(val repository: AppSectionRepository, context: Context) : ViewModel() {

    suspend fun saveJunkSection() = JunkSuccessCoroutine(this).run()
}

/*
 * Runs one junk scan on the IO dispatcher when the view model is created and publishes the map of
 * groups per type.
 */
package com.utils.ixrinex.ui.junk.details

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import helpers.ScanHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.GroupModel
import types.JunkType

/** The junk per type and folder, for the details list. */
class JunkDetailsViewModel(context: Context) : ViewModel() {
    private val scanHelper = ScanHelper(context.applicationContext)

    val groups = MutableLiveData<HashMap<JunkType, ArrayList<GroupModel>>>()

    init {
        viewModelScope.launch {
            // After withContext the code is back on the main dispatcher, so setting value directly
            // is allowed. If the view model is cleared first, the scan's coroutine is cancelled.
            groups.value = withContext(Dispatchers.IO) { scanHelper.scan() }
        }
    }
}

package com.utils.ixrinex.ui.junk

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

/** Scans for junk once per screen and cleans what it found. */
class JunkViewModel(context: Context) : ViewModel() {
    private val scanHelper = ScanHelper(context.applicationContext)

    /** The found junk per type. */
    val groups = MutableLiveData<HashMap<JunkType, ArrayList<GroupModel>>>()

    init {
        viewModelScope.launch {
            groups.value = withContext(Dispatchers.IO) { scanHelper.scan() }
        }
    }

    /** Deletes the found files off the main thread, then hands over the cleaned groups. */
    fun clean(onDone: (ArrayList<GroupModel>) -> Unit) {
        val found = groups.value ?: HashMap()
        viewModelScope.launch {
            onDone(withContext(Dispatchers.IO) { ScanHelper.clean(found) })
        }
    }
}

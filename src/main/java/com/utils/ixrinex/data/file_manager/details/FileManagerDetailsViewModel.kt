package com.utils.ixrinex.data.file_manager.details

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.utils.ixrinex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import filemanager.FileSection
import java.io.File

/** The files of one section, the screen's state, and the progress of a copy or move. */
class FileManagerDetailsViewModel(context: Context) : ViewModel() {
    private val context = context.applicationContext
    private var section: FileSection? = null

    val viewState = MutableLiveData(FileManagerViewState.FILES)
    val isSearchClicked = MutableLiveData(false)
    val renameRequested = MutableLiveData<FileItem?>()
    val loading = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>()
    val files = MutableLiveData<List<FileItem>?>()
    val emptyState = MutableLiveData<Boolean>()
    val title = MutableLiveData<String>()
    val hasSelection = MutableLiveData(false)
    val selectedCount = MutableLiveData(0)

    /** The operation's progress; a finished move reloads the section, whose files left it. */
    val progress = MediatorLiveData<FileProgress?>()

    init {
        // A progress left from an earlier operation is not this screen's.
        FileActions.progress.value = null
        progress.addSource(FileActions.progress) {
            progress.value = it
            if (it != null && !it.isCopy && it.percent == 100) section?.let { s -> loadFiles(s) }
        }
    }

    fun loadFiles(section: FileSection) {
        this.section = section
        title.value = context.getString(section.titleRes)
        loading.value = true
        viewModelScope.launch {
            val list = try {
                withContext(Dispatchers.IO) {
                    FileSection.listFiles()[section].orEmpty().sortedByDescending { it.lastModified() }.map { FileItem(it) }
                }
            } catch (e: Exception) {
                null
            }
            // Loading hides the empty view, so it ends before the list (which may show it) arrives.
            loading.value = false
            if (list != null) files.value = list
            else errorMessage.value = context.getString(R.string.unknown_error_occurred)
        }
    }

    /**
     * Renames [item] in its folder and reloads the section; an empty, unchanged or taken name renames
     * nothing. True when the file was renamed.
     */
    fun rename(item: FileItem, name: String): Boolean {
        val source = File(item.path)
        val target = File(source.parentFile, name.trim())
        if (name.isBlank() || target.exists() || !source.renameTo(target)) return false
        section?.let { loadFiles(it) }
        return true
    }

    fun showProgress(message: Any?) {
        loading.value = true
    }

    fun hideProgress() {
        loading.value = false
    }
}

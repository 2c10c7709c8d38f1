package filemanager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The file manager home's sections with their file counts, read from shared storage. */
class FileManagerViewModel : ViewModel() {
    /** Counted again each time the home is shown, so a return from a section sees its deletes, copies and moves. */
    @JvmField
    val sections = object : MutableLiveData<List<Pair<FileSection, Int>>>() {
        override fun onActive() {
            viewModelScope.launch {
                value = withContext(Dispatchers.IO) { FileSection.listFiles().map { it.key to it.value.size } }
            }
        }
    }
}

package filemanager

import com.utils.ixrinex.data.file_manager.details.FileItem

/** What a file list reports to its screen besides the selection count. */
interface FileManagerCallbacks {
    /** A row was tapped; the row's selection has already been toggled. */
    fun onFileClick(file: FileItem) {}
}

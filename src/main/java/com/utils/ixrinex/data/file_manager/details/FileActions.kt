package com.utils.ixrinex.data.file_manager.details

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import java.io.File

/** Share, open, copy and move of file manager items. */
object FileActions {
    /** Progress of the running copy or move (FileManagerActivity posts it, the details screen shows it). */
    @JvmField
    val progress = MutableLiveData<FileProgress?>()

    /** A content Uri for [item] from the app's FileProvider (authority: package + ".fileprovider"). */
    fun uriOf(context: Context, item: FileItem): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(item.path))

    private fun mimeOf(item: FileItem) =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(item.path).extension.lowercase()) ?: "*/*"

    fun shareFiles(context: Context, files: List<FileItem>) {
        val uris = ArrayList(files.map { uriOf(context, it) })
        val send = if (uris.size == 1) {
            Intent(Intent.ACTION_SEND).setType(mimeOf(files[0])).putExtra(Intent.EXTRA_STREAM, uris[0])
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, null))
    }

    fun openFile(context: Context, file: FileItem) {
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(uriOf(context, file), mimeOf(file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(view)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent.createChooser(view, null))
        }
    }

    /** Copies (or moves) [files] into [dir] on the calling thread, posting [progress] after each file. */
    fun copyOrMove(files: List<FileItem>, dir: File, move: Boolean) {
        progress.postValue(FileProgress(!move, 0))
        files.forEachIndexed { index, item ->
            val source = File(item.path)
            var target = File(dir, source.name)
            var n = 1
            while (target.exists()) target = File(dir, "${source.nameWithoutExtension} (${n++})" +
                if (source.extension.isEmpty()) "" else ".${source.extension}")
            if (!(move && source.renameTo(target))) {
                source.copyTo(target)
                if (move) source.delete()
            }
            progress.postValue(FileProgress(!move, (index + 1) * 100 / files.size))
        }
    }
}

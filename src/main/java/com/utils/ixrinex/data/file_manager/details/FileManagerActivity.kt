package com.utils.ixrinex.data.file_manager.details

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.os.Environment
import com.utils.ixrinex.R
import java.io.File

/**
 * Chooses the destination folder on shared storage for the FILES it gets, then copies or moves
 * them there (MODE) and closes. The progress goes to [FileActions.progress].
 */
class FileManagerActivity : Activity() {
    lateinit var mode: FileManagerMode
    lateinit var files: ArrayList<FileItem>
    val root: File = Environment.getExternalStorageDirectory()
    var currentDir: File = root
    var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mode = intent.getSerializableExtra("MODE") as FileManagerMode? ?: FileManagerMode.COPY_PASTE
        files = intent.getParcelableArrayListExtra<FileItem>("FILES") ?: ArrayList()
        showChooser()
    }

    /** A list of the current folder's sub-folders (and ".." above the root); a tap goes into one. */
    fun showChooser() {
        val dirs = currentDir.listFiles { f -> f.isDirectory && !f.name.startsWith(".") }.orEmpty().sortedBy { it.name }
        val up = currentDir != root
        val names = (if (up) listOf("..") else emptyList()) + dirs.map { it.name }
        dialog = AlertDialog.Builder(this)
            .setTitle(currentDir.path)
            .setItems(names.toTypedArray()) { _, which ->
                currentDir = if (up && which == 0) currentDir.parentFile!! else dirs[which - if (up) 1 else 0]
                showChooser()
            }
            .setPositiveButton(if (mode == FileManagerMode.MOVE) R.string.file_manager_move_here else R.string.file_manager_copy_here) { _, _ ->
                val dir = currentDir
                Thread {
                    FileActions.copyOrMove(files, dir, mode == FileManagerMode.MOVE)
                    runOnUiThread { finish() }
                }.start()
            }
            .setNegativeButton(R.string.permission_cancel) { _, _ -> finish() }
            .setOnCancelListener { finish() }
            .show()
    }
}

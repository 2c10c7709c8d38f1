/*
 * Lists one section's files and tracks which of them are selected. Each tap toggles that row in a
 * set, redraws the row, and reports the new count through onSelectionChanged and then through
 * callbacks. currentList is the filtered view of items. filterFiles rebuilds currentList, and
 * deleteSelected removes deleted files from both items and currentList. The selection is kept
 * apart from filtering, so a selected file stays selected while a filter hides it.
 */
package filemanager

import android.app.Activity
import android.app.AlertDialog
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.FileManagerHost
import bindings.DialogDeleteApprovingBinding
import bindings.ItemFileManagerFileBinding
import com.utils.ixrinex.R
import com.utils.ixrinex.data.file_manager.details.FileItem
import java.io.File

/**
 * Files of a section (item_file_manager_file) with a selection: a tap toggles a row, and
 * [onSelectionChanged] gets the selected count. [filterFiles] narrows the shown rows by name.
 */
class FileListAdapter(
    val host: FileManagerHost,
    val items: ArrayList<FileItem>,
    val onSelectionChanged: (Int) -> Unit,
) : RecyclerView.Adapter<FileListAdapter.Holder>() {

    class Holder(val binding: ItemFileManagerFileBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Optional; when null, taps still toggle the selection.
     */
    var callbacks: FileManagerCallbacks? = null
    /**
     * Set to true by any tap and reset only by clearSelection.
     */
    var isSelectMode = false
    /**
     * A LinkedHashSet keeps the selected files in tap order, which getSelectedFiles and
     * deleteSelected preserve.
     */
    private val selected = LinkedHashSet<FileItem>()
    var currentList: List<FileItem> = items
        private set
    val selectedCount get() = selected.size
    /**
     * The cast throws when the host is not an Activity; formatting, inflating and dialogs all need
     * it.
     */
    val activity get() = host as Activity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemFileManagerFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = currentList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val file = currentList[position]
        holder.binding.name.text = file.name
        holder.binding.size.text = Formatter.formatShortFileSize(activity, file.size)
        // Rows are recycled, so the check state is set from the set on every bind.
        holder.binding.check.isChecked = file in selected
        holder.binding.root.setOnClickListener {
            isSelectMode = true
            // remove returns false when the file was not selected, so one line toggles the file:
            // it deselects a selected file and selects any other.
            if (!selected.remove(file)) selected.add(file)
            // bindingAdapterPosition is read at tap time because the position captured at bind
            // time may be stale after filtering.
            notifyItemChanged(holder.bindingAdapterPosition)
            onSelectionChanged(selected.size)
            callbacks?.onFileClick(file)
        }
    }

    fun clearSelection() {
        selected.clear()
        isSelectMode = false
        notifyDataSetChanged()
    }

    /**
     * Adds only the rows shown under the current filter. It neither calls onSelectionChanged nor
     * sets select mode, so the caller updates its count itself.
     */
    fun selectAll() {
        selected.addAll(currentList)
        notifyDataSetChanged()
    }

    fun getSelectedFiles(): List<FileItem> = selected.toList()

    fun filterFiles(query: String) {
        // Matching ignores case; for example, "PDF" keeps report.pdf. A blank query shows every
        // item again.
        currentList = if (query.isBlank()) items else items.filter { it.name.contains(query, ignoreCase = true) }
        notifyDataSetChanged()
    }

    /** Asks (dialog_delete_approving), then deletes the selected files and drops them from the list. */
    fun deleteSelected() {
        // This snapshot is what the dialog reports and what gets deleted, even if the selection
        // changes while the dialog is open.
        val chosen = selected.toList()
        if (chosen.isEmpty()) return
        val binding = DialogDeleteApprovingBinding.inflate(LayoutInflater.from(activity))
        binding.message.text = activity.getString(R.string.file_manager_delete_question, chosen.size)
        val dialog = AlertDialog.Builder(activity).setView(binding.root).create()
        binding.noButton.setOnClickListener { dialog.dismiss() }
        binding.yesButton.setOnClickListener {
            dialog.dismiss()
            // Only files whose delete succeeded are dropped. For example, if 3 are chosen and 1
            // fails, 2 rows disappear, the failed one stays, and the whole selection is still
            // cleared and reported as 0.
            val deleted = chosen.filter { File(it.path).delete() }
            items.removeAll(deleted.toSet())
            currentList = currentList - deleted.toSet()
            clearSelection()
            onSelectionChanged(0)
        }
        dialog.show()
    }
}

/*
 * Flattens the groups into one RecyclerView list in which each group row is followed by rows for
 * its files, and binds both kinds. The flat row list is built once at construction, so later
 * changes to the groups list do not show up. getItemViewType, onCreateViewHolder and
 * onBindViewHolder agree that type 0 is a group and type 1 is a file.
 */
package adapters

import android.app.Activity
import text.SizeText
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemJunkDirBinding
import bindings.ItemJunkFileBinding
import models.GroupModel
import java.io.File

/** The folders of one junk type (item_junk_dir), each followed by its files (item_junk_file). */
class JunkDetailsAdapter(
    val activity: Activity,
    val groups: ArrayList<GroupModel>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class DirHolder(val binding: ItemJunkDirBinding) : RecyclerView.ViewHolder(binding.root)
    class FileHolder(val binding: ItemJunkFileBinding) : RecyclerView.ViewHolder(binding.root)

    /** A folder (GroupModel) or one of its files, in list order. */
    private val rows: List<Any> = groups.flatMap { listOf(it) + it.files }

    /**
     * Example: group A with files a1 and a2, then group B with no files, gives rows [A, a1, a2,
     * B]. Position 3 is therefore type 0.
     */
    override fun getItemViewType(position: Int) = if (rows[position] is GroupModel) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) DirHolder(ItemJunkDirBinding.inflate(inflater, parent, false))
        else FileHolder(ItemJunkFileBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        // Both the holder and the row type are checked, so a mismatched pair binds nothing instead
        // of throwing.
        if (holder is DirHolder && row is GroupModel) {
            holder.binding.name.text = row.path
            holder.binding.size.text = SizeText.format(row.sizeBytes)
        } else if (holder is FileHolder && row is File) {
            holder.binding.name.text = row.name
            // The size is read from the file on disk at each bind.
            holder.binding.size.text = SizeText.format(row.length())
        }
    }
}

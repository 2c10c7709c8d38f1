/*
 * Acts as the observer of the home's section list, as a plain Kotlin function. Each value it
 * receives replaces the grid's adapter with a new SectionAdapter over the pairs of section and
 * count. Tapping a cell hands that section to the fragment, which serves as the FileManagerScreen.
 */
package filemanager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemFileManagerSectionBinding
import com.utils.ixrinex.data.file_manager.FileManagerFragment

/** Shows the sections with their counts in the home's grid (item_file_manager_section). */
class FileManagerObserverCallback(val fragment: FileManagerFragment) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(sections: Any?) {
        // The unchecked cast assumes the source emits a list of section and count pairs. A new
        // adapter per update rebinds the whole grid.
        fragment.binding.recyclerView.adapter = SectionAdapter(sections as List<Pair<FileSection, Int>>, fragment)
    }

    /**
     * The fragment is passed here as screen, so FileManagerFragment has to implement
     * FileManagerScreen.
     */
    class SectionAdapter(val items: List<Pair<FileSection, Int>>, val screen: FileManagerScreen) :
        RecyclerView.Adapter<SectionAdapter.Holder>() {

        class Holder(val binding: ItemFileManagerSectionBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemFileManagerSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val (section, count) = items[position]
            // The title is a string resource id from the section, and the count is shown as a
            // plain number.
            holder.binding.name.setText(section.titleRes)
            holder.binding.count.text = count.toString()
            holder.binding.root.setOnClickListener { screen.openSection(section) }
        }
    }
}

/*
 * Shows one row per group with a title and a formatted size. A tap on a row hands that group's
 * type to the optional click callback.
 */
package adapters

import text.SizeText
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemJunkResultBinding
import com.utils.ixrinex.R
import models.GroupModel
import types.JunkType

/** One row per junk group with its size (item_junk_result); [onClick] gets the tapped group's type. */
class JunkResultAdapter(
    val items: ArrayList<GroupModel>,
    val onClick: ((JunkType) -> Unit)? = null,
) : RecyclerView.Adapter<JunkResultAdapter.Holder>() {

    class Holder(val binding: ItemJunkResultBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemJunkResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val group = items[position]
        // The title is picked from the junk_type_titles array by the type's ordinal, so that array
        // must list its titles in the same order as the JunkType constants.
        holder.binding.name.text = holder.binding.root.context.resources.getStringArray(R.array.junk_type_titles)[group.type.ordinal]
        holder.binding.size.text = SizeText.format(group.sizeBytes)
        // With no callback, a tap does nothing.
        holder.binding.root.setOnClickListener { onClick?.invoke(group.type) }
    }
}

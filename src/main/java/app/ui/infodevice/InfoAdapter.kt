package app.ui.infodevice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemInfoBinding

/** Title/value rows (item_info); the list is read on each bind, so callers refill it and notify. */
class InfoAdapter(val items: List<Pair<String, String>>) : RecyclerView.Adapter<InfoAdapter.Holder>() {

    class Holder(val binding: ItemInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.title.text = items[position].first
        holder.binding.value.text = items[position].second
    }
}

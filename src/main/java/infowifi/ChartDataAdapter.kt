package infowifi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemBarBinding

/** Daily traffic bars (item_bar): the bar height is the day's value over the largest value. */
class ChartDataAdapter(val items: List<Pair<String, Float>>) : RecyclerView.Adapter<ChartDataAdapter.Holder>() {

    class Holder(val binding: ItemBarBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemBarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (label, value) = items[position]
        val max = items.maxOf { it.second }
        val fullHeight = 110 * holder.binding.root.resources.displayMetrics.density
        holder.binding.label.text = label
        holder.binding.bar.layoutParams.height = if (max > 0f) (fullHeight * value / max).toInt() else 0
        holder.binding.bar.requestLayout()
    }
}

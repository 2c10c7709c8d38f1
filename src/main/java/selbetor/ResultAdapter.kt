/*
 * Adapts the given list of scan entries into rows. Each holder wraps one inflated row binding.
 * Binding fills the package name and a verdict-and-score subtitle, and sets a click listener that
 * passes the package name to the caller's callback.
 */
package selbetor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemAntivirusResultBinding
import com.utils.ixrinex.R
import scan.ScanEntry

/**
 * The threats of the antivirus result (item_antivirus_result), each with its verdict and score; a
 * tap hands the package name to [onThreat].
 */
class ResultAdapter(
    context: Context,
    val items: List<ScanEntry>,
    val onThreat: (String) -> Any?,
) : RecyclerView.Adapter<ResultAdapter.Holder>() {

    class Holder(val binding: ItemAntivirusResultBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemAntivirusResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val context = holder.binding.root.context
        holder.binding.title.text = item.packageName
        // Level 8 or above gets the malware string, anything lower the pua string. Example: level
        // 9 gives the malware text, a middle dot, then the score string formatted with 9.
        holder.binding.subtitle.text = context.getString(
            if (item.info.level >= 8) R.string.malware else R.string.pua
        ) + " · " + context.getString(R.string.antivirus_score, item.info.level)
        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.binding.root.setOnClickListener { onThreat(item.packageName) }
    }
}

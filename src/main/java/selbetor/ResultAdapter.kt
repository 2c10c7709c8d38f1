package selbetor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemAntivirusResultBinding
import com.utils.ixrinex.R
import scan.ScanEntry
import types.FeatureType
import v7.DeviceInfoListener

/**
 * Rows of the antivirus result (item_antivirus_result): either suggested features, whose tap goes
 * to the listener, or the threats found, whose tap hands the package name to [onThreat].
 */
class ResultAdapter private constructor(
    val items: List<Any>,
    val listener: DeviceInfoListener?,
    val onThreat: ((String) -> Any?)?,
) : RecyclerView.Adapter<ResultAdapter.Holder>() {

    /** Suggested features. */
    constructor(items: MutableList<Any>, listener: DeviceInfoListener) : this(items, listener, null)

    /** Threats: the scanned entries with their scores. */
    constructor(context: Context, entries: List<ScanEntry>, onThreat: (String) -> Any?) : this(entries, null, onThreat)

    class Holder(val binding: ItemAntivirusResultBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemAntivirusResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val context = holder.binding.root.context
        if (item is ScanEntry) {
            holder.binding.title.text = item.packageName
            holder.binding.subtitle.text = context.getString(
                if (item.info.level >= 8) R.string.malware else R.string.pua
            ) + " · " + context.getString(R.string.antivirus_score, item.info.level)
            holder.binding.root.setOnClickListener { onThreat?.invoke(item.packageName) }
        } else {
            val feature = item as FeatureType
            holder.binding.title.text = context.resources.getStringArray(R.array.feature_titles)[feature.ordinal]
            holder.binding.subtitle.text = ""
            holder.binding.root.setOnClickListener { listener?.onItemClick(feature) }
        }
    }
}

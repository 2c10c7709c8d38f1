package calibration

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemSensorResultBinding
import com.utils.ixrinex.data.models.SensorModel
import types.FeatureType
import v7.DeviceInfoListener

/**
 * Rows of the result screens: either the checked sensors with their state (item_sensor_result), or
 * feature shortcuts whose tap goes to the listener.
 */
class CalibrationAdapter private constructor(
    @JvmField val items: MutableList<SensorModel>,
    @JvmField val features: List<FeatureType>,
    @JvmField val listener: DeviceInfoListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The sensors. */
    constructor(list: List<SensorModel>) : this(list.toMutableList(), emptyList(), null)

    /** The feature shortcuts. */
    constructor(features: List<FeatureType>, listener: DeviceInfoListener) : this(mutableListOf(), features, listener)

    /** One sensor only: its name is shown larger. */
    @JvmField
    var singleMode = false

    class SensorHolder(val binding: ItemSensorResultBinding) : RecyclerView.ViewHolder(binding.root)

    class FeatureHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount() = if (listener == null) items.size else features.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (listener == null) {
            return SensorHolder(ItemSensorResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        val text = TextView(parent.context)
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return FeatureHolder(text)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SensorHolder) {
            holder.binding.sensorItem = items[position]
            holder.binding.name.textSize = if (singleMode) 20f else 16f
            holder.binding.executePendingBindings()
        } else if (holder is FeatureHolder) {
            val feature = features[position]
            holder.text.text = feature.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
            holder.text.setOnClickListener { listener?.onItemClick(feature) }
        }
    }
}

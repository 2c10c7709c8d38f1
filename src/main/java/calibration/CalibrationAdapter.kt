/*
 * Lists sensor results with one item_sensor_result binding per row. The adapter works on its own
 * copy of the given list. Each bind sets the row's sensor, picks the name size from singleMode,
 * and applies the binding at once.
 */
package calibration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemSensorResultBinding
import com.utils.ixrinex.data.models.SensorModel

/** The checked sensors of the final result with their state (item_sensor_result). */
class CalibrationAdapter(list: List<SensorModel>) : RecyclerView.Adapter<CalibrationAdapter.Holder>() {
    /**
     * toMutableList copies, so later changes to the caller's list do not reach the adapter.
     */
    @JvmField
    val items: MutableList<SensorModel> = list.toMutableList()

    /** One sensor only: its name is shown larger. */
    @JvmField
    var singleMode = false

    class Holder(val binding: ItemSensorResultBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSensorResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.sensorItem = items[position]
        // Set on every bind, so a reused holder always gets the size of the current mode.
        holder.binding.name.textSize = if (singleMode) 20f else 16f
        holder.binding.executePendingBindings()
    }
}


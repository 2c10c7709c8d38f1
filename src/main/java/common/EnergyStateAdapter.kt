/*
 * Binds the energy-state rows, one per (ConnectivityType, Boolean) pair, and reports each switch
 * change to a BatteryInfoCallback. The adapter never changes items itself; it only forwards
 * toggles with the row's position. Each bind detaches the previous switch listener before loading
 * the new row and attaches a fresh one afterwards.
 */
package common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemEnergySwitchBinding
import types.ConnectivityType

/** Energy states (item_energy_switch): each row shows a radio or setting and whether it is on. */
class EnergyStateAdapter(
    val items: List<Pair<ConnectivityType, Boolean>>,
    val listener: BatteryInfoCallback
) : RecyclerView.Adapter<EnergyStateAdapter.Holder>() {

    /**
     * Holds the row's binding so onBindViewHolder can reach the toggle and the bound pair.
     */
    class Holder(val binding: ItemEnergySwitchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemEnergySwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Detached first: if the layout binding changes the toggle's checked state, that change
        // would otherwise reach the listener left from the row's previous item and report a toggle
        // the user never made.
        holder.binding.toggle.setOnCheckedChangeListener(null)
        holder.binding.energy = items[position]
        // Applies the new pair at once instead of on the next frame, so the toggle shows it before
        // the new listener is attached.
        holder.binding.executePendingBindings()
        // The position is read when the user toggles, not when the row is bound, so it follows
        // later moves. It can be RecyclerView.NO_POSITION (-1) once the holder is unbound.
        // sensorId is always null from this adapter.
        holder.binding.toggle.setOnCheckedChangeListener { _, checked ->
            listener.onItemToggled(holder.bindingAdapterPosition, checked, null)
        }
    }
}

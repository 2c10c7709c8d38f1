/*
 * Shows each FeatureType as a padded text row, with the enum name turned into a readable label,
 * and passes the tapped feature to the listener's onItemClick.
 */
package app.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import types.FeatureType
import calibration.DeviceInfoListener

/** Suggested features; a tap hands the feature to the screen's [DeviceInfoListener]. */
class NonCalibrationAdapter(
    val items: List<FeatureType>,
    val listener: DeviceInfoListener
) : RecyclerView.Adapter<NonCalibrationAdapter.Holder>() {

    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = TextView(parent.context)
        /**
         * Converts 12dp to pixels, truncating; at density 2.0 this gives 24 px on every side.
         */
        val pad = (12 * parent.resources.displayMetrics.density).toInt()
        view.setPadding(pad, pad, pad, pad)
        return Holder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val feature = items[position]
        // DEVICE_MEMORY reads "Device memory"
        holder.view.text = feature.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
        // Each bind replaces the click listener, so a recycled holder reports its current feature.
        holder.view.setOnClickListener { listener.onItemClick(feature) }
    }
}

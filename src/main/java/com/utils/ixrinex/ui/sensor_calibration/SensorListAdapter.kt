/*
 * Shows one item_sensor row for each SensorModel. Setting items replaces the whole list and
 * redraws every row.
 */
package com.utils.ixrinex.ui.sensor_calibration

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemSensorBinding
import com.utils.ixrinex.data.models.SensorModel

/** The sensor list screen's rows: each sensor with its calibration state (item_sensor). */
class SensorListAdapter : RecyclerView.Adapter<SensorListAdapter.Holder>() {
    var items: List<SensorModel> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // There is no diffing: every change notifies the whole data set, so all visible rows
            // rebind.
            field = value
            notifyDataSetChanged()
        }

    class Holder(val binding: ItemSensorBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSensorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.sensorItem = items[position]
        // isOk can be null for a sensor that was never calibrated, and false for one that failed.
        holder.binding.lastCalibrated = items[position].isOk
        // Applies the bindings now, so a recycled row does not show the previous sensor's values
        // until the next frame.
        holder.binding.executePendingBindings()
    }
}

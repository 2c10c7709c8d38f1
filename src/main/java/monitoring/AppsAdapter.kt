/*
 * Binds each InstalledApp to an item_app row. The label comes from the binding's appItem, the time
 * text depends on demo mode and lastUsed, and the badge marks rows whose lastUsed equals newest.
 * Icons are looked up through PackageManager on every bind.
 */
package monitoring

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemAppBinding
import com.utils.ixrinex.R
import com.utils.ixrinex.ui.apps_monitoring.AppsMonitoringFragment
import model.InstalledApp
import java.text.DateFormat
import java.util.Date

/**
 * The monitored apps (item_app): name, icon and last use; the most recently used one ([newest])
 * is marked. In demo mode the times are not shown.
 */
class AppsAdapter(
    val apps: List<InstalledApp>,
    val fragment: AppsMonitoringFragment,
    val newest: Long,
    val demo: Boolean
) : RecyclerView.Adapter<AppsAdapter.Holder>() {

    class Holder(val binding: ItemAppBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemAppBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = apps.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val app = apps[position]
        val context = holder.binding.root.context
        holder.binding.appItem = app
        // Demo mode comes first. A lastUsed of 0 shows the never-used text, and any other value is
        // formatted as a medium date with a short time in the default locale.
        holder.binding.lastUsedText.text = when {
            demo -> context.getString(R.string.apps_demo_time)
            app.lastUsed == 0L -> context.getString(R.string.apps_never_used)
            else -> context.getString(
                R.string.apps_last_used,
                DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(app.lastUsed))
            )
        }
        // Every app whose time equals newest gets the badge, and apps with a time of 0 never do.
        holder.binding.recentBadge.visibility =
            if (!demo && app.lastUsed != 0L && app.lastUsed == newest) View.VISIBLE else View.GONE
        // A package that is no longer installed throws NameNotFoundException. Clearing the icon
        // keeps a recycled row from showing another app's icon.
        try {
            holder.binding.icon.setImageDrawable(context.packageManager.getApplicationIcon(app.packageName))
        } catch (e: PackageManager.NameNotFoundException) {
            holder.binding.icon.setImageDrawable(null)
        }
        holder.binding.executePendingBindings()
    }
}

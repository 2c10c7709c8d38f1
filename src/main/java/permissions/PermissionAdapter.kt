/*
 * Each row is a pair of permission type and grant state, where null counts as not granted. The
 * type picks the title and text strings, and the state picks the icon and whether a tap reaches
 * PermissionItemListener.
 */
package permissions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemPermissionBinding
import com.utils.ixrinex.R
import types.PermissionType

/** Rows of item_permission: title, text and state of each access; a row not yet granted can be tapped. */
class PermissionAdapter(
    val items: List<Pair<PermissionType, Boolean?>>,
    val listener: PermissionItemListener,
) : RecyclerView.Adapter<PermissionAdapter.Holder>() {

    class Holder(val binding: ItemPermissionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemPermissionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (type, granted) = items[position]
        // The when is used as a value with no else branch, so it must cover every PermissionType,
        // and adding a type needs a new branch here.
        val (title, text) = when (type) {
            PermissionType.STORAGE -> R.string.permission_storage_title to R.string.permission_storage_text
            PermissionType.USAGE -> R.string.permission_usage_title to R.string.permission_usage_text
            PermissionType.AUTOSTART -> R.string.permission_autostart_title to R.string.permission_autostart_text
            PermissionType.LOCATION -> R.string.permission_location_title to R.string.permission_location_text
        }
        holder.binding.title.setText(title)
        holder.binding.description.setText(text)
        holder.binding.stateIcon.setImageResource(
            if (granted == true) R.drawable.ic_permission_state_success else R.drawable.ic_permission_state_request
        )
        holder.binding.root.isClickable = granted != true
        // The listener is set on every bind and captures this row's type and state, so a recycled
        // view never reports an earlier row's type. Granted rows ignore taps.
        holder.binding.root.setOnClickListener { if (granted != true) listener.onPermissionClick(type) }
    }
}

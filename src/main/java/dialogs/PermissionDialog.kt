/*
 * Shows a dialog for one PermissionType with a matching title and text. The Allow button dismisses
 * the dialog and then calls the onAllow function it was given; Cancel only dismisses it.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import bindings.DialogPermissionBinding
import com.utils.ixrinex.R
import types.PermissionType

/** Explains why an access is needed; "Allow" closes the dialog and runs [onAllow]. */
class PermissionDialog(val type: PermissionType, val onAllow: () -> Any?) : DialogFragment() {
    /**
     * Set in onCreateView, so reading it before the view is created throws.
     */
    lateinit var binding: DialogPermissionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_permission, container, false)
        // The when must cover every PermissionType, so adding a new type fails to compile until it
        // gets its own title and text pair.
        val (title, text) = when (type) {
            PermissionType.STORAGE -> R.string.permission_storage_title to R.string.permission_storage_text
            PermissionType.USAGE -> R.string.permission_usage_title to R.string.permission_usage_text
            PermissionType.AUTOSTART -> R.string.permission_autostart_title to R.string.permission_autostart_text
            PermissionType.LOCATION -> R.string.permission_location_title to R.string.permission_location_text
        }
        binding.titleText.setText(title)
        binding.descriptionText.setText(text)
        // The dialog is dismissed before onAllow runs, and onAllow's return value is ignored.
        binding.allowButton.setOnClickListener {
            dismiss()
            onAllow()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        return binding.root
    }
}

package permissions

import android.view.View
import androidx.navigation.fragment.findNavController
import com.utils.ixrinex.R
import com.utils.ixrinex.ui.permissions.PermissionIntroFragment

/**
 * Permission intro clicks: 0 skip and 2 continue go back to where the intro was opened from, 1
 * (the permission card) opens the permission request screen.
 */
class PermissionClickListener(val fragment: PermissionIntroFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> fragment.findNavController().navigate(R.id.permissionRequestFragment)
            else -> fragment.findNavController().popBackStack()
        }
    }
}

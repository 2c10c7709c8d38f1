/*
 * Exposes fragment_permission_request's title, permission list and continue button as public final
 * fields resolved once from the root. onBind is empty, so callers set any content or handlers for
 * them.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.ixrinex.R;

/** Binding of res/layout/fragment_permission_request.xml, written by hand in the data binding compiler's style. */
public class FragmentPermissionRequestBinding extends BaseBinding {
    public final TextView titleText;
    public final RecyclerView permissionList;
    public final Button continueButton;

    /**
     * After super, the three fields are found by id once and never reassigned.
     */
    public FragmentPermissionRequestBinding(View root, DataBindingComponent component) {
        super(component, root);
        titleText = find(root, R.id.titleText);
        permissionList = find(root, R.id.permissionList);
        continueButton = find(root, R.id.continueButton);
    }

    /**
     * Inflates fragment_permission_request through the base helper.
     */
    public static FragmentPermissionRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_permission_request, parent, attach);
    }

    /**
     * No parent and attach false; the caller places the root.
     */
    public static FragmentPermissionRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Casts the binding for view to this class.
     */
    public static FragmentPermissionRequestBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

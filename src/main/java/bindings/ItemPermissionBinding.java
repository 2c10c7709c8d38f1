/*
 * Wraps a permission row with a title, a description and a state icon, resolved once from the root
 * by id. The two inflate overloads differ only in whether a parent and an attach flag are given.
 * bind recovers the binding from a view already inflated from this layout. The empty binding pass
 * writes none of the three views.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/item_permission.xml, written by hand in the data binding compiler's style. */
public class ItemPermissionBinding extends BaseBinding {
    public final TextView title;
    public final TextView description;
    public final ImageView stateIcon;

    public ItemPermissionBinding(View root, DataBindingComponent component) {
        super(component, root);
        title = find(root, R.id.title);
        description = find(root, R.id.description);
        stateIcon = find(root, R.id.stateIcon);
    }

    public static ItemPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.item_permission, parent, attach);
    }

    public static ItemPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPermissionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

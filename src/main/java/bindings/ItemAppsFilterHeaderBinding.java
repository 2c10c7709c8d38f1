/*
 * Binding for item_apps_filter_header without view fields or variables. Callers reach its root
 * through getRoot, and onBind leaves it untouched.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/item_apps_filter_header.xml, written by hand in the data binding compiler's style. */
public class ItemAppsFilterHeaderBinding extends BaseBinding {

    /**
     * Only the base constructor runs; no view is resolved by id.
     */
    public ItemAppsFilterHeaderBinding(View root, DataBindingComponent component) {
        super(component, root);
    }

    public static ItemAppsFilterHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.item_apps_filter_header, parent, attach);
    }

    /**
     * Inflates with no parent and does not attach.
     */
    public static ItemAppsFilterHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Fails the cast if view belongs to a binding of another class.
     */
    public static ItemAppsFilterHeaderBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

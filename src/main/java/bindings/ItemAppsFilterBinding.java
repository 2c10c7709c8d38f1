/*
 * Binding for item_apps_filter that holds no view fields or variables. It only wraps the root from
 * an inflate overload or bind, and onBind does nothing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/item_apps_filter.xml, written by hand in the data binding compiler's style. */
public class ItemAppsFilterBinding extends BaseBinding {

    /**
     * super stores the root; there is nothing to look up.
     */
    public ItemAppsFilterBinding(View root, DataBindingComponent component) {
        super(component, root);
    }

    public static ItemAppsFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.item_apps_filter, parent, attach);
    }

    public static ItemAppsFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The returned binding is cast to this class.
     */
    public static ItemAppsFilterBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

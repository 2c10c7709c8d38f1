/*
 * Wraps the inflated dialog_apps_sort layout in a BaseBinding with no view fields and no
 * variables, created through the static inflate and bind methods. A rebind changes no view,
 * because onBind is empty.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/dialog_apps_sort.xml, written by hand in the data binding compiler's style. */
public class DialogAppsSortBinding extends BaseBinding {

    public DialogAppsSortBinding(View root, DataBindingComponent component) {
        super(component, root);
    }

    /**
     * With attach true the new root is also added to parent. With attach false the caller adds
     * getRoot() itself.
     */
    public static DialogAppsSortBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.dialog_apps_sort, parent, attach);
    }

    public static DialogAppsSortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAppsSortBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * Code placed between the markers runs on each rebind, after BaseBinding has cleared the dirty
     * flag.
     */
    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

/*
 * Wraps the dashboard extra action block: a header LinearLayout plus a primary and a secondary
 * link text, each resolved from the root once. Instances come from the inflate factories or from
 * bind on a view already inflated from this layout. The binding pass is empty, so nothing here
 * writes the link texts.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/view_dashboard_extra_action.xml, written by hand in the data binding compiler's style. */
public class ViewDashboardExtraActionBinding extends BaseBinding {
    public final LinearLayout headerView;
    public final TextView linkTextPrimary;
    public final TextView linkTextSecondary;

    /**
     * Each lookup is typed by the field it is assigned to. A view of another type under the same
     * id would therefore fail during construction.
     */
    public ViewDashboardExtraActionBinding(View root, DataBindingComponent component) {
        super(component, root);
        headerView = find(root, R.id.headerView);
        linkTextPrimary = find(root, R.id.linkTextPrimary);
        linkTextSecondary = find(root, R.id.linkTextSecondary);
    }

    public static ViewDashboardExtraActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.view_dashboard_extra_action, parent, attach);
    }

    public static ViewDashboardExtraActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDashboardExtraActionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

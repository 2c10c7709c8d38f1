/*
 * Wraps the dashboard bottom sheet layout, exposing the sheet's LinearLayout and the dashboard
 * RecyclerView. Both are resolved by id when the binding is constructed. The factories inflate the
 * layout or recover its binding from an existing view. No variables are declared and the binding
 * pass is empty, so nothing here sets up the recycler or the sheet.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.ixrinex.R;

/** Binding of res/layout/view_dashboard_bottomsheet.xml, written by hand in the data binding compiler's style. */
public class ViewDashboardBottomsheetBinding extends BaseBinding {
    public final LinearLayout bottomSheet;
    public final RecyclerView dashboardRecycler;

    public ViewDashboardBottomsheetBinding(View root, DataBindingComponent component) {
        super(component, root);
        bottomSheet = find(root, R.id.bottomSheet);
        dashboardRecycler = find(root, R.id.dashboardRecycler);
    }

    public static ViewDashboardBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.view_dashboard_bottomsheet, parent, attach);
    }

    public static ViewDashboardBottomsheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDashboardBottomsheetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

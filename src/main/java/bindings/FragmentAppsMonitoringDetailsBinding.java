/*
 * Binds fragment_apps_monitoring_details with no view fields and no variables. It serves only to
 * inflate or bind that layout and hand out its root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/fragment_apps_monitoring_details.xml, written by hand in the data binding compiler's style. */
public class FragmentAppsMonitoringDetailsBinding extends BaseBinding {

    /**
     * BaseBinding tags the root and schedules one rebind, which runs the empty onBind.
     */
    public FragmentAppsMonitoringDetailsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }

    public static FragmentAppsMonitoringDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_apps_monitoring_details, parent, attach);
    }

    public static FragmentAppsMonitoringDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAppsMonitoringDetailsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

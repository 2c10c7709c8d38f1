/*
 * Binds fragment_apps_monitoring and exposes its RecyclerView, empty-state text and progress bar.
 * There are no variables and onBind is empty, so switching between list, empty text and progress
 * is done through these fields by the caller.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.ixrinex.R;

/** Binding of res/layout/fragment_apps_monitoring.xml, written by hand in the data binding compiler's style. */
public class FragmentAppsMonitoringBinding extends BaseBinding {
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final ProgressBar progressBar;

    /**
     * Lookups walk the root depth-first and return the first match. A duplicate id deeper in the
     * tree is never reached.
     */
    public FragmentAppsMonitoringBinding(View root, DataBindingComponent component) {
        super(component, root);
        recyclerView = find(root, R.id.recyclerView);
        emptyText = find(root, R.id.emptyText);
        progressBar = find(root, R.id.progressBar);
    }

    public static FragmentAppsMonitoringBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_apps_monitoring, parent, attach);
    }

    public static FragmentAppsMonitoringBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAppsMonitoringBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.utils.ixrinex.BR;
import com.utils.ixrinex.R;

/** Binding of res/layout/view_dashboard_bottomsheet.xml, written by hand in the data binding compiler's style. */
public class ViewDashboardBottomsheetBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottomSheet, 1);
        sViewsWithIds.put(R.id.dashboardRecycler, 2);
    }

    @NonNull
    public final android.widget.LinearLayout bottomSheet;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dashboardRecycler;
    private long mDirtyFlags = -1L;

    public ViewDashboardBottomsheetBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ViewDashboardBottomsheetBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.bottomSheet = (android.widget.LinearLayout) bindings[1];
        this.dashboardRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ViewDashboardBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewDashboardBottomsheetBinding>inflateInternal(inflater, R.layout.view_dashboard_bottomsheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDashboardBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDashboardBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDashboardBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewDashboardBottomsheetBinding) bind(component, view, R.layout.view_dashboard_bottomsheet);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

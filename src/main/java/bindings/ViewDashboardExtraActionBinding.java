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

/** Binding of res/layout/view_dashboard_extra_action.xml, written by hand in the data binding compiler's style. */
public class ViewDashboardExtraActionBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(R.id.linkTextPrimary, 2);
        sViewsWithIds.put(R.id.linkTextSecondary, 3);
    }

    @NonNull
    public final android.widget.LinearLayout headerView;
    @NonNull
    public final android.widget.TextView linkTextPrimary;
    @NonNull
    public final android.widget.TextView linkTextSecondary;
    private long mDirtyFlags = -1L;

    public ViewDashboardExtraActionBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ViewDashboardExtraActionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.headerView = (android.widget.LinearLayout) bindings[1];
        this.linkTextPrimary = (android.widget.TextView) bindings[2];
        this.linkTextSecondary = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ViewDashboardExtraActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewDashboardExtraActionBinding>inflateInternal(inflater, R.layout.view_dashboard_extra_action, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDashboardExtraActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDashboardExtraActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDashboardExtraActionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewDashboardExtraActionBinding) bind(component, view, R.layout.view_dashboard_extra_action);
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

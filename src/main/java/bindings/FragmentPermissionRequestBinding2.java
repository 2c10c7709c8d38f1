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

/** Binding of res/layout/fragment_permission_request.xml, written by hand in the data binding compiler's style. */
public class FragmentPermissionRequestBinding2 extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.permissionList, 2);
        sViewsWithIds.put(R.id.continueButton, 3);
    }

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView permissionList;
    @NonNull
    public final android.widget.Button continueButton;
    private long mDirtyFlags = -1L;

    public FragmentPermissionRequestBinding2(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentPermissionRequestBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.titleText = (android.widget.TextView) bindings[1];
        this.permissionList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.continueButton = (android.widget.Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentPermissionRequestBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPermissionRequestBinding2>inflateInternal(inflater, R.layout.fragment_permission_request, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPermissionRequestBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPermissionRequestBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPermissionRequestBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPermissionRequestBinding2) bind(component, view, R.layout.fragment_permission_request);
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

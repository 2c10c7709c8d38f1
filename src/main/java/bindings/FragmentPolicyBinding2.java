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

/** Binding of res/layout/fragment_policy.xml, written by hand in the data binding compiler's style. */
public class FragmentPolicyBinding2 extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.contentText, 3);
    }

    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView contentText;
    private long mDirtyFlags = -1L;

    public FragmentPolicyBinding2(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentPolicyBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.contentText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentPolicyBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPolicyBinding2>inflateInternal(inflater, R.layout.fragment_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPolicyBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPolicyBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPolicyBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPolicyBinding2) bind(component, view, R.layout.fragment_policy);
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

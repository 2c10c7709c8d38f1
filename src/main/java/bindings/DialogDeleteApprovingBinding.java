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

/** Binding of res/layout/dialog_delete_approving.xml, written by hand in the data binding compiler's style. */
public class DialogDeleteApprovingBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.yesButton, 2);
        sViewsWithIds.put(R.id.noButton, 3);
    }

    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final android.widget.Button yesButton;
    @NonNull
    public final android.widget.Button noButton;
    private long mDirtyFlags = -1L;

    public DialogDeleteApprovingBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private DialogDeleteApprovingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.message = (android.widget.TextView) bindings[1];
        this.yesButton = (android.widget.Button) bindings[2];
        this.noButton = (android.widget.Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogDeleteApprovingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogDeleteApprovingBinding>inflateInternal(inflater, R.layout.dialog_delete_approving, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDeleteApprovingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogDeleteApprovingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDeleteApprovingBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDeleteApprovingBinding) bind(component, view, R.layout.dialog_delete_approving);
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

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

/** Binding of res/layout/fragment_antivirus_progress.xml, written by hand in the data binding compiler's style. */
public class FragmentAntivirusProgressBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.stepText, 2);
        sViewsWithIds.put(R.id.waitText, 3);
    }

    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView stepText;
    @NonNull
    public final android.widget.TextView waitText;
    private long mDirtyFlags = -1L;

    public FragmentAntivirusProgressBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentAntivirusProgressBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.stepText = (android.widget.TextView) bindings[2];
        this.waitText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentAntivirusProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAntivirusProgressBinding>inflateInternal(inflater, R.layout.fragment_antivirus_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAntivirusProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAntivirusProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAntivirusProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAntivirusProgressBinding) bind(component, view, R.layout.fragment_antivirus_progress);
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

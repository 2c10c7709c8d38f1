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

/** Binding of res/layout/fragment_intro_progress.xml, written by hand in the data binding compiler's style. */
public class FragmentIntroProgressBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.itemsContainer, 2);
    }

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout itemsContainer;
    private long mDirtyFlags = -1L;

    public FragmentIntroProgressBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentIntroProgressBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.titleText = (android.widget.TextView) bindings[1];
        this.itemsContainer = (android.widget.LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentIntroProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentIntroProgressBinding>inflateInternal(inflater, R.layout.fragment_intro_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIntroProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentIntroProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIntroProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentIntroProgressBinding) bind(component, view, R.layout.fragment_intro_progress);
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

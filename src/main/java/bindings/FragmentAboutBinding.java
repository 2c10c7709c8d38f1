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

/** Binding of res/layout/fragment_about.xml, written by hand in the data binding compiler's style. */
public class FragmentAboutBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.privacyPolicyItem, 2);
        sViewsWithIds.put(R.id.termsOfUseItem, 3);
        sViewsWithIds.put(R.id.unsubscribeItem, 4);
        sViewsWithIds.put(R.id.trustLookItem, 5);
    }

    @NonNull
    public final bindings.ViewToolbarBinding headerLayout;
    @NonNull
    public final bindings.ItemLinkBinding privacyPolicyItem;
    @NonNull
    public final bindings.ItemLinkBinding termsOfUseItem;
    @NonNull
    public final bindings.ItemLinkBinding unsubscribeItem;
    @NonNull
    public final bindings.ItemLinkBinding trustLookItem;
    private long mDirtyFlags = -1L;

    public FragmentAboutBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentAboutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.headerLayout = bindings[1] == null ? null : ViewToolbarBinding.bind((View) bindings[1], component);
        this.privacyPolicyItem = bindings[2] == null ? null : ItemLinkBinding.bind((View) bindings[2], component);
        this.termsOfUseItem = bindings[3] == null ? null : ItemLinkBinding.bind((View) bindings[3], component);
        this.unsubscribeItem = bindings[4] == null ? null : ItemLinkBinding.bind((View) bindings[4], component);
        this.trustLookItem = bindings[5] == null ? null : ItemLinkBinding.bind((View) bindings[5], component);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAboutBinding) bind(component, view, R.layout.fragment_about);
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

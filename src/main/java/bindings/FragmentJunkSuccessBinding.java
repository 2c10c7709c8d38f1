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

/** Binding of res/layout/fragment_junk_success.xml, written by hand in the data binding compiler's style. */
public class FragmentJunkSuccessBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bgGreen, 1);
        sViewsWithIds.put(R.id.iconSuccess, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.size, 4);
        sViewsWithIds.put(R.id.totalJunkSize, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.cacheList, 7);
        sViewsWithIds.put(R.id.adContainer, 8);
        sViewsWithIds.put(R.id.nativeAdView, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.btnDone, 11);
    }

    @NonNull
    public final android.view.View bgGreen;
    @NonNull
    public final android.widget.ImageView iconSuccess;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView size;
    @NonNull
    public final android.widget.TextView totalJunkSize;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cacheList;
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final ads.NativeAdView nativeAdView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.Button btnDone;
    private long mDirtyFlags = -1L;

    public FragmentJunkSuccessBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 12, null, sViewsWithIds));
    }

    private FragmentJunkSuccessBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.bgGreen = (android.view.View) bindings[1];
        this.iconSuccess = (android.widget.ImageView) bindings[2];
        this.title = (android.widget.TextView) bindings[3];
        this.size = (android.widget.TextView) bindings[4];
        this.totalJunkSize = (android.widget.TextView) bindings[5];
        this.subtitle = (android.widget.TextView) bindings[6];
        this.cacheList = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.adContainer = (android.widget.FrameLayout) bindings[8];
        this.nativeAdView = (ads.NativeAdView) bindings[9];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.btnDone = (android.widget.Button) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentJunkSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentJunkSuccessBinding>inflateInternal(inflater, R.layout.fragment_junk_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJunkSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentJunkSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJunkSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentJunkSuccessBinding) bind(component, view, R.layout.fragment_junk_success);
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

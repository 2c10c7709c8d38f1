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

/** Binding of res/layout/fragment_antivirus_result.xml, written by hand in the data binding compiler's style. */
public class FragmentAntivirusResultBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bgGreen, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.iconSuccess, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.textStatus, 5);
        sViewsWithIds.put(R.id.statisticResultList, 6);
        sViewsWithIds.put(R.id.resultRecycler, 7);
        sViewsWithIds.put(R.id.adContainer, 8);
        sViewsWithIds.put(R.id.nativeAdView, 9);
        sViewsWithIds.put(R.id.resultResultList, 10);
    }

    @NonNull
    public final android.view.View bgGreen;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageView iconSuccess;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView textStatus;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView statisticResultList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultRecycler;
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final ads.NativeAdView nativeAdView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultResultList;
    private long mDirtyFlags = -1L;

    public FragmentAntivirusResultBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 11, null, sViewsWithIds));
    }

    private FragmentAntivirusResultBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.bgGreen = (android.view.View) bindings[1];
        this.btnBack = (android.widget.ImageView) bindings[2];
        this.iconSuccess = (android.widget.ImageView) bindings[3];
        this.title = (android.widget.TextView) bindings[4];
        this.textStatus = (android.widget.TextView) bindings[5];
        this.statisticResultList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.resultRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.adContainer = (android.widget.FrameLayout) bindings[8];
        this.nativeAdView = (ads.NativeAdView) bindings[9];
        this.resultResultList = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentAntivirusResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAntivirusResultBinding>inflateInternal(inflater, R.layout.fragment_antivirus_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAntivirusResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAntivirusResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAntivirusResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAntivirusResultBinding) bind(component, view, R.layout.fragment_antivirus_result);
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

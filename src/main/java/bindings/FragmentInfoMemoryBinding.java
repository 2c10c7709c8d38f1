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

/** Binding of res/layout/fragment_info_memory.xml, written by hand in the data binding compiler's style. */
public class FragmentInfoMemoryBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.chart, 2);
        sViewsWithIds.put(R.id.percentageText, 3);
        sViewsWithIds.put(R.id.freeRow, 4);
        sViewsWithIds.put(R.id.usedRow, 5);
        sViewsWithIds.put(R.id.totalRow, 6);
        sViewsWithIds.put(R.id.lowMemoryRow, 7);
        sViewsWithIds.put(R.id.thresholdRow, 8);
        sViewsWithIds.put(R.id.storageUsage, 9);
    }

    @NonNull
    public final bindings.ViewToolbarBinding toolbar;
    @NonNull
    public final memory.SegmentChartView chart;
    @NonNull
    public final android.widget.TextView percentageText;
    @NonNull
    public final bindings.ViewMemoryItemBinding freeRow;
    @NonNull
    public final bindings.ViewMemoryItemBinding usedRow;
    @NonNull
    public final bindings.ViewMemoryItemBinding totalRow;
    @NonNull
    public final bindings.ViewMemoryItemBinding lowMemoryRow;
    @NonNull
    public final bindings.ViewMemoryItemBinding thresholdRow;
    @NonNull
    public final bindings.ItemStorageUsageBinding storageUsage;
    @Nullable
    protected types.FeatureType mType;
    private long mDirtyFlags = -1L;

    public FragmentInfoMemoryBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private FragmentInfoMemoryBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.toolbar = bindings[1] == null ? null : ViewToolbarBinding.bind((View) bindings[1], component);
        this.chart = (memory.SegmentChartView) bindings[2];
        this.percentageText = (android.widget.TextView) bindings[3];
        this.freeRow = bindings[4] == null ? null : ViewMemoryItemBinding.bind((View) bindings[4], component);
        this.usedRow = bindings[5] == null ? null : ViewMemoryItemBinding.bind((View) bindings[5], component);
        this.totalRow = bindings[6] == null ? null : ViewMemoryItemBinding.bind((View) bindings[6], component);
        this.lowMemoryRow = bindings[7] == null ? null : ViewMemoryItemBinding.bind((View) bindings[7], component);
        this.thresholdRow = bindings[8] == null ? null : ViewMemoryItemBinding.bind((View) bindings[8], component);
        this.storageUsage = bindings[9] == null ? null : ItemStorageUsageBinding.bind((View) bindings[9], component);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentInfoMemoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentInfoMemoryBinding>inflateInternal(inflater, R.layout.fragment_info_memory, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInfoMemoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInfoMemoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInfoMemoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInfoMemoryBinding) bind(component, view, R.layout.fragment_info_memory);
    }

    public void setType(@Nullable types.FeatureType type) {
        this.mType = type;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Nullable
    public types.FeatureType getType() {
        return mType;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.type == variableId) {
            setType((types.FeatureType) variable);
            return true;
        }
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
        // The header names the feature.
        toolbar.setType(mType);
        executeBindingsOn(toolbar);
    // END-CUSTOM
    }
}

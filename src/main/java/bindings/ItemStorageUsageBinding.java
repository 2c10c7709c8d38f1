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

/** Binding of res/layout/item_storage_usage.xml, written by hand in the data binding compiler's style. */
public class ItemStorageUsageBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.storageText, 1);
    }

    @NonNull
    public final android.widget.TextView storageText;
    @Nullable
    protected java.util.Map mStorage;
    private long mDirtyFlags = -1L;

    public ItemStorageUsageBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ItemStorageUsageBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.storageText = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemStorageUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemStorageUsageBinding>inflateInternal(inflater, R.layout.item_storage_usage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStorageUsageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStorageUsageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStorageUsageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStorageUsageBinding) bind(component, view, R.layout.item_storage_usage);
    }

    public void setStorage(@Nullable java.util.Map storage) {
        this.mStorage = storage;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.storage);
        super.requestRebind();
    }

    @Nullable
    public java.util.Map getStorage() {
        return mStorage;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.storage == variableId) {
            setStorage((java.util.Map) variable);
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
        // The storage breakdown (StorageStat -> text), one row per figure that was computed.
        if (mStorage != null) {
            String[] titles = getRoot().getResources().getStringArray(R.array.storage_stat_titles);
            StringBuilder text = new StringBuilder();
            for (a5.StorageStat stat : a5.StorageStat.values()) {
                Object value = mStorage.get(stat);
                if (value != null) text.append(text.length() > 0 ? "\n" : "").append(titles[stat.ordinal()]).append(": ").append(value);
            }
            storageText.setText(text);
        }
    // END-CUSTOM
    }
}

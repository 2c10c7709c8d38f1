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

/** Binding of res/layout/item_app.xml, written by hand in the data binding compiler's style. */
public class ItemAppBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.lastUsedText, 3);
        sViewsWithIds.put(R.id.recentBadge, 4);
    }

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView lastUsedText;
    @NonNull
    public final android.widget.TextView recentBadge;
    @Nullable
    protected model.InstalledApp mAppItem;
    private long mDirtyFlags = -1L;

    public ItemAppBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ItemAppBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.icon = (android.widget.ImageView) bindings[1];
        this.name = (android.widget.TextView) bindings[2];
        this.lastUsedText = (android.widget.TextView) bindings[3];
        this.recentBadge = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemAppBinding>inflateInternal(inflater, R.layout.item_app, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAppBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAppBinding) bind(component, view, R.layout.item_app);
    }

    public void setAppItem(@Nullable model.InstalledApp appItem) {
        this.mAppItem = appItem;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.appItem);
        super.requestRebind();
    }

    @Nullable
    public model.InstalledApp getAppItem() {
        return mAppItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.appItem == variableId) {
            setAppItem((model.InstalledApp) variable);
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
        if (mAppItem != null) {
            name.setText(mAppItem.name);
        }
    // END-CUSTOM
    }
}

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

/** Binding of res/layout/fragment_info_device.xml, written by hand in the data binding compiler's style. */
public class FragmentInfoDeviceBinding2 extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.actionButton, 8);
        sViewsWithIds.put(R.id.optionButton, 9);
        sViewsWithIds.put(R.id.featureList, 10);
    }

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.view.View indicator;
    @NonNull
    public final bindings.ViewToolbarBinding header;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.Button optionButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView featureList;
    @Nullable
    protected types.FeatureType mType;
    private long mDirtyFlags = -1L;

    public FragmentInfoDeviceBinding2(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 11, null, sViewsWithIds));
    }

    private FragmentInfoDeviceBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.icon = (android.widget.ImageView) bindings[2];
        this.title = (android.widget.TextView) bindings[3];
        this.subtitle = (android.widget.TextView) bindings[4];
        this.indicator = (android.view.View) bindings[5];
        this.header = bindings[6] == null ? null : bindings.ViewToolbarBinding.bind((View) bindings[6], component);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.actionButton = (android.widget.Button) bindings[8];
        this.optionButton = (android.widget.Button) bindings[9];
        this.featureList = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentInfoDeviceBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentInfoDeviceBinding2>inflateInternal(inflater, R.layout.fragment_info_device, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInfoDeviceBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInfoDeviceBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInfoDeviceBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInfoDeviceBinding2) bind(component, view, R.layout.fragment_info_device);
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
        // The header shows the screen's feature.
        if (header != null) header.setType(mType);
    // END-CUSTOM
    }
}

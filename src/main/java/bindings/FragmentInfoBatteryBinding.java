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

/** Binding of res/layout/fragment_info_battery.xml, written by hand in the data binding compiler's style. */
public class FragmentInfoBatteryBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.batteryFill, 2);
        sViewsWithIds.put(R.id.batteryView, 3);
        sViewsWithIds.put(R.id.batteryPercent, 4);
        sViewsWithIds.put(R.id.temperatureText, 5);
        sViewsWithIds.put(R.id.infoList, 6);
        sViewsWithIds.put(R.id.sensorList, 7);
        sViewsWithIds.put(R.id.optionView0, 8);
        sViewsWithIds.put(R.id.optionView1, 9);
        sViewsWithIds.put(R.id.optionView2, 10);
        sViewsWithIds.put(R.id.optionInclude, 11);
        sViewsWithIds.put(R.id.featureList, 12);
    }

    @NonNull
    public final bindings.ViewToolbarBinding header;
    @NonNull
    public final android.view.View batteryFill;
    @NonNull
    public final android.widget.ImageView batteryView;
    @NonNull
    public final android.widget.TextView batteryPercent;
    @NonNull
    public final android.widget.TextView temperatureText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView infoList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sensorList;
    @NonNull
    public final android.widget.TextView optionView0;
    @NonNull
    public final android.widget.TextView optionView1;
    @NonNull
    public final android.widget.TextView optionView2;
    @NonNull
    public final bindings.DialogWidgetBinding optionInclude;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView featureList;
    @Nullable
    protected types.FeatureType mType;
    private long mDirtyFlags = -1L;

    public FragmentInfoBatteryBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 13, null, sViewsWithIds));
    }

    private FragmentInfoBatteryBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.header = bindings[1] == null ? null : bindings.ViewToolbarBinding.bind((View) bindings[1], component);
        this.batteryFill = (android.view.View) bindings[2];
        this.batteryView = (android.widget.ImageView) bindings[3];
        this.batteryPercent = (android.widget.TextView) bindings[4];
        this.temperatureText = (android.widget.TextView) bindings[5];
        this.infoList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.sensorList = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.optionView0 = (android.widget.TextView) bindings[8];
        this.optionView1 = (android.widget.TextView) bindings[9];
        this.optionView2 = (android.widget.TextView) bindings[10];
        this.optionInclude = bindings[11] == null ? null : bindings.DialogWidgetBinding.bind((View) bindings[11], component);
        this.featureList = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentInfoBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentInfoBatteryBinding>inflateInternal(inflater, R.layout.fragment_info_battery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInfoBatteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInfoBatteryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInfoBatteryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInfoBatteryBinding) bind(component, view, R.layout.fragment_info_battery);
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

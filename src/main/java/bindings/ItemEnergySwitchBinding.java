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

/** Binding of res/layout/item_energy_switch.xml, written by hand in the data binding compiler's style. */
public class ItemEnergySwitchBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.toggle, 2);
    }

    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat toggle;
    @Nullable
    protected kotlin.Pair mEnergy;
    private long mDirtyFlags = -1L;

    public ItemEnergySwitchBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemEnergySwitchBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.title = (android.widget.TextView) bindings[1];
        this.toggle = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemEnergySwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemEnergySwitchBinding>inflateInternal(inflater, R.layout.item_energy_switch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEnergySwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEnergySwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEnergySwitchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEnergySwitchBinding) bind(component, view, R.layout.item_energy_switch);
    }

    public void setEnergy(@Nullable kotlin.Pair energy) {
        this.mEnergy = energy;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.energy);
        super.requestRebind();
    }

    @Nullable
    public kotlin.Pair getEnergy() {
        return mEnergy;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.energy == variableId) {
            setEnergy((kotlin.Pair) variable);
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
        if (mEnergy != null) {
            title.setText(String.valueOf(mEnergy.getFirst()).replace('_', ' '));
            toggle.setChecked(Boolean.TRUE.equals(mEnergy.getSecond()));
        }
    // END-CUSTOM
    }
}

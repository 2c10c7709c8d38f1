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

/** Binding of res/layout/item_sensor_result.xml, written by hand in the data binding compiler's style. */
public class ItemSensorResultBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.status, 2);
    }

    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView status;
    @Nullable
    protected com.utils.ixrinex.data.models.SensorModel mSensorItem;
    private long mDirtyFlags = -1L;

    public ItemSensorResultBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemSensorResultBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.name = (android.widget.TextView) bindings[1];
        this.status = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemSensorResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSensorResultBinding>inflateInternal(inflater, R.layout.item_sensor_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSensorResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSensorResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSensorResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSensorResultBinding) bind(component, view, R.layout.item_sensor_result);
    }

    public void setSensorItem(@Nullable com.utils.ixrinex.data.models.SensorModel sensorItem) {
        this.mSensorItem = sensorItem;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.sensorItem);
        super.requestRebind();
    }

    @Nullable
    public com.utils.ixrinex.data.models.SensorModel getSensorItem() {
        return mSensorItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.sensorItem == variableId) {
            setSensorItem((com.utils.ixrinex.data.models.SensorModel) variable);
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
        if (mSensorItem == null) {
            return;
        }
        name.setText(com.utils.ixrinex.ui.sensor_calibration.SensorCalibrationHelper.label(getRoot().getContext(), mSensorItem.sensor));
        Boolean calibrated = mSensorItem.isOk;
        int text = Boolean.TRUE.equals(calibrated) ? R.string.sensor_state_calibrated
                : Boolean.FALSE.equals(calibrated) ? R.string.sensor_state_failed : R.string.sensor_state_not_calibrated;
        int color = Boolean.TRUE.equals(calibrated) ? R.color.calibrationGood
                : Boolean.FALSE.equals(calibrated) ? R.color.calibrationBad : R.color.colorInactive;
        status.setText(text);
        status.setTextColor(getRoot().getContext().getResources().getColor(color));
    // END-CUSTOM
    }
}

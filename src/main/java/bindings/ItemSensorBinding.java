/*
 * Shows one sensor row whose name comes from a sensor model and whose status line reflects a
 * separate, three-valued calibration result. Each setter stores its value and reports the change
 * by variable id, and setVariable routes the generic id-based path to the same setters. During the
 * binding pass the name is refreshed only when a sensor is set. The status text and colour are
 * always recomputed from the last result.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.BR;
import com.utils.ixrinex.R;
import com.utils.ixrinex.data.models.SensorModel;
import java.lang.Boolean;

/** Binding of res/layout/item_sensor.xml, written by hand in the data binding compiler's style. */
public class ItemSensorBinding extends BaseBinding {
    public final TextView name;
    public final TextView status;
    /**
     * May be null. The name view then keeps whatever text it showed before.
     */
    protected SensorModel mSensorItem;
    /**
     * Three states: TRUE is calibrated, FALSE is failed, and null is not yet calibrated.
     */
    protected Boolean mLastCalibrated;

    public ItemSensorBinding(View root, DataBindingComponent component) {
        super(component, root);
        name = find(root, R.id.name);
        status = find(root, R.id.status);
    }

    public static ItemSensorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.item_sensor, parent, attach);
    }

    public static ItemSensorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSensorBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setSensorItem(SensorModel sensorItem) {
        mSensorItem = sensorItem;
        changed(BR.sensorItem);
    }

    public SensorModel getSensorItem() {
        return mSensorItem;
    }

    public void setLastCalibrated(Boolean lastCalibrated) {
        mLastCalibrated = lastCalibrated;
        changed(BR.lastCalibrated);
    }

    public Boolean getLastCalibrated() {
        return mLastCalibrated;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout. A value of the wrong type fails here with a ClassCastException.
        if (id == BR.sensorItem) {
            setSensorItem((SensorModel) value);
            return true;
        }
        if (id == BR.lastCalibrated) {
            setLastCalibrated((Boolean) value);
            return true;
        }
        return false;
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
        if (mSensorItem != null) {
            name.setText(com.utils.ixrinex.ui.sensor_calibration.SensorCalibrationHelper.label(getRoot().getContext(), mSensorItem.sensor));
        }
        Boolean calibrated = mLastCalibrated;
        // equals is used instead of unboxing because a null Boolean would throw when unboxed.
        // Example: null matches neither check and falls through to the not-calibrated text.
        int text = Boolean.TRUE.equals(calibrated) ? R.string.sensor_state_calibrated
                : Boolean.FALSE.equals(calibrated) ? R.string.sensor_state_failed : R.string.sensor_state_not_calibrated;
        int color = Boolean.TRUE.equals(calibrated) ? R.color.calibrationGood
                : Boolean.FALSE.equals(calibrated) ? R.color.calibrationBad : R.color.colorInactive;
        status.setText(text);
        // The colour is taken from the same three-way choice as the text, so the two always agree.
        status.setTextColor(getRoot().getContext().getResources().getColor(color));
    // END-CUSTOM
    }
}

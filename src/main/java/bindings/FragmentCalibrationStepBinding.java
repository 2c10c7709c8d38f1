/*
 * Binds fragment_calibration_step, exposing its value text and start button. Without variables,
 * and with an empty onBind, any change to them comes from the caller.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/fragment_calibration_step.xml, written by hand in the data binding compiler's style. */
public class FragmentCalibrationStepBinding extends BaseBinding {
    public final TextView valueText;
    public final Button startButton;

    /**
     * The lookups follow super(), which only schedules the first rebind. The fields are set before
     * onBind ever runs.
     */
    public FragmentCalibrationStepBinding(View root, DataBindingComponent component) {
        super(component, root);
        valueText = find(root, R.id.valueText);
        startButton = find(root, R.id.startButton);
    }

    public static FragmentCalibrationStepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_calibration_step, parent, attach);
    }

    public static FragmentCalibrationStepBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCalibrationStepBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

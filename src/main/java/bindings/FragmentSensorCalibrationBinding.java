/*
 * Exposes fragment_sensor_calibration's list and start button as public final fields resolved once
 * from the root. onBind is empty, so callers set the list content and the button's handling.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.ixrinex.R;

/** Binding of res/layout/fragment_sensor_calibration.xml, written by hand in the data binding compiler's style. */
public class FragmentSensorCalibrationBinding extends BaseBinding {
    public final RecyclerView recyclerView;
    public final Button startButton;

    /**
     * super receives the root before the two lookups by id through find.
     */
    public FragmentSensorCalibrationBinding(View root, DataBindingComponent component) {
        super(component, root);
        recyclerView = find(root, R.id.recyclerView);
        startButton = find(root, R.id.startButton);
    }

    /**
     * Inflates fragment_sensor_calibration via the base helper, optionally attaching to parent.
     */
    public static FragmentSensorCalibrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_sensor_calibration, parent, attach);
    }

    public static FragmentSensorCalibrationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Casts the binding found for view to this class; another layout's binding fails the cast.
     */
    public static FragmentSensorCalibrationBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

/*
 * Binds fragment_calibration_pixel_screen and exposes a plain View and a start button. No variable
 * drives them, so the empty onBind leaves both as callers set them.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/fragment_calibration_pixel_screen.xml, written by hand in the data binding compiler's style. */
public class FragmentCalibrationPixelScreenBinding extends BaseBinding {
    public final View pixelView;
    public final Button startButton;

    /**
     * pixelView is typed as View, so any view class with that id is accepted. startButton must be
     * a Button or its assignment fails.
     */
    public FragmentCalibrationPixelScreenBinding(View root, DataBindingComponent component) {
        super(component, root);
        pixelView = find(root, R.id.pixelView);
        startButton = find(root, R.id.startButton);
    }

    public static FragmentCalibrationPixelScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_calibration_pixel_screen, parent, attach);
    }

    public static FragmentCalibrationPixelScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCalibrationPixelScreenBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

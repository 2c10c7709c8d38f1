package clicks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.utils.ixrinex.ui.sensor_calibration.compass.CalibrationCompassFragment;
import com.utils.ixrinex.ui.sensor_calibration.gyroscope.CalibrationGyroscopeFragment;

/**
 * Click listeners of several screens, picked by kind:
 * 10 file manager, 13 policy, 14 antivirus progress and 17 memory info go back; 23 permission
 * request continues back to where it was opened from; 25 compass and 26 gyroscope start the
 * calibration.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    public ScreenClickListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 25:
                ((CalibrationCompassFragment) fragment).viewModel.calibrate();
                break;
            case 26:
                ((CalibrationGyroscopeFragment) fragment).viewModel.calibrate();
                break;
            default:
                FragmentKt.findNavController((Fragment) fragment).popBackStack();
                break;
        }
    }
}

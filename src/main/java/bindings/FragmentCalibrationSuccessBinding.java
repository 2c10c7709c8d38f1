/*
 * Binds fragment_calibration_success and exposes a LottieAnimationView, an ad FrameLayout and a
 * NativeAdView. The binding neither starts the animation nor loads an ad: onBind is empty and
 * there are no variables.
 */
package bindings;

import ads.NativeAdView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.airbnb.lottie.LottieAnimationView;
import com.utils.ixrinex.R;

/** Binding of res/layout/fragment_calibration_success.xml, written by hand in the data binding compiler's style. */
public class FragmentCalibrationSuccessBinding extends BaseBinding {
    public final LottieAnimationView animationView;
    public final FrameLayout adContainer;
    public final NativeAdView nativeAdView;

    /**
     * Each find result is cast to its field's type at assignment. A view of another class with the
     * same id throws ClassCastException during construction.
     */
    public FragmentCalibrationSuccessBinding(View root, DataBindingComponent component) {
        super(component, root);
        animationView = find(root, R.id.animationView);
        adContainer = find(root, R.id.adContainer);
        nativeAdView = find(root, R.id.nativeAdView);
    }

    public static FragmentCalibrationSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_calibration_success, parent, attach);
    }

    public static FragmentCalibrationSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCalibrationSuccessBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

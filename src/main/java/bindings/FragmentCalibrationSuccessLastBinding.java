/*
 * Binds fragment_calibration_success_last. It exposes eleven views, including two RecyclerViews,
 * an ad container and done and next buttons, and it holds two view-model variables. The setters
 * store a model and call changed(), which marks the binding dirty, notifies property observers and
 * schedules a rebind. onBind touches no view, so the models are stored for code that reads them
 * back through the getters.
 */
package bindings;

import ads.NativeAdView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.ixrinex.BR;
import com.utils.ixrinex.R;
import com.utils.ixrinex.ui.MainViewModel;
import com.utils.ixrinex.ui.sensor_calibration.success_last.SuccessLastViewModel;

/** Binding of res/layout/fragment_calibration_success_last.xml, written by hand in the data binding compiler's style. */
public class FragmentCalibrationSuccessLastBinding extends BaseBinding {
    public final View bgGreen;
    public final ImageView iconSuccess;
    public final TextView title;
    public final TextView goodConditionText;
    public final LinearLayout sensorResultList;
    public final RecyclerView sensorsRecycler;
    public final FrameLayout nativeAdContainer;
    public final NativeAdView nativeAdView;
    public final RecyclerView otherRecycler;
    public final Button doneButton;
    public final Button nextButton;
    /**
     * Set through setViewModel or setVariable. It is null until either call is made.
     */
    protected SuccessLastViewModel mViewModel;
    protected MainViewModel mMainViewModel;

    /**
     * The eleven lookups happen after super(), which only schedules the first rebind. Each one
     * searches the root's own tree outside included layouts and yields null for an absent id.
     */
    public FragmentCalibrationSuccessLastBinding(View root, DataBindingComponent component) {
        super(component, root);
        bgGreen = find(root, R.id.bgGreen);
        iconSuccess = find(root, R.id.iconSuccess);
        title = find(root, R.id.title);
        goodConditionText = find(root, R.id.goodConditionText);
        sensorResultList = find(root, R.id.sensorResultList);
        sensorsRecycler = find(root, R.id.sensorsRecycler);
        nativeAdContainer = find(root, R.id.nativeAdContainer);
        nativeAdView = find(root, R.id.nativeAdView);
        otherRecycler = find(root, R.id.otherRecycler);
        doneButton = find(root, R.id.doneButton);
        nextButton = find(root, R.id.nextButton);
    }

    public static FragmentCalibrationSuccessLastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_calibration_success_last, parent, attach);
    }

    public static FragmentCalibrationSuccessLastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCalibrationSuccessLastBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * Calling both setters before the next frame schedules work only. The rebind that follows runs
     * onBind once per pass and reads both current fields.
     */
    public void setViewModel(SuccessLastViewModel viewModel) {
        mViewModel = viewModel;
        changed(BR.viewModel);
    }

    public SuccessLastViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Follows the same path as setViewModel but reports BR.mainViewModel to observers, so
     * listeners can tell the two changes apart.
     */
    public void setMainViewModel(MainViewModel mainViewModel) {
        mMainViewModel = mainViewModel;
        changed(BR.mainViewModel);
    }

    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    /**
     * Returns true only for BR.viewModel and BR.mainViewModel, routing each through its setter.
     * Any other id returns false and stores nothing. A value of the wrong class fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        if (id == BR.viewModel) {
            setViewModel((SuccessLastViewModel) value);
            return true;
        }
        if (id == BR.mainViewModel) {
            setMainViewModel((MainViewModel) value);
            return true;
        }
        return false;
    }

    /**
     * Views that should follow either view model would be updated between the markers. As written,
     * a rebind only clears the dirty flag.
     */
    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

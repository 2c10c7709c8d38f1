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

/** Binding of res/layout/fragment_calibration_success_last.xml, written by hand in the data binding compiler's style. */
public class FragmentCalibrationSuccessLastBinding2 extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bgGreen, 1);
        sViewsWithIds.put(R.id.iconSuccess, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.goodConditionText, 4);
        sViewsWithIds.put(R.id.sensorResultList, 5);
        sViewsWithIds.put(R.id.sensorsRecycler, 6);
        sViewsWithIds.put(R.id.nativeAdContainer, 7);
        sViewsWithIds.put(R.id.nativeAdView, 8);
        sViewsWithIds.put(R.id.otherRecycler, 9);
        sViewsWithIds.put(R.id.doneButton, 10);
        sViewsWithIds.put(R.id.nextButton, 11);
    }

    @NonNull
    public final android.view.View bgGreen;
    @NonNull
    public final android.widget.ImageView iconSuccess;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView goodConditionText;
    @NonNull
    public final android.widget.LinearLayout sensorResultList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sensorsRecycler;
    @NonNull
    public final android.widget.FrameLayout nativeAdContainer;
    @NonNull
    public final ads.NativeAdView nativeAdView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView otherRecycler;
    @NonNull
    public final android.widget.Button doneButton;
    @NonNull
    public final android.widget.Button nextButton;
    @Nullable
    protected com.utils.ixrinex.ui.sensor_calibration.success_last.SuccessLastViewModel mViewModel;
    @Nullable
    protected com.utils.ixrinex.ui.MainViewModel mMainViewModel;
    private long mDirtyFlags = -1L;

    public FragmentCalibrationSuccessLastBinding2(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 12, null, sViewsWithIds));
    }

    private FragmentCalibrationSuccessLastBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.bgGreen = (android.view.View) bindings[1];
        this.iconSuccess = (android.widget.ImageView) bindings[2];
        this.title = (android.widget.TextView) bindings[3];
        this.goodConditionText = (android.widget.TextView) bindings[4];
        this.sensorResultList = (android.widget.LinearLayout) bindings[5];
        this.sensorsRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.nativeAdContainer = (android.widget.FrameLayout) bindings[7];
        this.nativeAdView = (ads.NativeAdView) bindings[8];
        this.otherRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.doneButton = (android.widget.Button) bindings[10];
        this.nextButton = (android.widget.Button) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentCalibrationSuccessLastBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCalibrationSuccessLastBinding2>inflateInternal(inflater, R.layout.fragment_calibration_success_last, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCalibrationSuccessLastBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCalibrationSuccessLastBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCalibrationSuccessLastBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCalibrationSuccessLastBinding2) bind(component, view, R.layout.fragment_calibration_success_last);
    }

    public void setViewModel(@Nullable com.utils.ixrinex.ui.sensor_calibration.success_last.SuccessLastViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public com.utils.ixrinex.ui.sensor_calibration.success_last.SuccessLastViewModel getViewModel() {
        return mViewModel;
    }

    public void setMainViewModel(@Nullable com.utils.ixrinex.ui.MainViewModel mainViewModel) {
        this.mMainViewModel = mainViewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Nullable
    public com.utils.ixrinex.ui.MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.utils.ixrinex.ui.sensor_calibration.success_last.SuccessLastViewModel) variable);
            return true;
        }
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.utils.ixrinex.ui.MainViewModel) variable);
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
    // END-CUSTOM
    }
}

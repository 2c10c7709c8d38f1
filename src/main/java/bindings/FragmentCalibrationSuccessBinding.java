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

/** Binding of res/layout/fragment_calibration_success.xml, written by hand in the data binding compiler's style. */
public class FragmentCalibrationSuccessBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.adContainer, 2);
        sViewsWithIds.put(R.id.nativeAdView, 3);
        sViewsWithIds.put(R.id.continueButton, 4);
    }

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final ads.NativeAdView nativeAdView;
    @NonNull
    public final android.widget.Button continueButton;
    private long mDirtyFlags = -1L;

    public FragmentCalibrationSuccessBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private FragmentCalibrationSuccessBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.animationView = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        this.adContainer = (android.widget.FrameLayout) bindings[2];
        this.nativeAdView = (ads.NativeAdView) bindings[3];
        this.continueButton = (android.widget.Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentCalibrationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCalibrationSuccessBinding>inflateInternal(inflater, R.layout.fragment_calibration_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCalibrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCalibrationSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCalibrationSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCalibrationSuccessBinding) bind(component, view, R.layout.fragment_calibration_success);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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

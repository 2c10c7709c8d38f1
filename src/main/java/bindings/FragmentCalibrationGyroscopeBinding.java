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

/** Binding of res/layout/fragment_calibration_gyroscope.xml, written by hand in the data binding compiler's style. */
public class FragmentCalibrationGyroscopeBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.playerLayout, 1);
        sViewsWithIds.put(R.id.valueText, 2);
        sViewsWithIds.put(R.id.startButton, 3);
    }

    @NonNull
    public final bindings.ViewAnimationContainerBinding playerLayout;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.Button startButton;
    private long mDirtyFlags = -1L;

    public FragmentCalibrationGyroscopeBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentCalibrationGyroscopeBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.playerLayout = bindings[1] == null ? null : ViewAnimationContainerBinding.bind((View) bindings[1], component);
        this.valueText = (android.widget.TextView) bindings[2];
        this.startButton = (android.widget.Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentCalibrationGyroscopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCalibrationGyroscopeBinding>inflateInternal(inflater, R.layout.fragment_calibration_gyroscope, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCalibrationGyroscopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCalibrationGyroscopeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCalibrationGyroscopeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCalibrationGyroscopeBinding) bind(component, view, R.layout.fragment_calibration_gyroscope);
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

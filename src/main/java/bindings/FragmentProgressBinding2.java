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

/** Binding of res/layout/fragment_progress.xml, written by hand in the data binding compiler's style. */
public class FragmentProgressBinding2 extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.placeholder, 1);
        sViewsWithIds.put(R.id.shieldContainer, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.animationView, 5);
        sViewsWithIds.put(R.id.progressText, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.stepText, 8);
    }

    @NonNull
    public final android.widget.FrameLayout placeholder;
    @NonNull
    public final android.widget.FrameLayout shieldContainer;
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.TextView progressText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView stepText;
    @Nullable
    protected types.ScanType mType;
    private long mDirtyFlags = -1L;

    public FragmentProgressBinding2(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private FragmentProgressBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.placeholder = (android.widget.FrameLayout) bindings[1];
        this.shieldContainer = (android.widget.FrameLayout) bindings[2];
        this.content = (android.widget.LinearLayout) bindings[3];
        this.titleText = (android.widget.TextView) bindings[4];
        this.animationView = (com.airbnb.lottie.LottieAnimationView) bindings[5];
        this.progressText = (android.widget.TextView) bindings[6];
        this.progressBar = (android.widget.ProgressBar) bindings[7];
        this.stepText = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentProgressBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentProgressBinding2>inflateInternal(inflater, R.layout.fragment_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProgressBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProgressBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProgressBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProgressBinding2) bind(component, view, R.layout.fragment_progress);
    }

    public void setType(@Nullable types.ScanType type) {
        this.mType = type;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Nullable
    public types.ScanType getType() {
        return mType;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.type == variableId) {
            setType((types.ScanType) variable);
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
        // The title names the scan given as type.
        if (mType != null) {
            String[] titles = getRoot().getResources().getStringArray(R.array.scan_titles);
            if (mType.ordinal() < titles.length) titleText.setText(titles[mType.ordinal()]);
        }
    // END-CUSTOM
    }
}

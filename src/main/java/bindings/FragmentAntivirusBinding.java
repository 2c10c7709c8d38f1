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

/** Binding of res/layout/fragment_antivirus.xml, written by hand in the data binding compiler's style. */
public class FragmentAntivirusBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.levelText, 2);
        sViewsWithIds.put(R.id.quickScanButton, 3);
        sViewsWithIds.put(R.id.deepScanButton, 4);
    }

    @NonNull
    public final bindings.ViewToolbarBinding header;
    @NonNull
    public final android.widget.TextView levelText;
    @NonNull
    public final android.widget.Button quickScanButton;
    @NonNull
    public final android.widget.Button deepScanButton;
    @Nullable
    protected model.ScanLevel mLevel;
    @Nullable
    protected types.FeatureType mType;
    private long mDirtyFlags = -1L;

    public FragmentAntivirusBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private FragmentAntivirusBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.header = bindings[1] == null ? null : ViewToolbarBinding.bind((View) bindings[1], component);
        this.levelText = (android.widget.TextView) bindings[2];
        this.quickScanButton = (android.widget.Button) bindings[3];
        this.deepScanButton = (android.widget.Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentAntivirusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAntivirusBinding>inflateInternal(inflater, R.layout.fragment_antivirus, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAntivirusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAntivirusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAntivirusBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAntivirusBinding) bind(component, view, R.layout.fragment_antivirus);
    }

    public void setLevel(@Nullable model.ScanLevel level) {
        this.mLevel = level;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    @Nullable
    public model.ScanLevel getLevel() {
        return mLevel;
    }

    public void setType(@Nullable types.FeatureType type) {
        this.mType = type;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Nullable
    public types.FeatureType getType() {
        return mType;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.level == variableId) {
            setLevel((model.ScanLevel) variable);
            return true;
        }
        if (BR.type == variableId) {
            setType((types.FeatureType) variable);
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
        // The header names the feature; the level text and its colour follow the risk level.
        header.setType(mType);
        executeBindingsOn(header);
        if (mLevel != null) {
            int[] texts = {R.string.antivirus_risk_low, R.string.antivirus_risk_medium, R.string.antivirus_risk_high};
            int[] colors = {R.color.colorMemoryImages, R.color.colorMemoryRam, R.color.colorMemoryApps};
            levelText.setText(texts[mLevel.ordinal()]);
            levelText.setTextColor(getRoot().getContext().getColor(colors[mLevel.ordinal()]));
        }
    // END-CUSTOM
    }
}

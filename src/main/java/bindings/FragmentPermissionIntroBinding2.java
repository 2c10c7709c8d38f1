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

/** Binding of res/layout/fragment_permission_intro.xml, written by hand in the data binding compiler's style. */
public class FragmentPermissionIntroBinding2 extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.skipButton, 1);
        sViewsWithIds.put(R.id.iconImage, 2);
        sViewsWithIds.put(R.id.headingText, 3);
        sViewsWithIds.put(R.id.valueText, 4);
        sViewsWithIds.put(R.id.percentText, 5);
        sViewsWithIds.put(R.id.permissionCard, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.statusIcon, 9);
        sViewsWithIds.put(R.id.stateIcon, 10);
        sViewsWithIds.put(R.id.actionButton, 11);
        sViewsWithIds.put(R.id.actionContainer, 12);
    }

    @NonNull
    public final android.widget.TextView skipButton;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView headingText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView percentText;
    @NonNull
    public final android.widget.LinearLayout permissionCard;
    @NonNull
    public final android.view.View indicator;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.FrameLayout statusIcon;
    @NonNull
    public final android.widget.ImageView stateIcon;
    @NonNull
    public final android.widget.FrameLayout actionButton;
    @NonNull
    public final android.widget.LinearLayout actionContainer;
    private long mDirtyFlags = -1L;

    public FragmentPermissionIntroBinding2(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 13, null, sViewsWithIds));
    }

    private FragmentPermissionIntroBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.skipButton = (android.widget.TextView) bindings[1];
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.headingText = (android.widget.TextView) bindings[3];
        this.valueText = (android.widget.TextView) bindings[4];
        this.percentText = (android.widget.TextView) bindings[5];
        this.permissionCard = (android.widget.LinearLayout) bindings[6];
        this.indicator = (android.view.View) bindings[7];
        this.titleText = (android.widget.TextView) bindings[8];
        this.statusIcon = (android.widget.FrameLayout) bindings[9];
        this.stateIcon = (android.widget.ImageView) bindings[10];
        this.actionButton = (android.widget.FrameLayout) bindings[11];
        this.actionContainer = (android.widget.LinearLayout) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentPermissionIntroBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPermissionIntroBinding2>inflateInternal(inflater, R.layout.fragment_permission_intro, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPermissionIntroBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPermissionIntroBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPermissionIntroBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPermissionIntroBinding2) bind(component, view, R.layout.fragment_permission_intro);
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

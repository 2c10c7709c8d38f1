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

/** Binding of res/layout/fragment_dashboard.xml, written by hand in the data binding compiler's style. */
public class FragmentDashboardBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.topButton, 2);
        sViewsWithIds.put(R.id.topIcon, 3);
        sViewsWithIds.put(R.id.topTitle, 4);
        sViewsWithIds.put(R.id.topDescription, 5);
        sViewsWithIds.put(R.id.mainButton, 6);
        sViewsWithIds.put(R.id.mainIcon, 7);
        sViewsWithIds.put(R.id.mainTitle, 8);
        sViewsWithIds.put(R.id.mainDescription, 9);
        sViewsWithIds.put(R.id.content, 10);
    }

    @NonNull
    public final bindings.ViewDashboardExtraActionBinding header;
    @NonNull
    public final android.widget.LinearLayout topButton;
    @NonNull
    public final android.widget.ImageView topIcon;
    @NonNull
    public final android.widget.TextView topTitle;
    @NonNull
    public final android.widget.TextView topDescription;
    @NonNull
    public final android.widget.LinearLayout mainButton;
    @NonNull
    public final android.widget.ImageView mainIcon;
    @NonNull
    public final android.widget.TextView mainTitle;
    @NonNull
    public final android.widget.TextView mainDescription;
    @NonNull
    public final bindings.ViewDashboardBottomsheetBinding content;
    @Nullable
    protected com.utils.ixrinex.ui.dashboard.DashboardViewModel mViewModel;
    @Nullable
    protected com.utils.ixrinex.ui.MainViewModel mMainViewModel;
    private long mDirtyFlags = -1L;

    public FragmentDashboardBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 11, null, sViewsWithIds));
    }

    private FragmentDashboardBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.header = bindings[1] == null ? null : ViewDashboardExtraActionBinding.bind((View) bindings[1], component);
        this.topButton = (android.widget.LinearLayout) bindings[2];
        this.topIcon = (android.widget.ImageView) bindings[3];
        this.topTitle = (android.widget.TextView) bindings[4];
        this.topDescription = (android.widget.TextView) bindings[5];
        this.mainButton = (android.widget.LinearLayout) bindings[6];
        this.mainIcon = (android.widget.ImageView) bindings[7];
        this.mainTitle = (android.widget.TextView) bindings[8];
        this.mainDescription = (android.widget.TextView) bindings[9];
        this.content = bindings[10] == null ? null : ViewDashboardBottomsheetBinding.bind((View) bindings[10], component);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDashboardBinding) bind(component, view, R.layout.fragment_dashboard);
    }

    public void setViewModel(@Nullable com.utils.ixrinex.ui.dashboard.DashboardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public com.utils.ixrinex.ui.dashboard.DashboardViewModel getViewModel() {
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
            setViewModel((com.utils.ixrinex.ui.dashboard.DashboardViewModel) variable);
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
        // The two cards show the view model's CardInfo values (icon, title, description).
        if (mViewModel != null) {
            tuples.CardInfo top = (tuples.CardInfo) mViewModel.deviceInfo.getValue();
            if (top != null) {
                topIcon.setImageResource(top.icon);
                topTitle.setText(top.title);
                topDescription.setText(top.description);
            }
            tuples.CardInfo main = (tuples.CardInfo) mViewModel.antivirus.getValue();
            if (main != null) {
                mainIcon.setImageResource(main.icon);
                mainTitle.setText(main.title);
                mainDescription.setText(main.description);
            }
        }
    // END-CUSTOM
    }
}

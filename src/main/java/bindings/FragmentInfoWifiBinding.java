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

/** Binding of res/layout/fragment_info_wifi.xml, written by hand in the data binding compiler's style. */
public class FragmentInfoWifiBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.infoList, 2);
        sViewsWithIds.put(R.id.speedometer, 3);
        sViewsWithIds.put(R.id.firstSpeedValue, 4);
        sViewsWithIds.put(R.id.secondSpeedValue, 5);
        sViewsWithIds.put(R.id.countValue, 6);
        sViewsWithIds.put(R.id.actionOne, 7);
        sViewsWithIds.put(R.id.actionTwo, 8);
        sViewsWithIds.put(R.id.trafficList, 9);
        sViewsWithIds.put(R.id.chartOneTitle, 10);
        sViewsWithIds.put(R.id.chartOne, 11);
        sViewsWithIds.put(R.id.chartTwoTitle, 12);
        sViewsWithIds.put(R.id.chartTwo, 13);
        sViewsWithIds.put(R.id.featureList, 14);
    }

    @NonNull
    public final bindings.ViewToolbarBinding headerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView infoList;
    @NonNull
    public final infowifi.SpeedometerView speedometer;
    @NonNull
    public final android.widget.TextView firstSpeedValue;
    @NonNull
    public final android.widget.TextView secondSpeedValue;
    @NonNull
    public final android.widget.TextView countValue;
    @NonNull
    public final android.widget.Button actionOne;
    @NonNull
    public final android.widget.Button actionTwo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView trafficList;
    @NonNull
    public final android.widget.TextView chartOneTitle;
    @NonNull
    public final com.db.williamchart.view.LineChartView chartOne;
    @NonNull
    public final android.widget.TextView chartTwoTitle;
    @NonNull
    public final com.db.williamchart.view.LineChartView chartTwo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView featureList;
    @Nullable
    protected types.FeatureType mType;
    @Nullable
    protected com.utils.ixrinex.ui.info_wifi.InfoWifiViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public FragmentInfoWifiBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 15, null, sViewsWithIds));
    }

    private FragmentInfoWifiBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.headerLayout = bindings[1] == null ? null : bindings.ViewToolbarBinding.bind((View) bindings[1], component);
        this.infoList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.speedometer = (infowifi.SpeedometerView) bindings[3];
        this.firstSpeedValue = (android.widget.TextView) bindings[4];
        this.secondSpeedValue = (android.widget.TextView) bindings[5];
        this.countValue = (android.widget.TextView) bindings[6];
        this.actionOne = (android.widget.Button) bindings[7];
        this.actionTwo = (android.widget.Button) bindings[8];
        this.trafficList = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.chartOneTitle = (android.widget.TextView) bindings[10];
        this.chartOne = (com.db.williamchart.view.LineChartView) bindings[11];
        this.chartTwoTitle = (android.widget.TextView) bindings[12];
        this.chartTwo = (com.db.williamchart.view.LineChartView) bindings[13];
        this.featureList = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentInfoWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentInfoWifiBinding>inflateInternal(inflater, R.layout.fragment_info_wifi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInfoWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInfoWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInfoWifiBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInfoWifiBinding) bind(component, view, R.layout.fragment_info_wifi);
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

    public void setViewModel(@Nullable com.utils.ixrinex.ui.info_wifi.InfoWifiViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public com.utils.ixrinex.ui.info_wifi.InfoWifiViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.type == variableId) {
            setType((types.FeatureType) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((com.utils.ixrinex.ui.info_wifi.InfoWifiViewModel) variable);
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
        // The header shows the screen's feature.
        if (headerLayout != null) headerLayout.setType(mType);
    // END-CUSTOM
    }
}

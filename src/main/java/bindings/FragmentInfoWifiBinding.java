/*
 * Binds the Wi-Fi info layout. It holds an included toolbar, an info list, a SpeedometerView with
 * two speed texts and a count, two action buttons and a traffic list. Two titled LineChartView
 * charts and a feature list follow. The setters take a FeatureType and an InfoWifiViewModel, each
 * storing its value and calling changed with its BR id, and setVariable routes to them by id.
 * onBind passes the type to the toolbar binding.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.db.williamchart.view.LineChartView;
import com.utils.ixrinex.BR;
import com.utils.ixrinex.R;
import com.utils.ixrinex.ui.info_wifi.InfoWifiViewModel;
import infowifi.SpeedometerView;
import types.FeatureType;

/** Binding of res/layout/fragment_info_wifi.xml, written by hand in the data binding compiler's style. */
public class FragmentInfoWifiBinding extends BaseBinding {
    /**
     * The only field built with include in this layout; it is the ViewToolbarBinding whose type
     * onBind sets.
     */
    public final ViewToolbarBinding headerLayout;
    public final RecyclerView infoList;
    public final SpeedometerView speedometer;
    public final TextView firstSpeedValue;
    public final TextView secondSpeedValue;
    public final TextView countValue;
    public final Button actionOne;
    public final Button actionTwo;
    public final RecyclerView trafficList;
    public final TextView chartOneTitle;
    /**
     * LineChartView comes from the williamchart library, yet chartOne and chartTwo are found by id
     * like any other view and typed to that class.
     */
    public final LineChartView chartOne;
    public final TextView chartTwoTitle;
    public final LineChartView chartTwo;
    public final RecyclerView featureList;
    protected FeatureType mType;
    protected InfoWifiViewModel mViewModel;

    public FragmentInfoWifiBinding(View root, DataBindingComponent component) {
        super(component, root);
        headerLayout = include(find(root, R.id.headerLayout));
        infoList = find(root, R.id.infoList);
        speedometer = find(root, R.id.speedometer);
        firstSpeedValue = find(root, R.id.firstSpeedValue);
        secondSpeedValue = find(root, R.id.secondSpeedValue);
        countValue = find(root, R.id.countValue);
        actionOne = find(root, R.id.actionOne);
        actionTwo = find(root, R.id.actionTwo);
        trafficList = find(root, R.id.trafficList);
        chartOneTitle = find(root, R.id.chartOneTitle);
        chartOne = find(root, R.id.chartOne);
        chartTwoTitle = find(root, R.id.chartTwoTitle);
        chartTwo = find(root, R.id.chartTwo);
        featureList = find(root, R.id.featureList);
    }

    public static FragmentInfoWifiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_info_wifi, parent, attach);
    }

    public static FragmentInfoWifiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInfoWifiBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setType(FeatureType type) {
        mType = type;
        changed(BR.type);
    }

    public FeatureType getType() {
        return mType;
    }

    public void setViewModel(InfoWifiViewModel viewModel) {
        mViewModel = viewModel;
        changed(BR.viewModel);
    }

    public InfoWifiViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        if (id == BR.type) {
            setType((FeatureType) value);
            return true;
        }
        if (id == BR.viewModel) {
            setViewModel((InfoWifiViewModel) value);
            return true;
        }
        return false;
    }

    /**
     * Passes mType to headerLayout behind a null check; mViewModel is kept for getViewModel and is
     * not read here.
     */
    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
        // The header shows the screen's feature.
        if (headerLayout != null) headerLayout.setType(mType);
    // END-CUSTOM
    }
}

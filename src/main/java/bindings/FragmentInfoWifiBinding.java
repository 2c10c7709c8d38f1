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
    public final LineChartView chartOne;
    public final TextView chartTwoTitle;
    public final LineChartView chartTwo;
    public final RecyclerView featureList;
    protected FeatureType mType;
    protected InfoWifiViewModel mViewModel;

    public FragmentInfoWifiBinding(View root, DataBindingComponent component) {
        super(component, root);
        headerLayout = include(root.findViewById(R.id.headerLayout));
        infoList = root.findViewById(R.id.infoList);
        speedometer = root.findViewById(R.id.speedometer);
        firstSpeedValue = root.findViewById(R.id.firstSpeedValue);
        secondSpeedValue = root.findViewById(R.id.secondSpeedValue);
        countValue = root.findViewById(R.id.countValue);
        actionOne = root.findViewById(R.id.actionOne);
        actionTwo = root.findViewById(R.id.actionTwo);
        trafficList = root.findViewById(R.id.trafficList);
        chartOneTitle = root.findViewById(R.id.chartOneTitle);
        chartOne = root.findViewById(R.id.chartOne);
        chartTwoTitle = root.findViewById(R.id.chartTwoTitle);
        chartTwo = root.findViewById(R.id.chartTwo);
        featureList = root.findViewById(R.id.featureList);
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

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
        // The header shows the screen's feature.
        if (headerLayout != null) headerLayout.setType(mType);
    // END-CUSTOM
    }
}

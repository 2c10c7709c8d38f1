/*
 * Binds the battery info layout. It holds an included toolbar as header, the battery graphic with
 * its percent and temperature texts, three option texts with an included dialog widget, and three
 * RecyclerViews. A FeatureType set through setType or setVariable is stored and then passed to the
 * header's binding in onBind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.ixrinex.BR;
import com.utils.ixrinex.R;
import types.FeatureType;

/** Binding of res/layout/fragment_info_battery.xml, written by hand in the data binding compiler's style. */
public class FragmentInfoBatteryBinding extends BaseBinding {
    public final ViewToolbarBinding header;
    public final View batteryFill;
    public final ImageView batteryView;
    public final TextView batteryPercent;
    public final TextView temperatureText;
    public final RecyclerView featureList;
    public final RecyclerView sensorList;
    public final TextView optionView0;
    public final TextView optionView1;
    public final TextView optionView2;
    /**
     * Built by include like header, so it is a DialogWidgetBinding for the included layout rather
     * than a plain view.
     */
    public final DialogWidgetBinding optionInclude;
    public final RecyclerView otherList;
    /**
     * Stored by setType and read in onBind; if no type has been set it is null, and the header
     * then receives null.
     */
    protected FeatureType mType;

    public FragmentInfoBatteryBinding(View root, DataBindingComponent component) {
        super(component, root);
        header = include(find(root, R.id.header));
        batteryFill = find(root, R.id.batteryFill);
        batteryView = find(root, R.id.batteryView);
        batteryPercent = find(root, R.id.batteryPercent);
        temperatureText = find(root, R.id.temperatureText);
        featureList = find(root, R.id.featureList);
        sensorList = find(root, R.id.sensorList);
        optionView0 = find(root, R.id.optionView0);
        optionView1 = find(root, R.id.optionView1);
        optionView2 = find(root, R.id.optionView2);
        optionInclude = include(find(root, R.id.optionInclude));
        otherList = find(root, R.id.otherList);
    }

    /**
     * Inflates fragment_info_battery through the inherited inflate with the caller's parent and
     * attach flag.
     */
    public static FragmentInfoBatteryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_info_battery, parent, attach);
    }

    public static FragmentInfoBatteryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInfoBatteryBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setType(FeatureType type) {
        mType = type;
        changed(BR.type);
    }

    public FeatureType getType() {
        return mType;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        if (id == BR.type) {
            setType((FeatureType) value);
            return true;
        }
        return false;
    }

    /**
     * Forwards mType to the header binding; the null check covers a header that include left
     * unset.
     */
    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
        // The header shows the screen's feature.
        if (header != null) header.setType(mType);
    // END-CUSTOM
    }
}

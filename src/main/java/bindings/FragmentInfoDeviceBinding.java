/*
 * Binds the device info layout. It holds a container row with icon, title, subtitle and an
 * indicator view, a RecyclerView, two buttons, a feature list and an included toolbar. A
 * FeatureType comes in through setType or setVariable and is passed to that toolbar's binding in
 * onBind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.ixrinex.BR;
import com.utils.ixrinex.R;
import types.FeatureType;

/** Binding of res/layout/fragment_info_device.xml, written by hand in the data binding compiler's style. */
public class FragmentInfoDeviceBinding extends BaseBinding {
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final View indicator;
    public final RecyclerView recyclerView;
    public final Button actionButton;
    public final Button optionButton;
    public final RecyclerView featureList;
    public final ViewToolbarBinding header;
    protected FeatureType mType;

    public FragmentInfoDeviceBinding(View root, DataBindingComponent component) {
        super(component, root);
        container = find(root, R.id.container);
        icon = find(root, R.id.icon);
        title = find(root, R.id.title);
        subtitle = find(root, R.id.subtitle);
        indicator = find(root, R.id.indicator);
        recyclerView = find(root, R.id.recyclerView);
        actionButton = find(root, R.id.actionButton);
        optionButton = find(root, R.id.optionButton);
        featureList = find(root, R.id.featureList);
        // The toolbar include is resolved last. The order does not matter, because each lookup
        // reads only root and none uses an earlier field.
        header = include(find(root, R.id.header));
    }

    public static FragmentInfoDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_info_device, parent, attach);
    }

    public static FragmentInfoDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInfoDeviceBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * Stores the type and calls changed with BR.type. Within this class, header receives the type
     * only when onBind runs.
     */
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
     * Hands mType to header after a null check on the included binding.
     */
    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
        // The header shows the screen's feature.
        if (header != null) header.setType(mType);
    // END-CUSTOM
    }
}

/*
 * Wraps a toolbar with an action button, a title and a badge, and shows the title of the feature
 * set as its type. Setting the type stores it and reports the change by id, either directly or
 * through setVariable. During the binding pass, the feature's enum ordinal indexes a string array
 * of titles.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.BR;
import com.utils.ixrinex.R;
import types.FeatureType;

/** Binding of res/layout/view_toolbar.xml, written by hand in the data binding compiler's style. */
public class ViewToolbarBinding extends BaseBinding {
    public final ImageView actionButton;
    public final TextView title;
    public final TextView badgeView;
    /**
     * A null type leaves the title as it is.
     */
    protected FeatureType mType;

    public ViewToolbarBinding(View root, DataBindingComponent component) {
        super(component, root);
        actionButton = find(root, R.id.actionButton);
        title = find(root, R.id.title);
        badgeView = find(root, R.id.badgeView);
    }

    public static ViewToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.view_toolbar, parent, attach);
    }

    public static ViewToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewToolbarBinding bind(View view) {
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
        // Other ids return false. A value that is not a FeatureType fails the cast.
        if (id == BR.type) {
            setType((FeatureType) value);
            return true;
        }
        return false;
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
        // The title names the feature given as type.
        if (mType != null) {
            String[] titles = getRoot().getResources().getStringArray(R.array.feature_titles);
            // The title array must follow the enum's order for the index to pick the right title.
            // Example: with five titles, ordinal 3 shows the fourth title. Ordinal 7 is out of
            // range and leaves the title unchanged.
            if (mType.ordinal() < titles.length) title.setText(titles[mType.ordinal()]);
        }
    // END-CUSTOM
    }
}

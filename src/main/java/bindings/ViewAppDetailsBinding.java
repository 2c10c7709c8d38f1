/*
 * Binds the app details layout without exposing any child view. The constructor only hands the
 * root and the component to the base class. The factories inflate that layout or recover its
 * binding from a view, and the binding pass writes nothing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/view_app_details.xml, written by hand in the data binding compiler's style. */
public class ViewAppDetailsBinding extends BaseBinding {

    public ViewAppDetailsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }

    public static ViewAppDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.view_app_details, parent, attach);
    }

    public static ViewAppDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewAppDetailsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

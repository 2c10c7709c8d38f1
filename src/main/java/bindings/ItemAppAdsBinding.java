/*
 * Binding for item_app_ads with no view fields or variables. It only wraps the inflated root,
 * reachable through getRoot, and its onBind does nothing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/item_app_ads.xml, written by hand in the data binding compiler's style. */
public class ItemAppAdsBinding extends BaseBinding {

    /**
     * No lookups follow super, since this binding keeps no views.
     */
    public ItemAppAdsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }

    public static ItemAppAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.item_app_ads, parent, attach);
    }

    /**
     * Same as inflating with a null parent and attach false.
     */
    public static ItemAppAdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAppAdsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

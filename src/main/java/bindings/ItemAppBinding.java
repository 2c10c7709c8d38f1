/*
 * Binds one InstalledApp to an item_app row. The four views are resolved once from the root.
 * setAppItem, or setVariable with BR.appItem, stores the item and reports the change through
 * changed, and onBind copies the item's name into the name view.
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
import model.InstalledApp;

/** Binding of res/layout/item_app.xml, written by hand in the data binding compiler's style. */
public class ItemAppBinding extends BaseBinding {
    public final ImageView icon;
    public final TextView name;
    public final TextView lastUsedText;
    public final TextView recentBadge;
    /**
     * Row item last passed to setAppItem; onBind skips all writes while it is null.
     */
    protected InstalledApp mAppItem;

    public ItemAppBinding(View root, DataBindingComponent component) {
        super(component, root);
        icon = find(root, R.id.icon);
        name = find(root, R.id.name);
        lastUsedText = find(root, R.id.lastUsedText);
        recentBadge = find(root, R.id.recentBadge);
    }

    public static ItemAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.item_app, parent, attach);
    }

    public static ItemAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAppBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * Stores the item and reports BR.appItem through changed without writing any view itself.
     */
    public void setAppItem(InstalledApp appItem) {
        mAppItem = appItem;
        changed(BR.appItem);
    }

    public InstalledApp getAppItem() {
        return mAppItem;
    }

    /**
     * Routes BR.appItem to setAppItem and returns true; other ids return false. A value that is
     * not an InstalledApp fails the cast.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        if (id == BR.appItem) {
            setAppItem((InstalledApp) value);
            return true;
        }
        return false;
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
        if (mAppItem != null) {
            // Only name is written; icon, lastUsedText and recentBadge keep whatever they held, as
            // does name when the item is null.
            name.setText(mAppItem.name);
        }
    // END-CUSTOM
    }
}

/*
 * Renders a storage breakdown map as one multi-line text. Setting the map stores it and reports
 * the change by id. The binding pass then walks every storage stat in declaration order, looks
 * each one up in the map, and writes a titled line for each value present.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.BR;
import com.utils.ixrinex.R;
import java.util.Map;

/** Binding of res/layout/item_storage_usage.xml, written by hand in the data binding compiler's style. */
public class ItemStorageUsageBinding extends BaseBinding {
    public final TextView storageText;
    /**
     * Raw map keyed by storage stat. Its values are appended in their string form.
     */
    protected Map mStorage;

    public ItemStorageUsageBinding(View root, DataBindingComponent component) {
        super(component, root);
        storageText = find(root, R.id.storageText);
    }

    public static ItemStorageUsageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.item_storage_usage, parent, attach);
    }

    public static ItemStorageUsageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStorageUsageBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setStorage(Map storage) {
        mStorage = storage;
        changed(BR.storage);
    }

    public Map getStorage() {
        return mStorage;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        if (id == BR.storage) {
            setStorage((Map) value);
            return true;
        }
        return false;
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
        // The storage breakdown (StorageStat -> text), one row per figure that was computed.
        if (mStorage != null) {
            // Titles are indexed by each stat's ordinal, so the array needs at least one entry per
            // stat, in the same order, or the lookup throws.
            String[] titles = getRoot().getResources().getStringArray(R.array.storage_stat_titles);
            StringBuilder text = new StringBuilder();
            for (app.storage.StorageStat stat : app.storage.StorageStat.values()) {
                Object value = mStorage.get(stat);
                // The newline goes only before the second and later rows. Example: values for the
                // stats with ordinals 0 and 2 give "title0: v0" and "title2: v2" on two lines,
                // with no trailing break.
                if (value != null) text.append(text.length() > 0 ? "\n" : "").append(titles[stat.ordinal()]).append(": ").append(value);
            }
            // A map with no matching entries sets empty text. A null map never reaches here, so
            // the view stays untouched.
            storageText.setText(text);
        }
    // END-CUSTOM
    }
}

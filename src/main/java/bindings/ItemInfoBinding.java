/*
 * Exposes an item_info row's title and value texts as public final fields resolved once from the
 * root. onBind is empty, so callers write both strings.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/item_info.xml, written by hand in the data binding compiler's style. */
public class ItemInfoBinding extends BaseBinding {
    public final TextView title;
    public final TextView value;

    /**
     * Both lookups by id happen once, after super stores the root.
     */
    public ItemInfoBinding(View root, DataBindingComponent component) {
        super(component, root);
        title = find(root, R.id.title);
        value = find(root, R.id.value);
    }

    public static ItemInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.item_info, parent, attach);
    }

    /**
     * Shortcut for a null parent with attach false.
     */
    public static ItemInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A binding of another class fails the cast.
     */
    public static ItemInfoBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

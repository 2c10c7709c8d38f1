/*
 * Exposes an item_intro entry's icon, title and description as public final fields resolved once
 * from the root. onBind writes none of them, so the image and both texts come from callers.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/item_intro.xml, written by hand in the data binding compiler's style. */
public class ItemIntroBinding extends BaseBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView description;

    /**
     * Three find lookups by id follow super, once each.
     */
    public ItemIntroBinding(View root, DataBindingComponent component) {
        super(component, root);
        icon = find(root, R.id.icon);
        title = find(root, R.id.title);
        description = find(root, R.id.description);
    }

    /**
     * Inflates item_intro through the base helper, attaching to parent only when attach is true.
     */
    public static ItemIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.item_intro, parent, attach);
    }

    public static ItemIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Casts the binding for view to this class.
     */
    public static ItemIntroBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

/*
 * Wraps the junk result row and exposes its name and size text views, which are found once when
 * the binding is constructed. Static factories inflate the result layout, optionally into a
 * parent, or fetch the binding of a view already built from it. The binding pass writes nothing to
 * either view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/item_junk_result.xml, written by hand in the data binding compiler's style. */
public class ItemJunkResultBinding extends BaseBinding {
    public final TextView name;
    public final TextView size;

    public ItemJunkResultBinding(View root, DataBindingComponent component) {
        super(component, root);
        name = find(root, R.id.name);
        size = find(root, R.id.size);
    }

    public static ItemJunkResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.item_junk_result, parent, attach);
    }

    public static ItemJunkResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemJunkResultBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

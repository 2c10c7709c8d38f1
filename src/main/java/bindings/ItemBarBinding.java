/*
 * Exposes an item_bar row's bar view and label as public final fields resolved once from the root.
 * onBind is empty, so callers set any sizing of the bar and the label text.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/item_bar.xml, written by hand in the data binding compiler's style. */
public class ItemBarBinding extends BaseBinding {
    public final View bar;
    public final TextView label;

    /**
     * Resolves bar and label by id through find, once, after super.
     */
    public ItemBarBinding(View root, DataBindingComponent component) {
        super(component, root);
        bar = find(root, R.id.bar);
        label = find(root, R.id.label);
    }

    public static ItemBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.item_bar, parent, attach);
    }

    public static ItemBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Casts the binding for view to this class.
     */
    public static ItemBarBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

/*
 * Wraps a memory info row with a title and a value text, both found by id in the constructor. Use
 * the three-argument inflate to pass a parent and an attach flag, the one-argument form to inflate
 * standalone, or bind for a view already inflated from this layout. The binding pass itself writes
 * nothing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/view_memory_item.xml, written by hand in the data binding compiler's style. */
public class ViewMemoryItemBinding extends BaseBinding {
    public final TextView title;
    public final TextView value;

    public ViewMemoryItemBinding(View root, DataBindingComponent component) {
        super(component, root);
        title = find(root, R.id.title);
        value = find(root, R.id.value);
    }

    public static ViewMemoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.view_memory_item, parent, attach);
    }

    public static ViewMemoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewMemoryItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

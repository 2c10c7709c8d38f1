/*
 * Exposes an item_file_manager_section row's name and count texts as public final fields resolved
 * once from the root. Callers set both, since onBind writes nothing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/item_file_manager_section.xml, written by hand in the data binding compiler's style. */
public class ItemFileManagerSectionBinding extends BaseBinding {
    public final TextView name;
    public final TextView count;

    /**
     * super first, then one lookup per field by id through find.
     */
    public ItemFileManagerSectionBinding(View root, DataBindingComponent component) {
        super(component, root);
        name = find(root, R.id.name);
        count = find(root, R.id.count);
    }

    /**
     * Inflates item_file_manager_section through the base helper; attach decides whether the root
     * joins parent.
     */
    public static ItemFileManagerSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.item_file_manager_section, parent, attach);
    }

    public static ItemFileManagerSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Casts the view's binding to this class.
     */
    public static ItemFileManagerSectionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

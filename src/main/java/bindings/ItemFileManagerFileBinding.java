/*
 * Exposes an item_file_manager_file row's checkbox, name and size text as public final fields
 * resolved once from the root. onBind is empty, so callers set the check state and both texts.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/item_file_manager_file.xml, written by hand in the data binding compiler's style. */
public class ItemFileManagerFileBinding extends BaseBinding {
    public final CheckBox check;
    public final TextView name;
    public final TextView size;

    /**
     * The three views are looked up by id through find after super takes the root.
     */
    public ItemFileManagerFileBinding(View root, DataBindingComponent component) {
        super(component, root);
        check = find(root, R.id.check);
        name = find(root, R.id.name);
        size = find(root, R.id.size);
    }

    public static ItemFileManagerFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.item_file_manager_file, parent, attach);
    }

    public static ItemFileManagerFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFileManagerFileBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * No custom code: this hook leaves the checkbox and texts as they are.
     */
    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

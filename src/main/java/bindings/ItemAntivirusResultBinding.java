/*
 * Exposes the title and subtitle of an item_antivirus_result row as public final fields resolved
 * once from the root. With an empty onBind and no bound variable, callers set both texts directly.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/item_antivirus_result.xml, written by hand in the data binding compiler's style. */
public class ItemAntivirusResultBinding extends BaseBinding {
    public final TextView title;
    public final TextView subtitle;

    /**
     * Looks up the two text views by id through find after super stores the root.
     */
    public ItemAntivirusResultBinding(View root, DataBindingComponent component) {
        super(component, root);
        title = find(root, R.id.title);
        subtitle = find(root, R.id.subtitle);
    }

    public static ItemAntivirusResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.item_antivirus_result, parent, attach);
    }

    public static ItemAntivirusResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A view from another layout yields a different binding and fails the cast here.
     */
    public static ItemAntivirusResultBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

/*
 * Exposes the single title text of item_intro_small as a public final field resolved once from the
 * root. onBind is empty, so callers set the text.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/item_intro_small.xml, written by hand in the data binding compiler's style. */
public class ItemIntroSmallBinding extends BaseBinding {
    public final TextView title;

    /**
     * One lookup by id through find, after super has the root.
     */
    public ItemIntroSmallBinding(View root, DataBindingComponent component) {
        super(component, root);
        title = find(root, R.id.title);
    }

    public static ItemIntroSmallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.item_intro_small, parent, attach);
    }

    public static ItemIntroSmallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemIntroSmallBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * The custom section is empty, so this hook writes nothing.
     */
    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

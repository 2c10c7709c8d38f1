/*
 * Exposes an item_intro_progress entry's title and progress bar as public final fields resolved
 * once from the root. The empty onBind leaves the text and the progress to callers.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/item_intro_progress.xml, written by hand in the data binding compiler's style. */
public class ItemIntroProgressBinding extends BaseBinding {
    public final TextView title;
    public final ProgressBar progressBar;

    /**
     * Looks up title and progressBar by id through find after super.
     */
    public ItemIntroProgressBinding(View root, DataBindingComponent component) {
        super(component, root);
        title = find(root, R.id.title);
        progressBar = find(root, R.id.progressBar);
    }

    public static ItemIntroProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.item_intro_progress, parent, attach);
    }

    /**
     * Passes a null parent and attach false to the three-argument inflate.
     */
    public static ItemIntroProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Casts the binding found for view to this class.
     */
    public static ItemIntroProgressBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

/*
 * Binds the intro-progress layout, which has only a title text and an items container. Both are
 * looked up by id from the root in the constructor. No variables are declared, so there are no
 * setters and no setVariable.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/fragment_intro_progress.xml, written by hand in the data binding compiler's style. */
public class FragmentIntroProgressBinding extends BaseBinding {
    public final TextView titleText;
    public final LinearLayout itemsContainer;

    /**
     * Both lookups read from root, so root must be this layout's inflated view.
     */
    public FragmentIntroProgressBinding(View root, DataBindingComponent component) {
        super(component, root);
        titleText = find(root, R.id.titleText);
        itemsContainer = find(root, R.id.itemsContainer);
    }

    /**
     * Inflates fragment_intro_progress through the inherited inflate, passing parent and attach as
     * given.
     */
    public static FragmentIntroProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_intro_progress, parent, attach);
    }

    public static FragmentIntroProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentIntroProgressBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

/*
 * Binds the intro layout's title text, items container and continue button by id. The static
 * inflate overloads and bind produce an instance. The class declares no variables, so setVariable
 * is not overridden here.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/fragment_intro.xml, written by hand in the data binding compiler's style. */
public class FragmentIntroBinding extends BaseBinding {
    public final TextView titleText;
    public final LinearLayout itemsContainer;
    public final Button continueButton;

    public FragmentIntroBinding(View root, DataBindingComponent component) {
        super(component, root);
        titleText = find(root, R.id.titleText);
        itemsContainer = find(root, R.id.itemsContainer);
        continueButton = find(root, R.id.continueButton);
    }

    public static FragmentIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_intro, parent, attach);
    }

    /**
     * Shortcut for inflating without a parent: passes null and false to the three-argument
     * inflate.
     */
    public static FragmentIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding already linked to view, or creates one if view is this layout's root.
     */
    public static FragmentIntroBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

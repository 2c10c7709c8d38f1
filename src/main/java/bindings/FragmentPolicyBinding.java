/*
 * Exposes fragment_policy's back button, title and content text as public final fields resolved
 * once from the root. It overrides no onBind, so binding adds nothing beyond what BaseBinding
 * does, and callers set the texts and the back action.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/fragment_policy.xml, written by hand in the data binding compiler's style. */
public class FragmentPolicyBinding extends BaseBinding {
    public final ImageView backButton;
    public final TextView titleText;
    public final TextView contentText;

    /**
     * super stores the root; the three views are then found by id through find.
     */
    public FragmentPolicyBinding(View root, DataBindingComponent component) {
        super(component, root);
        backButton = find(root, R.id.backButton);
        titleText = find(root, R.id.titleText);
        contentText = find(root, R.id.contentText);
    }

    public static FragmentPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_policy, parent, attach);
    }

    public static FragmentPolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Casts the binding for view to this class.
     */
    public static FragmentPolicyBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Binds the dialog_delete_approving layout and exposes its message text and its yes and no buttons
 * as fields, each looked up once in the constructor. There are no variables and onBind does
 * nothing, so callers set text and listeners on the fields directly.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/dialog_delete_approving.xml, written by hand in the data binding compiler's style. */
public class DialogDeleteApprovingBinding extends BaseBinding {
    public final TextView message;
    public final Button yesButton;
    public final Button noButton;

    /**
     * The fields are assigned after super() returns. This works because BaseBinding only schedules
     * the first rebind and does not run it. Each find searches the root's own tree, skipping
     * included layouts, and yields null for an absent id.
     */
    public DialogDeleteApprovingBinding(View root, DataBindingComponent component) {
        super(component, root);
        message = find(root, R.id.message);
        yesButton = find(root, R.id.yesButton);
        noButton = find(root, R.id.noButton);
    }

    public static DialogDeleteApprovingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.dialog_delete_approving, parent, attach);
    }

    public static DialogDeleteApprovingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogDeleteApprovingBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

/*
 * Binds dialog_permission, whose title, description and allow and cancel buttons become public
 * fields when the binding is constructed. No variable drives them, so onBind is empty and callers
 * fill the text and attach click handling themselves.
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

/** Binding of res/layout/dialog_permission.xml, written by hand in the data binding compiler's style. */
public class DialogPermissionBinding extends BaseBinding {
    public final TextView titleText;
    public final TextView descriptionText;
    public final Button allowButton;
    public final Button cancelButton;

    /**
     * Each find returns the first view with that id in a depth-first walk of the root, without
     * entering included layouts. The result is cast to the field's type at assignment, so a
     * mismatched view class fails here.
     */
    public DialogPermissionBinding(View root, DataBindingComponent component) {
        super(component, root);
        titleText = find(root, R.id.titleText);
        descriptionText = find(root, R.id.descriptionText);
        allowButton = find(root, R.id.allowButton);
        cancelButton = find(root, R.id.cancelButton);
    }

    public static DialogPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.dialog_permission, parent, attach);
    }

    public static DialogPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPermissionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

/*
 * Binds dialog_widget and keeps a single TextView from it. There are no variables, and the empty
 * onBind leaves the view as the caller set it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/dialog_widget.xml, written by hand in the data binding compiler's style. */
public class DialogWidgetBinding extends BaseBinding {
    public final TextView optionView3;

    /**
     * optionView3 is null if the layout has no view with that id outside included layouts. The
     * binding then still constructs.
     */
    public DialogWidgetBinding(View root, DataBindingComponent component) {
        super(component, root);
        optionView3 = find(root, R.id.optionView3);
    }

    public static DialogWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.dialog_widget, parent, attach);
    }

    public static DialogWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

/*
 * Binds fragment_antivirus_progress and exposes its back button image and its step and wait texts
 * as fields set in the constructor. Nothing in the binding updates them, since onBind is empty and
 * there are no variables.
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

/** Binding of res/layout/fragment_antivirus_progress.xml, written by hand in the data binding compiler's style. */
public class FragmentAntivirusProgressBinding extends BaseBinding {
    public final ImageView backButton;
    public final TextView stepText;
    public final TextView waitText;

    /**
     * The lookups run after super(), whose invalidateAll only schedules a rebind. The fields are
     * therefore set before onBind can run.
     */
    public FragmentAntivirusProgressBinding(View root, DataBindingComponent component) {
        super(component, root);
        backButton = find(root, R.id.backButton);
        stepText = find(root, R.id.stepText);
        waitText = find(root, R.id.waitText);
    }

    public static FragmentAntivirusProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_antivirus_progress, parent, attach);
    }

    public static FragmentAntivirusProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAntivirusProgressBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

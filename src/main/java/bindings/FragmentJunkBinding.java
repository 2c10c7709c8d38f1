/*
 * Binds the junk screen: an included toolbar as header, a total-size text, a progress bar, a list
 * and a clean button, all resolved from the root in the constructor. The class declares no
 * variables, so no value is pushed into these views from here.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.ixrinex.R;

/** Binding of res/layout/fragment_junk.xml, written by hand in the data binding compiler's style. */
public class FragmentJunkBinding extends BaseBinding {
    /**
     * Binding of the included toolbar layout rather than a plain view, so its own fields and
     * setters are reached through header.
     */
    public final ViewToolbarBinding header;
    public final TextView totalSize;
    public final ProgressBar progressBar;
    public final RecyclerView list;
    public final Button cleanButton;

    public FragmentJunkBinding(View root, DataBindingComponent component) {
        super(component, root);
        header = include(find(root, R.id.header));
        totalSize = find(root, R.id.totalSize);
        progressBar = find(root, R.id.progressBar);
        list = find(root, R.id.list);
        cleanButton = find(root, R.id.cleanButton);
    }

    public static FragmentJunkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_junk, parent, attach);
    }

    public static FragmentJunkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * view must be the root of fragment_junk; DataBindingUtil.bind takes the binding type from
     * this method's return type.
     */
    public static FragmentJunkBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

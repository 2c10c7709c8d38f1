/*
 * Binds the junk details layout: an included toolbar as header, an empty-state text and a list,
 * each resolved once in the constructor from the given root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.ixrinex.R;

/** Binding of res/layout/fragment_junk_details.xml, written by hand in the data binding compiler's style. */
public class FragmentJunkDetailsBinding extends BaseBinding {
    /**
     * Made by include, so header is the toolbar's own binding object rather than a view.
     */
    public final ViewToolbarBinding header;
    public final TextView emptyText;
    public final RecyclerView list;

    public FragmentJunkDetailsBinding(View root, DataBindingComponent component) {
        super(component, root);
        header = include(find(root, R.id.header));
        emptyText = find(root, R.id.emptyText);
        list = find(root, R.id.list);
    }

    public static FragmentJunkDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_junk_details, parent, attach);
    }

    /**
     * Inflates with a null parent and attach false, so the returned root is not added to any view
     * group here.
     */
    public static FragmentJunkDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentJunkDetailsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

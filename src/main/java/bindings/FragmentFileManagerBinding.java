/*
 * Binds the file-manager list layout, which holds an included toolbar and a RecyclerView. A
 * FeatureType is set through setType or through setVariable with BR.type. onBind hands it on to
 * the toolbar's binding and then calls executeBindingsOn for that binding.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.utils.ixrinex.BR;
import com.utils.ixrinex.R;
import types.FeatureType;

/** Binding of res/layout/fragment_file_manager.xml, written by hand in the data binding compiler's style. */
public class FragmentFileManagerBinding extends BaseBinding {
    public final ViewToolbarBinding topBar;
    public final RecyclerView recyclerView;
    /**
     * Feature passed to the toolbar in onBind; if setType was never called it is still null and is
     * passed on as null.
     */
    protected FeatureType mType;

    public FragmentFileManagerBinding(View root, DataBindingComponent component) {
        super(component, root);
        topBar = include(find(root, R.id.topBar));
        recyclerView = find(root, R.id.recyclerView);
    }

    public static FragmentFileManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_file_manager, parent, attach);
    }

    public static FragmentFileManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFileManagerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setType(FeatureType type) {
        mType = type;
        changed(BR.type);
    }

    public FeatureType getType() {
        return mType;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        if (id == BR.type) {
            setType((FeatureType) value);
            return true;
        }
        return false;
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
        // The header names the feature.
        topBar.setType(mType);
        // Comes after setType so the toolbar binding is run with the type just passed, not an
        // earlier one.
        executeBindingsOn(topBar);
    // END-CUSTOM
    }
}

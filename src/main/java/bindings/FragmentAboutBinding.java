/*
 * Binds fragment_about. All five of its fields are bindings of included layouts: one
 * ViewToolbarBinding header and four ItemLinkBinding rows. There is no onBind override, so
 * BaseBinding's empty one runs and this binding pushes nothing into the included bindings.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/fragment_about.xml, written by hand in the data binding compiler's style. */
public class FragmentAboutBinding extends BaseBinding {
    public final ViewToolbarBinding headerLayout;
    public final ItemLinkBinding privacyPolicyItem;
    public final ItemLinkBinding termsOfUseItem;
    public final ItemLinkBinding unsubscribeItem;
    public final ItemLinkBinding trustLookItem;

    /**
     * For an included layout, find stops at the include root and matches its own id. include()
     * then turns that view into its binding through DataBindingUtil, or returns null when find
     * returned null.
     */
    public FragmentAboutBinding(View root, DataBindingComponent component) {
        super(component, root);
        headerLayout = include(find(root, R.id.headerLayout));
        privacyPolicyItem = include(find(root, R.id.privacyPolicyItem));
        termsOfUseItem = include(find(root, R.id.termsOfUseItem));
        unsubscribeItem = include(find(root, R.id.unsubscribeItem));
        trustLookItem = include(find(root, R.id.trustLookItem));
    }

    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_about, parent, attach);
    }

    public static FragmentAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAboutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

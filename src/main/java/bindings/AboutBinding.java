package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/fragment_about.xml, written by hand in the data binding compiler's style. */
public class AboutBinding extends BaseBinding {
    public final ViewToolbarBinding headerLayout;
    public final ItemLinkBinding privacyPolicyItem;
    public final ItemLinkBinding termsOfUseItem;
    public final ItemLinkBinding unsubscribeItem;
    public final ItemLinkBinding trustLookItem;

    public AboutBinding(View root, DataBindingComponent component) {
        super(component, root);
        headerLayout = include(root.findViewById(R.id.headerLayout));
        privacyPolicyItem = include(root.findViewById(R.id.privacyPolicyItem));
        termsOfUseItem = include(root.findViewById(R.id.termsOfUseItem));
        unsubscribeItem = include(root.findViewById(R.id.unsubscribeItem));
        trustLookItem = include(root.findViewById(R.id.trustLookItem));
    }

    public static AboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_about, parent, attach);
    }

    public static AboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AboutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

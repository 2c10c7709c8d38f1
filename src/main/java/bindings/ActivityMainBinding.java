/*
 * Binding for the activity_main layout. It exposes the root FrameLayout and the navigation host
 * container, both looked up by id in the constructor. The inflate overloads pass the layout id to
 * a shared inflate helper, and bind goes through DataBindingUtil, so both rely on the app's binder
 * mapper knowing this layout.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;
import com.utils.ixrinex.R;

/** Binding of res/layout/activity_main.xml, written by hand in the data binding compiler's style. */
public class ActivityMainBinding extends BaseBinding {
    public final FrameLayout main;
    public final FragmentContainerView navHostFragment;

    public ActivityMainBinding(View root, DataBindingComponent component) {
        super(component, root);
        main = find(root, R.id.main);
        navHostFragment = find(root, R.id.navHostFragment);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.activity_main, parent, attach);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated without a container's layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

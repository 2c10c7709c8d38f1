/*
 * Exposes fragment_splash's circular progress bar and version text as public final fields resolved
 * once from the root. onBind writes neither, so callers set the progress and the version text.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.utils.ixrinex.R;

/** Binding of res/layout/fragment_splash.xml, written by hand in the data binding compiler's style. */
public class FragmentSplashBinding extends BaseBinding {
    public final CircularProgressBar progressBar;
    public final TextView versionText;

    /**
     * Both views are looked up once after super has taken the root.
     */
    public FragmentSplashBinding(View root, DataBindingComponent component) {
        super(component, root);
        progressBar = find(root, R.id.progressBar);
        versionText = find(root, R.id.versionText);
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_splash, parent, attach);
    }

    /**
     * Inflates without a parent and unattached; the caller adds the root.
     */
    public static FragmentSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSplashBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * The custom section is empty, so no view is written here.
     */
    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

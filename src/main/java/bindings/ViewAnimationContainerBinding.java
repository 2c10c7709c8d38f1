/*
 * Wraps the animation container layout, whose only resolved view is a Media3 PlayerView found by
 * id in the constructor. The factories inflate the layout, into a parent or standalone, or recover
 * the binding of an existing view. The binding pass sets nothing, so the binding never touches the
 * player view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.media3.ui.PlayerView;
import com.utils.ixrinex.R;

/** Binding of res/layout/view_animation_container.xml, written by hand in the data binding compiler's style. */
public class ViewAnimationContainerBinding extends BaseBinding {
    public final PlayerView playerView;

    public ViewAnimationContainerBinding(View root, DataBindingComponent component) {
        super(component, root);
        playerView = find(root, R.id.playerView);
    }

    public static ViewAnimationContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.view_animation_container, parent, attach);
    }

    public static ViewAnimationContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewAnimationContainerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

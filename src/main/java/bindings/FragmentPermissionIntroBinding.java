/*
 * Exposes the twelve views of fragment_permission_intro as public final fields resolved once from
 * the root. An instance comes from an inflate overload or from bind. Because onBind writes
 * nothing, callers set every text, icon and click handler through the fields, including those on
 * the skip button, permission card and action button.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.R;

/** Binding of res/layout/fragment_permission_intro.xml, written by hand in the data binding compiler's style. */
public class FragmentPermissionIntroBinding extends BaseBinding {
    public final TextView skipButton;
    public final ImageView iconImage;
    public final TextView headingText;
    public final TextView valueText;
    public final TextView percentText;
    public final LinearLayout permissionCard;
    public final View indicator;
    public final TextView titleText;
    public final FrameLayout statusIcon;
    public final ImageView stateIcon;
    public final FrameLayout actionButton;
    public final LinearLayout actionContainer;

    /**
     * super takes the root first, as Java requires; then each of the twelve ids is looked up once
     * through find.
     */
    public FragmentPermissionIntroBinding(View root, DataBindingComponent component) {
        super(component, root);
        skipButton = find(root, R.id.skipButton);
        iconImage = find(root, R.id.iconImage);
        headingText = find(root, R.id.headingText);
        valueText = find(root, R.id.valueText);
        percentText = find(root, R.id.percentText);
        permissionCard = find(root, R.id.permissionCard);
        indicator = find(root, R.id.indicator);
        titleText = find(root, R.id.titleText);
        statusIcon = find(root, R.id.statusIcon);
        stateIcon = find(root, R.id.stateIcon);
        actionButton = find(root, R.id.actionButton);
        actionContainer = find(root, R.id.actionContainer);
    }

    /**
     * Inflates fragment_permission_intro through the base helper; attach chooses whether the root
     * joins parent now.
     */
    public static FragmentPermissionIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_permission_intro, parent, attach);
    }

    public static FragmentPermissionIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The binding found for view is cast to this class, so one from another layout fails.
     */
    public static FragmentPermissionIntroBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
    // END-CUSTOM
    }
}

/*
 * Binds the dashboard layout and fills its two cards from a DashboardViewModel. The constructor
 * resolves the plain views by id and wraps the included header and content layouts in their own
 * binding types. Callers pass in the view models through the setters or through setVariable with a
 * BR id; each setter stores the value and then calls changed with that id. onBind reads the view
 * model's deviceInfo and antivirus values and copies them into the top and main card views.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.BR;
import com.utils.ixrinex.R;
import com.utils.ixrinex.ui.MainViewModel;
import com.utils.ixrinex.ui.dashboard.DashboardViewModel;

/** Binding of res/layout/fragment_dashboard.xml, written by hand in the data binding compiler's style. */
public class FragmentDashboardBinding extends BaseBinding {
    /**
     * Binding of the included header layout, built by include from the view found under
     * R.id.header; content below is made the same way from R.id.content.
     */
    public final ViewDashboardExtraActionBinding header;
    public final LinearLayout topButton;
    public final ImageView topIcon;
    public final TextView topTitle;
    public final TextView topDescription;
    public final LinearLayout mainButton;
    public final ImageView mainIcon;
    public final TextView mainTitle;
    public final TextView mainDescription;
    public final ViewDashboardBottomsheetBinding content;
    /**
     * Read by onBind; while it is null, onBind leaves both cards untouched.
     */
    protected DashboardViewModel mViewModel;
    protected MainViewModel mMainViewModel;

    public FragmentDashboardBinding(View root, DataBindingComponent component) {
        super(component, root);
        header = include(find(root, R.id.header));
        topButton = find(root, R.id.topButton);
        topIcon = find(root, R.id.topIcon);
        topTitle = find(root, R.id.topTitle);
        topDescription = find(root, R.id.topDescription);
        mainButton = find(root, R.id.mainButton);
        mainIcon = find(root, R.id.mainIcon);
        mainTitle = find(root, R.id.mainTitle);
        mainDescription = find(root, R.id.mainDescription);
        content = include(find(root, R.id.content));
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.fragment_dashboard, parent, attach);
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDashboardBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setViewModel(DashboardViewModel viewModel) {
        mViewModel = viewModel;
        changed(BR.viewModel);
    }

    public DashboardViewModel getViewModel() {
        return mViewModel;
    }

    public void setMainViewModel(MainViewModel mainViewModel) {
        mMainViewModel = mainViewModel;
        changed(BR.mainViewModel);
    }

    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        if (id == BR.viewModel) {
            setViewModel((DashboardViewModel) value);
            return true;
        }
        if (id == BR.mainViewModel) {
            setMainViewModel((MainViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
        // The two cards show the view model's CardInfo values (icon, title, description).
        if (mViewModel != null) {
            // deviceInfo feeds the top card. The getValue result is cast to CardInfo, and a null
            // value skips the card, so its views keep what they showed before. icon goes to
            // setImageResource, so it holds a drawable resource id.
            tuples.CardInfo top = (tuples.CardInfo) mViewModel.deviceInfo.getValue();
            if (top != null) {
                topIcon.setImageResource(top.icon);
                topTitle.setText(top.title);
                topDescription.setText(top.description);
            }
            // antivirus feeds the main card under the same rules: a null value skips the card, and
            // a non-null one replaces the icon and both texts.
            tuples.CardInfo main = (tuples.CardInfo) mViewModel.antivirus.getValue();
            if (main != null) {
                mainIcon.setImageResource(main.icon);
                mainTitle.setText(main.title);
                mainDescription.setText(main.description);
            }
        }
    // END-CUSTOM
    }
}

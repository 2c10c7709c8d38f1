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
    protected DashboardViewModel mViewModel;
    protected MainViewModel mMainViewModel;

    public FragmentDashboardBinding(View root, DataBindingComponent component) {
        super(component, root);
        header = include(root.findViewById(R.id.header));
        topButton = root.findViewById(R.id.topButton);
        topIcon = root.findViewById(R.id.topIcon);
        topTitle = root.findViewById(R.id.topTitle);
        topDescription = root.findViewById(R.id.topDescription);
        mainButton = root.findViewById(R.id.mainButton);
        mainIcon = root.findViewById(R.id.mainIcon);
        mainTitle = root.findViewById(R.id.mainTitle);
        mainDescription = root.findViewById(R.id.mainDescription);
        content = include(root.findViewById(R.id.content));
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
            tuples.CardInfo top = (tuples.CardInfo) mViewModel.deviceInfo.getValue();
            if (top != null) {
                topIcon.setImageResource(top.icon);
                topTitle.setText(top.title);
                topDescription.setText(top.description);
            }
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

package home;

import android.view.View;

import com.utils.ixrinex.data.models.AppSectionModel;
import com.utils.ixrinex.ui.dashboard.DashboardFragment;

import types.FeatureType;

/** The dashboard's two cards: kind 0 (top) opens device info, kind 1 (main) the antivirus, as their sections do. */
public final class FragmentClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final int kind;

    public FragmentClickListener(DashboardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FeatureType type = kind == 0 ? FeatureType.DEVICE_INFO : FeatureType.ANTIVIRUS;
        fragment.onSectionClick(new AppSectionModel(type.name(), null, null, null));
    }
}

package home;

import com.utils.ixrinex.ui.dashboard.DashboardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dashboard view-model observers. Kinds 0 and 1 (sensors or sections changed) rebuild the items
 * from getSections(); kind 2 stores the sections read from the database.
 */
public final class ViewModelAction implements Function1<Object, Unit> {
    public final DashboardViewModel viewModel;
    public final int kind;

    public ViewModelAction(DashboardViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object value) {
        if (kind == 2) {
            viewModel.appSectionModels.setValue(value);
        } else {
            viewModel.dashboardItems.setValue(viewModel.getSections());
        }
        return Unit.INSTANCE;
    }
}

package home;

import androidx.recyclerview.widget.RecyclerView;

import com.utils.ixrinex.data.models.AppSectionModel;
import com.utils.ixrinex.ui.dashboard.DashboardFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer of the dashboard items: shows the sections and, last, the About row (alert count -77)
 * in the recycler, taps going to the fragment.
 */
public final class SectionsListAction implements Function1<Object, Unit> {
    public final DashboardFragment fragment;
    public final RecyclerView recycler;

    public SectionsListAction(DashboardFragment fragment, RecyclerView recycler) {
        this.fragment = fragment;
        this.recycler = recycler;
    }

    @Override
    public Unit invoke(Object value) {
        List<?> items = value instanceof List ? (List<?>) value : new ArrayList<>();
        ArrayList<Object> rows = new ArrayList<>(items);
        rows.add(new AppSectionModel("ABOUT", -77, null, null));
        recycler.setAdapter(new SectionsAdapter(rows, fragment));
        return Unit.INSTANCE;
    }
}

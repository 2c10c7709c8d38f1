package home;

import android.widget.Toast;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.utils.ixrinex.R;
import com.utils.ixrinex.ui.dashboard.DashboardFragment;

import events.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dashboard actions. Kind 0: policy accepted in demo mode, open the permission intro. Kind 1:
 * policy accepted, open the antivirus. Kind 2: observer of the view model's alert, shown as a toast.
 */
public final class FragmentAction implements Function1<Object, Unit> {
    public final DashboardFragment fragment;
    public final int kind;

    public FragmentAction(DashboardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0: {
                NavDestination current = FragmentKt.findNavController(fragment).getCurrentDestination();
                if (current != null && current.getId() == R.id.dashboardFragment) {
                    FragmentKt.findNavController(fragment).navigate(R.id.action_dashboardFragment_to_permissionIntroFragment);
                }
                break;
            }
            case 1: {
                NavDestination current = FragmentKt.findNavController(fragment).getCurrentDestination();
                if (current != null && current.getId() == R.id.dashboardFragment) {
                    FragmentKt.findNavController(fragment).navigate(R.id.action_dashboardFragment_to_antivirusFragment);
                }
                break;
            }
            default: {
                Object text = value instanceof Event ? ((Event<?>) value).getContentIfNotHandled() : value;
                if (text != null && fragment.getContext() != null) {
                    Toast.makeText(fragment.getContext(), text.toString(), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

package progressui;

import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;

import com.utils.ixrinex.R;
import com.utils.ixrinex.ui.antivirus.progress.AntivirusProgressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** After the interstitial (shown or not), the scan screen hands over to the result screen. */
public final class AdCallback implements Function1<Boolean, Unit> {
    public final AntivirusProgressFragment fragment;
    public final int kind;

    public AdCallback(AntivirusProgressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean shown) {
        if (!fragment.isAdded()) return Unit.INSTANCE;
        NavDestination current = FragmentKt.findNavController(fragment).getCurrentDestination();
        if (current != null && current.getId() == R.id.antivirusProgressFragment) {
            // The scan screen leaves the back stack, as the progress screens do.
            NavOptions options = new NavOptions.Builder().setPopUpTo(R.id.antivirusProgressFragment, true).build();
            FragmentKt.findNavController(fragment).navigate(R.id.selbeTorFragment, null, options);
        }
        return Unit.INSTANCE;
    }
}

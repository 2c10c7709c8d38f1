/*
 * Chooses the action by the kind code given at construction. Kind 0 pops the fragment's navigation
 * back stack, kind 1 opens the progress screen in quick mode, and any other value opens it in deep
 * mode.
 */
package antivirusui;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.utils.ixrinex.ui.antivirus.AntivirusFragment;

/** Buttons of the antivirus home: 0 back, 1 quick scan, 2 deep scan. */
public final class FragmentClickListener implements View.OnClickListener {
    public final AntivirusFragment fragment;
    public final int kind;

    public FragmentClickListener(AntivirusFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                FragmentKt.findNavController(fragment).popBackStack();
                break;
            case 1:
                fragment.navigateToProgress("quick");
                break;
            default:
                fragment.navigateToProgress("deep");
                break;
        }
    }
}

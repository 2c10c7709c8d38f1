package splashscreen;

import androidx.lifecycle.Lifecycle;

import com.utils.ixrinex.ui.splash.SplashFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Splash continuations. Kind 0: after the interstitial of a later start, route. Kind 2: after the
 * interstitial of checkAdsAndNavigate, route to the launch action (kept in the view model when the
 * screen is not resumed, so onResume routes). Kind 5: premiumUnlocked is known, so the ads check
 * runs again as a first run.
 */
public final class SplashCallback implements Function1<Object, Unit> {
    public final SplashFragment fragment;
    public final int kind;

    public SplashCallback(SplashFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                fragment.navigateByAction();
                break;
            case 2:
                fragment.viewModel.adShown = false;
                if (fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    fragment.navigateByAction();
                } else {
                    fragment.viewModel.pendingAction = fragment.pendingAction;
                }
                break;
            default:
                if (value != null && !fragment.mainViewModel.firstRun) {
                    fragment.mainViewModel.firstRun = true;
                    fragment.checkAdsAndNavigate();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

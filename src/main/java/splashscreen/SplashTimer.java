package splashscreen;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.fragment.app.FragmentActivity;

import com.utils.ixrinex.ui.splash.SplashFragment;

import prefs.AppPrefsUtils;

/**
 * The splash screen's timers. Kind 0 is the splash timer: it fills the progress bar and, when it
 * ends, marks the timeout and routes. Kind 1 is the longer fallback that routes if the screen is
 * still shown.
 */
public final class SplashTimer extends CountDownTimer {
    public final SplashFragment fragment;
    public final int kind;

    public SplashTimer(SplashFragment fragment, int kind) {
        super(kind == 0 ? 3000L : 10000L, 100L);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (kind == 0 && fragment.binding != null) {
            fragment.binding.progressBar.setProgress(100F - millisUntilFinished / 30F);
        }
    }

    @Override
    public void onFinish() {
        if (kind != 0) {
            fragment.navigateByAction();
            return;
        }
        if (fragment.binding != null) {
            fragment.binding.progressBar.setProgress(100F);
        }
        fragment.viewModel.timeoutReached = true;
        // A launch action goes on through the ads check; otherwise the route is the one onResume
        // takes after the timeout.
        if (fragment.pendingAction != null) {
            fragment.checkAdsAndNavigate();
            return;
        }
        Context context = fragment.getContext();
        if (context != null && AppPrefsUtils.getBoolean(context, "FIRST_START", true)) {
            fragment.navigateByAction();
        } else {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                fragment.mainViewModel.showInterstitial(activity, new SplashCallback(fragment, 0));
            }
        }
    }
}

package dispatch;

import com.utils.ixrinex.ui.antivirus.progress.AntivirusProgressFragment;

import java.util.ArrayList;

/**
 * Runs on the main thread when the antivirus scan (or its timeout) ends: publishes the results for
 * the result screen, marks the scan finished, stops the timer, then shows the ad (which leads on
 * to the result screen). A screen in the background goes on from onResume instead.
 */
public final class ScanFinishedRunnable implements Runnable {
    public final int kind;
    public final AntivirusProgressFragment fragment;
    public final ArrayList results;

    public ScanFinishedRunnable(int kind, AntivirusProgressFragment fragment, ArrayList results) {
        this.kind = kind;
        this.fragment = fragment;
        this.results = results;
    }

    @Override
    public void run() {
        // The scan and the timeout may both report; the first one wins.
        if (fragment.viewModel == null || fragment.viewModel.scanFinished) return;
        fragment.viewModel.scanFinished = true;
        if (fragment.timer != null) fragment.timer.cancel();
        if (fragment.mainViewModel != null) fragment.mainViewModel.resultData.setValue(results);
        if (fragment.isResumed()) fragment.showAd();
    }
}

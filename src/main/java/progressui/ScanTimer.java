package progressui;

import android.os.CountDownTimer;

import com.utils.ixrinex.ui.antivirus.progress.AntivirusProgressFragment;

import java.util.ArrayList;

import api.ApiClient;

/**
 * The scan's countdown, one tick a second: shows the seconds left, moves to the next step every
 * STEP_TICKS ticks, and at the end stops the scan and finishes it with no results (the timeout).
 */
public final class ScanTimer extends CountDownTimer {
    public static final int STEP_TICKS = 4;
    public final AntivirusProgressFragment fragment;

    public ScanTimer(AntivirusProgressFragment fragment, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.fragment = fragment;
        fragment.maxTicks = (int) (millisInFuture / 1000L);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int secondsLeft = (int) ((millisUntilFinished + 999L) / 1000L);
        fragment.tickCount = fragment.maxTicks - secondsLeft;
        fragment.showWaitMessage(secondsLeft);
        if (fragment.tickCount > 0 && fragment.tickCount % STEP_TICKS == 0) {
            fragment.showNextStep();
            fragment.animateIn();
        }
    }

    @Override
    public void onFinish() {
        if (fragment.scanner != null && fragment.scanner.client != null) {
            ((ApiClient) fragment.scanner.client).cancelled = Boolean.TRUE;
        }
        fragment.onScanFinished(new ArrayList());
    }
}

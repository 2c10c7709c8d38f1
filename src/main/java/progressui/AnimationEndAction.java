package progressui;

import com.utils.ixrinex.ui.antivirus.progress.AntivirusProgressFragment;

/** End action of the step text's entrance: refreshes the wait message unless the screen paused. */
public final class AnimationEndAction implements Runnable {
    public final AntivirusProgressFragment fragment;
    public final int kind;

    public AnimationEndAction(AntivirusProgressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!fragment.paused && fragment.binding != null && fragment.maxTicks > fragment.tickCount) {
            fragment.showWaitMessage(fragment.maxTicks - fragment.tickCount);
        }
    }
}

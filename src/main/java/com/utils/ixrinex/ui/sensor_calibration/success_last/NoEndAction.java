package com.utils.ixrinex.ui.sensor_calibration.success_last;

/** End action of the result screen's slide-in animations: nothing is left to do. */
public final class NoEndAction implements Runnable {
    public final int kind;

    public NoEndAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

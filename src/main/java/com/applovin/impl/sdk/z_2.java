package com.applovin.impl.sdk;

/** End action of the result screen's slide-in animations: nothing is left to do (build-merged name). */
public final class z_2 implements Runnable {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

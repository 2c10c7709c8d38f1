package com.utils.ixrinex.ui;

import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.ads.MaxInterstitialAd;

import kotlin.jvm.functions.Function1;

/**
 * The interstitial retry that MainViewModel.showInterstitial posts when the held ad is not ready:
 * it shows the ad if it is ready now, else the flow goes on with false.
 */
public final class InterstitialRetry implements Runnable {
    public final MainViewModel viewModel;
    public final FragmentActivity activity;
    public final int kind;
    public final Function1 action;

    public InterstitialRetry(MainViewModel viewModel, FragmentActivity activity, int kind, Function1 action) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void run() {
        MaxInterstitialAd ad = (MaxInterstitialAd) viewModel.interstitialAd.getValue();
        if (ad != null && ad.isReady()) {
            ad.showAd(activity);
        } else {
            action.invoke(Boolean.FALSE);
        }
    }
}

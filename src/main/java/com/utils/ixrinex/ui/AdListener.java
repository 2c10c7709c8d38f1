package com.utils.ixrinex.ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import events.Event;
import kotlin.jvm.functions.Function1;

/**
 * Listener of the interstitial shown by MainViewModel.showInterstitial (kind 1): the caller's
 * action gets TRUE once the ad is closed and FALSE when it cannot be shown.
 */
public final class AdListener implements MaxAdListener {
    public final int kind;
    public final MainViewModel viewModel;
    public final Function1 action;

    public AdListener(int kind, MainViewModel viewModel, Function1 action) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAdHidden(MaxAd ad) {
        action.invoke(Boolean.TRUE);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        action.invoke(Boolean.FALSE);
        viewModel.interstitialFailedEvent.setValue(new Event(Boolean.TRUE));
    }
}

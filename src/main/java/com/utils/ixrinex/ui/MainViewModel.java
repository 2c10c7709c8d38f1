/*
 * Holds the screen state that fragments share as LiveData fields, sets the starting list of
 * features, and decides how an interstitial ad is shown. Fragments get it through the activity's
 * ViewModelProvider, so fragments in one activity see the same fields. showInterstitial reads
 * whatever ad is stored in interstitialAd. The ad must therefore be stored before the call, or the
 * callback gets false at once. isEnabled and isDemoMode both answer from the enabled field.
 */
package com.utils.ixrinex.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.utils.ixrinex.data.models.SensorModel;

import java.util.ArrayList;

import models.GroupModel;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import events.Event;

import types.FeatureType;

public final class MainViewModel extends ViewModel {
    public boolean stateFlag;
    public boolean actionFlag;
    public long timestamp;
    /**
     * Starts as TRUE, so isEnabled and isDemoMode return true until something posts another value.
     */
    public final MutableLiveData enabled = new MutableLiveData(Boolean.TRUE);
    public boolean firstRun = true;
    public boolean interstitialPending;
    public final MutableLiveData statusData = new MutableLiveData();
    public final MutableLiveData progressData = new MutableLiveData();
    public final MutableLiveData resultData = new MutableLiveData();
    public final MutableLiveData<List<FeatureType>> enabledFeatures = new MutableLiveData<>();
    public final MutableLiveData selectionData = new MutableLiveData();
    public final MutableLiveData messageData = new MutableLiveData();
    public final MutableLiveData detailData = new MutableLiveData();
    public final MutableLiveData infoData = new MutableLiveData();
    /**
     * Starts at 0 so observers get a number before any scan has reported a size.
     */
    public final MutableLiveData<Long> junkInBytes = new MutableLiveData<>(Long.valueOf(0L));
    public final MutableLiveData itemData = new MutableLiveData();
    public final MutableLiveData listData = new MutableLiveData();
    public final MutableLiveData eventData = new MutableLiveData();
    public final MutableLiveData stateData = new MutableLiveData();
    public final MutableLiveData valueData = new MutableLiveData();
    public final MutableLiveData contentData = new MutableLiveData();
    public final MutableLiveData dashboardOpenCount = new MutableLiveData(Integer.valueOf(0));
    public final MutableLiveData primaryToggle;
    public final MutableLiveData secondaryToggle;
    public final MutableLiveData extraToggle;
    public boolean autoFlag;
    public final MutableLiveData optionData;
    public final MutableLiveData settingData;
    /**
     * Holds a MaxInterstitialAd; showInterstitial casts the stored value to that type, so storing
     * any other type here throws ClassCastException there.
     */
    public final MutableLiveData interstitialAd;
    public final MutableLiveData pendingData;
    /**
     * Set to a new Event(TRUE) each time showInterstitial finds no ad stored.
     */
    public final MutableLiveData interstitialFailedEvent;
    public final MutableLiveData outputData;
    /** Purchase state; the app sells nothing here, so it stays FALSE (unpaid). */
    public final MutableLiveData<Boolean> premiumUnlocked = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Event<Boolean>> scanRunning = new MutableLiveData<>();
    /** Set before the file manager opens. */
    public final MutableLiveData<Event<Boolean>> fileManager = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> bannerState = new MutableLiveData<>();
    public final MutableLiveData rewardedState = new MutableLiveData();
    /** Sensors still to calibrate in this run. */
    public final MutableLiveData<List<SensorModel>> sensors = new MutableLiveData<>(new ArrayList<>());
    /** Sensors calibrated in this run. */
    public final MutableLiveData<List<SensorModel>> checkedSensors = new MutableLiveData<>(new ArrayList<>());
    /** The feature the last progress screen ran, by name. */
    public final MutableLiveData<String> lastFeature = new MutableLiveData<>();
    /** Used storage ("<n> <unit>") and RAM use ("<n>%") for the permission intro. */
    public final MutableLiveData<Pair<String, String>> introFigures = new MutableLiveData<>();
    public final MutableLiveData memoryStats = new MutableLiveData();
    public final MutableLiveData storageBreakdown = new MutableLiveData();
    public final MutableLiveData memoryState = new MutableLiveData();
    public final MutableLiveData wifiState = new MutableLiveData();
    public final MutableLiveData fileManagerState = new MutableLiveData();
    public final MutableLiveData<FeatureType> navigationTarget = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<GroupModel>> junkResults = new MutableLiveData<>();

    /**
     * The three toggles start as FALSE, autoFlag starts as true and pendingData is explicitly
     * null; every other field keeps the initial value from its declaration.
     */
    public MainViewModel(Context context) {
        Boolean bool = Boolean.FALSE;
        this.primaryToggle = new MutableLiveData(bool);
        this.secondaryToggle = new MutableLiveData(bool);
        this.extraToggle = new MutableLiveData(bool);
        this.autoFlag = true;
        this.optionData = new MutableLiveData();
        this.settingData = new MutableLiveData();
        // Nine features in a fixed order, built from an array.
        this.enabledFeatures.setValue(CollectionsKt.listOf(new FeatureType[]{FeatureType.DEVICE_INFO, FeatureType.SENSORS_CALIBRATION, FeatureType.APP_MONITORING, FeatureType.ANTIVIRUS, FeatureType.DEVICE_MEMORY, FeatureType.FILE_MANGER, FeatureType.BATTERY_INFO, FeatureType.JUNK, FeatureType.WIFI_INFO}));
        this.interstitialAd = new MutableLiveData();
        this.pendingData = new MutableLiveData(null);
        this.interstitialFailedEvent = new MutableLiveData();
        this.outputData = new MutableLiveData();
    }

    /**
     * areEqual treats a null value as unequal, so an unset LiveData reads as false instead of
     * throwing on unboxing.
     */
    public final boolean isEnabled() {
        return Intrinsics.areEqual(this.enabled.getValue(), Boolean.TRUE);
    }

    public final boolean isDemoMode() {
        return isEnabled();
    }

    /**
     * Delegates unchanged, so both entry points behave the same.
     */
    public final void showAd(FragmentActivity fragmentActivity, Function1<? super Boolean, ?> action) {
        showInterstitial(fragmentActivity, action);
    }

    /**
     * Three outcomes. With no ad stored, action gets FALSE at once and the failure event fires.
     * With a ready ad, the ad is shown and action is not called here. With an ad stored but not
     * ready, a retry is posted for later.
     */
    public final void showInterstitial(FragmentActivity fragmentActivity, Function1<? super Boolean, ?> action) {
        MutableLiveData mutableLiveData = this.interstitialAd;
        MaxInterstitialAd maxInterstitialAd = (MaxInterstitialAd) mutableLiveData.getValue();
        if (maxInterstitialAd != null) {
            // The listener is attached before readiness is checked, so it is in place whichever
            // branch follows.
            maxInterstitialAd.setListener(new AdListener(1, this, action));
        }
        StringBuilder sb = new StringBuilder();
        sb.append("showInterstitial: ");
        boolean adReady = false;
        sb.append(mutableLiveData.getValue() != null);
        sb.append(' ');
        MaxInterstitialAd maxInterstitialAd2 = (MaxInterstitialAd) mutableLiveData.getValue();
        // The log reads for example "showInterstitial: true false" when an ad is stored but not
        // ready, and "showInterstitial: false null" when none is stored.
        sb.append(maxInterstitialAd2 != null ? Boolean.valueOf(maxInterstitialAd2.isReady()) : null);
        Log.w("ADS (Applovin)", sb.toString());
        if (mutableLiveData.getValue() == null) {
            // The caller's action runs synchronously here, before this method returns.
            action.invoke(Boolean.FALSE);
            this.interstitialFailedEvent.setValue(new Event(Boolean.TRUE));
            return;
        }
        MaxInterstitialAd maxInterstitialAd3 = (MaxInterstitialAd) mutableLiveData.getValue();
        if (maxInterstitialAd3 != null && maxInterstitialAd3.isReady()) {
            adReady = true;
        }
        // When the ad is not ready, control falls past this block to the delayed post. The post
        // goes through a main-looper Handler, so the retry runs on the UI thread 2000 ms later and
        // keeps the activity and action until then.
        if (adReady) {
            MaxInterstitialAd maxInterstitialAd4 = (MaxInterstitialAd) mutableLiveData.getValue();
            if (maxInterstitialAd4 != null) {
                maxInterstitialAd4.showAd(fragmentActivity);
                return;
            }
            return;
        }
        // Ad loaded but not ready yet: try again after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(new InterstitialRetry(this, fragmentActivity, 19, action), 2000L);
    }
}

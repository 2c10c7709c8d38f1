package com.utils.ixrinex.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ba.Function1Action;

import com.applovin.mediation.ads.MaxInterstitialAd;

import q6.AdListener;

import v5.IntrinsicsKt;

import x5.CollectionHelper;

import events.Event;

import types.FeatureType;

/**
 * Holds screen state as LiveData. The fragments fetch it from the activity's ViewModelProvider, so
 * they all share one instance while the activity lives.
 */
public final class MainViewModel extends ViewModel {
    public boolean stateFlag;
    public boolean actionFlag;
    public long timestamp;
    public final MutableLiveData enabled = new MutableLiveData(Boolean.TRUE);
    public boolean initialFlag = true;
    public final MutableLiveData statusData = new MutableLiveData();
    public final MutableLiveData progressData = new MutableLiveData();
    public final MutableLiveData resultData = new MutableLiveData();
    public final MutableLiveData features = new MutableLiveData();
    public final MutableLiveData selectionData = new MutableLiveData();
    public final MutableLiveData messageData = new MutableLiveData();
    public final MutableLiveData detailData = new MutableLiveData();
    public final MutableLiveData infoData = new MutableLiveData();
    public final MutableLiveData amountData = new MutableLiveData(Long.valueOf(0L));
    public final MutableLiveData itemData = new MutableLiveData();
    public final MutableLiveData listData = new MutableLiveData();
    public final MutableLiveData eventData = new MutableLiveData();
    public final MutableLiveData stateData = new MutableLiveData();
    public final MutableLiveData valueData = new MutableLiveData();
    public final MutableLiveData contentData = new MutableLiveData();
    public final MutableLiveData countData = new MutableLiveData(Integer.valueOf(0));
    public final MutableLiveData primaryToggle;
    public final MutableLiveData secondaryToggle;
    public final MutableLiveData extraToggle;
    public boolean autoFlag;
    public final MutableLiveData optionData;
    public final MutableLiveData settingData;
    public final MutableLiveData interstitialAd;
    public final MutableLiveData pendingData;
    public final MutableLiveData interstitialFailedEvent;
    public final MutableLiveData outputData;

    public MainViewModel(Context context) {
        Boolean bool = Boolean.FALSE;
        this.primaryToggle = new MutableLiveData(bool);
        this.secondaryToggle = new MutableLiveData(bool);
        this.extraToggle = new MutableLiveData(bool);
        this.autoFlag = true;
        this.optionData = new MutableLiveData();
        this.settingData = new MutableLiveData();
        this.features.setValue(CollectionHelper.listOf(new FeatureType[]{FeatureType.DEVICE_INFO, FeatureType.SENSORS_CALIBRATION, FeatureType.APP_MONITORING, FeatureType.ANTIVIRUS, FeatureType.DEVICE_MEMORY, FeatureType.FILE_MANGER, FeatureType.BATTERY_INFO, FeatureType.BATTERY_INFO, FeatureType.WIFI_INFO}));
        this.interstitialAd = new MutableLiveData();
        // Passing null, unlike the no-arg constructor, counts as a set value, so a new observer is
        // called once with null.
        this.pendingData = new MutableLiveData(null);
        this.interstitialFailedEvent = new MutableLiveData();
        this.outputData = new MutableLiveData();
    }

    /**
     * A null value counts as disabled, the same as FALSE.
     */
    public final boolean isEnabled() {
        return IntrinsicsKt.areEqual(this.enabled.getValue(), Boolean.TRUE);
    }

    /**
     * Must run on the main thread, because it calls setValue and may show the ad directly. The
     * caller's action gets FALSE at once when no ad object is held. Otherwise action is handed to
     * the AdListener and the delayed task, and is not called here.
     */
    public final void showInterstitial(FragmentActivity fragmentActivity, Function1Action action) {
        MutableLiveData mutableLiveData = this.interstitialAd;
        MaxInterstitialAd maxInterstitialAd = (MaxInterstitialAd) mutableLiveData.getValue();
        if (maxInterstitialAd != null) {
            // This is set on every call, so it replaces the listener from any earlier call before
            // the ad can be shown.
            maxInterstitialAd.setListener(new AdListener(1, this, action));
        }
        StringBuilder sb = new StringBuilder();
        sb.append("showInterstitial: ");
        boolean z4 = false;
        // Logs whether an ad is held, then whether it is ready; readiness prints null when no ad
        // is held.
        sb.append(mutableLiveData.getValue() != null);
        sb.append(' ');
        MaxInterstitialAd maxInterstitialAd2 = (MaxInterstitialAd) mutableLiveData.getValue();
        sb.append(maxInterstitialAd2 != null ? Boolean.valueOf(maxInterstitialAd2.isReady()) : null);
        Log.w("ADS (Applovin)", sb.toString());
        if (mutableLiveData.getValue() == null) {
            action.invoke(Boolean.FALSE);
            this.interstitialFailedEvent.setValue(new Event(Boolean.TRUE));
            return;
        }
        MaxInterstitialAd maxInterstitialAd3 = (MaxInterstitialAd) mutableLiveData.getValue();
        if (maxInterstitialAd3 != null && maxInterstitialAd3.isReady()) {
            z4 = true;
        }
        // When the ad is not ready, nothing is shown now. The retry is posted 2000 ms later on the
        // main looper, and the posted task holds this view model, the activity and action until it
        // runs.
        if (z4) {
            MaxInterstitialAd maxInterstitialAd4 = (MaxInterstitialAd) mutableLiveData.getValue();
            if (maxInterstitialAd4 != null) {
                maxInterstitialAd4.showAd(fragmentActivity);
                return;
            }
            return;
        }
        // Ad loaded but not ready yet: try again after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.media3.exoplayer.audio.g_2(this, fragmentActivity, 19, action), 2000L);
    }
}

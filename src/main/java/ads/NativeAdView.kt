package ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The result screens' native ad slot. Nothing in the app loads an ad, so it stays empty; it only
 * remembers whether an ad was handed to it (the screens ask under three names).
 */
class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var nativeAd: Any? = null

    fun setNativeAd(ad: Any?) {
        nativeAd = ad
    }

    fun isNativeAdShown(): Boolean = nativeAd != null

    fun isAdLoaded(): Boolean = isNativeAdShown()

    fun hasAd(): Boolean = isNativeAdShown()
}

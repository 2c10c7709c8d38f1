package requests

/**
 * The interstitial callback of a calibration screen: whether or not an ad was shown, the screen's
 * next step runs. kind tells the screens apart.
 */
class SensorRequestCallback(@JvmField val kind: Int, @JvmField val next: () -> Any?) : (Any?) -> Unit {
    override fun invoke(shown: Any?) {
        next()
    }
}

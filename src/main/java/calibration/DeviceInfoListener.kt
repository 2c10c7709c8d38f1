package calibration

import types.FeatureType

/**
 * A tap on a suggested feature. The screens name the one handler differently, so each name
 * passes on to the next until the one the screen overrides.
 */
interface DeviceInfoListener {
    fun onItemClick(item: FeatureType) = onFeatureSelected(item)
    fun onFeatureSelected(feature: FeatureType) = handleAction(feature)
    fun handleAction(type: FeatureType) = handleResultAction(type)
    fun handleResultAction(action: FeatureType) {}
}

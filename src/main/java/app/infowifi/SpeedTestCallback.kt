package app.infowifi

import com.utils.ixrinex.ui.info_wifi.InfoWifiViewModel

/**
 * Posts each speed reading (kind 1 download, 2 upload) to the view model; once the upload has
 * ended the needle goes back to 0 (kind -1).
 */
class SpeedTestCallback(val viewModel: InfoWifiViewModel) : (Int, Double, Int) -> Unit {
    override fun invoke(kind: Int, mbps: Double, percent: Int) {
        val reading = Triple(percent, kind, Math.round(mbps * 100) / 100.0)
        if (kind == 1) viewModel.downloadTraffic.postValue(reading) else viewModel.uploadTraffic.postValue(reading)
        viewModel.progress.postValue(percent)
        if (kind == 2 && percent == 100) viewModel.downloadTraffic.postValue(Triple(100, -1, 0.0))
    }
}

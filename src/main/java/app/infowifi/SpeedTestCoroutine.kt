package app.infowifi

import app.speedtest.DownloadSpeedTest
import app.speedtest.SpeedTestState
import com.utils.ixrinex.ui.info_wifi.InfoWifiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The speed-test button's job: the download test, then, once it has ended, the upload test. */
class SpeedTestCoroutine(val viewModel: InfoWifiViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DownloadSpeedTest.state = SpeedTestState.IDLE
        startSpeedTest(viewModel)
        while (DownloadSpeedTest.state.code < SpeedTestState.FINISHED.code) delay(100)
        uploadSpeedTest(viewModel)
    }
}

/*
 * Starts a download speed test after a 1.5 second pause. It builds a DownloadTestBuilder on the
 * view model's server URL, with a SpeedTestCallback and the view model's options. It then sets the
 * connection count and launches a DownloadTask on the IO dispatcher. The launch is skipped while a
 * download test is already running.
 */
package app.infowifi

import app.speedtest.DownloadExceptionHandler
import app.speedtest.DownloadSpeedTest
import app.speedtest.DownloadTask
import app.speedtest.DownloadTestBuilder
import app.speedtest.UploadSpeedTest
import com.utils.ixrinex.ui.info_wifi.InfoWifiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun startSpeedTest(viewModel: InfoWifiViewModel) {
    delay(1500)
    // serverUrl must be set before this runs; a null value throws NullPointerException here.
    val builder = DownloadTestBuilder(viewModel.serverUrl!!)
    builder.callback = SpeedTestCallback(viewModel)
    builder.options = viewModel.speedTestOptions
    val stateCode = DownloadSpeedTest.state.code
    when (stateCode) {
        2 -> {
        }
        else -> {
            UploadSpeedTest.state
        }
    }
    // connectionMode 1 uses one connection; every other mode uses four.
    when (viewModel.connectionMode) {
        1 -> {
            builder.connections = 1

        }
        2 -> {
            when (stateCode) {
                2 -> {
                }
                else -> {
                    UploadSpeedTest.state
                }
            }
            builder.connections = 4
        }
        else -> {
            when (stateCode) {
                2 -> {
                }
                else -> {
                    UploadSpeedTest.state
                }
            }
            builder.connections = 4
        }
    }
    val download = DownloadSpeedTest(builder)
    // The stop flag lives on DownloadSpeedTest itself, so it is cleared before the running check
    // rather than on this instance.
    DownloadSpeedTest.stopRequested = false
    if (!DownloadSpeedTest.running) {
        CoroutineScope(Dispatchers.IO + DownloadExceptionHandler(download, 0))
            .launch(block = DownloadTask(download))
    }
}

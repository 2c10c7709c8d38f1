/*
 * Starts an upload speed test after a 1.5 second pause. It posts to upload.php under the view
 * model's server URL, with the same callback and options as the download test. Unlike the download
 * path, it launches an UploadTask on the IO dispatcher without checking for a running test.
 */
package app.infowifi

import app.speedtest.DownloadSpeedTest
import app.speedtest.UploadExceptionHandler
import app.speedtest.UploadSpeedTest
import app.speedtest.UploadTask
import app.speedtest.UploadTestBuilder
import com.utils.ixrinex.ui.info_wifi.InfoWifiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun uploadSpeedTest(viewModel: InfoWifiViewModel) {
    delay(1500)
    // serverUrl is joined directly to upload.php, so any separator must already be part of it. A
    // null value turns into the text null rather than throwing.
    val builder = UploadTestBuilder("${viewModel.serverUrl}upload.php")
    builder.callback = SpeedTestCallback(viewModel)
    builder.options = viewModel.speedTestOptions
    val stateCode = UploadSpeedTest.state.code
    when (stateCode) {
        2 -> {
            DownloadSpeedTest.state
        }
        else -> {
        }
    }
    // Mode 1 uses one connection, mode 2 uses four, and any other mode uses ten, more than the
    // download test's four.
    when (viewModel.connectionMode) {
        1 -> {
            builder.connections = 1

        }
        2 -> {
            when (stateCode) {
                2 -> {
                    DownloadSpeedTest.state
                }
                else -> {
                }
            }
            builder.connections = 4
        }
        else -> {
            when (stateCode) {
                2 -> {
                    DownloadSpeedTest.state
                }
                else -> {
                }
            }
            builder.connections = 10
        }
    }
    val upload = UploadSpeedTest(builder)
    UploadSpeedTest.stopRequested = false
    CoroutineScope(Dispatchers.IO + UploadExceptionHandler(upload, 0))
        .launch(block = UploadTask(upload))
}

package app.speedtest

import kotlinx.coroutines.CoroutineScope

/** The coroutine body of a download test. */
class DownloadTask(val test: DownloadSpeedTest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = test.run()
}

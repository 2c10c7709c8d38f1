package app.speedtest

import kotlinx.coroutines.CoroutineScope

/** The coroutine body of an upload test. */
class UploadTask(val test: UploadSpeedTest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = test.run()
}

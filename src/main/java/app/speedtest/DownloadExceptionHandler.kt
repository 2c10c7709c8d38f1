package app.speedtest

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Marks the download test failed when its coroutine throws (e.g. the server is unreachable). */
class DownloadExceptionHandler(val test: DownloadSpeedTest, val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        test.fail()
    }
}

package app.speedtest

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Marks the upload test failed when its coroutine throws (e.g. the server is unreachable). */
class UploadExceptionHandler(val test: UploadSpeedTest, val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        test.fail()
    }
}

/*
 * Saves a DEVICE_INFO section record through the view model's infoSource and passes the returned
 * flow to AppPrefsUtils.collect. LoadDeviceInfoContinuation wraps this call as a block that takes
 * a CoroutineScope.
 */
package app.ui.infodevice

import com.utils.ixrinex.data.models.AppSectionModel
import com.utils.ixrinex.ui.info_device.InfoDeviceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import prefs.AppPrefsUtils

suspend fun loadDeviceInfo(viewModel: InfoDeviceViewModel) {
    val infoSource = viewModel.infoSource
    val model = AppSectionModel("DEVICE_INFO", 0, 0L, 0L)
    val sectionFlow = infoSource.saveSection(model)
    AppPrefsUtils.collect(sectionFlow)
}

/** The coroutine body that runs [loadDeviceInfo]; the continuation argument is unused. */
class LoadDeviceInfoContinuation(
    val viewModel: InfoDeviceViewModel,
    val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadDeviceInfo(viewModel)
}

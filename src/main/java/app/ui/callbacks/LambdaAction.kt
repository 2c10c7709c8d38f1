/*
 * Runs one of many small actions picked by the integer `kind`, using `first` and `second` as its
 * two operands, and returns the action's result as a zero-argument function. Kinds 0 to 23 go
 * through `performAction` for UI side effects such as folder pickers, calibration navigation,
 * interstitial requests and storage-permission prompts, and they return Unit. Kinds 24 to 27 and
 * the fallback branch do serialization work: they wrap a cached serializer, build enum or object
 * descriptors through `buildDescriptor`, map JSON alternative names to element indices, or list
 * element names. Each branch casts `first` and `second` to fixed types, so the creator must pair
 * each kind with matching operands, or the cast throws when `invoke` runs. The instance holds only
 * its three immutable constructor values, so every effect lands on the objects passed in.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.ui.callbacks

import adapters.FileListAdapter
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.simplemobiletools.commons.models.FileDirItem
import com.utils.ixrinex.R
import com.utils.ixrinex.data.models.SensorModel
import com.utils.ixrinex.ui.MainActivity
import com.utils.ixrinex.ui.info_battery.InfoBatteryFragment
import com.utils.ixrinex.ui.info_device.InfoDeviceFragment
import com.utils.ixrinex.ui.info_wifi.InfoWifiFragment
import com.utils.ixrinex.ui.junk.success.JunkSuccessFragment
import com.utils.ixrinex.ui.sensor_calibration.accelerometer.CalibrationAccelerometerFragment
import com.utils.ixrinex.ui.sensor_calibration.compass.CalibrationCompassFragment
import com.utils.ixrinex.ui.sensor_calibration.gyroscope.CalibrationGyroscopeFragment
import com.utils.ixrinex.ui.sensor_calibration.light.CalibrationLightFragment
import com.utils.ixrinex.ui.sensor_calibration.pixel_screen.CalibrationPixelFragment
import com.utils.ixrinex.ui.sensor_calibration.proximity.CalibrationProxomityFragment
import com.utils.ixrinex.ui.sensor_calibration.step.CalibrationStepFragment
import com.utils.ixrinex.ui.sensor_calibration.success_last.SuccessLastFragment
import com.utils.ixrinex.ui.sensor_calibration.touch_screen.CalibrationTouchScreenFragment
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.SerialDescriptor
import dialogs.PathPickerDialog
import extensions.ContextExtensions
import types.FeatureType
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.Json
import calibration.MultiFunctionLambda
import requests.SensorRequestCallback
import serialization.CachedSerializer
import serialization.EnumTypeDescriptor
import serialization.EnumTypeSerializer
import serialization.SerializerLookupCache
import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass
import utils.PathUtils
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Extending `Lambda` with arity 0 and implementing `Function0` lets one instance be passed
 * wherever a `() -> Any?` callback is expected. The branch is picked only when it is invoked, not
 * when it is built.
 */
class LambdaAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Dispatches on `kind`. Kinds 0 to 23 return Unit, 24 returns a `CachedSerializer`, 25 and 26
     * return a `SerialDescriptor`, 27 returns a name-to-index map, and any other kind returns an
     * array of element names.
     */
    override fun invoke(): Any? {
        return when (kind) {
            in 0..23 -> {
                // `performAction` has a branch for every kind from 0 to 23, so each kind in this
                // range triggers exactly one side effect.
                performAction()
                Unit
            }
            
            24 -> {
                // The cache's `compute` result for the class in `second` is cast to a nullable
                // serializer, so a null result is wrapped as well rather than rejected here.
                val cache = first as SerializerLookupCache
                CachedSerializer(cache.compute(second as KClass<*>) as KSerializer<*>?)
            }
            
            25 -> {
                // Kinds 25 and 26 both go to `buildDescriptor`, which picks between them by
                // checking `kind` again. Kind 25 builds an enum descriptor and 26 builds an object
                // descriptor.
                buildDescriptor()
            }
 
            26 -> {
                buildDescriptor()
            }
            
            27 -> {
                val descriptor = first as SerialDescriptor
                val json = second as Json
                val result = LinkedHashMap<Any, Any>()

                // Lowercasing applies only when the Json instance decodes enums case-insensitively
                // and the descriptor is an enum. In every other case, alias names are stored
                // exactly as written.
                val isLenientEnum = (json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM)
                JsonNameHelpers.namingStrategy(descriptor, json)
                // For an enum in case-insensitive mode whose element 1, named "Foo", carries
                // `@JsonNames("BAR", "baz")`, the keys "bar" and "baz" are added from the
                // annotation and then "foo" from the element's own name, all pointing to index 1.
                for (index in 0 until descriptor.elementsCount) {
                    val annotations = descriptor.getElementAnnotations(index)
                    // singleOrNull yields null when an element has zero or several
                    // JsonNames annotations, so two such annotations on one element add no
                    // aliases at all.
                    val aliasAnnotation = annotations.filterIsInstance<JsonNames>()
                        .singleOrNull()

                    if (aliasAnnotation != null) {
                        aliasAnnotation.names.forEach { name ->
                            val transformedName = if (isLenientEnum) name.lowercase(Locale.ROOT) else name
                            // Each alias is passed with its element index, so several spellings
                            // can lead to the same element.
                            JsonNameHelpers.putName(result, descriptor, transformedName, index)
                        }
                    }

                    // The element's own name is only added when enum names are matched case-insensitively
                    val chosenName = if (isLenientEnum) descriptor.getElementName(index).lowercase(Locale.ROOT) else null
                    if (chosenName != null) {
                        JsonNameHelpers.putName(result, descriptor, chosenName, index)
                    }
                }

                // When no element added a name, the shared empty map is returned, not the freshly
                // allocated `LinkedHashMap`.
                if (result.isEmpty()) emptyMap<Any, Any>() else result
            }
            
            else -> {
                // Fallback for any kind outside 0 to 27. It reads the element names in index
                // order, so a descriptor with elements "id", "name" gives the array ["id",
                // "name"].
                val descriptor = first as SerialDescriptor
                val count = descriptor.elementsCount
                // Each slot takes its element's name; with count 0 the returned array is empty.
                val elementNamesArray = arrayOfNulls<String>(count)
                for (index in 0 until count) {
                    elementNamesArray[index] = descriptor.getElementName(index)
                }
                elementNamesArray
            }
        }
    }

    /**
     * Runs the UI side effect for kinds 0 to 23 and returns nothing. `invoke` turns the result
     * into Unit.
     */
    fun performAction() {
        when (kind) {
            // Posts `UiResultRunnable` with mode 2 and the callback from `second` to the
            // activity's UI thread, so the callback runs there even when `invoke` is called on
            // another thread.
            0 -> {
                val activity = first as Activity
                val action = second as Function1<*, *>
                activity.runOnUiThread(UiResultRunnable(2, action))
            }
            1 -> {
                // The extra asks the system tree picker to show advanced locations, such as
                // internal storage roots, on the first try.
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
                    putExtra("android.content.extra.SHOW_ADVANCED", true)
                }

                val fragment = first as FolderPickerFragment
                val path = second as String
                try {
                    // `currentPath` is stored only after the picker starts without throwing, so a
                    // failed launch leaves the fragment's previous path in place. Request code
                    // 1002 is the one the fragment's result handler must match.
                    fragment.startActivityForResult(intent, 1002)
                    fragment.currentPath = path
                } catch (e: Exception) {
                    // The retry reuses the same intent with a wildcard MIME type added, then tries
                    // the launch once more.
                    intent.type = "*/*"
                    try {
                        fragment.startActivityForResult(intent, 1002)
                        fragment.currentPath = path
                    } catch (e: ActivityNotFoundException) {
                        // A missing handler on the retry shows a long toast. Any other failure on
                        // the retry shows a short, generic-error toast. Neither case rethrows.
                        ContextExtensions.toast(R.string.system_service_disabled, fragment, Toast.LENGTH_LONG)
                    } catch (e: Exception) {
                        ContextExtensions.toast(R.string.unknown_error_occurred, fragment, Toast.LENGTH_SHORT)
                    }
                }
            }
            
            2 -> {
                val adapter = first as FileListAdapter
                val clickCallback = second as Function0<*>
                // The adapter's items must not be empty, because index 0 is read without a check.
                // The first item only sets the dialog's starting folder, while the whole list goes
                // on to the selection handler.
                val selectedItems = adapter.items as ArrayList<FileDirItem>
                val pathItem = selectedItems[0]
                // The picker opens at the parent folder of the first item. For "/storage/a/b.txt",
                // that folder is "/storage/a".
                val title = PathUtils.parentPath(pathItem.path)
                val context = adapter.activity
                
                val config = ContextExtensions.appConfig(context)
                // This handler receives the adapter, the first item, the full item list, the
                // chosen start path and the click callback. The dialog calls it once the user
                // confirms a destination.
                val onPathSelected = PathSelectedAction(adapter, pathItem, selectedItems, title, clickCallback)

                // Whether hidden entries appear in the picker depends on the app config's
                // `showHidden` flag at the moment the dialog is built.
                PathPickerDialog(context, title, config.showHidden, onPathSelected)
            }

            7 -> {
                // The odd kinds 7 to 17 and kind 22 share this shape for different calibration
                // fragments. Only a sensor whose `isOk` is exactly true leads to the result
                // screen. A null or false value sends the first sensor in the view model's list
                // back to selection.
                val fragment = first as CalibrationAccelerometerFragment
                val sensor = second as SensorModel
                if (sensor.isOk == true) {
                    fragment.navigateToResult()
                } else {
                    // `firstOrNull` on a nullable list value gives null both when the list has not
                    // been posted yet and when it is empty, and `onSensorSelected` then receives
                    // that null.
                    val nextSensor = fragment.mainViewModel.sensors.value?.firstOrNull()
                    fragment.onSensorSelected(nextSensor)
                }
            }

            8 -> {
                // The even kinds 8 to 18 and kind 23 share this shape. They show an interstitial
                // through the fragment's view model, using the hosting activity and a request that
                // carries the callback from `second`.
                val fragment = first as CalibrationAccelerometerFragment
                val activityCallback = second as Function0<*>
                val viewModel = fragment.mainViewModel
                val context = fragment.requireActivity()
                // The integer passed to `SensorRequestCallback` is 1 here and rises by one for
                // each calibration fragment, up to 8 for the touch-screen kind 23. Each pair of
                // kinds keeps its own fixed value.
                val request = SensorRequestCallback(1, activityCallback)
                // `requireActivity` throws if the fragment is not attached, so this kind must only
                // run while the fragment is attached.
                viewModel.showInterstitial(context, request)
            }

            9 -> {
                // Same sensor check as kind 7, applied to the compass fragment.
                val fragment = first as CalibrationCompassFragment
                val sensor = second as SensorModel
                if (sensor.isOk == true) {
                    fragment.navigateToResult()
                } else {
                    val nextSensor = fragment.mainViewModel.sensors.value?.firstOrNull()
                    fragment.onSensorSelected(nextSensor)
                }
            }

            10 -> {
                val fragment = first as CalibrationCompassFragment
                val activityCallback = second as Function0<*>
                val viewModel = fragment.mainViewModel
                val context = fragment.requireActivity()
                val request = SensorRequestCallback(2, activityCallback)
                viewModel.showInterstitial(context, request)
            }

            11 -> {
                // Same sensor check as kind 7, applied to the gyroscope fragment.
                val fragment = first as CalibrationGyroscopeFragment
                val sensor = second as SensorModel
                if (sensor.isOk == true) {
                    fragment.navigateToResult()
                } else {
                    val nextSensor = fragment.mainViewModel.sensors.value?.firstOrNull()
                    fragment.onSensorSelected(nextSensor)
                }
            }

            12 -> {
                val fragment = first as CalibrationGyroscopeFragment
                val activityCallback = second as Function0<*>
                val viewModel = fragment.mainViewModel
                val context = fragment.requireActivity()
                val request = SensorRequestCallback(3, activityCallback)
                viewModel.showInterstitial(context, request)
            }

            13 -> {
                // Same sensor check as kind 7, applied to the light fragment.
                val fragment = first as CalibrationLightFragment
                val sensor = second as SensorModel
                if (sensor.isOk == true) {
                    fragment.navigateToResult()
                } else {
                    val nextSensor = fragment.mainViewModel.sensors.value?.firstOrNull()
                    fragment.onSensorSelected(nextSensor)
                }
            }

            14 -> {
                val fragment = first as CalibrationLightFragment
                val activityCallback = second as Function0<*>
                val viewModel = fragment.mainViewModel
                val context = fragment.requireActivity()
                val request = SensorRequestCallback(4, activityCallback)
                viewModel.showInterstitial(context, request)
            }

            15 -> {
                // Same sensor check as kind 7, applied to the pixel-screen fragment.
                val fragment = first as CalibrationPixelFragment
                val sensor = second as SensorModel
                if (sensor.isOk == true) {
                    fragment.navigateToResult()
                } else {
                    val nextSensor = fragment.mainViewModel.sensors.value?.firstOrNull()
                    fragment.onSensorSelected(nextSensor)
                }
            }

            16 -> {
                val fragment = first as CalibrationPixelFragment
                val activityCallback = second as Function0<*>
                val viewModel = fragment.mainViewModel
                val context = fragment.requireActivity()
                val request = SensorRequestCallback(5, activityCallback)
                viewModel.showInterstitial(context, request)
            }

            17 -> {
                // Same sensor check as kind 7, applied to the proximity fragment.
                val fragment = first as CalibrationProxomityFragment
                val sensor = second as SensorModel
                if (sensor.isOk == true) {
                    fragment.navigateToResult()
                } else {
                    val nextSensor = fragment.mainViewModel.sensors.value?.firstOrNull()
                    fragment.onSensorSelected(nextSensor)
                }
            }

            18 -> {
                val fragment = first as CalibrationProxomityFragment
                val activityCallback = second as Function0<*>
                val viewModel = fragment.mainViewModel
                val context = fragment.requireActivity()
                val request = SensorRequestCallback(6, activityCallback)
                viewModel.showInterstitial(context, request)
            }

            19 -> {
                // The step fragment follows the same rule but uses `onStepDone` and
                // `onStepSelected` instead of the result and selection methods the other fragments
                // use.
                val fragment = first as CalibrationStepFragment
                val sensor = second as SensorModel
                if (sensor.isOk == true) {
                    fragment.onStepDone()
                } else {
                    val nextSensor = fragment.mainViewModel.sensors.value?.firstOrNull()
                    fragment.onStepSelected(nextSensor)
                }
            }

            20 -> {
                val fragment = first as CalibrationStepFragment
                val activityCallback = second as Function0<*>
                val viewModel = fragment.mainViewModel
                val context = fragment.requireActivity()
                val request = SensorRequestCallback(7, activityCallback)
                viewModel.showInterstitial(context, request)
            }

            22 -> {
                val fragment = first as CalibrationTouchScreenFragment
                val sensor = second as SensorModel
                if (sensor.isOk == true) {
                    fragment.navigateToResult()
                } else {
                    val nextSensor = fragment.mainViewModel.sensors.value?.firstOrNull()
                    fragment.onSensorSelected(nextSensor)
                }
            }

            23 -> {
                val fragment = first as CalibrationTouchScreenFragment
                val activityCallback = second as Function0<*>
                val viewModel = fragment.mainViewModel
                val context = fragment.requireActivity()
                val request = SensorRequestCallback(8, activityCallback)
                viewModel.showInterstitial(context, request)
            }

            3 -> {
                // Kinds 3, 4, 5, 6 and 21 ask the hosting `MainActivity` for storage permissions,
                // then save the `FeatureType` from `second` on the fragment. The host must be a
                // `MainActivity`, or the cast throws before anything is saved.
                val fragment = first as InfoBatteryFragment
                (fragment.activity as MainActivity).requestStoragePermissions()
                // The feature is saved only after the permission request call returns, and it
                // stays on the fragment for later handling.
                fragment.pendingFeature = second as FeatureType
            }
            4 -> {
                val fragment = first as InfoDeviceFragment
                (fragment.activity as MainActivity).requestStoragePermissions()
                fragment.pendingItem = second as FeatureType
            }
            5 -> {
                val fragment = first as InfoWifiFragment
                (fragment.activity as MainActivity).requestStoragePermissions()
                fragment.pendingAction = second as FeatureType
            }
            6 -> {
                val fragment = first as JunkSuccessFragment
                (fragment.activity as MainActivity).requestStoragePermissions()
                fragment.pendingAction = second as FeatureType
            }
            21 -> {
                val fragment = first as SuccessLastFragment
                (fragment.activity as MainActivity).requestStoragePermissions()
                fragment.pendingFeature = second as FeatureType
            }
        }
    }

    /**
     * Builds the descriptor for kind 25, an enum described by an `EnumTypeSerializer`, or for kind
     * 26, an object descriptor named by `first`.
     */
    fun buildDescriptor(): SerialDescriptor {
        return when (kind) {
            25 -> {
                val enumSerializer = first as EnumTypeSerializer
                // A non-null custom descriptor on the serializer is returned as it is. Only when
                // it is null is a new descriptor built from the serializer's values.
                enumSerializer.customDescriptor as SerialDescriptor? ?: run {
                    val qualifiedName = second as String
                    val values = enumSerializer.values as Array<Enum<*>>
                    // The descriptor is sized to the number of enum constants, and each constant's
                    // `name` is added in array order. For values [LOW, HIGH], the elements are
                    // "LOW" at index 0 and "HIGH" at index 1.
                    val descriptor = EnumTypeDescriptor(qualifiedName, values.size)
                    values.forEach { enumConstant ->
                        descriptor.addElement(enumConstant.name, false)
                    }
                    descriptor
                }
            }
            else -> {
                // The object descriptor takes its serial name from `first`, has no type-parameter
                // descriptors, and gets its elements from a `MultiFunctionLambda` built with the
                // serializer in `second` and selector 15.
                buildSerialDescriptor(
                    first as String,
                    StructureKind.OBJECT,
                    *emptyArray<SerialDescriptor>(),
                    builder = MultiFunctionLambda(second as EnumTypeSerializer, 15) as ClassSerialDescriptorBuilder.() -> Unit
                )
            }
        }
    }
}

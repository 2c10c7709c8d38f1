/*
 * Routes one incoming value to one of many UI, view-model and ad handlers, chosen by the kind
 * fixed at construction and applied to the target object. The public invoke(Any?) casts the
 * argument to the type its kind expects and hands it to a typed helper: invoke(List),
 * invoke(Boolean), setDialog, onNativeAd or onSensorModel. Each helper switches on the same kind
 * again, and its else branch takes the last kind routed to it, so the kind lists here and in
 * invoke(Any?) must change together. Sensor screens share state through their view models'
 * checkedSensors and sensors lists, which the handlers mutate in place.
 */
package app.ui.callbacks

import helpers.UsageAccessHelper
import ads.AdHolder
import android.database.Cursor
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import helpers.CursorColumns
import com.google.android.material.tabs.TabLayout
import com.utils.ixrinex.R
import com.utils.ixrinex.data.models.SensorModel
import com.utils.ixrinex.ui.MainActivity
import com.utils.ixrinex.ui.junk.JunkFragment
import com.utils.ixrinex.ui.junk.success.JunkSuccessFragment
import com.utils.ixrinex.ui.permissions.PermissionRequestFragment
import com.utils.ixrinex.ui.sensor_calibration.SensorCalibrationViewModel
import com.utils.ixrinex.ui.sensor_calibration.accelerometer.CalibrationAccelerometerFragment
import com.utils.ixrinex.ui.sensor_calibration.accelerometer.CalibrationAccelerometerViewModel
import com.utils.ixrinex.ui.sensor_calibration.compass.CalibrationCompassFragment
import com.utils.ixrinex.ui.sensor_calibration.compass.CalibrationCompassViewModel
import com.utils.ixrinex.ui.sensor_calibration.gyroscope.CalibrationGyroscopeFragment
import com.utils.ixrinex.ui.sensor_calibration.gyroscope.CalibrationGyroscopeViewModel
import com.utils.ixrinex.ui.sensor_calibration.light.CalibrationLightFragment
import com.utils.ixrinex.ui.sensor_calibration.light.CalibrationLightViewModel
import com.utils.ixrinex.ui.sensor_calibration.pixel_screen.CalibrationPixelFragment
import com.utils.ixrinex.ui.sensor_calibration.pixel_screen.CalibrationPixelViewModel
import com.utils.ixrinex.ui.sensor_calibration.proximity.CalibrationProxomityFragment
import com.utils.ixrinex.ui.sensor_calibration.proximity.CalibrationProxomityViewModel
import com.utils.ixrinex.ui.sensor_calibration.step.CalibrationStepFragment
import com.utils.ixrinex.ui.sensor_calibration.step.CalibrationStepViewModel
import com.utils.ixrinex.ui.sensor_calibration.success.CalibrationSuccessFragment
import dialog.DialogHost
import app.dispatch.BooleanTaskRunnable
import events.Event
import com.simplemobiletools.commons.models.FileDirItem
import functions.PredicateAdapter
import info.DialogHolder
import kotlin.jvm.internal.Lambda
import matchers.SensorModelMatcher
import prompts.DialogController
import types.JunkType
import util.PathHelper

/**
 * Single-argument callback whose behaviour is selected by [kind] and applied to [target].
 */
@Suppress("UNCHECKED_CAST")
class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Every kind from 0 through 28 has its own branch, and any other kind, negatives included,
     * falls through to onNativeAd and its CalibrationSuccessFragment branch. Casts run before any
     * handler code, so a kind paired with the wrong argument type throws ClassCastException with
     * no state changed.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kinds 0, 1 and 13 all reach invoke(Boolean), which tells them apart by kind again;
            // 13 is handled by its else branch.
            0 -> invoke(p1 as Boolean)
            1 -> invoke(p1 as Boolean)
            // Kinds 2, 4, 5, 6, 8 and 9 reach setDialog; kind 9 lands in its else branch and
            // writes to a UsageAccessHelper.
            2 -> setDialog(p1 as AlertDialog)
            3 -> {
                val compat = p1 as WindowInsetsCompat
                // WindowInsetsCompat merges a combined type mask by taking the largest inset on
                // each edge. With a 24 px status bar, a 48 px navigation bar and a 300 px keyboard
                // open, top is 24 and bottom is 300, so content is pushed above the keyboard
                // rather than only above the navigation bar.
                val insets: Insets = compat.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
                )
                // Only the top and bottom edges are passed on; left and right insets are dropped
                // here.
                val host = target as FileManagerHost
                host.applyInsets(insets.top, insets.bottom)
            }
            4 -> setDialog(p1 as AlertDialog)
            5 -> setDialog(p1 as AlertDialog)
            6 -> setDialog(p1 as AlertDialog)
            7 -> {
                // toInt truncates any fractional number, and getTabAt returns null for an index
                // outside the tab range, in which case the safe call skips select and nothing
                // happens.
                val tabIndex = (p1 as Number).toInt()
                val tab = (target as View).findViewById<TabLayout>(R.id.dialog_tab_layout).getTabAt(tabIndex)
                tab?.select()
            }
            8 -> setDialog(p1 as AlertDialog)
            9 -> setDialog(p1 as AlertDialog)
            10 -> {
                // Each call handles one cursor row and adds its path-to-id pair to the target map.
                val cursor = p1 as Cursor
                try {
                    val id = CursorColumns.getLong(cursor, "_id")
                    // Rows whose id reads as 0 are not recorded. A path that appears twice keeps
                    // the id of the row seen last, because the map put replaces the earlier entry.
                    if (id != 0L) {
                        val path = CursorColumns.getString(cursor, "_data")
                        (target as HashMap<String, Long>)[path] = id
                    }
                } catch (e: Exception) {
                    // rows that cannot be read are skipped
                }
            }
            11 -> {
                val bundle = Bundle()
                // The junk type travels to the details screen as its toString() value under the
                // "type" key.
                bundle.putString("type", (p1 as JunkType).toString())
                val fragment = target as JunkFragment
                val currentDestination = fragment.findNavController().currentDestination
                // The action id only resolves from junkFragment. A second trigger arriving after
                // the first navigation has already moved on would make navigate throw
                // IllegalArgumentException, so it is dropped here instead.
                if (currentDestination != null && currentDestination.id == R.id.junkFragment) {
                    fragment.findNavController().navigate(R.id.action_junkFragment_to_junkDetailsFragment, bundle)
                }
            }
            // The nullable cast lets a null ad through, and the handler then hides the ad
            // container instead of failing.
            12 -> onNativeAd(p1 as Triple<*, *, *>?)
            13 -> invoke(p1 as Boolean)
            // Even kinds 14 through 28 carry sensor lists and odd kinds 15 through 27 carry sensor
            // events; 28 and 27 are the step-counter cases and fall to the helpers' else branches.
            14 -> invoke(p1 as List<*>?)
            15 -> onSensorModel(p1 as Event<*>)
            16 -> invoke(p1 as List<*>?)
            17 -> onSensorModel(p1 as Event<*>)
            18 -> invoke(p1 as List<*>?)
            19 -> onSensorModel(p1 as Event<*>)
            20 -> invoke(p1 as List<*>?)
            21 -> onSensorModel(p1 as Event<*>)
            22 -> invoke(p1 as List<*>?)
            23 -> onSensorModel(p1 as Event<*>)
            24 -> invoke(p1 as List<*>?)
            25 -> onSensorModel(p1 as Event<*>)
            26 -> invoke(p1 as List<*>?)
            27 -> onSensorModel(p1 as Event<*>)
            28 -> invoke(p1 as List<*>?)
            else -> onNativeAd(p1 as Triple<*, *, *>?)
        }
    }

    /**
     * Publishes sensor data into the view model that matches the kind. Only kind 14 stores the
     * whole list; every other kind stores just its first element.
     */
    fun invoke(list: List<*>?) {
        when (kind) {
            // A null list is stored as an empty list, so observers of sensorList never receive
            // null from this path.
            14 -> (target as SensorCalibrationViewModel).sensorList.value = list as List<SensorModel>? ?: emptyList<SensorModel>()
            // The list must hold at least one element: an empty list throws
            // IndexOutOfBoundsException and a null list fails the non-null cast. The same rule
            // holds for kinds 18 through 26 and for the step branch below.
            16 -> (target as CalibrationAccelerometerViewModel).sensorValue.value = (list as List<SensorModel>)[0]
            18 -> (target as CalibrationCompassViewModel).statusData.value = (list as List<SensorModel>)[0]
            20 -> (target as CalibrationGyroscopeViewModel).statusData.value = (list as List<SensorModel>)[0]
            22 -> (target as CalibrationLightViewModel).sensorValue.value = (list as List<SensorModel>)[0]
            24 -> (target as CalibrationPixelViewModel).sensorValue.value = (list as List<SensorModel>)[0]
            26 -> (target as CalibrationProxomityViewModel).sensorValue.value = (list as List<SensorModel>)[0]
            else -> (target as CalibrationStepViewModel).sensorValue.value = (list as List<SensorModel>)[0]
        }
    }

    /**
     * Handles a yes/no result. Kind 0 forwards it to the activity's UI thread, while kind 1 and
     * the else branch act only when it is true.
     */
    fun invoke(b: Boolean) {
        when (kind) {
            // runOnUiThread runs the task at once when already on the UI thread and posts it
            // otherwise, so the task may finish before or after this method returns.
            0 -> (target as android.app.Activity).runOnUiThread(BooleanTaskRunnable(b, 1))
            1 -> {
                // A false result leaves the loader's items untouched.
                if (b) {
                    val loader = target as FileLoader
                    // Items are handed to PathHelper one at a time in list order, each with a null
                    // third argument. An element that is not a FileDirItem throws
                    // ClassCastException when its path is read, and the items after it are
                    // skipped.
                    for (item in loader.items as ArrayList<FileDirItem>) {
                        PathHelper.handlePath(loader.host, item.path, null)
                    }
                }
            }
            else -> {
                if (b) {
                    // Reached by kind 13. The fragment must still be attached to a MainActivity: a
                    // detached fragment gives a null activity, which fails the cast before
                    // onPermissionGranted can run.
                    val activity = (target as PermissionRequestFragment).activity
                    (activity as MainActivity).onPermissionGranted()
                }
            }
        }
    }

    /**
     * Stores the new dialog in the target's alertDialog field and replaces any dialog held there
     * before. Kinds 4 and 5 both write to an AdHolder.
     */
    fun setDialog(dialog: AlertDialog) {
        when (kind) {
            2 -> (target as DialogHost).alertDialog = dialog
            4 -> (target as AdHolder).alertDialog = dialog
            5 -> (target as AdHolder).alertDialog = dialog
            6 -> (target as DialogController).alertDialog = dialog
            8 -> (target as DialogHolder).alertDialog = dialog
            else -> (target as UsageAccessHelper).alertDialog = dialog
        }
    }

    /**
     * Shows a native ad on a success screen, or hides the empty ad slot. Kind 12 drives the
     * junk-cleaning success screen, and every other kind drives the calibration success screen.
     */
    fun onNativeAd(ad: Triple<*, *, *>?) {
        when (kind) {
            12 -> {
                val fragment = target as JunkSuccessFragment
                val binding = fragment.binding
                // When an ad is already on screen, the method returns before touching visibility,
                // rewardedState or bannerState, so a late second ad never replaces the first.
                if (binding.nativeAdView.isNativeAdShown()) return
                // With an ad in hand, the container is shown and rewardedState is cleared.
                // Otherwise the container is hidden.
                if (!binding.nativeAdView.isNativeAdShown() && ad != null) {
                    binding.adContainer.visibility = View.VISIBLE
                    binding.nativeAdView.setNativeAd(ad)
                    // rewardedState is cleared only on the path where a new ad was actually
                    // attached.
                    fragment.mainViewModel.rewardedState.value = null
                } else {
                    if (!binding.nativeAdView.isNativeAdShown()) {
                        binding.adContainer.visibility = View.GONE
                    }
                }
                // Reached only when no ad was already shown, whether or not ad was null.
                fragment.mainViewModel.bannerState.value = Event(true)
            }
            else -> {
                // Same steps as kind 12, applied to the calibration success screen's binding and
                // main view model.
                val fragment = target as CalibrationSuccessFragment
                val binding = fragment.binding
                if (binding.nativeAdView.isNativeAdShown()) return
                if (!binding.nativeAdView.isNativeAdShown() && ad != null) {
                    binding.adContainer.visibility = View.VISIBLE
                    binding.nativeAdView.setNativeAd(ad)
                    fragment.mainViewModel.rewardedState.value = null
                } else {
                    if (!binding.nativeAdView.isNativeAdShown()) {
                        binding.adContainer.visibility = View.GONE
                    }
                }
                fragment.mainViewModel.bannerState.value = Event(true)
            }
        }
    }

    /**
     * Moves one confirmed sensor from the pending list to the checked list for the matching
     * calibration screen, then runs that screen's follow-up action directly or through a wrapping
     * action, depending on the resulting list sizes.
     */
    fun onSensorModel(event: Event<*>) {
        when (kind) {
            15 -> {
                // An event with no content left to hand out yields null, and the whole block is
                // skipped, so neither list changes.
                val model = event.getContentIfNotHandled() as SensorModel?
                if (model != null) {
                    val fragment = target as CalibrationAccelerometerFragment
                    // The list held by checkedSensors is mutated in place and the value is never
                    // reassigned. The size read further down therefore already includes this
                    // model.
                    val checked = fragment.mainViewModel.checkedSensors.value as MutableList<SensorModel>?
                    checked?.add(model)
                    // Entries matched against this model are removed from pending in place. A
                    // null pending is left untouched.
                    val pending = fragment.mainViewModel.sensors.value as MutableList<SensorModel>?
                    pending?.removeIf(PredicateAdapter(1, SensorModelMatcher(model, 0)))
                    // Each sensor block uses its own LambdaAction kinds (7 and 8 here) and its
                    // own PredicateAdapter and SensorModelMatcher kinds. They have to change
                    // together with the block.
                    val action = LambdaAction(7, fragment, model)
                    // Both counts are taken after the add and the removal, so each reflects this
                    // model's move from pending to checked.
                    val checkedCount = fragment.mainViewModel.checkedSensors.value?.size ?: 0
                    val pendingCount = fragment.mainViewModel.sensors.value?.size ?: 0
                    // Worked example, counted after this model is added: checkedCount = 2 with pendingCount = 0
                    // takes the wrapped path, checkedCount = 4 runs the action directly (4 % 3 = 1), and
                    // checkedCount = 6 is wrapped again. A null checked list counts as 0, and 0 %
                    // 3 == 0, so it takes the wrapped path too.
                    if ((checkedCount in 1..3 && pendingCount == 0) || checkedCount % 3 == 0) {
                        // requireActivity throws IllegalStateException when the fragment is
                        // detached, so the wrapped path fails before its action is created.
                        fragment.requireActivity()
                        LambdaAction(8, fragment, action).invoke()
                    } else {
                        // Reached when checkedCount is outside 1..3 or sensors remain pending, and
                        // is not a multiple of 3. For example, checkedCount 2 with 5 pending runs
                        // the action directly.
                        action.invoke()
                    }
                }
            }
            17 -> {
                // Compass screen: same sequence as kind 15, using its own matcher and action
                // kinds.
                val model = event.getContentIfNotHandled() as SensorModel?
                if (model != null) {
                    val fragment = target as CalibrationCompassFragment
                    val checked = fragment.mainViewModel.checkedSensors.value as MutableList<SensorModel>?
                    checked?.add(model)
                    val pending = fragment.mainViewModel.sensors.value as MutableList<SensorModel>?
                    pending?.removeIf(PredicateAdapter(2, SensorModelMatcher(model, 1)))
                    val action = LambdaAction(9, fragment, model)
                    val checkedCount = fragment.mainViewModel.checkedSensors.value?.size ?: 0
                    val pendingCount = fragment.mainViewModel.sensors.value?.size ?: 0
                    // Example: checkedCount 3 with 4 pending still takes the wrapped path, because
                    // 3 % 3 == 0 satisfies the second half of the condition.
                    if ((checkedCount in 1..3 && pendingCount == 0) || checkedCount % 3 == 0) {
                        fragment.requireActivity()
                        LambdaAction(10, fragment, action).invoke()
                    } else {
                        action.invoke()
                    }
                }
            }
            19 -> {
                // Gyroscope screen: same sequence as kind 15.
                val model = event.getContentIfNotHandled() as SensorModel?
                if (model != null) {
                    val fragment = target as CalibrationGyroscopeFragment
                    val checked = fragment.mainViewModel.checkedSensors.value as MutableList<SensorModel>?
                    checked?.add(model)
                    val pending = fragment.mainViewModel.sensors.value as MutableList<SensorModel>?
                    pending?.removeIf(PredicateAdapter(3, SensorModelMatcher(model, 2)))
                    val action = LambdaAction(11, fragment, model)
                    val checkedCount = fragment.mainViewModel.checkedSensors.value?.size ?: 0
                    val pendingCount = fragment.mainViewModel.sensors.value?.size ?: 0
                    if ((checkedCount in 1..3 && pendingCount == 0) || checkedCount % 3 == 0) {
                        fragment.requireActivity()
                        LambdaAction(12, fragment, action).invoke()
                    } else {
                        action.invoke()
                    }
                }
            }
            21 -> {
                // Light-sensor screen: same sequence as kind 15.
                val model = event.getContentIfNotHandled() as SensorModel?
                if (model != null) {
                    val fragment = target as CalibrationLightFragment
                    val checked = fragment.mainViewModel.checkedSensors.value as MutableList<SensorModel>?
                    checked?.add(model)
                    val pending = fragment.mainViewModel.sensors.value as MutableList<SensorModel>?
                    pending?.removeIf(PredicateAdapter(4, SensorModelMatcher(model, 3)))
                    val action = LambdaAction(13, fragment, model)
                    val checkedCount = fragment.mainViewModel.checkedSensors.value?.size ?: 0
                    val pendingCount = fragment.mainViewModel.sensors.value?.size ?: 0
                    if ((checkedCount in 1..3 && pendingCount == 0) || checkedCount % 3 == 0) {
                        fragment.requireActivity()
                        LambdaAction(14, fragment, action).invoke()
                    } else {
                        action.invoke()
                    }
                }
            }
            23 -> {
                // Pixel screen: same sequence as kind 15.
                val model = event.getContentIfNotHandled() as SensorModel?
                if (model != null) {
                    val fragment = target as CalibrationPixelFragment
                    val checked = fragment.mainViewModel.checkedSensors.value as MutableList<SensorModel>?
                    checked?.add(model)
                    val pending = fragment.mainViewModel.sensors.value as MutableList<SensorModel>?
                    pending?.removeIf(PredicateAdapter(5, SensorModelMatcher(model, 4)))
                    val action = LambdaAction(15, fragment, model)
                    val checkedCount = fragment.mainViewModel.checkedSensors.value?.size ?: 0
                    val pendingCount = fragment.mainViewModel.sensors.value?.size ?: 0
                    if ((checkedCount in 1..3 && pendingCount == 0) || checkedCount % 3 == 0) {
                        fragment.requireActivity()
                        LambdaAction(16, fragment, action).invoke()
                    } else {
                        action.invoke()
                    }
                }
            }
            25 -> {
                // Proximity screen: same sequence as kind 15.
                val model = event.getContentIfNotHandled() as SensorModel?
                if (model != null) {
                    val fragment = target as CalibrationProxomityFragment
                    val checked = fragment.mainViewModel.checkedSensors.value as MutableList<SensorModel>?
                    checked?.add(model)
                    val pending = fragment.mainViewModel.sensors.value as MutableList<SensorModel>?
                    pending?.removeIf(PredicateAdapter(6, SensorModelMatcher(model, 5)))
                    val action = LambdaAction(17, fragment, model)
                    val checkedCount = fragment.mainViewModel.checkedSensors.value?.size ?: 0
                    val pendingCount = fragment.mainViewModel.sensors.value?.size ?: 0
                    if ((checkedCount in 1..3 && pendingCount == 0) || checkedCount % 3 == 0) {
                        fragment.requireActivity()
                        LambdaAction(18, fragment, action).invoke()
                    } else {
                        action.invoke()
                    }
                }
            }
            else -> {
                // Reached by kind 27 or any other kind routed here. It applies the same sequence
                // to the step-counter screen.
                val model = event.getContentIfNotHandled() as SensorModel?
                if (model != null) {
                    val fragment = target as CalibrationStepFragment
                    val checked = fragment.mainViewModel.checkedSensors.value as MutableList<SensorModel>?
                    checked?.add(model)
                    val pending = fragment.mainViewModel.sensors.value as MutableList<SensorModel>?
                    pending?.removeIf(PredicateAdapter(7, SensorModelMatcher(model, 6)))
                    val action = LambdaAction(19, fragment, model)
                    val checkedCount = fragment.mainViewModel.checkedSensors.value?.size ?: 0
                    val pendingCount = fragment.mainViewModel.sensors.value?.size ?: 0
                    // Example: checkedCount 5 with 0 pending is outside 1..3 and 5 % 3 == 2, so
                    // the action runs directly with no wrapping.
                    if ((checkedCount in 1..3 && pendingCount == 0) || checkedCount % 3 == 0) {
                        fragment.requireActivity()
                        LambdaAction(20, fragment, action).invoke()
                    } else {
                        action.invoke()
                    }
                }
            }
        }
    }

}

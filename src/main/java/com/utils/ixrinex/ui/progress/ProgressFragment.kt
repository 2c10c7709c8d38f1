/*
 * Shows an interim progress screen for one scan type, then moves on to that type's result screen.
 * onCreateView reads the type and flags from the arguments and picks the animation. onViewCreated
 * builds the ProgressTimer from getStepDuration. onResume shows the next step text, replays the
 * entrance and 0–100% bar animations and starts the timer. onPause cancels the timer and sets
 * isPaused, which animateEntrance checks before restarting it, and viewModel.finished keeps a
 * finished run from restarting; navigateNext lets openDashboard take precedence over the type.
 */
package com.utils.ixrinex.ui.progress

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import helpers.WindowInsetsHelper
import com.utils.ixrinex.R
import com.utils.ixrinex.ui.MainViewModel
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import prefs.AppPrefsUtils
import common.BaseFragment
import progress.ProgressTimer
import progress.StorageFiguresCoroutine
import bindings.FragmentProgressBinding
import types.FeatureType
import types.ScanType
import app.storage.StorageInfo

class ProgressFragment : BaseFragment() {
    /**
     * Set in onCreateView, defaulting to DEVICE_INFO; the other methods read it, so they must not
     * run before the view is created.
     */
    lateinit var type: ScanType
    /**
     * Index into the type's step array; each updateStepText call adds one, and onResume makes that
     * call, so every resume shows the next step.
     */
    var stepIndex = 0
    /**
     * True between onPause and onResume; the entrance animation's end action reads it so an
     * animation that ends late does not restart a cancelled timer.
     */
    var isPaused = false
    /**
     * When set, every type gets a 20000 ms step duration.
     */
    var waitForAds = false
    /**
     * When set, navigateNext goes to the dashboard whatever the type.
     */
    var openDashboard = false
    lateinit var binding: FragmentProgressBinding
    lateinit var viewModel: ProgressViewModel
    lateinit var mainViewModel: MainViewModel
    /**
     * Created in onViewCreated, which runs before the first onResume, so the timer exists by then.
     */
    var timer: ProgressTimer? = null

    /**
     * DEVICE_INFO, FILE_MANGER and ANTIVIRUS share the phone info array. With a three-item array,
     * successive calls show items 0, 1 and 2, then random items.
     */
    fun updateStepText() {
        val steps = when (type) {
            ScanType.JUNK_SCAN -> resources.getStringArray(R.array.progress_steps_junk_scan)
            ScanType.JUNK_CLEAN -> resources.getStringArray(R.array.progress_steps_junk_clean)
            ScanType.SENSOR_CHECK -> resources.getStringArray(R.array.progress_steps_sensor_check)
            ScanType.APP_MONITORING -> resources.getStringArray(R.array.progress_steps_app_monitoring)
            ScanType.DEVICE_MEMORY -> resources.getStringArray(R.array.progress_steps_memory)
            ScanType.BATTERY_INFO -> resources.getStringArray(R.array.progress_steps_battery)
            ScanType.WIFI_INFO -> resources.getStringArray(R.array.progress_steps_wifi)
            else -> resources.getStringArray(R.array.progress_steps_phone_info)
        }
        // Past the last step a random step text is shown
        val stepText = steps.getOrNull(stepIndex) ?: steps.random()
        binding.stepText.text = stepText
        stepIndex++
    }

    /**
     * JUNK_SCAN gets 15000 ms; JUNK_CLEAN, DEVICE_INFO, APP_MONITORING and DEVICE_MEMORY get 10000
     * ms; the rest get 5000 ms. waitForAds overrides all of these with 20000 ms.
     */
    fun getStepDuration(): Long {
        return if (waitForAds) 20000L else when (type) {
            ScanType.JUNK_SCAN -> 15000L
            ScanType.JUNK_CLEAN, ScanType.DEVICE_INFO, ScanType.APP_MONITORING, ScanType.DEVICE_MEMORY -> 10000L
            else -> 5000L
        }
    }

    fun navigateNext() {
        // Navigates only while progressFragment is current, so a repeated call after leaving does
        // nothing; navigate throws for an action ID that the current destination does not have.
        if (findNavController().currentDestination?.id != R.id.progressFragment) return
        if (openDashboard) {
            findNavController().navigate(R.id.dashboardFragment)
            return
        }
        when (type) {
            ScanType.JUNK_SCAN -> findNavController().navigate(R.id.action_progressFragment_to_junkFragment)
            ScanType.JUNK_CLEAN -> findNavController().navigate(R.id.action_progressFragment_to_junkSuccessFragment)
            ScanType.DEVICE_INFO -> findNavController().navigate(R.id.action_progressFragment_to_infoDeviceFragment)
            // SENSOR_CHECK and ANTIVIRUS go to destination IDs directly, not through actions.
            ScanType.SENSOR_CHECK -> findNavController().navigate(R.id.sensorCalibrationFragment)
            ScanType.APP_MONITORING -> findNavController().navigate(R.id.action_progressFragment_to_appsMonitoringFragment)
            ScanType.DEVICE_MEMORY -> findNavController().navigate(R.id.action_progressFragment_to_infoMemoryFragment)
            ScanType.FILE_MANGER -> findNavController().navigate(R.id.action_progressFragment_to_fileManagerFragment)
            ScanType.BATTERY_INFO -> findNavController().navigate(R.id.action_progressFragment_to_infoBatteryFragment)
            ScanType.WIFI_INFO -> findNavController().navigate(R.id.action_progressFragment_to_infoWifiFragment)
            ScanType.ANTIVIRUS -> findNavController().navigate(R.id.antivirusFragment)
            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    fun startProgressAnimation() {
        ValueAnimator.ofInt(INITIAL_PROGRESS, 100).apply {
            duration = 400
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                binding.progressBar.progress = value
                binding.progressText.text = "$value%"
            }
            start()
        }
    }

    /**
     * Used only for JUNK_SCAN. After an 800 ms delay it shrinks the shield to 80% over 300 ms,
     * then hides it, fades the content in from 0 over 400 ms and replays the progress bar.
     */
    fun animateShield(view: View) {
        view.findViewById<View>(R.id.shieldContainer)
            .animate()
            .scaleX(0.8f)
            .scaleY(0.8f)
            .setDuration(300)
            .setStartDelay(800)
            .withEndAction {
                view.findViewById<View>(R.id.shieldContainer).visibility = View.GONE
                binding.content.visibility = View.VISIBLE
                binding.content.alpha = 0f
                startProgressAnimation()
                binding.content.animate()
                    .alpha(1f)
                    .setDuration(400)
                    .start()
            }.start()
    }

    /**
     * Slides the step text up 250 px while fading it in over 300 ms after a 100 ms delay, so it
     * ends about 400 ms after it starts.
     */
    fun animateEntrance() {
        binding.stepText.alpha = 0f
        binding.stepText.translationY = 250f
        binding.stepText.animate().apply {
            translationY(0f)
            alpha(1f)
            duration = 300
            startDelay = 100
            withEndAction {
                // The timer starts over, as one countdown, once the entrance animation ends. It
                // stays stopped if onPause arrived during the animation or the run has finished.
                if (!isPaused && !viewModel.finished) timer?.apply { cancel(); start() }
            }
        }.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_progress, container, false)
        // This ViewModel is scoped to the fragment, while MainViewModel is shared through the
        // activity.
        viewModel = ViewModelProvider(this)[ProgressViewModel::class.java]
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]

        // Set before parsing so that type is initialized even when the arguments hold an unknown
        // name.
        type = ScanType.DEVICE_INFO
        try {
            // valueOf throws for a name that is not a constant; the two flag reads below are then
            // skipped and stay false.
            type = ScanType.valueOf(arguments?.getString("type", "DEVICE_INFO") ?: "DEVICE_INFO")
            waitForAds = arguments?.getBoolean("waitForAds", false) ?: false
            openDashboard = arguments?.getBoolean("openDashboard", false) ?: false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // If mapping or publishing fails, lastFeature is set to null, so it never keeps a
            // stale feature name.
            mainViewModel.lastFeature.value = type.toFeatureType().toString()
        } catch (e: Exception) {
            mainViewModel.lastFeature.value = null
            e.printStackTrace()
        }

        binding.type = type
        binding.lifecycleOwner = this
        WindowInsetsHelper.setupWindow(requireActivity())
        binding.root.setPadding(
            0,
            WindowInsetsHelper.getStatusBarHeight(requireActivity()),
            0,
            WindowInsetsHelper.getNavigationBarHeight(requireActivity())
        )
        binding.animationView.setAnimation(
            when (type) {
                ScanType.JUNK_SCAN -> R.raw.radar
                ScanType.JUNK_CLEAN -> R.raw.trash
                ScanType.APP_MONITORING -> R.raw.apps
                ScanType.DEVICE_MEMORY -> R.raw.memory
                ScanType.FILE_MANGER -> R.raw.file
                ScanType.BATTERY_INFO -> R.raw.battery
                ScanType.WIFI_INFO -> R.raw.wifi
                else -> R.raw.phone
            }
        )
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        // Every resume advances stepIndex, so returning to the screen shows the next step text.
        updateStepText()
        animateEntrance()
        startProgressAnimation()
        // Starts the timer at once; the entrance animation's end action then cancels it and starts
        // it again about 400 ms later.
        if (!viewModel.finished) {
            timer?.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION") requireActivity().window.decorView.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // JUNK_SCAN reveals the content only after the shield animation; the other types show it
        // at once and hide the placeholder.
        if (type == ScanType.JUNK_SCAN) animateShield(view) else {
            binding.content.visibility = View.VISIBLE
            binding.placeholder.visibility = View.GONE
        }
        if (!openDashboard && type == ScanType.DEVICE_MEMORY || type == ScanType.DEVICE_INFO) {
            // Runs the report coroutine on a background coroutine scope
            AppPrefsUtils.launch(
                CoroutineScope(Dispatchers.IO),
                null,
                StorageFiguresCoroutine(
                    this,
                    StorageInfo(requireActivity()),
                    null,
                ),
                3,
            )
        }
        // The last argument is one hundredth of the step duration, for example 15000 ms and 150 ms
        // for JUNK_SCAN; the new IntRef starts at 0.
        timer = ProgressTimer(
            IntRef(),
            this,
            getStepDuration(),
            getStepDuration() / 100,
        )
    }

    companion object {
        /**
         * Start value of the progress bar animation.
         */
        private const val INITIAL_PROGRESS = 0

        @JvmStatic
        fun ScanType.toFeatureType(): FeatureType {
            return when (this) {
                ScanType.JUNK_SCAN, ScanType.JUNK_CLEAN -> FeatureType.JUNK
                ScanType.DEVICE_INFO -> FeatureType.DEVICE_INFO
                ScanType.SENSOR_CHECK -> FeatureType.SENSORS_CALIBRATION
                ScanType.APP_MONITORING -> FeatureType.APP_MONITORING
                ScanType.ANTIVIRUS -> FeatureType.ANTIVIRUS
                ScanType.DEVICE_MEMORY -> FeatureType.DEVICE_MEMORY
                ScanType.FILE_MANGER -> FeatureType.FILE_MANGER
                ScanType.BATTERY_INFO -> FeatureType.BATTERY_INFO
                ScanType.WIFI_INFO -> FeatureType.WIFI_INFO
            }
        }
    }
}

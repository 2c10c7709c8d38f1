/*
 * Shows the final calibration success screen and sends the user from it to other features.
 * onCreateView inflates the data-bound layout, binds it to a fragment-scoped SuccessLastViewModel
 * and an activity-scoped MainViewModel, and starts the entrance animations. onViewCreated then
 * wires the buttons and the LiveData observers, so the binding and both view models must already
 * be set. Feature choices arrive through onFeatureSelected, which either navigates to the matching
 * destination or shows a PermissionDialog and returns when storage or usage access is missing. A
 * feature stored in pendingFeature is replayed once by onResume.
 */
package com.utils.ixrinex.ui.sensor_calibration.success_last

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import common.BaseFragment
import calibration.CalibrationAdapter
import calibration.ClickListener
import calibration.DeviceInfoListener
import calibration.NonCalibrationListBinder
import calibration.SensorAdapterBinder
import calibration.SensorStateUpdater
import calibration.SensorUiUpdater
import calibration.SuccessLastNavigator
import app.ui.callbacks.LambdaAction
import com.utils.ixrinex.R
import com.utils.ixrinex.ui.MainActivity
import com.utils.ixrinex.ui.MainViewModel
import bindings.FragmentCalibrationSuccessLastBinding
import dialogs.PermissionDialog
import events.Event
import types.FeatureType
import types.PermissionType
import types.ScanType
import prefs.getBooleanPreference
import helpers.LiveDataObserver
import helpers.UsageAccessHelper

/**
 * Acts as the DeviceInfoListener itself, so feature selections made on this screen come back to
 * onFeatureSelected below.
 */
class SuccessLastFragment : BaseFragment(), DeviceInfoListener {
    /**
     * The lateinit fields are assigned in onCreateView. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SuccessLastViewModel
    lateinit var mainViewModel: MainViewModel
    lateinit var binding: FragmentCalibrationSuccessLastBinding
    lateinit var adapterSensors: CalibrationAdapter
    /**
     * Read and cleared in onResume. While null, nothing is replayed.
     */
    var pendingFeature: FeatureType? = null
    companion object {
        const val INITIAL_STATE = 0
    }
    /**
     * ArgbEvaluator interpolates alpha, red, green and blue separately. Interpolating the raw Int
     * would run through unrelated colours, so the evaluator is needed. Halfway from white to a
     * dark colour, each channel is roughly midway between the two values.
     */
    fun animateTextColor(textView: TextView, startColor: Int, endColor: Int) {
        // Sets the start colour right away, so the text does not show its layout colour during the
        // 500 ms delay.
        textView.setTextColor(startColor)
        val colorAnimator = ValueAnimator().apply {
            setIntValues(startColor, endColor)
            setEvaluator(ArgbEvaluator())
            addUpdateListener { animator ->
                textView.setTextColor(animator.animatedValue as Int)
            }
            // The 700 ms duration and 500 ms delay match slideUpIn and the icon scale, so every
            // entrance animation starts and ends together.
            duration = 700
            startDelay = 500
        }
        colorAnimator.start()
    }
    fun slideUpIn(view: View) {
        // translationY is in pixels. Starting 1000 px below its laid-out spot keeps the view off
        // the bottom of most screens until it slides to 0.
        view.translationY = 1000f
        view.animate()
            .translationY(0f)
            .setDuration(700)
            .setStartDelay(500)
            .withEndAction(NoEndAction(24))
            .start()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calibration_success_last, container, false)
        // The provider is scoped to this fragment, so this view model lives only as long as the
        // fragment. MainViewModel is scoped to the activity, so its state is shared with other
        // fragments of that activity.
        viewModel = ViewModelProvider(this).get(SuccessLastViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.setMainViewModel(mainViewModel)
        val decorView = requireActivity().window.decorView
        // Clears only the light-status-bar flag and keeps the other flags. The status bar icons
        // then draw light over this screen.
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        slideUpIn(binding.bgGreen)
        slideUpIn(binding.sensorResultList)
        slideUpIn(binding.doneButton)
        // The icon starts at 130% size and shrinks to 100% with the same timing as the slide and
        // colour animations.
        binding.iconSuccess.apply {
            scaleX = 1.3f
            scaleY = 1.3f
            animate()
                .scaleY(1f)
                .scaleX(1f)
                .setDuration(700)
                .setStartDelay(500)
                .start()
        }
        animateTextColor(
            binding.title,
            resources.getColor(R.color.white),
            resources.getColor(R.color.colorTextDark)
        )
        animateTextColor(
            binding.goodConditionText,
            resources.getColor(R.color.white),
            resources.getColor(R.color.colorTextLight)
        )
        return binding.root
    }
    /**
     * Runs when the fragment returns to the foreground, for example after leaving to grant access.
     */
    override fun onResume() {
        super.onResume()
        pendingFeature?.let { feature ->
            onFeatureSelected(feature)
        }
        // Cleared after the call, so a stored feature is replayed only once.
        pendingFeature = null
    }
    /**
     * A single Bundle is shared by the branches. Each branch that uses it puts its own "type"
     * value before navigating.
     */
    override fun onFeatureSelected(feature: FeatureType) {
        val args = Bundle()
        // Each action id used below belongs to successLastFragment. Navigating with it from
        // another destination would throw, so any other destination, or none, falls through to the
        // empty else.
        when (findNavController().currentDestination?.id) {
            R.id.successLastFragment -> {
                when (feature) {
                    // The junk, antivirus and file manager branches need storage permission. The
                    // app monitoring, device memory and Wi-Fi branches need usage access.
                    FeatureType.JUNK -> {
                        if (!(activity as MainActivity).hasStoragePermission()) {
                            // The dialog's callback asks for the access and keeps the feature for
                            // onResume, and the return skips navigation until then.
                            val permissionDialog = PermissionDialog(PermissionType.STORAGE) {
                                SuccessLastNavigator(this, 0).invoke()
                            }
                            permissionDialog.show(childFragmentManager, "TAG")
                            return
                        }
                        // Set before navigating, so the activity-scoped value is already in place
                        // when the progress destination is created.
                        mainViewModel.scanRunning.value = Event(true)
                        // This branch takes its type string from the enum name. The other progress
                        // branches pass literal strings.
                        args.putString("type", ScanType.JUNK_SCAN.name)
                        findNavController()
                            .navigate(R.id.action_successLastFragment_to_progressFragment, args)
                    }
                    FeatureType.DEVICE_INFO -> {
                        findNavController().navigate(
                            R.id.action_successLastFragment_to_progressFragment,
                            args.apply { putString("type", "DEVICE_INFO") }
                        )
                    }
                    // This destination gets no arguments.
                    FeatureType.SENSORS_CALIBRATION -> findNavController().navigate(
                        R.id.action_successLastFragment_to_sensorCalibrationFragment
                    )
                    FeatureType.APP_MONITORING -> {
                        // Usage access is checked on every selection, so access granted or revoked
                        // since the last call is taken into account.
                        val usageAccessHelper = UsageAccessHelper(requireContext())
                        if (!usageAccessHelper.hasUsageAccess()) {
                            val permissionDialog = PermissionDialog(PermissionType.USAGE) {
                                SensorStateUpdater(usageAccessHelper, this, feature, 0).invoke()
                            }
                            permissionDialog.show(childFragmentManager, "TAG")
                            return
                        }
                        findNavController().navigate(
                            R.id.action_successLastFragment_to_progressFragment,
                            args.apply { putString("type", "APP_MONITORING") }
                        )
                    }
                    FeatureType.ANTIVIRUS -> {
                        if (!(activity as MainActivity).hasStoragePermission()) {
                            val permissionDialog = PermissionDialog(PermissionType.STORAGE) {
                                LambdaAction(21, this, feature).invoke()
                            }
                            permissionDialog.show(childFragmentManager, "TAG")
                            return
                        }
                        // The antivirus screen has its own action and gets no arguments.
                        findNavController().navigate(R.id.action_successLastFragment_to_antivirusFragment)
                    }
                    FeatureType.DEVICE_MEMORY -> {
                        val usageAccessHelper = UsageAccessHelper(requireContext())
                        if (!usageAccessHelper.hasUsageAccess()) {
                            val permissionDialog = PermissionDialog(PermissionType.USAGE) {
                                SensorStateUpdater(usageAccessHelper, this, feature, 1).invoke()
                            }
                            permissionDialog.show(childFragmentManager, "TAG")
                            return
                        }
                        findNavController().navigate(
                            R.id.action_successLastFragment_to_progressFragment,
                            args.apply { putString("type", "DEVICE_MEMORY") }
                        )
                    }
                    FeatureType.FILE_MANGER -> {
                        if (!(activity as MainActivity).hasStoragePermission()) {
                            val permissionDialog = PermissionDialog(PermissionType.STORAGE) {
                                SuccessLastNavigator(this, 1).invoke()
                            }
                            permissionDialog.show(childFragmentManager, "TAG")
                            return
                        }
                        // Like scanRunning for the junk branch, this is set before navigating. The
                        // type string matches the enum's own spelling.
                        mainViewModel.fileManager.value = Event(true)
                        args.putString("type", "FILE_MANGER")
                        findNavController()
                            .navigate(R.id.action_successLastFragment_to_progressFragment, args)
                    }
                    // Battery and device info navigate at once, with no permission check.
                    FeatureType.BATTERY_INFO -> {
                        findNavController().navigate(
                            R.id.action_successLastFragment_to_progressFragment,
                            args.apply { putString("type", "BATTERY_INFO") }
                        )
                    }
                    FeatureType.WIFI_INFO -> {
                        val usageAccessHelper = UsageAccessHelper(requireContext())
                        if (!usageAccessHelper.hasUsageAccess()) {
                            val permissionDialog = PermissionDialog(PermissionType.USAGE) {
                                SensorStateUpdater(usageAccessHelper, this, feature, 2).invoke()
                            }
                            permissionDialog.show(childFragmentManager, "TAG")
                            return
                        }
                        findNavController().navigate(
                            R.id.action_successLastFragment_to_progressFragment,
                            args.apply { putString("type", "WIFI_INFO") }
                        )
                    }
                }
            }
            else -> {}
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The done button always gets the same listener. The next button's listener depends on the
        // preference below.
        binding.doneButton.setOnClickListener(ClickListener(this, 0))
        // The preference defaults to true when it is unset, so a fresh install takes the
        // first-calibration branch. That branch also copies the done button's label onto the next
        // button.
        if (requireContext().getBooleanPreference("FIRST_CALIBRATION", true)) {
            binding.nextButton.text = binding.doneButton.text
            binding.nextButton.setOnClickListener(ClickListener(this, 1))
        } else {
            binding.nextButton.setOnClickListener(ClickListener(this, 2))
        }
        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is not registered twice when the view is recreated.
        mainViewModel.checkedSensors.observe(this.viewLifecycleOwner, LiveDataObserver(0, SensorAdapterBinder(this)))
        viewModel.uiState.observe(viewLifecycleOwner, LiveDataObserver(0, SensorUiUpdater(this, 0)))
        mainViewModel.enabledFeatures.observe(viewLifecycleOwner, LiveDataObserver(0, NonCalibrationListBinder(this)))
        // getViewLifecycleOwner throws IllegalStateException when no view exists. The catch prints
        // the trace, and the rewarded-state observer is then not registered.
        try {
            if (viewLifecycleOwner != null) {
                mainViewModel.rewardedState.observe(viewLifecycleOwner, LiveDataObserver(0, SensorUiUpdater(this, 1)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

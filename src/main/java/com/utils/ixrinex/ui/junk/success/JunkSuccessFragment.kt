/*
 * Shows the screen that follows a junk clean: it animates a background, an icon and three text
 * colours in, then offers follow-up features that all go through one handler. onCreateView
 * inflates the binding, gets a view model scoped to this fragment and a MainViewModel shared with
 * the activity, and starts saveJunkSection. onViewCreated observes the shared view model's
 * LiveData for navigation targets, enabled features, junk results and rewarded state. handleAction
 * acts only while this fragment is the current navigation destination. It checks storage or usage
 * access for some features and otherwise navigates to the progress screen, putting the ScanType
 * name under "type". pendingAction carries a feature across a trip to a permission screen and is
 * replayed once in onResume.
 */
package com.utils.ixrinex.ui.junk.success

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import com.utils.ixrinex.R
import com.utils.ixrinex.ui.MainActivity
import com.utils.ixrinex.ui.MainViewModel

import helpers.UsageAccessHelper

import common.BaseFragment
import adapters.JunkResultAdapter
import app.junk.success.JunkSuccessFilterHandler
import app.junk.success.JunkSuccessListHandler
import app.junk.success.JunkSuccessNavigationAction
import app.ui.callbacks.ActionDispatcher

import dialogs.PermissionDialog

import bindings.FragmentJunkSuccessBinding

import events.Event

import helpers.ScanHelper

import kotlinx.coroutines.launch

import calibration.DeviceInfoListener

import types.PermissionType
import types.ScanType
import types.FeatureType

class JunkSuccessFragment : BaseFragment(), DeviceInfoListener {

    lateinit var viewModel: JunkSuccessViewModel
    lateinit var mainViewModel : MainViewModel
    lateinit var binding : FragmentJunkSuccessBinding
    private lateinit var scanHelper: ScanHelper
    lateinit var adapterResult: JunkResultAdapter
    // Action to run again once the user returns from a permission screen
    var pendingAction: FeatureType? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_junk_success,
            container, false)
        // ViewModelProvider(this) scopes this view model to the fragment, while requireActivity()
        // on the next line shares one MainViewModel with the activity and its other fragments.
        viewModel = ViewModelProvider(this).get(JunkSuccessViewModel::class.java)
        mainViewModel  = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // saveJunkSection runs in viewModelScope, so it is cancelled only when the view model is
        // cleared, not when this view is destroyed.
        viewModel.viewModelScope.launch {
            viewModel.saveJunkSection()
        }
        // Using the view's lifecycle lets LiveData bound in the layout update only while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        val decor = requireActivity().window.decorView
        // Masking with inv() clears only the light-status-bar flag and keeps every other flag, so
        // status bar icons are drawn light.
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        // The background starts 1000 pixels down and slides to 0 over 700 ms after a 500 ms delay.
        // The icon shrinks from 1.3 to 1 and the text colours run on the same 700/500 schedule, so
        // all of them settle together at about 1200 ms.
        binding.bgGreen.translationY = 1000f
        binding.bgGreen.animate()
            .translationY(0f)
            .setDuration(700)
            .setStartDelay(500)
            .withEndAction { }
            .start()
        binding.iconSuccess.scaleX = 1.3f
        binding.iconSuccess.scaleY = 1.3f
        binding.iconSuccess
            .animate()
            .scaleY(1f)
            .scaleX(1f)
            .setDuration(700)
            .setStartDelay(500)
            .start()
        // The title and size go from white to the dark text colour, and the subtitle goes to the
        // light one.
        animateTextColor(binding.title, resources.getColor(R.color.white), resources.getColor(R.color.colorTextDark))
        animateTextColor(
            binding.size,
            resources.getColor(R.color.white),
            resources.getColor(R.color.colorTextDark)
        )
        animateTextColor(binding.subtitle, resources.getColor(R.color.white), resources.getColor(R.color.colorTextLight))

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Replays a feature the user left to grant access for; it is cleared afterwards so a later
        // resume does not run it again.
        pendingAction?.let { handleAction(it) }
        pendingAction = null
    }

    private fun animateTextColor(
        textView: TextView,
        startColor: Int,
        endColor: Int
    ) {
        // Setting the start colour at once keeps the text white during the 500 ms before the
        // animator begins.
        textView.setTextColor(startColor)
        val colorAnimator = ValueAnimator().apply {
            setIntValues(startColor, endColor)
            // ArgbEvaluator blends each colour channel on its own; interpolating the packed ints
            // as plain numbers would give wrong in-between colours.
            setEvaluator(ArgbEvaluator())
            addUpdateListener { animator ->
                textView.setTextColor(animator.animatedValue as Int)
            }
            duration = 700
            startDelay = 500
        }
        colorAnimator.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done pops this fragment off the back stack and returns to the previous screen.
        binding.btnDone.setOnClickListener {
            findNavController().popBackStack()
        }

        // Null targets are ignored; any other target goes to handleAction, which does nothing
        // unless this fragment is current.
        mainViewModel.navigationTarget.observe(viewLifecycleOwner) {
            it?.let { target -> handleAction(target) }
        }

        mainViewModel.enabledFeatures.observe(viewLifecycleOwner) {
            // Forces a rebind of every binding expression before the filter handler gets the new
            // feature set.
            binding.invalidateAll()
            JunkSuccessFilterHandler(this).invoke(it)
        }
        // The cleaned groups and the freed size.
        mainViewModel.junkResults.observe(viewLifecycleOwner) {
            JunkSuccessListHandler(this).invoke(it)
        }
        try {
            if (viewLifecycleOwner != null) {
                // When the rewarded state is true, a full rebind follows the ActionDispatcher
                // call.
                mainViewModel.rewardedState.observe(viewLifecycleOwner) {
                    // The native ad, when one is held.
                    ActionDispatcher(this, 12).invoke(it)
                    if (it == true) {
                        binding.invalidateAll()
                    }
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun handleAction(action: FeatureType) {

        // Bails out when no destination is current or another fragment is current, so a LiveData
        // delivery after leaving does not navigate with an action id from the wrong destination,
        // which Navigation rejects with an exception.
        val currentDestination = findNavController().currentDestination?: return
        
        if (currentDestination.id != R.id.junkSuccessFragment) {
            return
        }

        // One Bundle per call; each navigating branch puts its ScanType name under "type", for
        // example DEVICE_INFO puts the string "DEVICE_INFO".
        val args = Bundle()

        when(action) {
            //Junk Scan
            FeatureType.JUNK -> {
                // The cast assumes the host is MainActivity and throws a ClassCastException under
                // any other activity.
                if (!(activity as MainActivity).hasStoragePermission()) {
                    // Storage is asked for, and the scan runs again from onResume on return.
                    PermissionDialog(PermissionType.STORAGE, JunkSuccessNavigationAction(this, 0))
                        .show(childFragmentManager, "TAG")
                    return
                }

                // Posts Event(true) to the shared scanRunning before moving to the progress
                // screen.
                mainViewModel.scanRunning.value = Event(true)
                findNavController().navigate(R.id.action_junkSuccessFragment_to_progressFragment,
                    args.apply {
                        val scan = ScanType.JUNK_SCAN
                        putString("type", scan.name)
                    })
            }
            //Device Memory
            FeatureType.DEVICE_MEMORY -> {
                val usageAccessHelper = UsageAccessHelper(requireContext())
                // Without usage access, pendingAction is set only when the dialog's callback runs,
                // right before the access request opens. App monitoring and Wi-Fi info follow the
                // same path. If access is still missing on return, the replay shows the dialog
                // again.
                if (!usageAccessHelper.hasUsageAccess()) {
                    PermissionDialog(PermissionType.USAGE) {
                        pendingAction = action
                        usageAccessHelper.requestUsageAccess()
                    }
                        .show(childFragmentManager, "TAG")
                    return
                }
                findNavController().navigate(R.id.action_junkSuccessFragment_to_progressFragment,
                    args.apply {
                        val scan = ScanType.DEVICE_MEMORY
                        putString("type", scan.name)
                    })
            }
            // Sensors
            FeatureType.SENSORS_CALIBRATION -> {
                // Sensor calibration, battery info and device info navigate straight away with no
                // permission check.
                findNavController().navigate(R.id.action_junkSuccessFragment_to_progressFragment,
                    args.apply { putString("type", ScanType.SENSOR_CHECK.name) })
            }
            FeatureType.APP_MONITORING -> {
                val usageAccessHelper = UsageAccessHelper(requireContext())
                if (!usageAccessHelper.hasUsageAccess()) {
                    PermissionDialog(PermissionType.USAGE) {
                        pendingAction = action
                        usageAccessHelper.requestUsageAccess()
                    }
                        .show(childFragmentManager, "TAG")
                    return
                }
                findNavController().navigate(R.id.action_junkSuccessFragment_to_progressFragment,
                    args.apply {
                        val scan = ScanType.APP_MONITORING
                        putString("type", scan.name)
                    })
            }
            FeatureType.FILE_MANGER -> {
                // Works like the junk branch but passes code 1 to JunkSuccessNavigationAction, and
                // posts Event(true) to fileManager before navigating.
                if (!(activity as MainActivity).hasStoragePermission()) {
                    PermissionDialog(PermissionType.STORAGE, JunkSuccessNavigationAction(this, 1))
                        .show(childFragmentManager, "TAG")
                    return
                }
                mainViewModel.fileManager.value = Event(true)
                findNavController().navigate(R.id.action_junkSuccessFragment_to_progressFragment,
                    args.apply {
                        val scan = ScanType.FILE_MANGER
                        putString("type", scan.name)
                    })
            }
            // Info
            FeatureType.BATTERY_INFO -> findNavController().navigate(R.id.action_junkSuccessFragment_to_progressFragment,
                args.apply {
                    val scan = ScanType.BATTERY_INFO
                    putString("type", scan.name)
                })
            FeatureType.DEVICE_INFO -> findNavController().navigate(R.id.action_junkSuccessFragment_to_progressFragment,
                args.apply {
                    val scan = ScanType.DEVICE_INFO
                    putString("type", scan.name)
                })
            FeatureType.WIFI_INFO -> {
                val usageAccessHelper = UsageAccessHelper(requireContext())
                if (!usageAccessHelper.hasUsageAccess()) {
                    PermissionDialog(PermissionType.USAGE) {
                        pendingAction = action
                        usageAccessHelper.requestUsageAccess()
                    }
                        .show(childFragmentManager, "TAG")
                    return
                }
                findNavController().navigate(R.id.action_junkSuccessFragment_to_progressFragment,
                    args.apply {
                        val scan = ScanType.WIFI_INFO
                        putString("type", scan.name)
                    })
            }
            FeatureType.ANTIVIRUS -> {
                if (!(activity as MainActivity).hasStoragePermission()) {
                    // For antivirus, the dialog callback requests storage and then sets
                    // pendingAction, so onResume replays the branch after the permission prompt.
                    PermissionDialog(PermissionType.STORAGE) {
                        (activity as MainActivity).requestStoragePermissions()
                        pendingAction = action
                    }
                        .show(childFragmentManager, "TAG")
                    return
                }
                // Antivirus goes to its own fragment with no "type" argument.
                findNavController().navigate(R.id.action_junkSuccessFragment_to_antivirusFragment)
            }
            else -> {}
        }
    }


    companion object {
        const val DEFAULT_CODE = 0
    }

}

/*
 * Shows the result screen after an antivirus scan and turns taps on feature entries into
 * navigation. handleResultAction is the central router: it checks storage or usage access and then
 * either opens the progress screen with a ScanType name under "type", or shows a PermissionDialog
 * whose callback starts a request through a helper that receives this fragment. onResume replays
 * any action left in pendingAction once and then clears it. onCreateView builds the view models
 * and starts a shared 500 ms delay and 700 ms entry animation. onViewCreated subscribes to the
 * activity-scoped MainViewModel and rebuilds summaryItems and resultItems on each emission.
 */
package com.utils.ixrinex.ui.antivirus.result

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.utils.ixrinex.R
import com.utils.ixrinex.ui.MainActivity
import com.utils.ixrinex.ui.MainViewModel
import common.BaseFragment
import core.InfoItem
import selbetor.RequestAccessAction
import selbetor.ResultActionHandler
import selbetor.ResultCallback
import selbetor.ResultListLoader
import selbetor.SummaryLoader
import selbetor.ResultAdapter
import bindings.FragmentAntivirusResultBinding
import dialogs.PermissionDialog
import events.Event
import kotlinx.coroutines.launch
import calibration.DeviceInfoListener
import types.FeatureType
import types.PermissionType
import types.ScanType
import helpers.UsageAccessHelper

class SelbeTorFragment : BaseFragment(), DeviceInfoListener {

    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    lateinit var binding: FragmentAntivirusResultBinding
    private var pendingAction: FeatureType? = null
    /** The helpers' name for [pendingAction]. */
    var pendingFeature: FeatureType?
        get() = pendingAction
        set(value) { pendingAction = value }
    /**
     * Feature taps come through the DeviceInfoListener override; the mode numbers passed to the
     * permission helpers depend on the branch: storage uses 0 and 1, usage uses 0, 1 and 2.
     */
    override fun handleResultAction(action: FeatureType) {
        // This shared bundle serves the WIFI_INFO, BATTERY_INFO, DEVICE_INFO, APP_MONITORING and
        // DEVICE_MEMORY branches; JUNK and FILE_MANGER build their own.
        val bundle = Bundle()
        // The action ids below start at selbeTorFragment, and NavController throws if an action is
        // not reachable from the current destination. A replay or second tap after leaving this
        // screen therefore returns here and does nothing.
        if (findNavController().currentDestination?.id != R.id.selbeTorFragment) return

        when (action) {
            FeatureType.JUNK -> {
                // This cast requires the host activity to be MainActivity.
                if ((activity as MainActivity).hasStoragePermission()) {
                    // The one-shot flag is set on the activity-scoped model before navigating, so
                    // the progress screen can read it.
                    mainViewModel.scanRunning.value = Event(true)
                    findNavController().navigate(
                        R.id.action_selbeTorFragment_to_progressFragment,
                        Bundle().apply { putString("type", ScanType.JUNK_SCAN.name) }
                    )
                } else {
                    PermissionDialog(PermissionType.STORAGE) { requireStoragePermission(0) }
                        .show(childFragmentManager, "TAG")
                }
            }

            FeatureType.WIFI_INFO -> {
                // BATTERY_INFO and DEVICE_INFO navigate with no check; only these three usage
                // branches build a UsageAccessHelper.
                val usageHelper = UsageAccessHelper(requireContext())
                if (usageHelper.hasUsageAccess()) {
                    bundle.putString("type", ScanType.WIFI_INFO.name)
                    findNavController().navigate(R.id.action_selbeTorFragment_to_progressFragment,bundle)
                } else {
                    PermissionDialog(PermissionType.USAGE){ requireUsagePermission(0,action) }
                        .show(childFragmentManager, "TAG")
                }
            }

            FeatureType.BATTERY_INFO -> {
                bundle.putString("type", ScanType.BATTERY_INFO.name)
                findNavController().navigate(R.id.action_selbeTorFragment_to_progressFragment,bundle)
            }

            FeatureType.FILE_MANGER -> {
                if ((activity as MainActivity).hasStoragePermission()) {
                    mainViewModel.fileManager.value = Event(true)
                    findNavController().navigate(
                        R.id.action_selbeTorFragment_to_progressFragment,
                        Bundle().apply { putString("type", ScanType.FILE_MANGER.name) }
                    )
                } else {
                    PermissionDialog(PermissionType.STORAGE) { requireStoragePermission(1) }
                        .show(childFragmentManager, "TAG")
                }
            }

            FeatureType.SENSORS_CALIBRATION -> {
                findNavController().navigate(R.id.action_selbeTorFragment_to_sensorCalibrationFragment)
            }

            FeatureType.DEVICE_INFO -> {
                bundle.putString("type", ScanType.DEVICE_INFO.name)
                findNavController().navigate(R.id.action_selbeTorFragment_to_progressFragment,bundle)
            }

            FeatureType.APP_MONITORING ->{
                val usageHelper = UsageAccessHelper(requireContext())
                if (usageHelper.hasUsageAccess()) {
                    bundle.putString("type", ScanType.APP_MONITORING.name)
                    findNavController().navigate(R.id.action_selbeTorFragment_to_progressFragment,bundle)
                } else {
                    PermissionDialog(PermissionType.USAGE){ requireUsagePermission(1,action) }
                        .show(childFragmentManager, "TAG")
                }
            }

            FeatureType.DEVICE_MEMORY ->{
                val usageHelper = UsageAccessHelper(requireContext())
                if (usageHelper.hasUsageAccess()) {
                    bundle.putString("type", ScanType.DEVICE_MEMORY.name)
                    findNavController().navigate(R.id.action_selbeTorFragment_to_progressFragment,bundle)
                } else {
                    PermissionDialog(PermissionType.USAGE){ requireUsagePermission(2,action) }
                        .show(childFragmentManager, "TAG")
                }
            }

            else -> {}
        }
    }

    /** Storage access for the tapped feature: mode 0 for JUNK, else FILE_MANGER. */
    fun requireStoragePermission(mode: Int) = ResultActionHandler(this, mode).invoke()

    /** Usage access for the tapped feature, which is replayed on return. */
    fun requireUsagePermission(mode: Int, action: FeatureType) =
        RequestAccessAction(UsageAccessHelper(requireContext()), this, action, mode).invoke()

    /** The threat totals (SummaryLoader). */
    val summaryItems = mutableListOf<InfoItem>()
    /**
     * Replaced wholesale from enabledFeatures on each emission and then passed to
     * ResultListLoader.
     */
    private val resultItems = mutableListOf<Any>()
    lateinit var resultAdapter: ResultAdapter
    lateinit var viewModel: SelbeTorViewModel
    lateinit var mainViewModel: MainViewModel

    /**
     * The start colour is applied at once, so the text shows it through the 500 ms delay.
     * ArgbEvaluator then blends each channel toward endColor over 700 ms, ending 1200 ms after
     * start.
     */
    fun animateTextColor(textView: TextView, startColor: Int, endColor: Int) {
        textView.setTextColor(startColor)
        val colorAnimator = ValueAnimator().apply {
            setIntValues(startColor, endColor)
            setEvaluator(ArgbEvaluator())
            addUpdateListener { animator ->
                textView.setTextColor(animator.animatedValue as Int)
            }
            duration = 700
            startDelay = 500
        }
        colorAnimator.start()
    }

    fun slideInFromBottom(view: View) {
        // The offset of 1000 px pushes the view below its place, and it slides back to 0. The
        // timing of 500 ms plus 700 ms matches the colour and icon animations, so all of them move
        // together.
        view.translationY = 1000f
        view.animate()
            .translationY(0f)
            .setDuration(700)
            .setStartDelay(500)
            .withEndAction {}
            .start()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentAntivirusResultBinding.inflate(inflater, container, false)

        // This model is scoped to the fragment, while the one on the next line is scoped to the
        // activity and shared with other screens such as the progress screen.
        viewModel = ViewModelProvider(this).get(SelbeTorViewModel::class.java)

        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

        // The launch is tied to the view model's lifetime, not the view's, so it outlives a view
        // rebuilt on rotation.
        viewModel.viewModelScope.launch {
            viewModel.loadAppSection()
        }

        binding.lifecycleOwner = this

        val decorView = requireActivity().window.decorView
        // The flag is OR'ed in to keep the other UI flags; it asks for dark status-bar icons.
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        slideInFromBottom(binding.bgGreen)
        slideInFromBottom(binding.statisticResultList)
        slideInFromBottom(binding.resultResultList)

        // The icon starts at 130% and shrinks to its normal size in step with the slides.
        binding.iconSuccess.scaleX = 1.3f
        binding.iconSuccess.scaleY = 1.3f
        binding.iconSuccess.animate()
            .scaleX(1.0f)
            .scaleY(1.0f)
            .setDuration(700)
            .setStartDelay(500)
            .start()

        animateTextColor(
            binding.title,
            resources.getColor(R.color.white),
            resources.getColor(R.color.colorTextDark)
        )
        animateTextColor(
            binding.textStatus,
            resources.getColor(R.color.white),
            resources.getColor(R.color.colorTextDark)
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Retry the action that was waiting for a permission
        pendingAction?.let {
            handleResultAction(it)
        }
        // The field is cleared even when the guard in handleResultAction returned early, so a
        // replay happens at most once and can be dropped.
        pendingAction = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pops back to the dashboard and keeps it on the stack (inclusive = false).
        binding.btnBack.setOnClickListener{ findNavController().popBackStack(R.id.dashboardFragment,false)}

        // The scan's entries, once the scan has published them.
        mainViewModel.resultData.observe(viewLifecycleOwner) {
            // The list is emptied before each load so totals from earlier emissions do not pile
            // up.
            summaryItems.clear()
            SummaryLoader(this).invoke(it)
        }

        mainViewModel.fileManagerState.observe(viewLifecycleOwner) {
            viewModel.updateFileManagerState()
        }

        mainViewModel.enabledFeatures.observe(viewLifecycleOwner) { features ->
            resultItems.clear()
            resultItems.addAll(features)
            ResultListLoader(this).invoke(resultItems)
        }

        // The try covers only the observe registration. The lambda runs later, when LiveData
        // dispatches, outside this catch.
        try {
            viewLifecycleOwner.let {
                mainViewModel.rewardedState.observe(viewLifecycleOwner) {
                    // The native ad, when one is held.
                    ResultCallback(this, 1).invoke(it)
                    // Each rewardedState emission refreshes the file-manager state and the app
                    // section after the callback runs.
                    viewModel.updateFileManagerState()
                    viewModel.loadAppSection()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object { const val ACTION_NONE = 0 }

}

/*
 * Shows a list of basic device facts and sends taps on feature entries to the matching screen.
 * onCreateView inflates the binding, gets a fragment-scoped view model and the activity-scoped
 * MainViewModel, starts a device-info load in the view model's coroutine scope, and pads the root
 * for the system bars. onViewCreated builds infoItems from Build fields, system properties,
 * CpuInfoReader and display metrics, hands them to InfoAdapter, then wires click listeners and
 * MainViewModel observers and refreshes a stored timestamp. onItemClick acts only while navigation
 * sits on this fragment; features that need storage or usage access open a PermissionDialog
 * instead when access is missing. A feature stored in pendingItem is replayed once on the next
 * onResume.
 */
package com.utils.ixrinex.ui.info_device

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import bindings.FragmentInfoDeviceBinding
import app.ui.callbacks.LambdaAction
import com.utils.ixrinex.R
import com.utils.ixrinex.ui.MainActivity
import com.utils.ixrinex.ui.MainViewModel
import helpers.CpuInfoReader
import helpers.LiveDataObserver
import dialogs.PermissionDialog
import display.DisplayMetricsReader
import events.Event
import app.ui.infodevice.ApplyScanTypeAction
import app.ui.infodevice.ApplyStateAction
import common.BaseFragment
import app.ui.infodevice.DeviceListCallback
import app.ui.infodevice.InfoAdapter
import app.ui.infodevice.InfoDeviceClickListener
import app.ui.infodevice.LoadDeviceInfoContinuation
import app.ui.infodevice.SizeInfoCallback
import helpers.WindowInsetsHelper
import java.util.Calendar
import java.util.Locale
import calibration.DeviceInfoListener
import core.InfoItem
import prefs.AppPrefsUtils
import types.FeatureType
import types.PermissionType
import types.ScanType
import helpers.UsageAccessHelper

/**
 * As a DeviceInfoListener, this fragment receives feature taps through onItemClick, which the
 * callbacks and dialog actions created here are given a reference to.
 */
class InfoDeviceFragment : BaseFragment(), DeviceInfoListener {

    /**
     * The three lateinit properties are assigned in onCreateView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: InfoDeviceViewModel
    lateinit var mainViewModel: MainViewModel
    lateinit var binding: FragmentInfoDeviceBinding
    /**
     * When non-null at onResume, this feature is passed to onItemClick and then cleared, so it
     * runs at most once.
     */
    var pendingItem: FeatureType? = null
    /**
     * The same list instance backs the adapter, and it lives as long as the fragment, not as long
     * as its view.
     */
    val infoItems = ArrayList<InfoItem>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_info_device,
                container,
                false
            )
        // Scoped to this fragment, while mainViewModel below is scoped to the activity, so its
        // LiveData is shared with other screens of that activity.
        viewModel =
            ViewModelProvider(this)[InfoDeviceViewModel::class.java]
        mainViewModel =
            ViewModelProvider(requireActivity())[MainViewModel::class.java]
        // The load runs in viewModelScope, so it is cancelled when this fragment's view model is
        // cleared rather than when the view is destroyed; the null and 3 arguments are passed to
        // AppPrefsUtils.launch unchanged.
        AppPrefsUtils.launch(
            viewModel.viewModelScope,
            null,
            LoadDeviceInfoContinuation(
                viewModel,
                null
            ),
            3
        )
        // The extension at the end of the file forwards this to the binding's setType.
        binding.setFeature(
            FeatureType.DEVICE_INFO
        )
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        WindowInsetsHelper.setupEdgeToEdge(
            requireActivity()
        )
        // Edge-to-edge lets content draw under the bars, so the top inset equals the status bar
        // height and the bottom equals the navigation bar height; with 24 and 48 pixels, the list
        // starts 24 pixels down and ends 48 pixels above the bottom.
        binding.root.setPadding(
            0,
            WindowInsetsHelper.getStatusBarHeight(
                requireActivity()
            ),
            0,
            WindowInsetsHelper.getNavigationBarHeight(
                requireActivity()
            )
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The item is read before it is cleared; swapping the two lines would make the replay
        // never happen.
        pendingItem?.let(::onItemClick)
        pendingItem = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // Each InfoDeviceClickListener gets this fragment and an index (0 here, 1 and 2 below)
        // that tells the listeners apart.
        binding.header.actionButton.setOnClickListener(
            InfoDeviceClickListener(this, 0)
        )
        // All the device values are collected, but only Brand, Model and Version reach the list
        // below.
        val infoMap: HashMap<String, String> = HashMap()
        val version = android.os.Build.VERSION.RELEASE
        val sdk = Build.VERSION.SDK_INT.toString()
        val codeName = android.os.Build.VERSION.CODENAME
        val bootloader = Build.BOOTLOADER
        val brand = Build.BRAND
        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        val board = Build.BOARD
        // Any java.vm.version containing the digit 2 is labelled ART: "2.1.0" gives ART and
        // "1.6.0" gives Dalvik.
        val vm = if (System.getProperty("java.vm.version")?.contains("2") == true)
            "ART"
        else
            "Dalvik"
        // An absent os.version property becomes an empty string instead of null.
        val kernel = (System.getProperty("os.version") ?: "")
        val serial = Build.SERIAL

        infoMap["Version"] = version
        infoMap["Sdk"] = sdk
        infoMap["Code Name"] = codeName
        infoMap["Bootloader"] = bootloader
        infoMap["Brand"] = brand
        infoMap["Model"] = model
        infoMap["Manufacturer"] = manufacturer
        infoMap["Board"] = board
        infoMap["VM"] = vm
        infoMap["Kernel"] = kernel
        infoMap["Serial"] = serial

        // the view may be recreated on the same fragment instance
        infoItems.clear()
        val brandKey = "Brand"
        // The key was put into the map above, so the non-null assertion holds.
        var brandValue = infoMap[brandKey]!!
        // Only a lowercase first character is changed: "google" becomes "Google", while "Xiaomi"
        // stays the same.
        brandValue =
            brandValue.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        infoItems.add(InfoItem("Brand", brandValue))
        infoItems.add(InfoItem("Model", infoMap["Model"]!!))
        infoItems.add(InfoItem("Android version", infoMap["Version"]!!))


        // The CPU row is added only when reading succeeds and a "Hardware" entry exists; a missing
        // key fails the !! and, like any other exception, is caught, so the row is skipped
        // silently.
        try {
            val data = CpuInfoReader.read()
            val hardwareName = data["Hardware"]!!
            // The chip name is the last space-separated word, so "Qualcomm Technologies, Inc
            // SM8150" gives "SM8150", and a value with no spaces is kept whole.
            val chipName =
                hardwareName.split(" ").last()
            infoItems.add(InfoItem("CPU", chipName))
        } catch (e: java.lang.Exception) {
        }

        val metrics = DisplayMetricsReader(requireActivity()).displayMetrics
        val displayMap: HashMap<String, String> = HashMap()
        val display = Build.DISPLAY
        val density = metrics.density.toString()
        val densityDpi = metrics.densityDpi.toString()
        val scaledDensity = metrics.scaledDensity.toString()
        val width = metrics.widthPixels.toString()
        val height = metrics.heightPixels.toString()
        val xDpi = metrics.xdpi.toString()
        val yDpi = metrics.ydpi.toString()
        displayMap["Display"] = display
        displayMap["Density"] = density
        displayMap["Density Dpi"] = densityDpi
        displayMap["Scaled Density"] = scaledDensity
        displayMap["Width"] = width
        displayMap["Height"] = height
        displayMap["xDpi"] = xDpi
        displayMap["yDpi"] = yDpi

        // Width comes before height, so a 1080 by 2340 pixel screen shows "1080x2340".
        infoItems.add(
            InfoItem(
                "Resolution",
                displayMap["Width"] + "x" + displayMap["Height"]
            )
        )

        val adapter =
            InfoAdapter(
                infoItems
            )
        binding.recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        mainViewModel.enabledFeatures.observe(
            viewLifecycleOwner,
            LiveDataObserver(8, DeviceListCallback(this)
            )
        )
        binding.actionButton.setOnClickListener(
            InfoDeviceClickListener(
                this,
                1
            )
        )
        binding.optionButton.setOnClickListener(
            InfoDeviceClickListener(
                this,
                2
            )
        )
        // SizeInfoCallback is given 0 for memory stats and 1 for the storage breakdown, so one
        // callback class can serve both streams.
        mainViewModel.memoryStats.observe(
            viewLifecycleOwner,
            LiveDataObserver(8, SizeInfoCallback(this, 0)
            )
        )
        mainViewModel.storageBreakdown.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                8,
                SizeInfoCallback(
                    this, 1
                )
            )
        )
        // A stored value of -1 skips the whole block; a null context makes the comparison false,
        // so the block runs and lastRun falls back to 0.
        if (!(context?.let {
                AppPrefsUtils.getLong(
                    it,
                    "WIDGET_CPU_LAST"
                )
            } == -1L)) {
            val lastRun = context?.let {
                AppPrefsUtils.getLong(
                    it,
                    "WIDGET_CPU_LAST"
                )
            } ?: 0L
            // Calendar days are compared. With today on day 45 and the last run on day 44, the
            // difference is 1 and the timestamp is renewed.
            val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            val lastRunCalendar = Calendar.getInstance().apply { timeInMillis = lastRun }
            val lastRunDay = lastRunCalendar.get(Calendar.DAY_OF_YEAR)

            // Check if at least one day has passed since the last run; each year between adds
            // that year's days, so 31 Dec to 1 Jan is 1 day too.
            val dayDifference = currentDay - lastRunDay + (Calendar.getInstance().get(Calendar.YEAR) -
                    lastRunCalendar.get(Calendar.YEAR)) * lastRunCalendar.getActualMaximum(Calendar.DAY_OF_YEAR)

            // On the same calendar day the difference is 0 and the stored time is left unchanged,
            // so it is renewed at most once per day while this screen opens.
            if (dayDifference >= 1) {

                context?.let {
                    AppPrefsUtils.putLong(
                        it,
                        "WIDGET_CPU_LAST",
                        Calendar.getInstance().timeInMillis
                    )
                }
            }

        }
    }

    /**
     * The destination check stops navigation when this fragment is no longer current, for example
     * after a fast double tap; the actions used belong to this destination, and Navigation throws
     * IllegalArgumentException for an action the current destination does not have. When the check
     * fails, the call does nothing.
     */
    override fun onItemClick(item: FeatureType) {
        val bundle = Bundle()
        if (findNavController().currentDestination?.id == R.id.infoDeviceFragment)
            when (item) {
                FeatureType.DEVICE_INFO -> {
                    bundle.putString(
                        "type",
                        ScanType.DEVICE_INFO.name
                    )
                    findNavController().navigate(
                        R.id.action_infoDeviceFragment_to_progressFragment,
                        bundle
                    )
                }

                // Here the permission dialog's ApplyScanTypeAction gets index 1, while JUNK below
                // uses 0.
                FeatureType.FILE_MANGER -> {
                    // With storage permission, fileManager is set before navigating to the
                    // progress screen. Without it, the permission dialog is shown instead.
                    if ((activity as MainActivity).hasStoragePermission()) {
                        mainViewModel.fileManager.value =
                            Event(true)

                        bundle.putString(
                            "type",
                            ScanType.FILE_MANGER.name
                        )
                        findNavController().navigate(
                            R.id.action_infoDeviceFragment_to_progressFragment,
                            bundle
                        )
                    }


                    else
                        PermissionDialog(
                            PermissionType.STORAGE,
                            ApplyScanTypeAction(
                                this,
                                1
                            )
                        )
                            .show(
                                childFragmentManager,
                                "TAG"
                            )
                }

                // Battery info needs no permission and goes straight to the progress screen.
                FeatureType.BATTERY_INFO -> {
                    bundle.putString(
                        "type",
                        ScanType.BATTERY_INFO.name
                    )
                    findNavController().navigate(
                        R.id.action_infoDeviceFragment_to_progressFragment,
                        bundle
                    )
                }

                // A new UsageAccessHelper is created on each tap, so access is checked again each
                // time, and the same helper goes to the dialog action.
                FeatureType.DEVICE_MEMORY -> {
                    val usage =
                        UsageAccessHelper(
                            requireContext()
                        )
                    // DEVICE_MEMORY, WIFI_INFO and APP_MONITORING need usage access. Without it a
                    // dialog is shown, and each ApplyStateAction gets the item plus a distinct index
                    // (0, 1, 2).
                    if (!usage
                            .hasUsageAccess()
                    )
                        PermissionDialog(
                            PermissionType.USAGE,
                            ApplyStateAction(
                                usage,
                                this,
                                item,
                                0
                            )
                        )
                            .show(
                                childFragmentManager,
                                "TAG"
                            )
                    else {
                        bundle.putString(
                            "type",
                            ScanType.DEVICE_MEMORY.name
                        )
                        findNavController().navigate(
                            R.id.action_infoDeviceFragment_to_progressFragment,
                            bundle
                        )
                    }

                }

                // Same flow as DEVICE_MEMORY, with action index 1 and the WIFI_INFO scan type.
                FeatureType.WIFI_INFO -> {
                    val usage =
                        UsageAccessHelper(
                            requireContext()
                        )
                    if (!usage
                            .hasUsageAccess()
                    )
                        PermissionDialog(
                            PermissionType.USAGE,
                            ApplyStateAction(
                                usage,
                                this,
                                item,
                                1
                            )
                        )
                            .show(
                                childFragmentManager,
                                "TAG"
                            )
                    else {
                        bundle.putString(
                            "type",
                            ScanType.WIFI_INFO.name
                        )
                        findNavController().navigate(
                            R.id.action_infoDeviceFragment_to_progressFragment,
                            bundle
                        )
                    }

                }

                // Same flow again, with action index 2 and the APP_MONITORING scan type.
                FeatureType.APP_MONITORING -> {
                    val usage =
                        UsageAccessHelper(
                            requireContext()
                        )
                    if (!usage
                            .hasUsageAccess()
                    )
                        PermissionDialog(
                            PermissionType.USAGE,
                            ApplyStateAction(
                                usage,
                                this,
                                item,
                                2
                            )
                        )
                            .show(
                                childFragmentManager,
                                "TAG"
                            )
                    else {
                        bundle.putString(
                            "type",
                            ScanType.APP_MONITORING.name
                        )
                        findNavController().navigate(
                            R.id.action_infoDeviceFragment_to_progressFragment,
                            bundle
                        )
                    }
                }

                // scanRunning is set before navigating, so the shared view model holds the event
                // before the progress screen for JUNK_SCAN opens.
                FeatureType.JUNK -> {
                    if ((activity as MainActivity).hasStoragePermission()) {
                        mainViewModel.scanRunning.value =
                            Event(true)

                        bundle.putString(
                            "type",
                            ScanType.JUNK_SCAN.name
                        )
                        findNavController().navigate(
                            R.id.action_infoDeviceFragment_to_progressFragment,
                            bundle
                        )
                    } else {
                        PermissionDialog(
                            PermissionType.STORAGE,
                            ApplyScanTypeAction(
                                this,
                                0
                            )
                        )
                            .show(
                                childFragmentManager,
                                "TAG"
                            )
                    }

                }

                // Antivirus uses its own navigation action with no bundle, and the denied case
                // gets a LambdaAction built with 4, this fragment and the tapped item.
                FeatureType.ANTIVIRUS -> {
                    if ((activity as MainActivity).hasStoragePermission())
                        findNavController().navigate(
                            R.id.action_infoDeviceFragment_to_antivirusFragment
                        )
                    else
                        PermissionDialog(
                            PermissionType.STORAGE,
                            LambdaAction(4, this, item)
                        )
                            .show(
                                childFragmentManager,
                                "TAG"
                            )
                }

                // Sensor calibration is opened without any permission check.
                FeatureType.SENSORS_CALIBRATION -> {

                    findNavController()
                        .navigate(
                            R.id.action_infoDeviceFragment_to_sensorCalibrationFragment
                        )
                }

                else -> {

                }
            }
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/** The binding's type variable under the name this screen sets. */
fun FragmentInfoDeviceBinding.setFeature(type: FeatureType?) = setType(type)

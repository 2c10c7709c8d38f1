/*
 * Shows the device's battery readings and a row of connectivity states, and routes taps on feature
 * options to other screens. A BatteryMonitor created in onCreate delivers readings to
 * showBatteryInfo. That method picks a battery image, sizes a fill bar to the level and rebuilds
 * the four-row items list that the InfoAdapter shows. onResume refreshes the monitor and rebuilds
 * the connectivity list from system services, and onPause stops the monitor's runnable and
 * receiver. onFeatureSelected checks the permission each feature needs and, when it is missing,
 * shows a PermissionDialog whose action stores the feature in pendingFeature for the next onResume
 * to replay once.
 */
package com.utils.ixrinex.ui.info_battery

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnNextLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import battery.BatteryInfo
import battery.BatteryInfoListener
import battery.BatteryMonitor
import com.utils.ixrinex.R
import com.utils.ixrinex.ui.MainActivity
import com.utils.ixrinex.ui.MainViewModel
import common.BaseFragment
import common.BatteryInfoCallback
import common.FeatureObserver
import common.EnergyStateAdapter
import bindings.FragmentInfoBatteryBinding
import calibration.DeviceInfoListener
import events.Event
import app.ui.infodevice.InfoAdapter
import insets.applyEdgeToEdge
import insets.getNavigationBarHeight
import insets.getStatusBarHeight
import java.util.Calendar
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import dialogs.PermissionDialog
import prefs.getLastTimestamp
import prefs.setLastTimestamp
import types.ConnectivityType
import types.FeatureType
import types.PermissionType
import types.ReportType
import types.ScanType
import helpers.UsageAccessHelper

class InfoBatteryFragment : BaseFragment(), BatteryInfoCallback, DeviceInfoListener,
    BatteryInfoListener {
    companion object {
        @JvmField
        val START_INDEX = 0
    }

    /**
     * Scoped to this fragment, while mainViewModel comes from the activity, so its LiveData and
     * events are shared with other screens of the same activity.
     */
    private lateinit var viewModel: InfoBatteryViewModel
    private lateinit var mainViewModel: MainViewModel
    /**
     * Assigned in onCreateView; every method that touches views relies on that having run first.
     */
    lateinit var binding: FragmentInfoBatteryBinding

    private lateinit var adapter: InfoAdapter
    private lateinit var batteryMonitor: BatteryMonitor
    /**
     * Set only inside a PermissionDialog action, just before the permission request, so the
     * feature can be reopened when the user comes back and onResume runs.
     */
    var pendingFeature: FeatureType? = null

    /**
     * The same list instance is handed to InfoAdapter in onViewCreated, so edits here become
     * visible once the adapter is notified.
     */
    private val items = ArrayList<Pair<String, String>>()


    /**
     * Needs binding and adapter to be set already. A `when` takes the first range that matches, so
     * shared bounds go to the lower band: level 10 picks img_battery_10, 45 picks img_battery_50,
     * and 100 falls to the else branch and picks img_battery_100.
     */
    override fun showBatteryInfo(info: BatteryInfo) {
        val level = info.level

        val imageRes = when (level) {
            in 0..10 -> R.drawable.img_battery_10
            in 10..20 -> R.drawable.img_battery_20
            in 20..35 -> R.drawable.img_battery_30
            in 35..55 -> R.drawable.img_battery_50
            in 55..70 -> R.drawable.img_battery_70
            in 70..90 -> R.drawable.img_battery_90
            else -> R.drawable.img_battery_100
        }
        binding.batteryView.setImageResource(imageRes)

        // measuredWidth is only meaningful after a measure pass. Before that it can be 0, which
        // would size the fill to nothing, so the width is read now only when a finished layout
        // exists and is not pending.
        if (binding.batteryView.isLaidOut && !binding.batteryView.isLayoutRequested) {
            val imageWidth = binding.batteryView.measuredWidth
            // The fill is a fraction of the image width: at level 45 with a 200 px image, 200 *
            // 0.50 gives 100 px. Level 90 takes the 70..90 band (0.90), level 100 takes 1.0, and
            // any level outside 0..101 gets 0.98.
            val fillWidth = when (level) {
                in 0..10 -> (imageWidth * 0.10).roundToInt()
                in 10..20 -> (imageWidth * 0.20).roundToInt()
                in 20..35 -> (imageWidth * 0.30).roundToInt()
                in 35..55 -> (imageWidth * 0.50).roundToInt()
                in 55..70 -> (imageWidth * 0.70).roundToInt()
                in 70..90 -> (imageWidth * 0.90).roundToInt()
                in 90..101 -> (imageWidth * 1.0).roundToInt()
                else -> (imageWidth * 0.98).roundToInt()
            }
            // Changing the width in layoutParams alone does not re-lay out the view, so
            // requestLayout makes the new width take effect.
            binding.batteryFill.layoutParams.width = fillWidth
            binding.batteryFill.requestLayout()
        } else {
            binding.batteryView.doOnNextLayout { view ->
                // Пересчёт ширины заливки после отрисовки
                val width = view.measuredWidth
                val fillWidth = when (level) {
                    in 0..10 -> (width * 0.10).roundToInt()
                    in 10..20 -> (width * 0.20).roundToInt()
                    in 20..35 -> (width * 0.30).roundToInt()
                    in 35..55 -> (width * 0.50).roundToInt()
                    in 55..70 -> (width * 0.70).roundToInt()
                    in 70..90 -> (width * 0.90).roundToInt()
                    in 90..101 -> (width * 1.0).roundToInt()
                    else -> (width * 0.98).roundToInt()
                }
                binding.batteryFill.layoutParams.width = fillWidth
            }
        }

        // Level and temperature are shown as the monitor reports them, with only a unit sign
        // appended.
        binding.batteryPercent.text = "$level%"
        binding.temperatureText.text = "${info.temperature}℃"
        // The list is rebuilt from scratch on every reading, so it always holds exactly these four
        // rows in this order.
        items.clear()
        items.add(
            Pair(
                getString(R.string.total_capacity),
                "${info.totalCapacity} mAh"
            )
        )
        items.add(
            Pair(
                getString(R.string.current_capacity),
                "${info.currentCapacity} mAh"
            )
        )
        items.add(
            Pair(
                getString(R.string.health),
                info.health.toString()
            )
        )
        items.add(
            Pair(
                getString(R.string.сurrent_consumption),
                "${info.consumption} mA"
            )
        )
        // A full refresh is used because every row may have changed.
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BatteryMonitor is created once per fragment instance with this fragment as its
        // callback. onResume restarts its updates and onPause stops them.
        batteryMonitor = BatteryMonitor(requireContext(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInfoBatteryBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(InfoBatteryViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // Runs on every creation of the view, not once per fragment, and the job is tied to the
        // view model's lifetime rather than the view's.
        viewModel.viewModelScope.launch {
            viewModel.saveBatterySection()
        }
        binding.featureType = FeatureType.BATTERY_INFO
        binding.lifecycleOwner = this

        requireActivity().applyEdgeToEdge()

        // Left and right stay 0. Top and bottom take the heights returned by the status bar and
        // navigation bar helpers.
        binding.root.setPadding(
            0,
            getStatusBarHeight(requireActivity()),
            0,
            getNavigationBarHeight(requireActivity())
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Restarts the monitor's updates each time the screen becomes visible, after onViewCreated
        // has set up the adapter that showBatteryInfo fills.
        batteryMonitor.refresh()


        // Five entries in a fixed order: GPS, NFC, screen timeout, Bluetooth, Wi-Fi.
        val list = ArrayList<Pair<ConnectivityType, Boolean>>()
        val locationManager =
            batteryMonitor.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        list.add(
            Pair(ConnectivityType.GPS, locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
        )
        // getDefaultAdapter returns null on a device without NFC, which is reported as off.
        val nfcAdapter = NfcAdapter.getDefaultAdapter(batteryMonitor.context)
        list.add(
            Pair(ConnectivityType.NFC, nfcAdapter != null && nfcAdapter.isEnabled)
        )
        // True when the screen turns off after 30 seconds or less
        val screenTimeoutLow = Settings.System.getInt(
            batteryMonitor.context.contentResolver,
            Settings.System.SCREEN_OFF_TIMEOUT,
            60000
        ) <= 30000
        // When the timeout setting is missing, the 60000 default applies, so the entry is false.
        list.add(
            Pair(ConnectivityType.SCREEN_TIMEOUT, screenTimeoutLow)
        )
        // Without the Bluetooth permission the state counts as enabled
        val bluetoothEnabled = if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.BLUETOOTH
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // A device without Bluetooth has no adapter, and so no Bluetooth on.
            BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
        } else {
            true
        }
        list.add(
            Pair(ConnectivityType.BLUETOOTH, bluetoothEnabled)
        )
        val wifiManager =
            batteryMonitor.context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        list.add(
            Pair(ConnectivityType.WIFI, wifiManager.isWifiEnabled)
        )

        // A new adapter is built on each resume so that settings changed while the user was away
        // are picked up.
        val energyAdapter = EnergyStateAdapter(list, this)
        binding.sensorList.adapter = energyAdapter

        // Replays a feature that was waiting on a permission; it is cleared right after, so the
        // replay happens at most once even if the permission is still missing.
        pendingFeature?.let { feature ->
            onFeatureSelected(feature)
        }
        pendingFeature = null
    }

    override fun onPause() {
        super.onPause()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The catch keeps a pause without an active receiver from crashing.
        try {
            batteryMonitor.handler.removeCallbacks(batteryMonitor.updateRunnable)
            batteryMonitor.context.unregisterReceiver(batteryMonitor.batteryReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onItemToggled(
        index: Int,
        state: Boolean,
        sensorId: Long?
    ) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only these four features are reachable from this screen's option views; the others
        // arrive through the FeatureObserver or through pendingFeature.
        binding.optionView0.setOnClickListener {
            onFeatureSelected(FeatureType.JUNK)
        }
        binding.optionView1.setOnClickListener {
            onFeatureSelected(FeatureType.DEVICE_INFO)
        }
        binding.optionView2.setOnClickListener {
            onFeatureSelected(FeatureType.SENSORS_CALIBRATION)
        }
        binding.optionInclude.optionView3.setOnClickListener {
            onFeatureSelected(FeatureType.APP_MONITORING)
        }
        // Created here rather than in showBatteryInfo, so readings that arrive later update the
        // same adapter instance.
        adapter = InfoAdapter(items)
        binding.featureList.adapter = adapter

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // re-added when it is recreated.
        mainViewModel.enabledFeatures.observe(viewLifecycleOwner, Observer(FeatureObserver(this)))


        // The block runs only when the stored timestamp is something other than -1.
        if (context?.getLastTimestamp("WIDGET_BATTERY_LAST") != -1L) {
            val lastTimestamp = context?.getLastTimestamp("WIDGET_BATTERY_LAST") ?: 0L
            val now = Calendar.getInstance()
            val today = now.get(Calendar.DAY_OF_YEAR)
            val scanDate = Calendar.getInstance().apply { timeInMillis = lastTimestamp }
            val scanDay = scanDate.get(Calendar.DAY_OF_YEAR)

            // This counts calendar days, not 24-hour spans. A timestamp from 23:50 yesterday gives
            // 1 at 00:10 today. Each year between adds that year's days, so 31 Dec to 1 Jan is 1.
            val daysPassed = today - scanDay +
                    (now.get(Calendar.YEAR) - scanDate.get(Calendar.YEAR)) * scanDate.getActualMaximum(Calendar.DAY_OF_YEAR)

            // Worked case: a scan on day 60 of a 365-day year, read on day 61 of the next year,
            // gives 61 - 60 + 1 * 365 = 366. A scan earlier the same day gives 0, so nothing is
            // stored.
            if (daysPassed >= 1) {
                context?.setLastTimestamp("WIDGET_BATTERY_LAST", Calendar.getInstance().timeInMillis)
                // The picked report type is not used further
                arrayOf(ReportType.BATTERY, ReportType.BATTERY_TIME).random()
            }
        }
    }

    /**
     * Storage features (JUNK, ANTIVIRUS, FILE_MANGER) need all-files access, and APP_MONITORING,
     * DEVICE_MEMORY and WIFI_INFO need usage access. DEVICE_INFO, BATTERY_INFO and
     * SENSORS_CALIBRATION navigate at once.
     */
    override fun onFeatureSelected(feature: FeatureType) {
        val args = Bundle()
        // Returns without acting unless this fragment is the current destination, so a second tap
        // after navigation has started, or a late replay, does not navigate from the wrong screen.
        if (findNavController().currentDestination?.id != R.id.infoBatteryFragment) return
        when (feature) {
            FeatureType.JUNK -> {
                // Without access, the dialog's action records the feature and requests the
                // permission, and nothing navigates until a later resume replays it.
                if (!(activity as MainActivity).hasAllFilesAccess()) {
                    PermissionDialog(PermissionType.STORAGE) {
                        pendingFeature = feature
                        (activity as MainActivity).requestStoragePermissions()
                    }.show(childFragmentManager, "TAG")
                } else {
                    // The scan event is posted before navigating, so it is already set when the
                    // progress screen opens.
                    mainViewModel.scanRunning.value = Event(true)
                    args.putString("type", ScanType.JUNK_SCAN.name)
                    findNavController().navigate(
                        R.id.action_infoBatteryFragment_to_progressFragment,
                        args
                    )
                }
            }

            FeatureType.DEVICE_INFO -> {
                args.putString("type", ScanType.DEVICE_INFO.name)
                findNavController().navigate(
                    R.id.action_infoBatteryFragment_to_progressFragment,
                    args
                )

            }

            FeatureType.APP_MONITORING -> {
                val accessUsage = UsageAccessHelper(requireContext())
                if (!accessUsage.hasUsageAccess()) {
                    PermissionDialog(PermissionType.USAGE) {
                        pendingFeature = feature
                        accessUsage.requestUsageAccess()
                    }.show(childFragmentManager, "TAG")
                } else {
                    args.putString("type", ScanType.APP_MONITORING.name)
                    findNavController().navigate(
                        R.id.action_infoBatteryFragment_to_progressFragment,
                        args
                    )
                }

            }

            FeatureType.ANTIVIRUS -> {
                if (!(activity as MainActivity).hasAllFilesAccess()) {
                    PermissionDialog(PermissionType.STORAGE) {
                        pendingFeature = feature
                        (activity as MainActivity).requestStoragePermissions()
                    }.show(childFragmentManager, "TAG")
                } else {
                    // Goes to its own destination with no "type" argument, unlike the
                    // progress-screen features.
                    findNavController().navigate(R.id.action_infoBatteryFragment_to_antivirusFragment)
                }

            }

            FeatureType.DEVICE_MEMORY -> {
                val accessUsage = UsageAccessHelper(requireContext())
                if (!accessUsage.hasUsageAccess()) {
                    PermissionDialog(PermissionType.USAGE) {
                        pendingFeature = feature
                        accessUsage.requestUsageAccess()
                    }.show(childFragmentManager, "TAG")
                } else {
                    args.putString("type", ScanType.DEVICE_MEMORY.name)
                    findNavController().navigate(
                        R.id.action_infoBatteryFragment_to_progressFragment,
                        args
                    )
                }
            }

            FeatureType.FILE_MANGER -> {
                if (!(activity as MainActivity).hasAllFilesAccess()) {
                    PermissionDialog(PermissionType.STORAGE) {
                        pendingFeature = feature
                        (activity as MainActivity).requestStoragePermissions()
                    }.show(childFragmentManager, "TAG")
                } else {
                    // Posts the file-manager event before navigating, in the same way JUNK posts
                    // scanRunning.
                    mainViewModel.fileManager.value = (Event(true))
                    args.putString("type", ScanType.FILE_MANGER.name)
                    findNavController().navigate(
                        R.id.action_infoBatteryFragment_to_progressFragment,
                        args
                    )
                }

            }

            // Opens the progress screen with the BATTERY_INFO type, even though that is this
            // screen's own feature.
            FeatureType.BATTERY_INFO -> {
                args.putString("type", ScanType.BATTERY_INFO.name)
                findNavController().navigate(
                    R.id.action_infoBatteryFragment_to_progressFragment,
                    args
                )
            }

            // Needs no permission and no arguments.
            FeatureType.SENSORS_CALIBRATION -> {
                findNavController().navigate(R.id.action_infoBatteryFragment_to_sensorCalibrationFragment)
            }

            FeatureType.WIFI_INFO -> {
                val accessUsage = UsageAccessHelper(requireContext())
                if (!accessUsage.hasUsageAccess()) {
                    PermissionDialog(PermissionType.USAGE) {
                        pendingFeature = feature
                        accessUsage.requestUsageAccess()
                    }.show(childFragmentManager, "TAG")
                } else {
                    args.putString("type", ScanType.WIFI_INFO.name)
                    findNavController().navigate(
                        R.id.action_infoBatteryFragment_to_progressFragment,
                        args
                    )
                }
            }

            else -> {}
        }
    }
}

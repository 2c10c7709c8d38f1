/*
 * Builds a Wi-Fi information screen. On view creation it reads daily Wi-Fi and mobile byte counts
 * from NetworkStatsManager for up to ten days back from today, then turns them into a combined bar
 * list and two line charts. It also fills a key–value list about the current Wi-Fi link. That list
 * lives in infoItems, which InfoAdapter shares, so refreshInfoList only clears, refills and
 * notifies it; it runs at the end of onViewCreated and again on each resume. handleAction routes
 * feature types to other destinations; when a permission is missing it parks the type in
 * pendingAction, and onResume replays it after the user returns.
 */
package com.utils.ixrinex.ui.info_wifi

import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.launch

import common.BaseFragment
import infowifi.ChartDataAdapter
import app.infowifi.AdapterSetupLambda
import app.infowifi.InfoWifiClickListener
import app.infowifi.SpeedometerUpdateLambda
import app.ui.infodevice.InfoAdapter
import dialogs.PermissionDialog

import helpers.WindowInsetsHelper
import network.NetworkHelper
import helpers.UsageAccessHelper
import bindings.FragmentInfoWifiBinding
import prefs.AppPrefsUtils
import calibration.DeviceInfoListener
import events.Event
import types.FeatureType
import types.NetworkType
import types.PermissionType

import com.utils.ixrinex.R
import com.utils.ixrinex.ui.MainActivity
import com.utils.ixrinex.ui.MainViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TreeMap

class InfoWifiFragment : BaseFragment(), DeviceInfoListener {

    lateinit var viewModel: InfoWifiViewModel
    /**
     * Activity-scoped, so its isEnabled flag, enabledFeatures and the Event fields set in
     * handleAction are shared with anything else that asks the host activity's ViewModelProvider
     * for it.
     */
    private lateinit var mainViewModel: MainViewModel
    lateinit var binding: FragmentInfoWifiBinding
    private var lastUpdateTime: Long = 0L
    private var lastRefreshTime: Long = 0L
    private var lastSyncTime: Long = 0L
    private var lastCheckTime: Long = 0L
    /**
     * Rows for the info list; InfoAdapter is built on this same list, so refreshInfoList changes
     * it in place and then notifies the adapter instead of building a new one.
     */
    private val infoItems = mutableListOf<Pair<String, String>>()
    /**
     * Main-thread handler for the refresh posted in onResume; onPause removes everything queued on
     * it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Sum of the stored daily Wi-Fi totals in gigabytes, computed once in onViewCreated and shown
     * as the Traffic row.
     */
    private var totalTraffic = 0f
    private lateinit var adapter: InfoAdapter
    /**
     * Feature waiting on a permission; a permission dialog callback sets it, and onResume replays
     * it and then clears it, so the action continues once the user comes back from the system
     * prompt or settings screen.
     */
    var pendingAction: FeatureType? = null
    /** The settings screen that the first action button opens. */
    val target = Settings.ACTION_WIFI_SETTINGS
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; the result callback is empty, so a grant is noticed only
     * when onResume replays pendingAction.
     */
    val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
    /**
     * Created in onViewCreated; holds the per-day traffic maps keyed by each day's start instant,
     * and its context is reused for system services in refreshInfoList.
     */
    private lateinit var usageHelper: UsageAccessHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info_wifi, container, false)
        viewModel = ViewModelProvider(this)[InfoWifiViewModel::class.java]
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        // Runs in the view model's own scope, so it is cancelled only when the view model is
        // cleared, not when this view is destroyed.
        viewModel.viewModelScope.launch { viewModel.loadWifiInfoSection() }
        binding.setType(FeatureType.WIFI_INFO)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        WindowInsetsHelper.setupWindow(requireActivity())
        binding.root.setPadding(
            0,
            WindowInsetsHelper.statusBarHeight(requireActivity()),
            0,
            WindowInsetsHelper.navigationBarHeight(requireActivity()),
        )
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Drops the refresh posted by onResume so it cannot run after the fragment leaves the
        // foreground.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Posted rather than called, so the refresh runs after onResume returns; on first show it
        // repeats the refresh already done at the end of onViewCreated.
        handler.post(::refreshInfoList)
        // handleAction checks the permission again, so if it is still missing the same dialog
        // appears again.
        pendingAction?.let(::handleAction)
        pendingAction = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (mainViewModel.isEnabled()) {
            binding.headerLayout.badgeView.visibility = View.VISIBLE
        }

        // The index picks what InfoWifiClickListener does for this view; actionOne and actionTwo
        // below use 1 and 2.
        binding.headerLayout.actionButton.setOnClickListener(InfoWifiClickListener(this, 0))

        usageHelper = UsageAccessHelper(requireContext())
        val statsManager = usageHelper.context.getSystemService(NetworkStatsManager::class.java)
        // One day's window runs from 00:01:00 to 23:59:00 local time; milliseconds keep their
        // current value, and fromCal's instant becomes the map key for that day.
        val fromCal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 1)
            set(Calendar.SECOND, 0)
        }
        val toCal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 0)
        }

        // Walks back one day per successful pass, so ten clean passes give today and the nine days
        // before. The catch branch does not shift the calendars, so a failing pass retries the
        // same day and each failure leaves one fewer day stored.
        repeat(10) {
            try {
                val wifiStats = statsManager.querySummaryForDevice(ConnectivityManager.TYPE_WIFI, null, fromCal.timeInMillis, toCal.timeInMillis)
                // Both maps use fromCal's instant as key, so the Wi-Fi and mobile values for a day
                // line up below; if the mobile query throws after this, the Wi-Fi value stays and
                // the retry overwrites it.
                usageHelper.wifiTraffic[fromCal.timeInMillis] = UsageAccessHelper.toGigabytes(wifiStats.rxBytes + wifiStats.txBytes)
                val mobileStats = statsManager.querySummaryForDevice(ConnectivityManager.TYPE_MOBILE, null, fromCal.timeInMillis, toCal.timeInMillis)
                usageHelper.mobileTraffic[fromCal.timeInMillis] = UsageAccessHelper.toGigabytes(mobileStats.rxBytes + mobileStats.txBytes)
                fromCal.add(Calendar.DAY_OF_YEAR, -1)
                toCal.add(Calendar.DAY_OF_YEAR, -1)
            } catch (e: Exception) {
                // a failed query leaves the day unchanged
            }
        }
        // Only Wi-Fi bytes count here; mobile traffic is not part of the Traffic row.
        totalTraffic = usageHelper.wifiTraffic.values.sum()

        // Without fine location a dialog leads to the location settings screen, unless the main
        // view model reports enabled, in which case nothing is shown.
        if (ContextCompat.checkSelfPermission(usageHelper.context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (!mainViewModel.isEnabled()) {
                val dialog = PermissionDialog(PermissionType.LOCATION) {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                dialog.show(childFragmentManager, "TAG")
            }

        } else {

            // With no context the value is 0, the epoch, so the year gap alone makes the day
            // difference at least 1 and the block below runs.
            val wifiWidgetTime = context?.let { AppPrefsUtils.getLong(it, "WIDGET_WIFI_LAST") } ?: 0L
            // A stored value of -1 turns this block off. Any later calendar day counts as a new
            // day; each year between adds that year's days, so 31 Dec to 1 Jan is 1 day too.
            if (wifiWidgetTime != -1L) {
                val saved = Calendar.getInstance().apply {
                    timeInMillis = wifiWidgetTime
                }
                val savedDay = saved.get(Calendar.DAY_OF_YEAR)
                val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                // For example, savedDay 120 and currentDay 122 in the same year give 2, so the
                // stored time is replaced; the same day gives 0 and nothing changes.
                if (currentDay - savedDay + (Calendar.getInstance().get(Calendar.YEAR) - saved.get(Calendar.YEAR)) *
                    saved.getActualMaximum(Calendar.DAY_OF_YEAR) >= 1) {
                    context?.let {
                        // Storing now makes later visits on the same day give 0, so the block runs
                        // at most once per calendar day.
                        AppPrefsUtils.putLong(it, "WIDGET_WIFI_LAST", Calendar.getInstance().timeInMillis)
                    }
                    arrayOf(NetworkType.WIFI, NetworkType.CELL).random()
                }
            }
        }

        val trafficEntries = ArrayList<Pair<String, Float>>()
        val mobileEntries = ArrayList<Pair<String, Float>>()
        val wifiEntries = ArrayList<Pair<String, Float>>()
        // TreeMap orders days by timestamp, so bars run from the oldest day to today.
        val sortedWifiTraffic = TreeMap(usageHelper.wifiTraffic)
        sortedWifiTraffic.entries.forEach {
            val calendar = Calendar.getInstance().apply {
                timeInMillis = it.key
            }
            // Two-line label, day number over month abbreviation, formatted in the default locale.
            val dateLabel = SimpleDateFormat("dd\nMMM").format(calendar.time)
            // Bar height is the day's Wi-Fi plus mobile gigabytes; a day with no mobile entry adds
            // 0, so 0.8 Wi-Fi alone gives 0.8.
            val valueForDate = (usageHelper.mobileTraffic[it.key] ?: 0f) + it.value
            try {
                trafficEntries.add(Pair(dateLabel, valueForDate))
            } catch (_: Exception) { }
        }

        // When enabled, eight fixed demo bars are appended after the real days.
        if (mainViewModel.isEnabled()) {
            trafficEntries.add(Pair("De\nmo", 2.2f))
            trafficEntries.add(Pair("De\nmo", 1.2f))
            trafficEntries.add(Pair("De\nmo", 4f))
            trafficEntries.add(Pair("De\nmo", 1.5f))
            trafficEntries.add(Pair("De\nmo", 2.2f))
            trafficEntries.add(Pair("De\nmo", 1.2f))
            trafficEntries.add(Pair("De\nmo", 4f))
            trafficEntries.add(Pair("De\nmo", 1.5f))
        }

        binding.trafficList.adapter = ChartDataAdapter(trafficEntries)

        // Demo points go in first here, so in enabled mode each line starts with four fixed
        // values, then the real days in timestamp order.
        if (mainViewModel.isEnabled()) {
            wifiEntries.add(Pair("", 1f))
            wifiEntries.add(Pair("", 1.3f))
            wifiEntries.add(Pair("", 1.8f))
            wifiEntries.add(Pair("", 1.1f))

            mobileEntries.add(Pair("", 1f))
            mobileEntries.add(Pair("", 1.1f))
            mobileEntries.add(Pair("", 0.8f))
            mobileEntries.add(Pair("", 1.5f))
        }

        for (entry in TreeMap(usageHelper.wifiTraffic).entries) {
            wifiEntries.add(Pair("", entry.value))
        }
        for (entry in TreeMap(usageHelper.mobileTraffic).entries) {
            mobileEntries.add(Pair("", entry.value))
        }

        // A chart and its title are hidden when it has no points, which happens only when nothing
        // was stored for it and demo mode is off.
        if (mobileEntries.isEmpty()) {
            binding.chartOne.visibility = View.GONE
            binding.chartOneTitle.visibility = View.GONE
        } else {
            binding.chartOne.labelsColor = ContextCompat.getColor(requireContext(), R.color.colorTextLight)
            // 10 dp converted with the system display density and truncated to whole pixels, e.g.
            // density 2.75 gives 27.5, then 27.
            binding.chartOne.labelsSize = (10 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
            // Point labels show one decimal, so 1.26 becomes 1.3.
            binding.chartOne.labelsFormatter = { "%.1f".format(it) }
            binding.chartOne.animation.duration = 1000
            // The two charts differ only in the alpha byte of the fill's start color; both
            // gradients fade to transparent.
            binding.chartOne.gradientFillColors = intArrayOf(Color.parseColor("#66285FF6"), Color.TRANSPARENT)
            binding.chartOne.animate(mobileEntries)
        }

        if (wifiEntries.isEmpty()) {
            binding.chartTwo.visibility = View.GONE
            binding.chartTwoTitle.visibility = View.GONE
        } else {
            binding.chartTwo.labelsColor = ContextCompat.getColor(requireContext(), R.color.colorTextLight)
            binding.chartTwo.labelsSize = (10 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
            binding.chartTwo.labelsFormatter = { "%.1f".format(it) }
            binding.chartTwo.animation.duration = 1000
            binding.chartTwo.gradientFillColors = intArrayOf(Color.parseColor("#33285FF6"), Color.TRANSPARENT)
            binding.chartTwo.animate(wifiEntries)
        }

        // LiveData delivers only once the view lifecycle is started, after onViewCreated returns,
        // so adapter is assigned below before this first runs.
        mainViewModel.enabledFeatures.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
            AdapterSetupLambda(this).invoke(it)
        }

        binding.actionOne.setOnClickListener(InfoWifiClickListener(this, 1))

        if (mainViewModel.isEnabled()) {
            binding.actionTwo.visibility = View.GONE
        }
        binding.actionTwo.setOnClickListener(InfoWifiClickListener(this, 2))

        // Must be assigned before refreshInfoList runs, since that method notifies it.
        adapter = InfoAdapter(infoItems)
        binding.infoList.adapter = adapter

        // Upload and download both feed SpeedometerUpdateLambda with index 0, while progress uses
        // index 1.
        viewModel.uploadTraffic.observe(viewLifecycleOwner) {
            SpeedometerUpdateLambda(this, 0).invoke(it)
        }

        viewModel.downloadTraffic.observe(viewLifecycleOwner) {
            SpeedometerUpdateLambda(this, 0).invoke(it)
        }
        viewModel.progress.observe(viewLifecycleOwner) { SpeedometerUpdateLambda(this, 1).invoke(it) }
        refreshInfoList()
    }

    /**
     * Acts only while this fragment is the current destination, so a call after navigation has
     * moved on does nothing rather than asking the controller for an action the new destination
     * lacks. Storage- and usage-gated features defer through pendingAction; the rest navigate at
     * once.
     */
    override fun handleAction(type: FeatureType) {
        val bundle = Bundle()
        if (findNavController().currentDestination?.id == R.id.infoWifiFragment) {
            when (type) {
                FeatureType.JUNK -> {
                    // The cast requires the host activity to be MainActivity; without storage
                    // permission the dialog callback stores the type and launches the system
                    // prompt.
                    if (!(activity as MainActivity).hasStoragePermission()) {
                        PermissionDialog(PermissionType.STORAGE) {
                            pendingAction = type
                            requestPermissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }.show(childFragmentManager, "TAG")
                    } else {
                        // The Event is set before navigating so the shared view model already
                        // carries the scan flag when the progress screen starts.
                        mainViewModel.scanRunning.value = Event(true)
                        // The progress screen receives the feature as a string under the key type.
                        bundle.putString("type", "JUNK_SCAN")
                        findNavController().navigate(
                            R.id.action_infoWifiFragment_to_progressFragment, bundle
                        )
                    }
                }

                FeatureType.DEVICE_INFO -> {
                    bundle.putString("type", "DEVICE_INFO")
                    findNavController().navigate(
                        R.id.action_infoWifiFragment_to_progressFragment, bundle
                    )
                }

                // Opens calibration directly, with no bundle and no permission check.
                FeatureType.SENSORS_CALIBRATION -> {
                    findNavController().navigate(
                        R.id.action_infoWifiFragment_to_sensorCalibrationFragment
                    )
                }

                FeatureType.APP_MONITORING -> {
                    val usageAccessHelper = UsageAccessHelper(requireContext())
                    // There is no result callback for usage access; the stored type is replayed
                    // from onResume when the fragment returns to the foreground after
                    // requestUsageAccess.
                    if (!usageAccessHelper.hasUsageAccess()) {
                        PermissionDialog(PermissionType.USAGE) {
                            pendingAction = type
                            usageAccessHelper.requestUsageAccess()
                        }.show(childFragmentManager, "TAG")
                    } else {
                        bundle.putString("type", "APP_MONITORING")
                        findNavController().navigate(
                            R.id.action_infoWifiFragment_to_progressFragment, bundle
                        )
                    }
                }

                FeatureType.ANTIVIRUS -> {
                    if (!(activity as MainActivity).hasStoragePermission()) {
                        PermissionDialog(PermissionType.STORAGE) {
                            pendingAction = type
                            requestPermissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }.show(childFragmentManager, "TAG")
                    } else {
                        findNavController().navigate(
                            R.id.action_infoWifiFragment_to_antivirusFragment
                        )
                    }
                }

                FeatureType.DEVICE_MEMORY -> {
                    val usageAccessHelper = UsageAccessHelper(requireContext())
                    if (!usageAccessHelper.hasUsageAccess()) {
                        PermissionDialog(PermissionType.USAGE) {
                            pendingAction = type
                            usageAccessHelper.requestUsageAccess()
                        }.show(childFragmentManager, "TAG")
                    } else {
                        bundle.putString("type", "DEVICE_MEMORY")
                        findNavController().navigate(
                            R.id.action_infoWifiFragment_to_progressFragment, bundle
                        )
                    }
                }

                FeatureType.FILE_MANGER -> {
                    if (!(activity as MainActivity).hasStoragePermission()) {
                        PermissionDialog(PermissionType.STORAGE) {
                            pendingAction = type
                            requestPermissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }.show(childFragmentManager, "TAG")
                    } else {
                        // As with the junk scan, the shared fileManager Event is set before moving
                        // to the progress screen.
                        mainViewModel.fileManager.value = Event(true)
                        bundle.putString("type", "FILE_MANGER")
                        findNavController().navigate(
                            R.id.action_infoWifiFragment_to_progressFragment, bundle
                        )
                    }
                }

                FeatureType.BATTERY_INFO -> {
                    bundle.putString("type", "BATTERY_INFO")
                    findNavController().navigate(
                        R.id.action_infoWifiFragment_to_progressFragment, bundle
                    )
                }

                FeatureType.WIFI_INFO -> {
                    val usageAccessHelper = UsageAccessHelper(requireContext())
                    if (!usageAccessHelper.hasUsageAccess()) {
                        PermissionDialog(PermissionType.USAGE) {
                            pendingAction = type
                            usageAccessHelper.requestUsageAccess()
                        }.show(childFragmentManager, "TAG")
                    } else {
                        bundle.putString("type", "WIFI_INFO")
                        findNavController().navigate(
                            R.id.action_infoWifiFragment_to_progressFragment, bundle
                        )
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Rebuilds the rows in place and needs usageHelper and adapter from onViewCreated; without
     * Wi-Fi the list shrinks to a single Status row.
     */
    private fun refreshInfoList() {
        infoItems.clear()

        if (NetworkHelper.isWifiConnected(requireContext())) {
            val wanName = NetworkHelper.getWanName(requireContext())
            infoItems.add(Pair("WAN name", wanName))

            val connMgr =
                usageHelper.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connMgr.activeNetwork
            val linkProperties = connMgr.getLinkProperties(activeNetwork)!!
            // Takes whichever address the link lists first, IPv4 or IPv6; a null address gives an
            // empty string.
            val ipAddress = linkProperties.linkAddresses[0]?.address?.hostAddress ?: ""

            infoItems.add(Pair("IP", ipAddress))

            val wifiManager =
                requireContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            // With 5 levels the result is 0 to 4, so level + 1 is 1 to 5; level 2, for example,
            // becomes 3 and maps to 50%.
            val level = WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)

            // Checked again here, so the row reads Disconnected if the link dropped since the
            // check above.
            val networkStatus =
                if (NetworkHelper.isWifiConnected(requireContext())) "Connected" else "Disconnected"

            val signalStrength = when (level + 1) {
                1 -> "0%"
                2 -> "30%"
                3 -> "50%"
                4 -> "75%"
                5 -> "100%"
                else -> "0%"
            }

            infoItems.add(Pair("Status", networkStatus))
            infoItems.add(Pair("Signal", signalStrength))
            // Two decimals in the default locale plus GB, so 1.234 becomes 1.23GB.
            infoItems.add(Pair("Traffic", String.format("%.2f", totalTraffic) + "GB"))
            // WifiInfo gives frequency in MHz and RSSI in dBm; both rows show bare numbers.
            infoItems.add(Pair("Frequency", "${wifiInfo.frequency}"))
            infoItems.add(Pair("RSSI", "${wifiInfo.rssi}"))
            infoItems.add(Pair("BSSID", wifiInfo.bssid.toString()))
            infoItems.add(Pair("Network id", "${wifiInfo.networkId}"))

            // maxSupportedTxLinkSpeedMbps exists only from API 30, so older devices get no such
            // row.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                infoItems.add(Pair("TX link speed", ("${wifiInfo.maxSupportedTxLinkSpeedMbps}")))
            }
        } else {
            infoItems.add(Pair("Status", "Disconnected"))
        }
        // The adapter wraps infoItems itself, so one notify after refilling shows the new rows.
        adapter.notifyDataSetChanged()
    }
}

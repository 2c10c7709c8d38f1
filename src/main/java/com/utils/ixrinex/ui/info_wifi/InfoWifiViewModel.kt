package com.utils.ixrinex.ui.info_wifi

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.speedtest.SpeedTestOptions
import repository.AppSectionRepository

/** Wi-Fi screen state: the section save and the speed test's settings and readings. */
class InfoWifiViewModel(val repository: AppSectionRepository, context: Context) : ViewModel() {
    /**
     * Base URL of the speed-test server, ending in '/': the SPEED_TEST_SERVER setting, else the
     * speedtest.server system property.
     */
    @Suppress("DEPRECATION")
    var serverUrl: String? = PreferenceManager.getDefaultSharedPreferences(context)
        .getString("SPEED_TEST_SERVER", System.getProperty("speedtest.server"))
    var speedTestOptions = SpeedTestOptions()

    /** 1: one connection each way; 2: four each way; else four down and ten up. */
    var connectionMode = 2

    /** Download readings: (percent done, kind 1, Mbit/s); kind -1 returns the needle to 0. */
    val downloadTraffic = MutableLiveData<Triple<Int, Int, Double>>()

    /** Upload readings: (percent done, kind 2, Mbit/s). */
    val uploadTraffic = MutableLiveData<Triple<Int, Int, Double>>()

    /** Percent done of the running test. */
    val progress = MutableLiveData<Int>()

    suspend fun loadWifiInfoSection() = app.infowifi.loadWifiInfoSection(this)
}

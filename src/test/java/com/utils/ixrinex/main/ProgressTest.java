/*
 * Opens progressFragment directly with a type argument and times it with SystemClock. Every 100 ms
 * of idling it records the percent and step text, until navigation leaves the screen. The first
 * test checks each type's duration window, its final percent, that the step text comes from its
 * resource array, and the screen that follows. The other two cover the ads-waiting run used by the
 * splash, which ends on the dashboard, and a finished run that does not run again when shown a
 * second time.
 */
package com.utils.ixrinex.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.os.*;
import android.widget.*;
import androidx.test.core.app.ActivityScenario;
import com.utils.ixrinex.*;
import com.utils.ixrinex.ui.MainActivity;
import java.util.Arrays;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.RobolectricTestRunner;

/** The progress screen: per type its steps, percent and duration, then the type's screen or the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

    @Test
    public void eachTypeRunsForItsDurationThenOpensItsScreen() {
        // Each row holds the type, the expected run time in milliseconds, the string array its
        // step texts come from, and the screen opened when it ends. Several types share the phone
        // info steps.
        Object[][] runs = {
                {"JUNK_SCAN", 15000, R.array.progress_steps_junk_scan, "junkFragment"},
                {"JUNK_CLEAN", 10000, R.array.progress_steps_junk_clean, "junkSuccessFragment"},
                {"DEVICE_INFO", 10000, R.array.progress_steps_phone_info, "infoDeviceFragment"},
                {"SENSOR_CHECK", 5000, R.array.progress_steps_sensor_check, "sensorCalibrationFragment"},
                {"APP_MONITORING", 10000, R.array.progress_steps_app_monitoring, "appsMonitoringFragment"},
                {"ANTIVIRUS", 5000, R.array.progress_steps_phone_info, "antivirusFragment"},
                {"DEVICE_MEMORY", 10000, R.array.progress_steps_memory, "infoMemoryFragment"},
                {"FILE_MANGER", 5000, R.array.progress_steps_phone_info, "fileManagerFragment"},
                {"BATTERY_INFO", 5000, R.array.progress_steps_battery, "infoBatteryFragment"},
                {"WIFI_INFO", 5000, R.array.progress_steps_wifi, "infoWifiFragment"}};
        try (ActivityScenario<MainActivity> scenario = Screens.start(null)) {
            for (Object[] run : runs) {
                Bundle args = new Bundle();
                args.putString("type", (String) run[0]);
                // Filled by run with the last percent and step text seen while the progress screen
                // was shown.
                String[] last = new String[2];
                long took = run(scenario, args, last);
                String what = run[0] + " " + took + " " + last[0] + " " + last[1];
                // A run may overrun by less than 2.5 s, so JUNK_SCAN must take between 15000 and
                // 17499 ms.
                assertTrue(what, took >= (Integer) run[1] && took < (Integer) run[1] + 2500);
                // The percent sign is stripped, so "95%" becomes 95. Any value of at least 90 is
                // accepted because the last reading can come before the bar reaches its end.
                assertTrue(what, Integer.parseInt(last[0].replace("%", "")) >= 90);
                assertTrue(what, Arrays.asList(DashboardTest.context().getResources().getStringArray((Integer) run[2])).contains(last[1]));
                assertEquals(what, run[3], Screens.destination(scenario));
                // Goes back to the dashboard so the next type starts from the same place.
                scenario.onActivity(MainActivity::navigateToDashboard);
                Screens.idle(500);
            }
        }
    }

    /** Runs the progress screen; returns the time it took, its last percent and step text in last. */
    private static long run(ActivityScenario<MainActivity> scenario, Bundle args, String[] last) {
        long start = SystemClock.elapsedRealtime();
        Screens.open(scenario, R.id.progressFragment, args);
        // Stops once another screen is shown, or after 40 s so a run that never ends cannot hang
        // the test.
        while ("progressFragment".equals(Screens.destination(scenario)) && SystemClock.elapsedRealtime() - start < 40000) {
            scenario.onActivity(activity -> {
                last[0] = ((TextView) activity.findViewById(R.id.progressText)).getText().toString();
                last[1] = ((TextView) activity.findViewById(R.id.stepText)).getText().toString();
            });
            Screens.idle(100);
        }
        return SystemClock.elapsedRealtime() - start;
    }

    /** The splash's fallback run waits for ads (20 s), fills the memory figures first and ends on the dashboard. */
    @Test
    public void adsWaitingRunFillsTheFiguresAndOpensTheDashboard() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 8 GB total and 2 GB available leave 6/8 in use, which must appear as "75%" in the second
        // intro figure.
        memory.totalMem = 8_000_000_000L;
        memory.availMem = 2_000_000_000L;
        shadowOf(DashboardTest.context().getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        try (ActivityScenario<MainActivity> scenario = Screens.start(null)) {
            Bundle args = new Bundle();
            args.putString("type", "DEVICE_INFO");
            // waitForAds makes this DEVICE_INFO run last about 20 s instead of 10 s. openDashboard
            // ends it on the dashboard instead of infoDeviceFragment.
            args.putBoolean("waitForAds", true);
            args.putBoolean("openDashboard", true);
            long took = run(scenario, args, new String[2]);
            assertTrue("took " + took, took >= 20000 && took < 22500);
            assertEquals("dashboardFragment", Screens.destination(scenario));
            scenario.onActivity(activity -> assertEquals("75%", activity.mainViewModel.introFigures.getValue().getSecond()));
        }
    }

    /** A run that opened its screen without leaving the back stack (the sensor list) stays finished on return. */
    @Test
    public void aFinishedRunShownAgainDoesNotRunAgain() {
        try (ActivityScenario<MainActivity> scenario = Screens.start(null)) {
            Bundle args = new Bundle();
            args.putString("type", "SENSOR_CHECK");
            run(scenario, args, new String[2]);
            assertEquals("sensorCalibrationFragment", Screens.destination(scenario));
            // Pops back to the progress screen and idles 7 s, longer than the 5 s SENSOR_CHECK
            // run. The screen must still be shown, so no new run started.
            scenario.onActivity(activity -> activity.getNavController().popBackStack());
            Screens.idle(7000);
            assertEquals("progressFragment", Screens.destination(scenario));
        }
    }
}

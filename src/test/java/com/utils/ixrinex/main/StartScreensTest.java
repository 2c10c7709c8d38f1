/*
 * Launches MainActivity with an optional intent action and checks where the start leads. Cases
 * covered: the splash and its progress bar, launch actions that open their feature and are logged
 * as push_event, the demo-mode case, the "restart" action, and the intro or intro progress on a
 * first start. ShadowAnalytics records the events instead of FirebaseAnalytics. Its map is static,
 * so it is cleared before each test to keep events from one test out of the next. launch opens the
 * activity straight away for timing checks; Screens.start is used where only the final screen is
 * checked.
 */
package com.utils.ixrinex.main;

import static org.junit.Assert.*;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.test.core.app.ActivityScenario;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.utils.ixrinex.*;
import com.utils.ixrinex.ui.MainActivity;
import java.util.List;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start: the splash (its bar, a launch action's route and push, "restart"), then the intro screens on a first start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAnalytics.class, instrumentedPackages = "com.google.firebase.analytics")
public class StartScreensTest {

    @Before
    public void clearEvents() {
        ShadowAnalytics.events.clear();
    }

    static ActivityScenario<MainActivity> launch(String action) {
        // A null action gives a launch without an action.
        return ActivityScenario.launch(new Intent(DashboardTest.context(), MainActivity.class).setAction(action));
    }

    @Test
    public void splashFillsItsBarWhileItsTimerRuns() {
        try (ActivityScenario<MainActivity> scenario = launch(null)) {
            // After 1.5 s the splash is still shown, with its bar at 50 give or take 5.
            Screens.idle(1500);
            assertEquals("splashFragment", Screens.destination(scenario));
            assertTrue(Screens.texts(scenario).contains("App version 1.0"));
            scenario.onActivity(activity -> assertEquals(50, ((CircularProgressBar) activity.findViewById(R.id.progressBar)).getProgress(), 5));
        }
    }

    /** With storage and usage access (Robolectric's default) each action opens its feature. */
    @Test
    public void launchActionOpensItsFeatureAndIsLoggedAsPush() {
        // Pairs of a launch action and the screen it must end on.
        String[][] routes = {{"ANTIVIRUS", "antivirusFragment"}, {"JUNK", "junkFragment"},
                {"BATTERY_INFO", "infoBatteryFragment"}, {"DEVICE_INFO", "infoDeviceFragment"},
                {"DEVICE_MEMORY", "infoMemoryFragment"}, {"APP_MONITORING", "appsMonitoringFragment"},
                {"WIFI_INFO", "infoWifiFragment"}, {"SENSORS_CALIBRATION", "sensorCalibrationFragment"}};
        for (String[] route : routes) {
            // The map keeps only the latest push_event, so each launch overwrites the previous one
            // and the check sees this action's event.
            try (ActivityScenario<MainActivity> scenario = Screens.start(route[0])) {
                assertEquals(route[0], route[1], Screens.destination(scenario));
                Bundle push = ShadowAnalytics.events.get("push_event");
                assertEquals(route[0], push.getString("name"));
                assertEquals("clicked", push.getString("action"));
            }
        }
    }

    @Test
    public void antivirusLaunchInDemoModeEndsOnTheDashboard() {
        // In demo mode an ANTIVIRUS launch falls back to the dashboard instead of the antivirus.
        Screens.denyUsageAccess();
        try (ActivityScenario<MainActivity> scenario = Screens.start("ANTIVIRUS")) {
            assertEquals("dashboardFragment", Screens.destination(scenario));
        }
    }

    /** Through the progress screen (no interstitial to show) the antivirus launch ends on the antivirus. */
    @Test
    public void antivirusLaunchThroughProgressEndsOnTheAntivirus() {
        // One full start is run and closed first, so the launch below is not the app's first
        // start.
        Screens.start(null).close();
        try (ActivityScenario<MainActivity> scenario = launch("ANTIVIRUS")) {
            // Sets premiumUnlocked straight after launch. By 3.5 s the ANTIVIRUS progress run is
            // shown, and about 21 s later the antivirus itself.
            scenario.onActivity(activity -> activity.mainViewModel.premiumUnlocked.setValue(Boolean.TRUE));
            Screens.idle(3500);
            assertEquals("ANTIVIRUS", DashboardTest.shown(scenario));
            Screens.idle(21000);
            assertEquals("antivirusFragment", Screens.destination(scenario));
        }
    }

    /** "restart" skips the timers and is no feature: it routes at once and logs no push. */
    @Test
    public void restartRoutesAtOnceWithoutPush() {
        Screens.start(null).close();
        // Cleared after the first start so that any push_event found can only come from the
        // "restart" launch.
        ShadowAnalytics.events.clear();
        try (ActivityScenario<MainActivity> scenario = launch("restart")) {
            // Only 300 ms of idling, well short of the splash time in the other tests, yet the
            // dashboard is already shown.
            Screens.idle(300);
            assertEquals("dashboardFragment", Screens.destination(scenario));
            assertNull(ShadowAnalytics.events.get("push_event"));
        }
    }


    @Test
    public void introListsTheFeaturesAndContinueOpensTheDashboard() {
        // On a first start the intro follows the splash within 5 s. Continuing must leave the
        // dashboard with nothing below it on the back stack and an alert dialog showing.
        try (ActivityScenario<MainActivity> scenario = launch(null)) {
            Screens.idle(5000);
            assertEquals("introFragment", Screens.destination(scenario));
            assertTrue(Screens.texts(scenario).containsAll(List.of("Device info", "Antivirus", "Junk cleaner", "Wi-Fi info")));
            Screens.click(scenario, R.id.continueButton);
            assertEquals("dashboardFragment", Screens.destination(scenario));
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            scenario.onActivity(activity -> assertNull(activity.getNavController().getPreviousBackStackEntry()));
        }
    }

    @Test
    public void pendingInterstitialTakesTheIntroProgressRowByRow() {
        try (ActivityScenario<MainActivity> scenario = launch(null)) {
            // With interstitialPending set straight after launch, the start goes through
            // introProgressFragment instead of the intro.
            scenario.onActivity(activity -> activity.mainViewModel.interstitialPending = true);
            Screens.idle(3500);
            assertEquals("introProgressFragment", Screens.destination(scenario));
            // At about 6.1 s the first row is full while the last is still at 0, showing the rows
            // fill one after another. About 3 s later the dashboard is shown.
            Screens.idle(2600);
            scenario.onActivity(activity -> {
                ViewGroup rows = activity.findViewById(R.id.itemsContainer);
                assertEquals(100, ((ProgressBar) rows.getChildAt(0).findViewById(R.id.progressBar)).getProgress());
                assertEquals(0, ((ProgressBar) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.progressBar)).getProgress());
            });
            Screens.idle(3000);
            assertEquals("dashboardFragment", Screens.destination(scenario));
        }
    }
}

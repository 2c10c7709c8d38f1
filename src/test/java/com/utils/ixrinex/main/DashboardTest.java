/*
 * Robolectric tests of MainActivity's dashboard, each driven through an ActivityScenario. The
 * static helpers find a section's row by its section key in the SectionsAdapter items, click it,
 * read its alert text, report which screen or progress type is now shown, and go back to the
 * dashboard. Other test classes in this package reuse context, tap and shown. Some tests write to
 * the database through LocalDataSource on a separate thread, join it, and then poll until the list
 * shows the change. Preferences set with AppPrefsUtils before launch decide which dialogs and
 * prompts appear.
 */
package com.utils.ixrinex.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.content.*;
import android.net.Uri;
import android.os.*;
import android.widget.*;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.*;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.utils.ixrinex.*;
import com.utils.ixrinex.data.models.*;
import com.utils.ixrinex.ui.MainActivity;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import datasource.LocalDataSource;
import com.utils.ixrinex.ui.dashboard.DashboardFragment;
import home.SectionsAdapter;
import prefs.AppPrefsUtils;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

/** The dashboard: sections, routes, policy and autostart prompts, open count; About and Policy. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Returns the application context. ProgressTest, StartScreensTest and EventLoggingWorkerTest
     * use it too.
     */
    static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /** The row of this section, once loaded, scrolled into view. */
    static RecyclerView.ViewHolder row(ActivityScenario<MainActivity> scenario, String section) throws InterruptedException {
        // A one-element array lets the lambda passed to onActivity hand back its result, because a
        // captured local variable must be effectively final.
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        // Tries up to 250 times, each with a 20 ms sleep and 20 ms of Screens.idle, to give the
        // adapter time to fill from the database. If the row never appears, null is returned, and
        // tap would then fail with a NullPointerException.
        for (int wait = 0; holder[0] == null && wait < 250; wait++) {
            Thread.sleep(20);
            Screens.idle(20);
            scenario.onActivity(activity -> {
                RecyclerView list = activity.findViewById(R.id.dashboardRecycler);
                // Until an adapter is set, an empty list is used, so this round finds nothing and
                // the loop tries again.
                List<?> items = list.getAdapter() == null ? List.of() : ((SectionsAdapter) list.getAdapter()).items;
                for (int i = 0; i < items.size(); i++) {
                    // Rows are matched on the section key, such as "SENSORS_CALIBRATION", not on
                    // the shown title "Sensors calibration".
                    if (((AppSectionModel) items.get(i)).section.equals(section)) {
                        list.scrollToPosition(i);
                        // Scrolling only requests a layout. Laying the list out again at its
                        // current size binds the row now, so findViewHolderForAdapterPosition can
                        // return it in this same pass instead of null.
                        list.layout(0, 0, list.getWidth(), list.getHeight());
                        holder[0] = list.findViewHolderForAdapterPosition(i);
                    }
                }
            });
        }
        return holder[0];
    }

    /**
     * Idles 500 ms after the click so any navigation it starts has finished before the caller
     * checks the screen.
     */
    static void tap(ActivityScenario<MainActivity> scenario, String section) throws InterruptedException {
        row(scenario, section).itemView.performClick();
        Screens.idle(500);
    }

    /**
     * The badge of the sensors calibration row.
     * sectionsComeFromTheDatabaseWithTheUncalibratedSensorCount expects it to show the number of
     * uncalibrated sensors.
     */
    static String alert(ActivityScenario<MainActivity> scenario) throws InterruptedException {
        return ((TextView) row(scenario, "SENSORS_CALIBRATION").itemView.findViewById(R.id.alertText)).getText().toString();
    }

    /** The type of the progress run shown, else the screen shown. */
    static String shown(ActivityScenario<MainActivity> scenario) {
        String[] shown = {Screens.destination(scenario)};
        if (shown[0].equals("progressFragment")) {
            // For a progress run the destination name does not say which feature it is for, so the
            // "type" argument of the current back stack entry is returned instead, for example
            // "JUNK_SCAN" after tapping JUNK.
            scenario.onActivity(activity -> shown[0] = activity.getNavController().getCurrentBackStackEntry().getArguments().getString("type"));
        }
        return shown[0];
    }

    static void back(ActivityScenario<MainActivity> scenario) {
        // Calls the activity's navigateToDashboard rather than pressing back, so each route starts
        // from the dashboard whatever the back stack holds.
        scenario.onActivity(MainActivity::navigateToDashboard);
        Screens.idle(500);
    }

    @Test
    public void sectionsComeFromTheDatabaseWithTheUncalibratedSensorCount() throws Exception {
        try (ActivityScenario<MainActivity> scenario = Screens.start(null)) {
            // At launch the badge reads 8.
            assertEquals("8", alert(scenario));
            assertTrue(Screens.texts(scenario).containsAll(List.of("Device info", "Antivirus", "Junk cleaner", "Sensors calibration")));
            // The insert runs on its own thread and is joined, so the write has finished before
            // polling starts.
            Thread write = new Thread(() -> LocalDataSource.getDatabase(context()).sensorDao().insert(new SensorModel("COMPASS", true, 1L, 2L)));
            write.start();
            write.join();
            // The badge updates asynchronously. The loop polls up to 100 times, 50 ms apart, while
            // it still reads 8. Inserting one COMPASS row must bring it to 7.
            for (int wait = 0; alert(scenario).equals("8") && wait < 100; wait++) {
                Thread.sleep(50);
            }
            assertEquals("7", alert(scenario));
            // The bottom sheet's maximum height must be the screen height times 0.95, rounded. For
            // a screen 800 px high that is 760.
            scenario.onActivity(activity -> assertEquals(Math.round(activity.getResources().getDisplayMetrics().heightPixels * 0.95),
                    BottomSheetBehavior.from(activity.findViewById(R.id.bottomSheet)).getMaxHeight()));
        }
    }

    @Test
    public void eachSectionAndCardRoutesAsItsFeatureSays() throws Exception {
        // Each pair holds a section key and what shown must return after tapping it. That is
        // either the progress type the tap opens (JUNK opens JUNK_SCAN) or the name of a screen
        // opened directly.
        String[][] routes = {{"JUNK", "JUNK_SCAN"}, {"DEVICE_INFO", "DEVICE_INFO"}, {"SENSORS_CALIBRATION", "sensorCalibrationFragment"},
                {"APP_MONITORING", "APP_MONITORING"}, {"ANTIVIRUS", "antivirusFragment"}, {"DEVICE_MEMORY", "DEVICE_MEMORY"},
                {"FILE_MANGER", "FILE_MANGER"}, {"BATTERY_INFO", "BATTERY_INFO"}, {"WIFI_INFO", "WIFI_INFO"}, {"ABOUT", "aboutFragment"}};
        try (ActivityScenario<MainActivity> scenario = Screens.start(null)) {
            // Access is granted first because, as inDemoModeJunkAndAntivirusAreRefused shows, JUNK
            // and ANTIVIRUS are refused without usage access.
            Screens.grantAccess(scenario);
            for (String[] route : routes) {
                tap(scenario, route[0]);
                // The section key is the assertion message, so a failure names the route.
                assertEquals(route[0], route[1], shown(scenario));
                scenario.onActivity(activity -> {
                    if (route[0].equals("JUNK")) {
                        // JUNK and FILE_MANGER also post a one-time event on the main view model.
                        // getContentIfNotHandled returning TRUE shows the event was posted and not
                        // yet consumed.
                        assertEquals(Boolean.TRUE, activity.mainViewModel.scanRunning.getValue().getContentIfNotHandled());
                    }
                    if (route[0].equals("FILE_MANGER")) {
                        assertEquals(Boolean.TRUE, activity.mainViewModel.fileManager.getValue().getContentIfNotHandled());
                    }
                });
                back(scenario);
            }
            // Besides the rows, the top button opens the DEVICE_INFO progress run and the main
            // button opens the antivirus directly.
            Screens.click(scenario, R.id.topButton);
            assertEquals("DEVICE_INFO", shown(scenario));
            back(scenario);
            Screens.click(scenario, R.id.mainButton);
            assertEquals("antivirusFragment", Screens.destination(scenario));
        }
    }

    @Test
    public void inDemoModeJunkAndAntivirusAreRefused() throws Exception {
        // With usage access denied the app runs in demo mode. Tapping JUNK or ANTIVIRUS then shows
        // a toast and opens the permission intro instead of the feature.
        Screens.denyUsageAccess();
        try (ActivityScenario<MainActivity> scenario = Screens.start(null)) {
            for (String section : new String[]{"JUNK", "ANTIVIRUS"}) {
                // The toast shadow is reset so the toast checked is the one from this tap, not
                // from the previous section.
                ShadowToast.reset();
                tap(scenario, section);
                assertEquals("Not available in DEMO mode.", ShadowToast.getTextOfLatestToast());
                assertEquals("permissionIntroFragment", Screens.destination(scenario));
                back(scenario);
            }
        }
    }

    /** Shown on a later start until accepted; OK needs the box ticked, stores the acceptance and goes on to the antivirus. */
    @Test
    public void policyDialogGuardsTheAntivirus() throws Exception {
        // Marks this as a later start, the case in which the policy dialog appears at launch.
        AppPrefsUtils.putBoolean(context(), "FIRST_START", false);
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(new Intent(context(), MainActivity.class))) {
            Screens.idle(5000);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Closing the dialog does not accept the policy, which is why tapping ANTIVIRUS
            // afterwards shows it again.
            dialog.findViewById(R.id.closeBtn).performClick();
            assertFalse(dialog.isShowing());

            tap(scenario, "ANTIVIRUS");
            dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            // OK starts disabled, and only ticking the agreement box enables it. Ticking alone
            // stores nothing; the acceptance is stored only when OK is pressed.
            assertFalse(dialog.findViewById(R.id.okBtn).isEnabled());
            dialog.findViewById(R.id.policy_agreement).performClick();
            assertFalse(AppPrefsUtils.isPolicyAccepted(context()));
            dialog.findViewById(R.id.okBtn).performClick();
            Screens.idle(500);
            assertTrue(AppPrefsUtils.isPolicyAccepted(context()));
            assertFalse(dialog.isShowing());
            assertEquals("antivirusFragment", Screens.destination(scenario));
        }
    }

    /** Each return to the dashboard counts; the autostart prompt comes at most once a day. */
    @Test
    public void reopeningCountsAndPromptsAutostartAtMostOnceADay() {
        AppPrefsUtils.putBoolean(context(), "FIRST_CALIBRATION", false);
        try (ActivityScenario<MainActivity> scenario = Screens.start(null)) {
            // The prompt appears on the first dashboard visit. Cancelling it stores the current
            // time under AUTOSTART, which must be less than a minute old.
            prompt(scenario).getView().findViewById(R.id.cancelButton).performClick();
            assertTrue(System.currentTimeMillis() - AppPrefsUtils.getLong(context(), "AUTOSTART") < 60000);
            Screens.open(scenario, R.id.aboutFragment, null);
            back(scenario);
            // A return to the dashboard on the same day shows no prompt.
            assertNull(prompt(scenario));
            // Moving AUTOSTART back two days (2 × 86,400,000 ms) lets the next return show the
            // prompt again.
            AppPrefsUtils.putLong(context(), "AUTOSTART", System.currentTimeMillis() - 2 * 86400000L);
            Screens.open(scenario, R.id.aboutFragment, null);
            back(scenario);
            assertTrue(prompt(scenario).isAdded());
            // The count is 3: the launch plus the two returns from About.
            scenario.onActivity(activity -> assertEquals(3, activity.mainViewModel.dashboardOpenCount.getValue()));
        }
    }

    static Fragment prompt(ActivityScenario<MainActivity> scenario) {
        Fragment[] prompt = new Fragment[1];
        // Looks up the fragment tagged "TAG" among the children of the NavHostFragment's current
        // primary navigation fragment. Null means the screen shows no prompt.
        scenario.onActivity(activity -> prompt[0] = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment))
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().findFragmentByTag("TAG"));
        return prompt[0];
    }

    @Test
    public void aboutRowsOpenTheirLinksAndThePolicy() throws Exception {
        try (ActivityScenario<MainActivity> scenario = Screens.start(null)) {
            tap(scenario, "ABOUT");
            assertEquals("aboutFragment", Screens.destination(scenario));
            List<String> texts = Screens.texts(scenario);
            assertEquals("About", texts.get(0));
            assertTrue(texts.containsAll(List.of("Privacy Policy", "Terms of Use", "How to unsubscribe", "Trust look sdk")));

            // Each pair is a row id and the string resource holding its link. The intents are
            // compared by toUri(0) because Intent does not define value equality.
            int[][] links = {{R.id.termsOfUseItem, R.string.link_terms_of_use},
                    {R.id.unsubscribeItem, R.string.link_how_to_unsubscribe}, {R.id.trustLookItem, R.string.link_trust_look}};
            for (int[] link : links) {
                Screens.click(scenario, link[0]);
                scenario.onActivity(activity -> assertEquals(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(link[1]))).toUri(0),
                        shadowOf(activity).getNextStartedActivity().toUri(0)));
            }

            Screens.click(scenario, R.id.privacyPolicyItem);
            assertEquals("policyFragment", Screens.destination(scenario));
            scenario.onActivity(activity -> {
                assertEquals("Privacy Policy", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
                String policy = ((TextView) activity.findViewById(R.id.contentText)).getText().toString();
                assertTrue(policy.contains("We collect no personal data."));
                // The policy content must appear as text, without raw "<p>" tags.
                assertFalse(policy.contains("<p>"));
            });
            Screens.click(scenario, R.id.backButton);
            assertEquals("aboutFragment", Screens.destination(scenario));
            // The About screen's action button leads back to the dashboard.
            Screens.click(scenario, R.id.actionButton);
            assertEquals("dashboardFragment", Screens.destination(scenario));
        }
    }

    @Test
    public void aSectionWriteReachesTheListOnceHoweverOftenTheScreenResumed() throws Exception {
        try (ActivityScenario<MainActivity> scenario = Screens.start(null)) {
            // Waits until the list has loaded before cycling the lifecycle.
            row(scenario, "DEVICE_INFO");
            for (int i = 0; i < 3; i++) {
                // Goes from STARTED to RESUMED three times. Exactly one update for one write below
                // shows these repeated resumes did not multiply what a single write produces.
                scenario.moveToState(Lifecycle.State.STARTED);
                scenario.moveToState(Lifecycle.State.RESUMED);
            }
            Screens.idle(500);
            AtomicInteger updates = new AtomicInteger();
            // The NavHostFragment's primary navigation fragment is the dashboard, which is cast to
            // DashboardFragment to reach its view model's appSectionModels.
            scenario.onActivity(activity -> ((DashboardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                    .getChildFragmentManager().getPrimaryNavigationFragment()).viewModel.appSectionModels.observeForever(value -> updates.incrementAndGet()));
            Screens.settle(20);
            // LiveData delivers its current value as soon as an observer is added, so that count
            // is discarded before the write.
            updates.set(0);
            Thread write = new Thread(() -> LocalDataSource.getDatabase(context()).sectionDao().insert(new AppSectionModel("JUNK", 3, 1L, 2L)));
            write.start();
            write.join();
            Screens.settle(20);
            assertEquals(1, updates.get());
        }
    }
}

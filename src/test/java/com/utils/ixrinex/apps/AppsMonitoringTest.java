/*
 * Checks the apps monitoring list using packages and daily usage stats added through the shadows.
 * When opened by the APP_MONITORING launch action in demo mode, it shows no times. When opened
 * from the dashboard with access granted, it lists each app with its last use, newest first. With
 * no added packages it shows the empty state.
 */
package com.utils.ixrinex.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.utils.ixrinex.R;
import com.utils.ixrinex.Screens;
import com.utils.ixrinex.ui.MainActivity;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

/** Apps monitoring: the installed apps with their last use, from a launch action and the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class AppsMonitoringTest {
    final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Builds the expected label with the default locale's medium date and short time, the format
     * the list is checked against.
     */
    static String lastUsed(long time) {
        return "Last used: " + DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(time));
    }

    /**
     * Checks the visibility of the view itself only, not of its parents.
     */
    static boolean shown(ActivityScenario<MainActivity> scenario, int id) {
        boolean[] out = new boolean[1];
        scenario.onActivity(activity -> out[0] = activity.findViewById(id).getVisibility() == View.VISIBLE);
        return out[0];
    }

    @Test
    public void threeAppsShowTheirLastUseNewestFirstOnceAccessIsGranted() {
        long now = System.currentTimeMillis();
        // The last uses are 2 h, 1 min and about 23.9 h (86 000 000 ms) ago. The stats span from
        // 25 h ago to now, so all three fall inside, and the expected order is App 1, App 0, App
        // 2.
        long[] used = {now - 7_200_000L, now - 60_000L, now - 86_000_000L};
        for (int i = 0; i < 3; i++) {
            PackageInfo app = new PackageInfo();
            app.packageName = "com.example.app" + i;
            app.applicationInfo = new ApplicationInfo();
            app.applicationInfo.packageName = app.packageName;
            app.applicationInfo.nonLocalizedLabel = "App " + i;
            shadowOf(context.getPackageManager()).installPackage(app);
            shadowOf(context.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                    UsageStatsBuilder.newBuilder().setPackageName(app.packageName).setFirstTimeStamp(now - 90_000_000L)
                            .setLastTimeStamp(now).setLastTimeUsed(used[i]).build());
        }
        // From the pinned notification's launch, before access is granted: demo mode, no times.
        Screens.denyUsageAccess();
        ActivityScenario<MainActivity> scenario = Screens.start("APP_MONITORING");
        Screens.await(scenario, "App 2");
        assertEquals("appsMonitoringFragment", Screens.destination(scenario));
        // Each of the three rows shows the demo text instead of a time, and no row is marked
        // Recent.
        assertEquals(3, Collections.frequency(Screens.texts(scenario), "Not available in DEMO mode"));
        assertFalse(Screens.texts(scenario).contains("Recent"));
        // Closed so that the second start runs with a fresh activity.
        scenario.close();

        scenario = Screens.start(null);
        Screens.grantAccess(scenario);
        Screens.tap(scenario, "App monitoring");
        Screens.await(scenario, "App 2");
        assertEquals("appsMonitoringFragment", Screens.destination(scenario));
        List<String> texts = Screens.texts(scenario);
        // The list must end the screen, running from App 1 to the last text, with Recent following
        // only App 1, the one used a minute ago.
        assertEquals(Arrays.asList("App 1", lastUsed(used[1]), "Recent", "App 0", lastUsed(used[0]), "App 2", lastUsed(used[2])),
                texts.subList(texts.indexOf("App 1"), texts.size()));
        assertFalse(shown(scenario, R.id.progressBar));
        assertFalse(shown(scenario, R.id.emptyText));
    }

    @Test
    public void launchWithNoOtherAppsShowsTheEmptyState() {
        // This test installs no packages, so the list ends empty.
        ActivityScenario<MainActivity> scenario = Screens.start("APP_MONITORING");
        Screens.await(scenario, "No installed apps found");
        assertEquals("appsMonitoringFragment", Screens.destination(scenario));
        assertTrue(shown(scenario, R.id.emptyText));
        assertFalse(shown(scenario, R.id.progressBar));
    }
}

/*
 * Walks the permission flow starting with all-files storage access ignored and usage access
 * denied. JUNK leads to the intro, its card opens the request list, and each row in that list
 * starts its settings screen. Coming back from settings checks access again. Access is granted one
 * step at a time: the needed count falls from 2 to 1, demo mode lasts until both are granted, and
 * the intro then shows its second title before continuing to the dashboard.
 */
package com.utils.ixrinex.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.Manifest;
import android.app.*;
import android.provider.*;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.*;
import com.utils.ixrinex.*;
import com.utils.ixrinex.ui.MainActivity;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.RobolectricTestRunner;

/** Permission intro and request: show the access state, ask for each, set demo mode, leave when all is granted. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {

    @Test
    public void grantingBothAccessesEndsDemoModeAndLeavesTheRequest() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Both accesses start refused, so the request screen lists two permissions.
        Screens.appOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_IGNORED);
        Screens.denyUsageAccess();
        try (ActivityScenario<MainActivity> scenario = Screens.start(null)) {
            DashboardTest.tap(scenario, "JUNK");
            assertTrue(Screens.texts(scenario).contains(app.getString(R.string.permission_onboarding_title1)));

            Screens.click(scenario, R.id.permissionCard);
            assertEquals("permissionRequestFragment", Screens.destination(scenario));
            assertTrue(Screens.texts(scenario).contains("2 permissions needed"));
            scenario.onActivity(activity -> {
                RecyclerView list = activity.findViewById(R.id.permissionList);
                list.findViewHolderForAdapterPosition(0).itemView.performClick();
                assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
                list.findViewHolderForAdapterPosition(1).itemView.performClick();
                assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
            });

            // Holding these runtime permissions makes the storage row count as granted, even
            // though the app op stays ignored.
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            returnFromSettings(scenario);
            assertEquals("permissionRequestFragment", Screens.destination(scenario));
            assertTrue(Screens.texts(scenario).contains("1 permissions needed"));
            scenario.onActivity(activity -> assertTrue(activity.mainViewModel.isDemoMode()));

            // Allowing the usage stats op removes the last missing access, so the return from
            // settings leads back to the intro and ends demo mode.
            Screens.appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED);
            returnFromSettings(scenario);
            assertEquals("permissionIntroFragment", Screens.destination(scenario));
            assertTrue(Screens.texts(scenario).contains(app.getString(R.string.permission_onboarding_title2)));
            scenario.onActivity(activity -> assertFalse(activity.mainViewModel.isDemoMode()));
            Screens.click(scenario, R.id.actionButton);
            assertEquals("dashboardFragment", Screens.destination(scenario));
        }
    }

    /** Back from a settings screen. */
    private static void returnFromSettings(ActivityScenario<MainActivity> scenario) {
        // Moving to STARTED and then RESUMED stands in for coming back from the settings activity,
        // so the screen's resume check runs again.
        scenario.moveToState(Lifecycle.State.STARTED);
        scenario.moveToState(Lifecycle.State.RESUMED);
        Screens.idle(500);
    }
}

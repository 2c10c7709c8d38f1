package com.utils.ixrinex.main;

import static org.junit.Assert.*;
import android.os.Bundle;
import androidx.test.core.app.ActivityScenario;
import androidx.work.*;
import com.utils.ixrinex.Screens;
import com.utils.ixrinex.ui.MainActivity;
import com.utils.ixrinex.ui.event.EventLoggingWorker;
import java.util.List;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Leaving the app queues EventLoggingWorker: exit_event only once a feature ran; the work succeeds either way. */
@RunWith(RobolectricTestRunner.class)
// own sandbox: WorkManager keeps one instance per class loader
@Config(shadows = ShadowAnalytics.class, instrumentedPackages = {"com.google.firebase.analytics", "com.utils.ixrinex.ui.event"})
public class EventLoggingWorkerTest {

    @Test
    public void leavingTheAppLogsTheExitOnceAFeatureRan() throws Exception {
        ShadowAnalytics.events.clear();
        // Robolectric leaves the process name of an app with meta-data unset, which WorkManager reads as
        // a secondary process that runs no work; a device's package manager sets it to the package.
        DashboardTest.context().getApplicationInfo().processName = DashboardTest.context().getPackageName();
        Screens.start(null).close();
        assertEquals(WorkInfo.State.SUCCEEDED, finished(1).get(0).getState());
        assertNull(ShadowAnalytics.events.get("exit_event"));

        try (ActivityScenario<MainActivity> scenario = Screens.start(null)) {
            DashboardTest.tap(scenario, "BATTERY_INFO");
        }
        for (WorkInfo work : finished(2)) {
            assertEquals(WorkInfo.State.SUCCEEDED, work.getState());
        }
        Bundle exit = ShadowAnalytics.events.get("exit_event");
        assertEquals("progressFragment", exit.getString("exit_screen"));
        assertEquals("BATTERY_INFO", exit.getString("exit_section"));
        assertEquals(1L, exit.get("exit_counter"));
    }

    /** Waits until this many runs of the worker have ended. */
    private static List<WorkInfo> finished(int count) throws Exception {
        List<WorkInfo> works = List.of();
        for (int wait = 0; wait < 200 && (works.size() < count || !works.stream().allMatch(w -> w.getState().isFinished())); wait++) {
            Thread.sleep(50);
            Screens.idle(50);
            works = WorkManager.getInstance(DashboardTest.context()).getWorkInfosByTag(EventLoggingWorker.class.getName()).get();
        }
        return works;
    }
}

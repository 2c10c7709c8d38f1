/*
 * Tests NotificationService, its foreground notification (id 5, channel "av_toolkit"), what starts
 * the service, and where the notification's buttons lead. The first test inflates the
 * notification's content view and clicks its four buttons. It checks that each opens MainActivity
 * with type "pinned" and the feature's action, that the unique work "RestartServiceWorker" is
 * queued, and that launching from the sensors intent starts the service and reaches sensor
 * calibration. The second sends battery broadcasts, checks the notification text, and checks the
 * receivers are gone after destroy. The third checks that boot and RestartServiceWorker start the
 * service only while ActivityManager does not list it as running.
 */
package com.utils.ixrinex.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.BatteryManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.utils.ixrinex.R;
import com.utils.ixrinex.Screens;
import com.utils.ixrinex.ui.MainActivity;
import com.utils.ixrinex.ui.notifications.NotificationService;
import com.utils.ixrinex.ui.notifications.RestartServiceWorker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import app.notifications.PinnedNotifier;

import prefs.AppPrefsUtils;

/** The pinned notification service, what starts it (app, boot, worker) and what its buttons open. */
@RunWith(RobolectricTestRunner.class)
public class PinnedServiceTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void theServiceRunsInTheForegroundWithFourButtonsThatOpenTheirScreens() throws Exception {
        // the process's start alone starts no foreground service; opening the app does (below)
        assertNull(startedService());
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        assertEquals(5, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("av_toolkit", notification.getChannelId());
        // The service's manifest entry must declare the data sync foreground service type.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, app.getPackageManager()
                .getServiceInfo(new ComponentName(app, NotificationService.class), 0).getForegroundServiceType());

        // contentView holds RemoteViews, and apply inflates them into real views so the buttons
        // can be clicked. Each click's started activity is then read from the shadow application.
        View buttons = notification.contentView.apply(service, new FrameLayout(service));
        List<String> actions = new ArrayList<>();
        Intent sensors = null;
        for (int id : new int[]{R.id.btn_av, R.id.btn_clean, R.id.btn_monitor, R.id.btn_sensors}) {
            buttons.findViewById(id).performClick();
            Intent clicked = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), clicked.getComponent().getClassName());
            assertEquals("pinned", clicked.getStringExtra("type"));
            actions.add(clicked.getAction());
            // Ends holding the last button's intent, the sensors one, which is used below to
            // launch the app.
            sensors = clicked;
        }
        assertEquals(List.of("ANTIVIRUS", "JUNK", "APP_MONITORING", "SENSORS_CALIBRATION"), actions);

        // the service enqueues the restart worker
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("RestartServiceWorker").get();
        assertEquals(1, work.size());

        // Marks a later start with the policy already accepted, so launching from the notification
        // goes on to the sensors screen.
        AppPrefsUtils.putBoolean(app, "FIRST_START", false);
        AppPrefsUtils.putBoolean(app, AppPrefsUtils.POLICY_ACCEPTED, true);
        ActivityScenario<MainActivity> scenario = ActivityScenario.launch(sensors);
        // Opening the app is what starts the service.
        assertEquals(NotificationService.class.getName(), startedService());
        Screens.idle(5000);
        assertEquals("sensorCalibrationFragment", Screens.destination(scenario));
    }

    @Test
    public void theNotificationShowsTheBatteryUntilTheServiceIsDestroyed() {
        ServiceController<NotificationService> controller = Robolectric.buildService(NotificationService.class).create();
        // Level 42 on a scale of 100 while plugged into USB must read "Battery 42%, charging".
        // After ACTION_POWER_DISCONNECTED the level stays and ", charging" is dropped.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB);
        app.sendBroadcast(battery);
        Screens.idle(100);
        assertEquals("Battery 42%, charging", text());
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        Screens.idle(100);
        assertEquals("Battery 42%", text());

        // The notifier is taken before destroy so its receivers can be checked as unregistered
        // afterwards.
        PinnedNotifier notifier = controller.get().getNotifier();
        controller.destroy();
        assertFalse(shadowOf(app).getReceiversForIntent(battery).contains(notifier.getBatteryReceiver()));
        assertFalse(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_POWER_CONNECTED))
                .contains(notifier.getSecondaryReceiver()));
    }

    @Test
    public void bootAndTheWorkerStartTheServiceOnlyWhenItIsNotRunning() {
        // Takes any service start left over from earlier, so the next read shows the start caused
        // by boot.
        startedService();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Screens.idle(100);
        assertEquals(NotificationService.class.getName(), startedService());
        assertEquals(ListenableWorker.Result.success(), worker().doWork());
        assertEquals(NotificationService.class.getName(), startedService());

        // With the service listed as running, both boot and the worker must leave it alone.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, NotificationService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        // a restart worker that WorkManager ran for an earlier service may have added a start
        shadowOf(app).clearStartedServices();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Screens.idle(100);
        assertEquals(ListenableWorker.Result.success(), worker().doWork());
        assertNull(startedService());
    }

    /** The class name of the next service started, or null. */
    private String startedService() {
        // getNextStartedService removes the start it returns, so each call reads a different
        // start, and null means none is left.
        Intent intent = shadowOf(app).getNextStartedService();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private String text() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Reads the text of notification 5, the id the service runs in the foreground with.
        CharSequence text = shadowOf(manager).getNotification(5).extras.getCharSequence(Notification.EXTRA_TEXT);
        return text == null ? null : text.toString();
    }

    private RestartServiceWorker worker() {
        // Builds the parameters by hand with a direct executor (Runnable::run), so doWork runs
        // synchronously in the test rather than being scheduled.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        return new RestartServiceWorker(app, parameters);
    }
}

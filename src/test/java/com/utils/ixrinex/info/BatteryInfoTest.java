/*
 * Tests the battery screen and BatteryMonitor, feeding them sticky ACTION_BATTERY_CHANGED
 * broadcasts and a shadowed BatteryManager current. Each test sends the broadcast before starting
 * the screen, so the receiver gets the last sticky one when it registers. The tests check the
 * shown rows and picture, the one-second poll of the current, and that the receiver is gone once
 * the screen is left. They also cover energy toggles read again on resume, the drain estimate the
 * monitor reports to its listener, and the settings screen the storage suggestions open.
 */
package com.utils.ixrinex.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.utils.ixrinex.info.Info.assertRow;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.utils.ixrinex.R;
import com.utils.ixrinex.Screens;
import com.utils.ixrinex.ui.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import app.battery.BatteryStateReceiver;
import battery.BatteryInfo;
import battery.BatteryInfoListener;
import battery.BatteryMonitor;
import types.FeatureType;

/** The battery screen: the readings of the battery broadcast, refreshed every second while it shows. */
@RunWith(RobolectricTestRunner.class)
public class BatteryInfoTest {
    /**
     * The application context, whose sticky broadcasts and system services the screen sees.
     */
    private final Application context = ApplicationProvider.getApplicationContext();

    /**
     * Scale is fixed at 100, so [level] is the percentage. Temperature is in tenths of a degree:
     * 312 shows as "31.2℃".
     */
    static Intent battery(int level, int tenthsCelsius, int status, int health) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsCelsius)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900);
    }

    /**
     * Takes microamperes; the screen shows milliamperes, so -450000 reads "-450 mA".
     */
    void current(int microAmperes) {
        shadowOf(context.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, microAmperes);
    }


    @Test
    public void showsTheBroadcastReadingsAndUpdatesOnANewOne() throws Exception {
        current(-450_000);
        context.sendStickyBroadcast(battery(42, 312, BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_HEALTH_GOOD));
        ActivityScenario<MainActivity> scenario = Screens.start("BATTERY_INFO");
        assertEquals("infoBatteryFragment", Screens.destination(scenario));
        List<String> texts = Screens.texts(scenario);
        assertTrue(texts.contains("42%"));
        assertTrue(texts.contains("31.2℃"));
        // Reads Total capacity back from the screen. Current capacity is that times 0.42,
        // truncated: a 4000 mAh total shows "1680 mAh".
        int capacity = Integer.parseInt(texts.get(texts.indexOf("Total capacity") + 1).replace(" mAh", ""));
        assertRow(texts, "Current capacity", (int) (capacity * 0.42f) + " mAh");
        assertRow(texts, "Health", "Good");
        assertRow(texts, "Current consumption", "-450 mA");
        scenario.onActivity(activity -> {
            ImageView image = activity.findViewById(R.id.batteryView);
            // At 42% the picture is img_battery_50 and the fill is half the image width.
            assertEquals(R.drawable.img_battery_50, shadowOf(image.getDrawable()).getCreatedFromResId());
            assertEquals(image.getMeasuredWidth() / 2, activity.findViewById(R.id.batteryFill).getLayoutParams().width);
        });
        assertTrue(Info.sectionSaved("BATTERY_INFO"));

        context.sendStickyBroadcast(battery(87, 280, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_OVERHEAT));
        Screens.idle(100);
        texts = Screens.texts(scenario);
        assertTrue(texts.contains("87%"));
        assertTrue(texts.contains("28.0℃"));
        assertRow(texts, "Health", "Overheat");
        // The current reading is still -450000, but while charging it shows "450 mA", so the shown
        // sign depends on the status.
        assertRow(texts, "Current consumption", "450 mA");
    }

    @Test
    public void pollsEverySecondWhileShownAndStopsWhenLeft() {
        current(-450_000);
        context.sendStickyBroadcast(battery(42, 312, BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_HEALTH_GOOD));
        ActivityScenario<MainActivity> scenario = Screens.start("BATTERY_INFO");
        // Changing the current with no new broadcast shows up after one second of idling, through
        // the poll.
        current(-300_000);
        Screens.idle(1000);
        assertRow(Screens.texts(scenario), "Current consumption", "-300 mA");

        // Keeps the percentage view so it can be read after leaving the screen.
        AtomicReference<TextView> percent = new AtomicReference<>();
        scenario.onActivity(activity -> percent.set(activity.findViewById(R.id.batteryPercent)));
        Screens.click(scenario, R.id.optionView1);
        assertEquals("progressFragment", Screens.destination(scenario));
        context.sendStickyBroadcast(battery(10, 300, BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_HEALTH_GOOD));
        Screens.idle(2000);
        // After leaving, a 10% broadcast and two seconds of idling leave the old view at 42%.
        assertEquals("42%", percent.get().getText().toString());
        // No BatteryStateReceiver may stay registered after leaving.
        assertFalse(shadowOf(context).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver instanceof BatteryStateReceiver));
    }

    static Map<String, Boolean> energyStates(ActivityScenario<MainActivity> scenario) {
        // A LinkedHashMap keeps the rows in list order, so toString can be compared as a whole.
        Map<String, Boolean> states = new LinkedHashMap<>();
        scenario.onActivity(activity -> {
            ViewGroup list = activity.findViewById(R.id.sensorList);
            for (int i = 0; i < list.getChildCount(); i++) {
                ViewGroup row = (ViewGroup) list.getChildAt(i);
                states.put(((TextView) row.findViewById(R.id.title)).getText().toString(), ((CompoundButton) row.findViewById(R.id.toggle)).isChecked());
            }
        });
        return states;
    }

    @Test
    public void energyStatesAreReadAgainOnEachReturn() {
        // GPS on, Wi-Fi off and a 15 s screen timeout. NFC and Bluetooth keep their Robolectric
        // defaults.
        shadowOf(context.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        context.getSystemService(WifiManager.class).setWifiEnabled(false);
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 15_000);
        ActivityScenario<MainActivity> scenario = Screens.start("BATTERY_INFO");
        // The SCREEN TIMEOUT toggle is on at 15 s and, after the change, off at 120 s.
        assertEquals("{GPS=true, NFC=false, SCREEN TIMEOUT=true, BLUETOOTH=true, WIFI=false}", energyStates(scenario).toString());

        context.getSystemService(WifiManager.class).setWifiEnabled(true);
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 120_000);
        // Going back to STARTED and then RESUMED makes the screen read the states again; nothing
        // else refreshes them.
        scenario.moveToState(Lifecycle.State.STARTED);
        scenario.moveToState(Lifecycle.State.RESUMED);
        Screens.idle(100);
        assertEquals("{GPS=true, NFC=false, SCREEN TIMEOUT=false, BLUETOOTH=true, WIFI=true}", energyStates(scenario).toString());
    }

    @Test
    public void withoutBluetoothHardwareTheStateReadsOff() {
        // The Bluetooth permission is granted, so the off state comes from the missing adapter.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH);
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        ActivityScenario<MainActivity> scenario = Screens.start("BATTERY_INFO");
        assertEquals(Boolean.FALSE, energyStates(scenario).get("BLUETOOTH"));
    }

    @Test
    public void drainEstimateIsTheChargeOverTheCurrentAndNeedsACurrent() {
        List<Long> times = new ArrayList<>();
        // Only onChargeTimeChanged records anything. Its values are the estimates under test.
        BatteryMonitor monitor = new BatteryMonitor(context, new BatteryInfoListener() {
            @Override
            public void showBatteryInfo(BatteryInfo info) {
            }

            @Override
            public void onItemToggled(int index, boolean state, Long sensorId) {
            }

            @Override
            public void onBatteryInfoChanged(BatteryInfo info) {
            }

            @Override
            public void onChargeTimeChanged(int level, boolean isCharging, Long timeMs) {
                times.add(timeMs);
            }
        });
        int capacity = BatteryMonitor.getCapacityMAh(context);
        // A positive capacity keeps the expected estimate from being zero.
        assertTrue(capacity > 0);
        Intent discharging = battery(50, 300, BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_HEALTH_GOOD);
        // half the capacity at 500 mA, as an average of 101 samples (each counted three times)
        current(-500_000);
        for (int i = 0; i < 101; i++) {
            monitor.batteryReceiver.onReceive(context, discharging);
        }
        // 101 receives give exactly two callbacks: null, then the estimate. With a 4000 mAh
        // capacity that is 3 * 3,600,000 * 2000 / 500 = 43,200,000 ms.
        assertEquals(Arrays.asList(null, 3 * 3_600_000L * capacity / 2 / 500), times);
        // no current reading: no estimate
        current(0);
        for (int i = 0; i < 101; i++) {
            monitor.batteryReceiver.onReceive(context, discharging);
        }
        assertEquals(2, times.size());
    }

    @Test
    public void storageSuggestionsOpenThisAppsAllFilesAccessScreen() {
        Info.withoutStorage();
        ActivityScenario<MainActivity> scenario = Screens.start("BATTERY_INFO");
        // Each storage feature is picked and allowed from otherList. Its started activity must
        // carry this app's package URI as data.
        for (FeatureType feature : List.of(FeatureType.JUNK, FeatureType.ANTIVIRUS, FeatureType.FILE_MANGER)) {
            Info.pickAndAllow(scenario, feature, R.id.otherList);
            AtomicReference<Intent> started = new AtomicReference<>();
            scenario.onActivity(activity -> started.set(shadowOf(activity).getNextStartedActivity()));
            // The feature name serves as the failure message.
            assertEquals(feature.name(), "package:" + context.getPackageName(), started.get().getDataString());
        }
    }
}

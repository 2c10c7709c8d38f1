/*
 * Robolectric tests for the Wi-Fi info destination, reached through the progress screen with type
 * WIFI_INFO once storage and usage access are granted. connectWifi fakes a connected Wi-Fi network
 * through the connectivity and Wi-Fi shadows. traffic replaces the network stats binder with Java
 * proxies so each day's query returns fixed byte counts. rowsOf and bars read back the info rows
 * and the chart labels. Further tests cover demo mode without usage access, the location prompt
 * and Wi-Fi settings button, and a speed test against a local server that is either running or
 * already stopped. The speed test state lives on companion objects shared between runs.
 */
package com.utils.ixrinex.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.utils.ixrinex.info.Info.assertRow;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkStats;
import android.net.NetworkTemplate;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.utils.ixrinex.R;
import com.utils.ixrinex.Screens;
import com.utils.ixrinex.ui.MainActivity;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import app.speedtest.DownloadSpeedTest;
import app.speedtest.SpeedTestState;
import app.speedtest.UploadSpeedTest;
import infowifi.ChartDataAdapter;
import speedtest.LocalSpeedTestServer;
import types.FeatureType;

/** The Wi-Fi screen: connection rows, ten days of traffic, demo values, location prompt, speed test. */
@RunWith(RobolectricTestRunner.class)
public class WifiInfoTest {
    /**
     * 2^30 = 1,073,741,824 bytes.
     */
    private static final long GIB = 1L << 30;
    private final Application context = ApplicationProvider.getApplicationContext();

    /** A connected Wi-Fi network through the connectivity and Wi-Fi shadows. */
    void connectWifi() {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        // An active CONNECTED network of TYPE_WIFI; the Network read back next is the handle the
        // capabilities and link properties are keyed on.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Network network = cm.getActiveNetwork();
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(network, caps);
        LinkProperties link = new LinkProperties();
        link.addLinkAddress(new LinkAddress("192.168.1.23/24"));
        shadowOf(cm).setLinkProperties(network, link);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf(info).setRssi(-55);
        shadowOf(info).setFrequency(5180);
        shadowOf(info).setNetworkId(7);
        info.setMaxSupportedTxLinkSpeedMbps(866);
        shadowOf(context.getSystemService(WifiManager.class)).setConnectionInfo(info);
        // A level of 1f is what makes the Signal row read "100%".
        ShadowWifiManager.setSignalLevelInPercent(1f);
    }

    /** The network stats service answers every day's device summary with these bytes. */
    static void traffic(long wifiBytes, long mobileBytes) {
        // The session's hidden interface can't be implemented directly, so a dynamic proxy answers
        // it; every method but getDeviceSummaryForNetwork returns null.
        INetworkStatsSession session = (INetworkStatsSession) Proxy.newProxyInstance(WifiInfoTest.class.getClassLoader(),
                new Class<?>[]{INetworkStatsSession.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("getDeviceSummaryForNetwork")) return null;
                    // The template's match rule picks the figure: Wi-Fi templates get wifiBytes,
                    // any other template gets mobileBytes.
                    long bytes = ((NetworkTemplate) args[0]).getMatchRule() == NetworkTemplate.MATCH_WIFI ? wifiBytes : mobileBytes;
                    // One entry splits the bytes into received half and sent remainder, so the two
                    // always sum to bytes: 1 GiB gives 536,870,912 each, 3 bytes gives 1 and 2.
                    return new NetworkStats(0L, 1).insertEntry("if0", bytes / 2, 1L, bytes - bytes / 2, 1L);
                });
        INetworkStatsService service = (INetworkStatsService) Proxy.newProxyInstance(WifiInfoTest.class.getClassLoader(),
                new Class<?>[]{INetworkStatsService.class},
                (proxy, method, args) -> method.getName().equals("openSessionForUsageStats") ? session : null);
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class, service);
    }

    static List<String> rowsOf(ActivityScenario<MainActivity> scenario, int list) {
        List<String> out = new ArrayList<>();
        // Collects the texts under the given list view, as against the whole screen.
        scenario.onActivity(activity -> Screens.texts(activity.findViewById(list), out));
        return out;
    }

    /** The labels of the traffic bars, in order. */
    static List<String> bars(ActivityScenario<MainActivity> scenario) {
        List<String> out = new ArrayList<>();
        scenario.onActivity(activity -> {
            RecyclerView list = activity.findViewById(R.id.trafficList);
            ((ChartDataAdapter) list.getAdapter()).getItems().forEach(bar -> out.add(bar.getFirst()));
        });
        return out;
    }


    /** The Wi-Fi screen through the progress screen's WIFI_INFO, once storage and usage access are granted. */
    static ActivityScenario<MainActivity> openWithAccess() {
        ActivityScenario<MainActivity> scenario = Screens.start(null);
        // Access is granted before the progress screen opens, so the Wi-Fi screen doesn't open in
        // demo mode.
        Screens.grantAccess(scenario);
        Bundle args = new Bundle();
        args.putString("type", "WIFI_INFO");
        Screens.open(scenario, R.id.progressFragment, args);
        // Lets the progress screen finish before the destination is checked.
        Screens.idle(6000);
        assertEquals("infoWifiFragment", Screens.destination(scenario));
        return scenario;
    }

    @Test
    public void showsTheConnectionRowsAndTenDaysOfTraffic() throws Exception {
        connectWifi();
        traffic(GIB, GIB / 2);
        // With location granted the screen shows no location dialog, which the null dialog check
        // below relies on.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityScenario<MainActivity> scenario = openWithAccess();

        List<String> rows = rowsOf(scenario, R.id.infoList);
        assertRow(rows, "WAN name", "HomeNet");
        assertRow(rows, "IP", "192.168.1.23");
        assertRow(rows, "Status", "Connected");
        assertRow(rows, "Signal", "100%");
        // Each Wi-Fi query returns 1 GiB, so ten daily bars give the expected 10.00GB; the mobile
        // half-GiB doesn't enter the total.
        assertRow(rows, "Traffic", "10.00GB");
        assertRow(rows, "Frequency", "5180");
        assertRow(rows, "RSSI", "-55");
        assertRow(rows, "BSSID", "aa:bb:cc:dd:ee:ff");
        assertRow(rows, "Network id", "7");
        assertRow(rows, "TX link speed", "866");

        List<String> bars = bars(scenario);
        // Labels are day then month on two lines in the default locale; today is the last bar and
        // nine days back is the first, ten bars inclusive.
        SimpleDateFormat label = new SimpleDateFormat("dd\nMMM");
        Calendar day = Calendar.getInstance();
        assertEquals(label.format(day.getTime()), bars.get(bars.size() - 1));
        day.add(Calendar.DAY_OF_YEAR, -9);
        assertEquals(label.format(day.getTime()), bars.get(0));
        assertEquals(10, bars.size());
        scenario.onActivity(activity -> {
            assertEquals(View.VISIBLE, activity.findViewById(R.id.chartOne).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.chartTwo).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.actionTwo).getVisibility());
        });
        assertNull(Info.dialog(scenario));
        assertTrue(Info.sectionSaved("WIFI_INFO"));
    }

    @Test
    public void demoModeAddsSampleBarsHidesTheSpeedTestAndAsksNothingAndBackOpensTheDashboard() {
        // Without usage access the screen falls back to demo values, marked "Demo".
        Screens.denyUsageAccess();
        ActivityScenario<MainActivity> scenario = Screens.start("WIFI_INFO");
        assertEquals("infoWifiFragment", Screens.destination(scenario));
        List<String> texts = Screens.texts(scenario);
        assertTrue(texts.contains("Demo"));
        // Exactly eight of the bars carry the demo label.
        assertEquals(8, Collections.frequency(bars(scenario), "De\nmo"));
        scenario.onActivity(activity -> assertEquals(View.GONE, activity.findViewById(R.id.actionTwo).getVisibility()));
        assertNull(Info.dialog(scenario));
        scenario.onActivity(activity -> activity.findViewById(R.id.headerLayout).findViewById(R.id.actionButton).performClick());
        Screens.idle(500);
        assertEquals("dashboardFragment", Screens.destination(scenario));
    }

    @Test
    public void locationPromptAndWifiSettingsButtonOpenTheirSystemScreens() {
        ActivityScenario<MainActivity> scenario = openWithAccess();
        // Location wasn't granted here, so the dialog must exist; allowing opens the location
        // settings screen.
        Info.dialog(scenario).binding.allowButton.performClick();
        Screens.idle(100);
        Screens.click(scenario, R.id.actionOne);
        List<String> started = new ArrayList<>();
        scenario.onActivity(activity -> {
            // Drains every started intent until the shadow returns null.
            for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) started.add(intent.getAction());
        });
        assertEquals(List.of(Settings.ACTION_WIFI_SETTINGS, Settings.ACTION_LOCATION_SOURCE_SETTINGS), started); // latest first
    }

    /** Runs the speed test from its button against this server until the upload has ended (at most 60 s). */
    String[] speedTest(String serverUrl) throws Exception {
        // commit writes synchronously, so the server URL is stored before the screen starts.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("SPEED_TEST_SERVER", serverUrl).commit();
        connectWifi();
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityScenario<MainActivity> scenario = openWithAccess();
        // The state lives on the companion object, so it is reset before the click to keep an
        // earlier run's end state from stopping the loop at once.
        UploadSpeedTest.Companion.setState(SpeedTestState.IDLE);
        Screens.click(scenario, R.id.actionTwo);
        String[] shown = {"", "", ""};
        // Runs at most 600 rounds of 100 ms (60 s). It keeps going while the upload state's code
        // is under 2, or while an upload speed is shown and the count isn't "100". The three text
        // views are read after each round.
        for (int i = 0; i < 600 && (UploadSpeedTest.Companion.getState().getCode() < 2 || !shown[1].isEmpty() && !"100".equals(shown[2])); i++) {
            Thread.sleep(100);
            Screens.idle(100);
            scenario.onActivity(activity -> {
                shown[0] = ((TextView) activity.findViewById(R.id.firstSpeedValue)).getText().toString();
                shown[1] = ((TextView) activity.findViewById(R.id.secondSpeedValue)).getText().toString();
                shown[2] = ((TextView) activity.findViewById(R.id.countValue)).getText().toString();
            });
        }
        return shown;
    }

    @Test
    public void speedTestShowsTheDownloadAndUploadSpeedsOfTheLocalServer() throws Exception {
        LocalSpeedTestServer server = new LocalSpeedTestServer(1 << 20).start();
        try {
            String[] shown = speedTest(server.baseUrl());
            // Both speeds must parse as numbers above zero; an empty text would throw
            // NumberFormatException.
            assertTrue(Double.parseDouble(shown[0]) > 0);
            assertTrue(Double.parseDouble(shown[1]) > 0);
            assertEquals(SpeedTestState.FINISHED, UploadSpeedTest.Companion.getState());
        } finally {
            // Stopped in finally so a failed assertion doesn't leave the server running.
            server.stop();
        }
    }

    @Test
    public void speedTestAgainstAServerThatIsGoneEndsFailedAndShowsNoSpeed() throws Exception {
        LocalSpeedTestServer server = new LocalSpeedTestServer(1024).start();
        // Stopped before use, so its base URL points at nothing listening.
        server.stop();
        String[] shown = speedTest(server.baseUrl());
        // Neither speed text may hold anything after the failure.
        assertEquals("", shown[0] + shown[1]);
        assertEquals(SpeedTestState.FAILED, DownloadSpeedTest.Companion.getState());
        assertEquals(SpeedTestState.FAILED, UploadSpeedTest.Companion.getState());
    }

    @Test
    public void fileManagerSuggestionAsksForStorageAndOpensOnReturnWithIt() {
        Info.withoutStorage();
        ActivityScenario<MainActivity> scenario = Screens.start("WIFI_INFO");
        // The same permission round trip as on the device screen, here for the file manager
        // suggestion.
        Info.pickAndAllow(scenario, FeatureType.FILE_MANGER);
        assertEquals("infoWifiFragment", Screens.destination(scenario));
        Info.returnWithAccess(scenario);
        assertEquals("progressFragment", Screens.destination(scenario));
    }
}

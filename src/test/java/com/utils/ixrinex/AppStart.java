package com.utils.ixrinex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.navigation.NavDestination;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.utils.ixrinex.ui.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import speedtest.LocalSpeedTestServer;

/**
 * The app's start under Robolectric, its host here (the README's start command):
 * {@code mvn -B test -Dtest=AppStart [-Daction=BATTERY_INFO]}. It launches MainActivity, with the launch
 * action if one is given, lets the main looper run, and prints each destination shown with its visible
 * texts. Without an action it starts twice in one run: the first start, then a later one. The Wi-Fi
 * screen's speed test talks to the local speed-test server it starts (setting speedtest.server).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        LocalSpeedTestServer server = new LocalSpeedTestServer(1 << 20).start();
        System.setProperty("speedtest.server", server.baseUrl());
        String action = System.getProperty("action", "");
        print(launch(action.isEmpty() ? null : action));
        if (action.isEmpty()) {
            print(launch(null));
        }
        server.stop();
    }

    /** Each destination shown, in order, as its id name followed by its visible texts. */
    public static List<List<String>> launch(String action) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class);
        intent.setAction(action);
        List<List<String>> shown = new ArrayList<>();
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(intent)) {
            for (int step = 0; step < 40; step++) {
                scenario.onActivity(activity -> {
                    NavDestination destination = activity.getNavController().getCurrentDestination();
                    String name = destination == null ? "none" : activity.getResources().getResourceEntryName(destination.getId());
                    List<String> screen = new ArrayList<>();
                    screen.add(name);
                    Screens.texts(activity.getWindow().getDecorView(), screen);
                    if (shown.isEmpty() || !shown.get(shown.size() - 1).equals(screen)) {
                        shown.add(screen);
                    }
                });
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
        }
        return shown;
    }

    private static void print(List<List<String>> shown) {
        for (List<String> screen : shown) {
            System.out.println("== " + screen.get(0));
            for (String text : screen.subList(1, screen.size())) {
                System.out.println("   " + text.replace('\n', ' '));
            }
        }
    }
}

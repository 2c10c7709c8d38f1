package com.utils.ixrinex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.utils.ixrinex.ui.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

import datasource.LocalDataSource;
import prefs.AppPrefsUtils;

/** Test helpers: start the app as a user would, grant access through the shadows, read the screen. */
public final class Screens {
    private Screens() {
    }

    /** Starts MainActivity with the launch action (or none) past the first start and its intro. */
    public static ActivityScenario<MainActivity> start(String action) {
        Context context = ApplicationProvider.getApplicationContext();
        AppPrefsUtils.putBoolean(context, "FIRST_START", false);
        AppPrefsUtils.putBoolean(context, AppPrefsUtils.POLICY_ACCEPTED, true);
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(action);
        ActivityScenario<MainActivity> scenario = ActivityScenario.launch(intent);
        idle(5000);
        return scenario;
    }

    /** Storage and usage access granted, as the permission screens leave them: demo mode off. */
    public static void grantAccess(ActivityScenario<MainActivity> scenario) {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED);
        scenario.onActivity(MainActivity::onPermissionGranted);
        idle(100);
    }

    /** Robolectric allows every app op; denying usage access before the start puts the app in demo mode. */
    public static void denyUsageAccess() {
        appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_IGNORED);
    }

    /** Sets an app op of this app (usage access, all-files access) through the shadow. */
    public static void appOp(String op, int mode) {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(op, Process.myUid(), app.getPackageName(), mode);
    }

    /** Opens a destination of the graph, as the app's own navigation does. */
    public static void open(ActivityScenario<MainActivity> scenario, int destination, Bundle args) {
        scenario.onActivity(activity -> activity.getNavController().navigate(destination, args));
        idle(500);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The id name of the destination shown. */
    public static String destination(ActivityScenario<MainActivity> scenario) {
        AtomicReference<String> name = new AtomicReference<>("none");
        scenario.onActivity(activity -> {
            NavDestination destination = activity.getNavController().getCurrentDestination();
            if (destination != null) {
                name.set(activity.getResources().getResourceEntryName(destination.getId()));
            }
        });
        return name.get();
    }

    /** The visible texts of the screen, in layout order. */
    public static List<String> texts(ActivityScenario<MainActivity> scenario) {
        List<String> out = new ArrayList<>();
        scenario.onActivity(activity -> texts(activity.getWindow().getDecorView(), out));
        return out;
    }

    public static void texts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    /** Clicks the view with this id on the screen shown, then lets the main looper run. */
    public static void click(ActivityScenario<MainActivity> scenario, int id) {
        scenario.onActivity(activity -> activity.findViewById(id).performClick());
        idle(500);
    }

    /** The section's row as saved: {lastIssued, lastFixed}, each null while unset; null without a row. */
    public static Long[] section(String section) {
        Context context = ApplicationProvider.getApplicationContext();
        try (Cursor cursor = LocalDataSource.getDatabase(context).getOpenHelper().getReadableDatabase()
                .query("SELECT lastIssued, lastFixed FROM sections WHERE section = ?", new Object[]{section})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new Long[]{cursor.isNull(0) ? null : cursor.getLong(0), cursor.isNull(1) ? null : cursor.getLong(1)};
        }
    }

    /** Taps the row or button that shows the text, scrolling lists to it and waiting for it (~10 s). */
    public static void tap(ActivityScenario<MainActivity> scenario, String text) {
        scenario.onActivity(activity -> {
            View view = await(activity.getWindow().getDecorView(), text);
            while (view != null && !view.isClickable()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view == null) {
                throw new AssertionError("no \"" + text + "\" to tap");
            }
            view.performClick();
        });
        idle(500);
    }

    /** Waits (up to 25 s of the clock, ~10 s real, as work off the main thread may take) until the text is shown. */
    public static void await(ActivityScenario<MainActivity> scenario, String text) {
        scenario.onActivity(activity -> await(activity.getWindow().getDecorView(), text));
    }

    /** Lets the main looper and the background threads run until the condition holds (~40 s of the clock, ~20 s real at most). */
    public static void waitFor(BooleanSupplier condition) {
        for (int step = 0; step < 400 && !condition.getAsBoolean(); step++) {
            sleep(50);
            idle(100);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets the main looper and the background threads run for the given number of 100 ms steps, whatever happens. */
    public static void settle(int steps) {
        for (int step = 0; step < steps; step++) {
            sleep(50);
            idle(50);
        }
    }

    /** Taps a view of the dialog shown last. */
    public static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        dialog.findViewById(id).performClick();
        idle(500);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static View await(View root, String text) {
        View view = find(root, text);
        for (int step = 1; view == null && step < 500; step++) {
            scroll(root, step % 20);
            sleep(20);
            idle(50);
            view = find(root, text);
        }
        return view;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void scroll(View view, int position) {
        if (view instanceof RecyclerView && view.isShown()) {
            ((RecyclerView) view).scrollToPosition(position);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i), position);
            }
        }
    }
}

package com.utils.ixrinex.junk;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.utils.ixrinex.Screens;
import com.utils.ixrinex.ui.MainActivity;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.shadows.ShadowDialog;

/** Area B test helpers beside Screens: tap a row by its text, wait for background work, tap in a dialog. */
public final class Taps {
    private Taps() {
    }

    /** Taps the clickable view that holds the visible text, as a finger on that row would. */
    public static void clickText(ActivityScenario<MainActivity> scenario, String text) {
        AtomicBoolean done = new AtomicBoolean();
        scenario.onActivity(activity -> done.set(click(activity.getWindow().getDecorView(), text)));
        assertTrue("no row reads " + text, done.get());
        Screens.idle(500);
    }

    private static boolean click(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) {
                    return v.performClick();
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (click(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets the main looper and the background threads run until the condition holds (at most ~20 s). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400 && !condition.call(); i++) {
            Thread.sleep(50);
            Screens.idle(100);
        }
        assertTrue("timed out", condition.call());
    }

    /** Taps a view of the dialog shown last. */
    public static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        dialog.findViewById(id).performClick();
        Screens.idle(500);
    }
}

package com.utils.ixrinex.files;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.utils.ixrinex.Screens;
import com.utils.ixrinex.ui.MainActivity;

/** Taps a shown text as a user would: its row or button, scrolling lists to it when needed. */
public final class Taps {
    private Taps() {
    }

    public static void text(ActivityScenario<MainActivity> scenario, String text) {
        scenario.onActivity(activity -> {
            View view = await(activity.getWindow().getDecorView(), text);
            while (view != null && !view.isClickable()) {
                view = (View) view.getParent();
            }
            if (view == null) {
                throw new AssertionError("no \"" + text + "\" to tap");
            }
            view.performClick();
        });
        Screens.idle(500);
    }

    /** Waits (up to 10 s, as work off the main thread may take) until the text is shown. */
    public static void await(ActivityScenario<MainActivity> scenario, String text) {
        scenario.onActivity(activity -> await(activity.getWindow().getDecorView(), text));
    }

    /** Waits (up to 10 s) until the condition holds, letting the main looper run. */
    public static void until(BooleanSupplier condition) {
        for (int step = 0; step < 500 && !condition.getAsBoolean(); step++) {
            sleep();
            Screens.idle(50);
        }
    }

    static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static View await(View root, String text) {
        View view = find(root, text);
        for (int step = 1; view == null && step < 500; step++) {
            scroll(root, step % 20);
            sleep();
            Screens.idle(50);
            view = find(root, text);
        }
        return view;
    }

    static View find(View view, String text) {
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

    static void scroll(View view, int position) {
        if (view instanceof RecyclerView && view.isShown()) {
            ((RecyclerView) view).scrollToPosition(position);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i), position);
            }
        }
    }
}

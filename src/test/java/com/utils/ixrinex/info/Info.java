package com.utils.ixrinex.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.utils.ixrinex.R;
import com.utils.ixrinex.Screens;
import com.utils.ixrinex.ui.MainActivity;
import com.utils.ixrinex.ui.MainViewModel;

import java.util.Collections;
import java.util.List;

import java.util.concurrent.atomic.AtomicReference;

import dialogs.PermissionDialog;
import types.FeatureType;

/** What the info screens' tests share: the saved sections, the screen shown, its permission dialog. */
final class Info {
    private Info() {
    }

    /** True once the section row was written by a visit (a seeded row has no lastIssued); waits up to 5 s. */
    static boolean sectionSaved(String section) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Long[] row = Screens.section(section);
            if (row != null && row[0] != null) {
                return true;
            }
            Thread.sleep(100);
            Screens.idle(100);
        }
        return false;
    }

    /** The row's value follows its title, and the title shows once. */
    static void assertRow(List<String> texts, String title, String value) {
        assertTrue(title + " in " + texts, texts.contains(title));
        assertEquals(title, value, texts.get(texts.indexOf(title) + 1));
        assertEquals(title, texts.indexOf(title), texts.lastIndexOf(title));
    }

    /** The fragment of the destination shown. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T screen(ActivityScenario<MainActivity> scenario) {
        AtomicReference<Fragment> out = new AtomicReference<>();
        scenario.onActivity(activity -> out.set(activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment()));
        return (T) out.get();
    }

    /** Storage access withheld: no runtime grant and no all-files access. */
    static void withoutStorage() {
        Screens.appOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_IGNORED);
    }

    /** The screen suggests just this feature; the user taps it and allows in the permission dialog that follows. */
    static void pickAndAllow(ActivityScenario<MainActivity> scenario, FeatureType feature) {
        pickAndAllow(scenario, feature, R.id.featureList);
    }

    /** As above, with the suggestions in the list of this id. */
    static void pickAndAllow(ActivityScenario<MainActivity> scenario, FeatureType feature, int list) {
        scenario.onActivity(activity -> new ViewModelProvider(activity).get(MainViewModel.class)
                .enabledFeatures.setValue(Collections.singletonList(feature)));
        Screens.idle(100);
        scenario.onActivity(activity -> ((RecyclerView) activity.findViewById(list)).getChildAt(0).performClick());
        Screens.idle(500);
        dialog(scenario).binding.allowButton.performClick();
        Screens.idle(500);
    }

    /** The user grants storage and usage access in the system screens and comes back. */
    static void returnWithAccess(ActivityScenario<MainActivity> scenario) {
        Screens.grantAccess(scenario);
        scenario.moveToState(Lifecycle.State.STARTED);
        scenario.moveToState(Lifecycle.State.RESUMED);
        Screens.idle(500);
    }

    /** The permission dialog the screen shows, or null. */
    static PermissionDialog dialog(ActivityScenario<MainActivity> scenario) {
        return (PermissionDialog) screen(scenario).getChildFragmentManager().findFragmentByTag("TAG");
    }
}

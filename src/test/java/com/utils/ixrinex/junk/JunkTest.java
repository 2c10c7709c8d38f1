/*
 * Robolectric tests of the junk cleaner flow: dashboard tile, scan on the progress screen, group
 * details, cleaning and the result screen. The first test writes real files of known sizes under
 * external storage and the cache directories. It then checks the group totals the scan shows and
 * which files the clean deletes or keeps. The other tests cover a scan that finds nothing, and a
 * result screen without all-files access that shows a demo size and asks for storage before
 * opening another feature. The helpers make, after and sectionSaved build files, slice screen
 * texts and read the saved JUNK section.
 */
package com.utils.ixrinex.junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.utils.ixrinex.R;
import com.utils.ixrinex.Screens;
import com.utils.ixrinex.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import models.GroupModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import types.JunkType;

/** Junk cleaner: scan, details, clean, result. */
@RunWith(RobolectricTestRunner.class)
public class JunkTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void scanShowsTheGroupsAndCleanDeletesExactlyTheJunk() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        // 2048 + 1024 + 3072 + 1024 + 7168 = 14,336 bytes, shown as "14 kB" at 1024 bytes per kB.
        List<File> junk = List.of(
                make(new File(storage, "DCIM/.thumbnails/t1.jpg"), 2048),
                make(new File(context.getExternalCacheDir(), "c.bin"), 1024),
                make(new File(storage, "Download/a.tmp"), 3072),
                make(new File(storage, "Download/old.log"), 1024),
                make(new File(storage, "Download/x.apk"), 7168));
        // A photo and a document of ordinary types; they must count in no group and survive the
        // clean.
        List<File> kept = List.of(
                make(new File(storage, "Download/photo.jpg"), 5000),
                make(new File(storage, "Documents/notes.txt"), 100));
        ActivityScenario<MainActivity> scenario = Screens.start(null);
        Screens.grantAccess(scenario);
        Screens.waitFor(() -> Screens.texts(scenario).contains("Junk cleaner"));
        // Before any scan the JUNK section has no saved value.
        assertFalse(sectionSaved());
        Screens.tap(scenario, "Junk cleaner");
        assertEquals("progressFragment", Screens.destination(scenario));
        Screens.waitFor(() -> Screens.texts(scenario).contains("14 kB"));
        // Cache files are the thumbnail plus the external cache file (2048 + 1024 = 3 kB),
        // temporary and log files 3072 + 1024 = 4 kB, and the APK 7168 = 7 kB.
        assertEquals(List.of("14 kB", "Cache files", "3 kB", "Temporary and log files", "4 kB", "APK installers", "7 kB", "Clean"),
                after(Screens.texts(scenario), "Junk cleaner"));

        Screens.tap(scenario, "Temporary and log files");
        assertEquals("junkDetailsFragment", Screens.destination(scenario));
        Screens.waitFor(() -> Screens.texts(scenario).contains("a.tmp"));
        List<String> details = Screens.texts(scenario);
        // Right after the title come the group's folder path and its 4 kB total.
        assertEquals(List.of(new File(storage, "Download").getPath(), "4 kB"), details.subList(1, 3));
        assertTrue(details.containsAll(List.of("a.tmp", "3 kB", "old.log", "1 kB")));
        assertFalse(details.contains("photo.jpg"));
        Screens.click(scenario, R.id.actionButton);

        Screens.click(scenario, R.id.cleanButton);
        Screens.waitFor(() -> "progressFragment".equals(Screens.destination(scenario)));
        // Cleaning passes through the progress screen before the result.
        assertTrue(Screens.texts(scenario).contains("Cleaning junk"));
        Screens.waitFor(() -> "junkSuccessFragment".equals(Screens.destination(scenario)));
        // Only the five junk files are gone; the two kept files remain.
        for (File file : junk) {
            assertFalse(file.getPath(), file.exists());
        }
        for (File file : kept) {
            assertTrue(file.getPath(), file.exists());
        }
        List<String> result = Screens.texts(scenario);
        // the groups in JunkType order
        assertEquals(List.of("14 kB", "Your storage has more room now", "Cache files", "3 kB", "Temporary and log files",
                "4 kB", "APK installers", "7 kB"), after(result, "Freed").subList(0, 8));
        Screens.waitFor(this::sectionSaved);

        Screens.click(scenario, R.id.btnDone);
        assertEquals("dashboardFragment", Screens.destination(scenario));
    }

    @Test
    public void anEmptyCacheFileIsNoJunkSoNothingIsFoundAndCleanStaysOff() throws Exception {
        // A zero-byte file in the internal cache dir doesn't count as junk.
        make(new File(context.getCacheDir(), "empty.bin"), 0);
        ActivityScenario<MainActivity> scenario = Screens.start(null);
        Screens.grantAccess(scenario);
        Screens.waitFor(() -> Screens.texts(scenario).contains("Junk cleaner"));
        Screens.tap(scenario, "Junk cleaner");
        Screens.waitFor(() -> "junkFragment".equals(Screens.destination(scenario)) && Screens.texts(scenario).contains("0 B"));
        assertEquals(List.of("0 B", "Clean"), after(Screens.texts(scenario), "Junk cleaner"));
        // With nothing found the clean button is disabled.
        scenario.onActivity(activity -> assertFalse(activity.findViewById(R.id.cleanButton).isEnabled()));
    }

    @Test
    public void resultInDemoModeShowsTheDemoSizeAndAsksForStorageBeforeARoute() throws Exception {
        // All-files access ignored puts the result screen in demo mode.
        Screens.appOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_IGNORED);
        ActivityScenario<MainActivity> scenario = Screens.start(null);
        // One seeded TEMP group of 3072 bytes; the result still shows a fixed demo figure in place
        // of "3 kB".
        ArrayList<GroupModel> cleaned = new ArrayList<>(List.of(new GroupModel(JunkType.TEMP, "", new ArrayList<>(), 3072L)));
        scenario.onActivity(activity -> activity.mainViewModel.junkResults.setValue(cleaned));
        Screens.open(scenario, R.id.junkSuccessFragment, null);
        List<String> result = Screens.texts(scenario);
        assertEquals("123 Mb", after(result, "Freed").get(0));
        assertEquals(List.of("Device info", "Sensors calibration", "App monitoring", "Antivirus"), after(result, "More features").subList(0, 4));

        Screens.tap(scenario, "Antivirus");
        assertEquals("junkSuccessFragment", Screens.destination(scenario));
        Screens.clickInDialog(R.id.allowButton);
        // The settings intent is read from the application shadow, as against the activity's.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf((Application) context).getNextStartedActivity().getAction());
        // Runtime storage grants, then the resume, let the pending Antivirus pick go ahead.
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        scenario.moveToState(Lifecycle.State.STARTED);
        scenario.moveToState(Lifecycle.State.RESUMED);
        Screens.idle(500);
        assertEquals("antivirusFragment", Screens.destination(scenario));
    }

    private boolean sectionSaved() {
        // Reads the second field of the JUNK row.
        return Screens.section("JUNK")[1] != null;
    }

    private static List<String> after(List<String> texts, String first) {
        // If first is absent, indexOf gives -1 and the whole list comes back.
        return texts.subList(texts.indexOf(first) + 1, texts.size());
    }

    /**
     * Creates parent folders as needed and writes size zero bytes; the file is returned so calls
     * can sit inside List.of.
     */
    private static File make(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }
}

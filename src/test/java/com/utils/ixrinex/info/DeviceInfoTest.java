/*
 * Robolectric tests that drive MainActivity to the device info destination, either through the
 * progress screen from the top button or by starting it directly with "DEVICE_INFO". Each test
 * first sets Build, memory and storage figures on the system service shadows, and only then starts
 * the scenario. Memory and storage rows appear only after background work, so textsWithFigures
 * polls for them. The title/value checks come from Info.assertRow, which also fails if a title
 * shows twice. Share, export, back, suggestions and the storage-access round trip are then driven
 * through clicks and started intents.
 */
package com.utils.ixrinex.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.utils.ixrinex.info.Info.assertRow;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.Settings;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.utils.ixrinex.R;
import com.utils.ixrinex.Screens;
import com.utils.ixrinex.ui.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import app.adapters.NonCalibrationAdapter;
import app.storage.StorageInfo;
import progress.StorageFiguresCoroutine;
import types.FeatureType;

/** The device screen: its rows, the figures the progress screen saved, share, export, back, suggestions. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    /**
     * The application context, whose system services are the ones the shadows below configure for
     * the app under test.
     */
    private final Context context = ApplicationProvider.getApplicationContext();


    /**
     * Installs a MemoryInfo on the ActivityManager shadow; a later call replaces the earlier
     * figure, which the later-run test relies on. The assertions expect 6_000_000_000 to show as
     * "6.0GB", so the row counts 1,000,000,000 bytes per GB.
     */
    void memory(long total) {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = total;
        // A third of the total, e.g. 2_000_000_000 for 6_000_000_000; no assertion here reads it.
        memory.availMem = total / 3;
        shadowOf(context.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
    }

    /** The screen's texts once the memory and storage figures (worked out in the background) are shown; waits up to 10 s. */
    static List<String> textsWithFigures(ActivityScenario<MainActivity> scenario) throws InterruptedException {
        List<String> texts = Screens.texts(scenario);
        // At most 100 rounds of 100 ms (about 10 s), stopping as soon as both titles are present;
        // if they never appear, the last texts are returned and the caller's assertRow fails with
        // the list in its message.
        for (int i = 0; i < 100 && !(texts.contains("Virtual Memory") && texts.contains("Storage")); i++) {
            Thread.sleep(100);
            Screens.idle(100);
            texts = Screens.texts(scenario);
        }
        return texts;
    }

    @Test
    public void dashboardCardShowsTheDeviceRowsAfterTheProgressScreen() throws Exception {
        // Set in lower case; the expected row is "Acme", so the screen capitalises the brand.
        ShadowBuild.setBrand("acme");
        ShadowBuild.setModel("Phone X");
        memory(6_000_000_000L);
        File root = Environment.getExternalStorageDirectory();
        // A mounted primary volume rooted at the external storage directory, so storage figures
        // have a volume to report.
        shadowOf(context.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolume("primary", root, root,
                "Internal", true, false, true, false, false, 0L, Process.myUserHandle(), null, null, Environment.MEDIA_MOUNTED));
        // Free 32 GB of 128 GB on the default volume; the expected row "128 GB" is the total, not
        // the free space.
        shadowOf(context.getSystemService(StorageStatsManager.class))
                .setStorageDeviceFreeAndTotalBytes(StorageManager.UUID_DEFAULT, 32_000_000_000L, 128_000_000_000L);

        ActivityScenario<MainActivity> scenario = Screens.start(null);
        Screens.click(scenario, R.id.topButton);
        assertEquals("progressFragment", Screens.destination(scenario));
        // Idles long enough for the progress screen to finish and hand over to the device screen
        // checked next.
        Screens.idle(12000);
        assertEquals("infoDeviceFragment", Screens.destination(scenario));
        List<String> texts = textsWithFigures(scenario);
        assertRow(texts, "Brand", "Acme");
        assertRow(texts, "Model", "Phone X");
        assertRow(texts, "Android version", android.os.Build.VERSION.RELEASE);
        assertRow(texts, "Virtual Memory", "6.0GB");
        assertRow(texts, "Storage", "128 GB");
        // The lambda can't assign a local, so the metrics come out through an AtomicReference; the
        // expected row is "widthxheight".
        AtomicReference<DisplayMetrics> metrics = new AtomicReference<>();
        scenario.onActivity(activity -> metrics.set(activity.getResources().getDisplayMetrics()));
        assertRow(texts, "Resolution", metrics.get().widthPixels + "x" + metrics.get().heightPixels);
        // Waits until a visit has written the DEVICE_INFO section, not just a seeded row.
        assertTrue(Info.sectionSaved("DEVICE_INFO"));
    }

    @Test
    public void figuresOfALaterRunReplaceTheirRows() throws Exception {
        memory(6_000_000_000L);
        ActivityScenario<MainActivity> scenario = Screens.start("DEVICE_INFO");
        assertRow(textsWithFigures(scenario), "Virtual Memory", "6.0GB");
        // Only totalMem changes, 6 GB to 8 GB; the new StorageInfo then reads this figure.
        memory(8_000_000_000L);
        scenario.onActivity(activity -> StorageFiguresCoroutine.postFigures(activity.mainViewModel, new StorageInfo(activity)));
        Screens.idle(100);
        // assertRow also checks the title shows once, so the posted figures must replace the old
        // row rather than add a second one.
        assertRow(Screens.texts(scenario), "Virtual Memory", "8.0GB");
    }

    @Test
    public void shareSendsTheRowsExportWritesThemAndBackOpensTheDashboard() throws Exception {
        ShadowBuild.setBrand("acme");
        ActivityScenario<MainActivity> scenario = Screens.start("DEVICE_INFO");
        assertEquals("infoDeviceFragment", Screens.destination(scenario));

        Screens.click(scenario, R.id.actionButton);
        AtomicReference<Intent> started = new AtomicReference<>();
        scenario.onActivity(activity -> started.set(shadowOf(activity).getNextStartedActivity()));
        assertEquals(Intent.ACTION_CHOOSER, started.get().getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT; its text must begin with the
        // brand row then the model row.
        Intent send = started.get().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Brand: Acme\nModel: "));

        Screens.click(scenario, R.id.optionButton);
        // Export reports the written file's path in a toast, so the latest toast text is opened as
        // a file.
        File exported = new File(ShadowToast.getTextOfLatestToast());
        assertTrue(Files.readString(exported.toPath()).startsWith("Brand: Acme\nModel: "));

        // Looked up inside the header: the same id also names the share button clicked above, and
        // the header's copy goes back.
        scenario.onActivity(activity -> activity.findViewById(R.id.header).findViewById(R.id.actionButton).performClick());
        Screens.idle(500);
        assertEquals("dashboardFragment", Screens.destination(scenario));
    }

    @Test
    public void suggestionsNameEachFeatureOnceAndCanOfferJunk() {
        ActivityScenario<MainActivity> scenario = Screens.start("DEVICE_INFO");
        Set<FeatureType> offered = EnumSet.noneOf(FeatureType.class);
        // up to four of the features at random (DEVICE_INFO left out) each time the list is bound
        for (int i = 0; i < 40; i++) {
            scenario.onActivity(activity -> {
                // LiveData.setValue dispatches even for an equal value, so re-setting the list
                // makes the adapter draw a fresh random set.
                activity.mainViewModel.enabledFeatures.setValue(activity.mainViewModel.enabledFeatures.getValue());
                List<FeatureType> shown = ((NonCalibrationAdapter) ((RecyclerView) activity.findViewById(R.id.featureList)).getAdapter()).getItems();
                // EnumSet size equals list size only without duplicates; an empty list would make
                // EnumSet.copyOf throw, so each bind must offer at least one feature.
                assertEquals(shown.toString(), EnumSet.copyOf(shown).size(), shown.size());
                offered.addAll(shown);
            });
        }
        // Over 40 draws JUNK must turn up at least once.
        assertTrue(offered.contains(FeatureType.JUNK));
    }

    @Test
    public void suggestionNeedingAccessAsksAndOpensOnReturnWithAccess() {
        // Leaves all-files access ignored, so picking JUNK needs the permission flow.
        Info.withoutStorage();
        ActivityScenario<MainActivity> scenario = Screens.start("DEVICE_INFO");
        Info.pickAndAllow(scenario, FeatureType.JUNK);
        AtomicReference<Intent> started = new AtomicReference<>();
        scenario.onActivity(activity -> started.set(shadowOf(activity).getNextStartedActivity()));
        // Allowing in the dialog opens the all-files access settings screen, while the app stays
        // on the device screen.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, started.get().getAction());
        assertEquals("infoDeviceFragment", Screens.destination(scenario));
        Info.returnWithAccess(scenario);
        // Once access is granted and the activity resumes, the pending JUNK pick goes ahead to the
        // progress screen.
        assertEquals("progressFragment", Screens.destination(scenario));
    }
}

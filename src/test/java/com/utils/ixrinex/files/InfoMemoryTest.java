/*
 * Tests the device memory screen and StorageInfo, with RAM, volume, package and storage figures
 * set through Robolectric shadows. ram() installs the memory info before each start; the
 * percentage test closes the screen and starts it again after every ram() call. The figures show
 * how screen text is derived: decimal gigabytes, a used percentage, its colour band and chart
 * segments. Storage figures arrive later, off the main thread.
 */
package com.utils.ixrinex.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import app.storage.StorageInfo;

import com.utils.ixrinex.R;
import com.utils.ixrinex.Screens;
import com.utils.ixrinex.ui.MainActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import app.storage.MemoryStat;
import memory.ChartSegment;
import memory.SegmentChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.StorageVolumeBuilder;

/** The memory screen with RAM and storage figures set through the shadows. */
@RunWith(RobolectricTestRunner.class)
public class InfoMemoryTest {
    /**
     * The application context, whose system services the shadows alter and the activity shares.
     */
    final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Takes [total] and [available] in bytes. The threshold is fixed at 500 MB, which the screen
     * shows as "0.5GB".
     */
    void ram(long total, long available) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = total;
        info.availMem = available;
        info.threshold = 500_000_000L;
        shadowOf(context.getSystemService(ActivityManager.class)).setMemoryInfo(info);
    }

    /** The colour of the percentage shown, in [0]. */
    static int[] percentageColour(ActivityScenario<MainActivity> scenario) {
        // A one-element array carries the colour out of the onActivity lambda.
        int[] out = new int[1];
        scenario.onActivity(activity -> out[0] = ((TextView) activity.findViewById(R.id.percentageText)).getCurrentTextColor());
        return out;
    }

    @Test
    public void dashboardOpensTheRamRowsChartAndStorage() {
        ram(8_000_000_000L, 2_000_000_000L);
        StorageVolume volume = new StorageVolumeBuilder("primary", new File("/storage/emulated/0"), "Internal",
                UserHandle.getUserHandleForUid(0), "mounted").build();
        shadowOf(context.getSystemService(StorageManager.class)).addStorageVolume(volume);
        shadowOf(context.getSystemService(StorageStatsManager.class))
                .setStorageDeviceFreeAndTotalBytes(UUID.fromString(volume.getUuid()), 16_000_000_000L, 64_000_000_000L);

        ActivityScenario<MainActivity> scenario = Screens.start(null);
        Screens.grantAccess(scenario);
        Screens.tap(scenario, "Device memory");
        Screens.await(scenario, "Free RAM");
        assertEquals("infoMemoryFragment", Screens.destination(scenario));
        List<String> texts = Screens.texts(scenario);
        // With 8e9 total and 2e9 free, used is 6e9 and the percentage is 6/8 = 75%. GB here is
        // 10^9 bytes, since 2,000,000,000 shows as "2.0GB".
        assertEquals(Arrays.asList("75%", "Free RAM", "2.0GB", "Used RAM", "6.0GB", "Total RAM", "8.0GB",
                "Low memory", "false", "Low memory threshold", "0.5GB"), texts.subList(1, 12));
        // At 75% the text and the chart's first segment both use colorMemoryRam.
        int band = context.getColor(R.color.colorMemoryRam);
        assertEquals(band, percentageColour(scenario)[0]);
        scenario.onActivity(activity -> {
            List<ChartSegment> chart = ((SegmentChartView) activity.findViewById(R.id.chart)).getSegments();
            assertEquals(band, chart.get(0).startColor);
            // The chart is split into the used fraction and the free rest.
            assertEquals(0.75f, chart.get(0).value, 1e-6);
            assertEquals(0.25f, chart.get(1).value, 1e-6);
        });

        // The storage breakdown is worked out off the main thread (queryExternalStatsForUser, which
        // gives the media figures, has no shadow: the breakdown stops after the volume figures).
        Screens.await(scenario, "Free storage: 16 GB\nTotal storage: 64 GB\nUsed storage: 48 GB\nStorage used: 75%");
        assertTrue(Screens.texts(scenario).contains("Free storage: 16 GB\nTotal storage: 64 GB\nUsed storage: 48 GB\nStorage used: 75%"));
    }

    @Test
    public void percentageColourFollowsTheBandsAndAZeroTotalShowsZero() {
        // A zero total shows 0% rather than dividing by zero, in the colorMemoryImages colour.
        ram(0, 0);
        ActivityScenario<MainActivity> scenario = Screens.start("DEVICE_MEMORY");
        assertEquals("infoMemoryFragment", Screens.destination(scenario));
        assertTrue(Screens.texts(scenario).contains("0%"));
        assertEquals(context.getColor(R.color.colorMemoryImages), percentageColour(scenario)[0]);
        scenario.close();

        // 10e9 total with 0.5e9 available means 95% used, which falls in the colorMemoryApps band.
        ram(10_000_000_000L, 500_000_000L);
        scenario = Screens.start("DEVICE_MEMORY");
        assertTrue(Screens.texts(scenario).contains("95%"));
        assertEquals(context.getColor(R.color.colorMemoryApps), percentageColour(scenario)[0]);
    }

    @Test
    public void appsStorageSkipsAPackageWhoseStatsCannotBeRead() {
        // A package is installed with no stats added for it. Only this app has stats.
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.nostats";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        shadowOf(context.getPackageManager()).installPackage(other);
        StorageStats stats = new StorageStats();
        stats.codeBytes = 1L << 30;
        stats.dataBytes = 1L << 29;
        shadowOf(context.getSystemService(StorageStatsManager.class))
                .addStorageStats(StorageManager.UUID_DEFAULT, context.getPackageName(), Process.myUserHandle(), stats);
        // 2^30 code bytes plus 2^29 data bytes is 1.5 when divided by 2^30. The package without
        // stats adds nothing and does not make the call fail.
        assertEquals(1.5, new StorageInfo(context).getAppsStorageGb(), 1e-9);
    }

    @Test
    @Config(qualifiers = "ar-rEG")
    public void figuresAreTheRealOnesInALocaleWithOtherDigits() {
        ram(8_000_000_000L, 2_000_000_000L);
        assertEquals("2.0GB", new StorageInfo(context).getMemoryStats().get(MemoryStat.FREE));
    }
}

/*
 * Drives the antivirus feature through the real activity: the home screen's risk label and demo
 * badge, quick and deep scans that end on the result totals, a scan that is left mid-way and still
 * ends by its timeout, and a suggestion that first asks for usage access. The scanned apps are
 * packages registered with the shadow package manager, each pointing at a file written here. A
 * file gets its score from ApiClient.KNOWN_BAD, keyed by the hex SHA-256 of its body. Most scans
 * go through scanFromDashboard, which starts with access granted and waits for the result
 * destination before the checks read the screen's texts.
 */
package com.utils.ixrinex.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.utils.ixrinex.R;
import com.utils.ixrinex.Screens;
import com.utils.ixrinex.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import api.ApiClient;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import prefs.AppPrefsUtils;

/** Antivirus: home, quick and deep scan through the scanner stand-in, result. */
@RunWith(RobolectricTestRunner.class)
public class AntivirusTest {
    /** The EICAR anti-virus test file, whose hash is on the stand-in's known-bad list. */
    static final byte[] EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*".getBytes(StandardCharsets.US_ASCII);
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Keys this test put into the static ApiClient.KNOWN_BAD map; dropAddedHashes removes them
     * after each test so that the scores do not reach later tests sharing the map.
     */
    private final List<String> addedHashes = new ArrayList<>();

    @After
    public void dropAddedHashes() {
        for (String hash : addedHashes) {
            ApiClient.KNOWN_BAD.remove(hash);
        }
    }

    @Test
    public void homeShowsTheRiskSinceTheLastScanAndTheDemoBadge() {
        Screens.denyUsageAccess();
        ActivityScenario<MainActivity> scenario = Screens.start(null);
        // These are parallel arrays with one case per index: no saved scan gives high, a scan
        // saved now gives low, one day ago gives medium, and one year ago gives high again.
        String[] expected = {"Risk: high", "Risk: low", "Risk: medium", "Risk: high"};
        int[] daysAgo = {0, 0, 1, 0};
        int[] yearsAgo = {0, 0, 0, 1};
        for (int i = 0; i < expected.length; i++) {
            // The first case writes no LAST_AV_SCAN, so it checks the home before any scan is
            // saved.
            if (i > 0) {
                Calendar lastScan = Calendar.getInstance();
                lastScan.add(Calendar.DAY_OF_YEAR, -daysAgo[i]);
                lastScan.add(Calendar.YEAR, -yearsAgo[i]);
                AppPrefsUtils.putLong(context, "LAST_AV_SCAN", lastScan.getTimeInMillis());
            }
            Screens.open(scenario, R.id.antivirusFragment, null);
            assertTrue(expected[i], Screens.texts(scenario).contains(expected[i]));
        }
        // Usage access was denied before the start, so the app is in demo mode and the badge is
        // visible.
        assertTrue(badgeShown(scenario));
        Screens.grantAccess(scenario);
        // Going back to the dashboard lets mainButton reopen the home with access now granted, and
        // there the badge must be hidden.
        scenario.onActivity(activity -> activity.getNavController().popBackStack(R.id.dashboardFragment, false));
        Screens.click(scenario, R.id.mainButton);
        assertFalse(badgeShown(scenario));
        Screens.click(scenario, R.id.actionButton);
        assertEquals("dashboardFragment", Screens.destination(scenario));

        // An error argument makes the home show an alert, and its okBtn must dismiss it.
        Bundle error = new Bundle();
        error.putString("error", "scan failed");
        Screens.open(scenario, R.id.antivirusFragment, error);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.okBtn).performClick();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void quickScanFromTheDashboardEndsOnTheResultWithTheListedApp() throws Exception {
        // The quick scan counts three packages: the bad one, the good one and the app itself. The
        // file in Download is not counted, so the totals read 3, with 1 malware, 0 PUA and 2
        // benign.
        install("com.example.bad", write(new File(context.getFilesDir(), "bad.apk"), EICAR));
        install("com.example.good", write(new File(context.getFilesDir(), "good.apk"), "clean".getBytes()));
        write(new File(Environment.getExternalStorageDirectory(), "Download/listed.apk"), EICAR);
        ActivityScenario<MainActivity> scenario = scanFromDashboard(R.id.quickScanButton);

        List<String> texts = Screens.texts(scenario);
        assertEquals(List.of("Total", "3", "Malware", "1", "PUA", "0", "Benign", "2"), texts.subList(texts.indexOf("Total"), texts.indexOf("Total") + 8));
        assertTrue(texts.contains("Strange Activity Detected"));
        assertEquals(1, texts.stream().filter(t -> t.startsWith("Malware · score")).count());
        assertTrue(AppPrefsUtils.getLong(context, "LAST_AV_SCAN") > System.currentTimeMillis() - 60_000);
        // The ANTIVIRUS section row is written off the main thread, so the check polls until
        // lastFixed reads 0.
        Screens.waitFor(() -> sectionSaved("ANTIVIRUS"));

        // Tapping the detected app's row must open the system app details screen for that package.
        Screens.tap(scenario, "com.example.bad");
        Intent settings = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.example.bad", settings.getDataString());

        Screens.click(scenario, R.id.btnBack);
        assertEquals("dashboardFragment", Screens.destination(scenario));
        // The scan that was just saved in LAST_AV_SCAN turns the home's risk to low.
        Screens.click(scenario, R.id.mainButton);
        assertTrue(Screens.texts(scenario).contains("Risk: low"));
    }

    @Test
    public void deepScanAlsoFindsAListedApkOnStorage() throws Exception {
        // The deep scan also reads storage: the good package, the app itself and
        // Download/listed.apk give a total of 3, and the listed file is the one malware row.
        install("com.example.good", write(new File(context.getFilesDir(), "good.apk"), "clean".getBytes()));
        write(new File(Environment.getExternalStorageDirectory(), "Download/listed.apk"), EICAR);
        ActivityScenario<MainActivity> scenario = scanFromDashboard(R.id.deepScanButton);

        List<String> texts = Screens.texts(scenario);
        assertEquals(List.of("Total", "3", "Malware", "1"), texts.subList(texts.indexOf("Total"), texts.indexOf("Total") + 4));
        assertTrue(texts.contains("listed.apk"));
    }

    @Test
    public void totalsCountTheScoresAsTheSummaryRanges() throws Exception {
        // Each score is keyed by the SHA-256 of its own body, so each package's file matches
        // exactly one entry.
        int[] scores = {10, 8, 7, 6};
        for (int score : scores) {
            byte[] body = ("sample " + score).getBytes();
            ApiClient.KNOWN_BAD.put(sha256(body), score);
            addedHashes.add(sha256(body));
            install("com.example.s" + score, write(new File(context.getFilesDir(), score + ".apk"), body));
        }
        install("com.example.unlisted", write(new File(context.getFilesDir(), "u.apk"), "fine".getBytes()));
        // Its sourceDir names a file that is never written, so the scan cannot read it.
        install("com.example.unreadable", new File(context.getFilesDir(), "missing.apk"));
        ActivityScenario<MainActivity> scenario = scanFromDashboard(R.id.quickScanButton);

        // The total of 7 is the four scored packages, the unlisted one, the unreadable one and the
        // app itself; the scores 10, 8, 7 and 6 split two and two between Malware and PUA.
        List<String> texts = Screens.texts(scenario);
        // Each score counts in one range; the app itself and the unlisted package are benign; the unreadable one (0)
        // only counts in the total.
        assertEquals(List.of("Total", "7", "Malware", "2", "PUA", "2", "Benign", "2"), texts.subList(texts.indexOf("Total"), texts.indexOf("Total") + 8));
        // Each scored package is listed by name, while the unlisted one, counted as benign, gets
        // no row.
        assertTrue(texts.containsAll(List.of("com.example.s10", "com.example.s8", "com.example.s7", "com.example.s6")));
        assertFalse(texts.contains("com.example.unlisted"));
    }

    @Test
    public void leavingCancelsTheScanAndTheTimeoutEndsIt() throws Exception {
        install("com.example.bad", write(new File(context.getFilesDir(), "bad.apk"), EICAR));
        ActivityScenario<MainActivity> scenario = Screens.start(null);
        Screens.grantAccess(scenario);
        Screens.click(scenario, R.id.mainButton);
        // Every Default worker busy, so the scan waits until the screen has been left.
        int workers = Math.max(2, Runtime.getRuntime().availableProcessors());
        // The count matches the thread count of Dispatchers.Default, max(2, processors), so each
        // coroutine below holds one worker until release opens; busy waits until all of them have
        // started.
        CountDownLatch busy = new CountDownLatch(workers);
        CountDownLatch release = new CountDownLatch(1);
        for (int i = 0; i < workers; i++) {
            // Each coroutine blocks its thread on release instead of suspending, so the worker
            // stays taken.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> {
                busy.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return kotlin.Unit.INSTANCE;
            });
        }
        busy.await();
        Screens.click(scenario, R.id.quickScanButton);
        assertEquals("antivirusProgressFragment", Screens.destination(scenario));
        assertTrue(Screens.texts(scenario).contains("Listing installed apps…"));
        // Moving to CREATED stops the activity while the scan is still queued; the workers are
        // then freed and given half a second of real time before the resume.
        scenario.moveToState(Lifecycle.State.CREATED);
        release.countDown();
        Thread.sleep(500);
        scenario.moveToState(Lifecycle.State.RESUMED);
        // 16 s: the resume and four step ticks reach the last step; a later tick picks a random one.
        Screens.idle(16_000);
        List<String> texts = Screens.texts(scenario);
        assertEquals("antivirusProgressFragment", Screens.destination(scenario));
        assertTrue(texts.contains("Please wait, it can take up to 284 seconds"));
        assertFalse(texts.contains("Listing installed apps…"));

        // 289 s more of the clock passes the 284 s that the progress text announces, so the scan
        // must have ended by its timeout on an empty result and still saved a scan time.
        Screens.idle(289_000);
        assertEquals("selbeTorFragment", Screens.destination(scenario));
        texts = Screens.texts(scenario);
        assertEquals(List.of("Total", "0"), texts.subList(texts.indexOf("Total"), texts.indexOf("Total") + 2));
        assertTrue(texts.contains("No virus detected"));
        assertTrue(AppPrefsUtils.getLong(context, "LAST_AV_SCAN") > 0);
    }

    @Test
    public void aSuggestionNeedingUsageAccessAsksThenOpensOnReturn() throws Exception {
        ActivityScenario<MainActivity> scenario = scanFromDashboard(R.id.quickScanButton);
        assertTrue(Screens.texts(scenario).containsAll(List.of("Device info", "Sensors calibration", "App monitoring")));
        // With usage access ignored, the tap stays on the result and shows a dialog whose allow
        // button opens the usage access settings.
        Screens.appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_IGNORED);
        Screens.tap(scenario, "App monitoring");
        assertEquals("selbeTorFragment", Screens.destination(scenario));
        Screens.clickInDialog(R.id.allowButton);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf((Application) context).getNextStartedActivity().getAction());

        Screens.appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED);
        // Moving to STARTED pauses the activity, so RESUMED acts as a return from settings; with
        // access now allowed, the app goes on to the progress screen, which starts listing
        // installed apps.
        scenario.moveToState(Lifecycle.State.STARTED);
        scenario.moveToState(Lifecycle.State.RESUMED);
        Screens.idle(500);
        assertEquals("progressFragment", Screens.destination(scenario));
        assertTrue(Screens.texts(scenario).contains("Listing installed apps…"));
    }

    private ActivityScenario<MainActivity> scanFromDashboard(int button) throws Exception {
        ActivityScenario<MainActivity> scenario = Screens.start(null);
        Screens.grantAccess(scenario);
        // Before the scan the ANTIVIRUS row must already exist, with lastFixed still null.
        assertNull(Screens.section("ANTIVIRUS")[1]);
        Screens.click(scenario, R.id.mainButton);
        assertEquals("antivirusFragment", Screens.destination(scenario));
        Screens.click(scenario, button);
        // The scan runs on background threads, so waitFor sleeps real time between looper steps
        // until the result shows; two more seconds let its lists fill.
        Screens.waitFor(() -> "selbeTorFragment".equals(Screens.destination(scenario)));
        Screens.idle(2000);
        return scenario;
    }

    /**
     * This is true only once lastFixed is saved as 0; a null lastFixed or any other value gives
     * false.
     */
    private boolean sectionSaved(String section) {
        Long fixed = Screens.section(section)[1];
        return fixed != null && fixed == 0L;
    }

    /**
     * It first creates any missing parent folders, such as Download under external storage, and it
     * overwrites any earlier file.
     */
    private static File write(File file, byte[] body) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(body);
        }
        return file;
    }

    /**
     * Registers a package whose sourceDir is the given file, which the scan reads as the app's
     * APK; the file need not exist.
     */
    private void install(String packageName, File apk) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /**
     * The hex is lowercase with two digits per byte, so the 32-byte digest gives 64 characters,
     * the form these tests use as KNOWN_BAD keys.
     */
    private static String sha256(byte[] body) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(body)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static boolean badgeShown(ActivityScenario<MainActivity> scenario) {
        boolean[] shown = new boolean[1];
        scenario.onActivity(activity -> shown[0] = activity.findViewById(R.id.badgeView).getVisibility() == View.VISIBLE);
        return shown[0];
    }
}

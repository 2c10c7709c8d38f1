package api;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import network.NetworkConfig;
import scan.ScanCallback;
import scan.ScanEntry;

/**
 * Stand-in for the cloud virus scanner's client (the real one is a closed SDK with a cloud
 * service; neither can be had). It scans on this device: the quick scan takes every installed
 * package, the comprehensive scan also every .apk file on external storage. Each APK file is
 * hashed (SHA-256) and scored from KNOWN_BAD, the list of known-bad hashes this replacement holds:
 * a listed hash gets its score (6-7 unwanted, 8-10 malware), an unlisted one 1, an unreadable
 * file 0. Runs on the caller's thread; cancelled = TRUE (also before the start) stops it without a result.
 */
public final class ApiClient {
    /** Known-bad SHA-256 hashes (lower-case hex) and their scores. */
    public static final Map<String, Integer> KNOWN_BAD = new ConcurrentHashMap<>();

    static {
        // The EICAR anti-virus test file.
        KNOWN_BAD.put("275a021bbfb6489e54d471899f7db9d1663fc695ec2fe2a2c4538aabf651fd0f", 10);
    }

    public final NetworkConfig config;
    public Boolean cancelled = Boolean.FALSE;

    public ApiClient(NetworkConfig config) {
        this.config = config;
    }

    public void startQuickScan(ScanCallback listener) {
        scan(listener, false);
    }

    public void startComprehensiveScan(ScanCallback listener) {
        scan(listener, true);
    }

    private void scan(ScanCallback listener, boolean deep) {
        ArrayList<ScanEntry> results = new ArrayList<>();
        PackageManager pm = config.context.getPackageManager();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            if (Boolean.TRUE.equals(cancelled)) return;
            ApplicationInfo app = info.applicationInfo;
            String path = app != null ? app.sourceDir : null;
            results.add(score(info.packageName, path));
        }
        if (deep) {
            ArrayList<File> apks = new ArrayList<>();
            collectApks(Environment.getExternalStorageDirectory(), apks);
            for (File apk : apks) {
                if (Boolean.TRUE.equals(cancelled)) return;
                PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), 0);
                results.add(score(archive != null ? archive.packageName : apk.getName(), apk.getPath()));
            }
        }
        if (Boolean.TRUE.equals(cancelled)) return;
        listener.onScanFinished(results);
    }

    private static void collectApks(File dir, List<File> out) {
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) collectApks(f, out);
            else if (f.getName().toLowerCase().endsWith(".apk")) out.add(f);
        }
    }

    private static ScanEntry score(String packageName, String path) {
        String hash = path != null ? sha256(new File(path)) : null;
        int level = 0;
        if (hash != null) {
            Integer listed = KNOWN_BAD.get(hash);
            level = listed != null ? listed : 1;
        }
        return new ScanEntry(packageName, path, new ScanEntry.Info(level, hash));
    }

    private static String sha256(File file) {
        if (!file.isFile()) return null;
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) digest.update(buf, 0, n);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}

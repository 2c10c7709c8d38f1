package scan;

/** Stand-in for the cloud scanner's result item: one scanned APK, its package and its score. */
public final class ScanEntry {
    public final String packageName;
    public final String apkPath;
    public final Info info;

    public ScanEntry(String packageName, String apkPath, Info info) {
        this.packageName = packageName;
        this.apkPath = apkPath;
        this.info = info;
    }

    /** The verdict: level 0-10 (0 unread, 1 not on the list, 6-7 unwanted, 8-10 malware). */
    public static final class Info {
        public final int level;
        public final String sha256;

        public Info(int level, String sha256) {
            this.level = level;
            this.sha256 = sha256;
        }
    }
}

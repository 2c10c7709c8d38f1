package model;

/** An installed app and the time it was last used (0 when never, or without usage access). */
public final class InstalledApp {
    public final String packageName;
    public final String name;
    public final long lastUsed;

    public InstalledApp(String packageName, String name, long lastUsed) {
        this.packageName = packageName;
        this.name = name;
        this.lastUsed = lastUsed;
    }
}

package app.storage;

/** Storage figures of StorageInfo.getStorageBreakdown. */
public enum StorageStat {
    FREE, TOTAL, USED, PERCENTAGE, APP, AUDIO, IMAGE, VIDEO, SYSTEM, OTHER
}

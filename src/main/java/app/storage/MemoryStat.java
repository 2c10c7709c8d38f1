package app.storage;

/** RAM figures of StorageInfo.getMemoryStats. */
public enum MemoryStat {
    FREE, USED, TOTAL, LOW_MEMORY, THRESHOLD, PERCENTAGE
}

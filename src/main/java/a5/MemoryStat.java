package a5;

/** RAM figures of StorageInfo.getMemoryStats. */
public enum MemoryStat {
    FREE, USED, TOTAL, LOW_MEMORY, THRESHOLD, PERCENTAGE
}

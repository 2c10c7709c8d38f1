package app.ixrinex.di;

import java.util.HashMap;

/** Fills LayoutIds: four layouts per call, each key mapped to its id. */
public final class LayoutKeys {
    @SuppressWarnings("unchecked")
    public static void putFour(int id1, HashMap map, String key1, int id2, String key2, int id3, String key3, int id4, String key4) {
        map.put(key1, id1);
        map.put(key2, id2);
        map.put(key3, id3);
        map.put(key4, id4);
    }
}

package com.bumptech.glide;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

/** Reads /proc/cpuinfo (a helper the build merged under this name). */
public final class f_2 {
    private f_2() {
    }

    /** Each "key : value" line of /proc/cpuinfo, trimmed; the first line of a key wins. */
    public static HashMap<String, String> n() throws IOException {
        HashMap<String, String> map = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon > 0) map.putIfAbsent(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
        }
        return map;
    }
}

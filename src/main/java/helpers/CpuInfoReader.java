package helpers;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

/** Reads /proc/cpuinfo. */
public final class CpuInfoReader {
    private CpuInfoReader() {
    }

    /** Each "key : value" line of /proc/cpuinfo, trimmed; the first line of a key wins. */
    public static HashMap<String, String> read() throws IOException {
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

package text;

import java.text.DecimalFormat;

/** Size text for the junk screens. */
public final class SizeText {
    private SizeText() {
    }

    /** Byte count as text in 1024 steps, e.g. 1536 gives "1.5 kB"; 0 and less give "0 B". */
    public static String format(long size) {
        if (size <= 0) return "0 B";
        String[] units = {"B", "kB", "MB", "GB", "TB"};
        int group = Math.min((int) (Math.log10(size) / Math.log10(1024)), units.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }
}

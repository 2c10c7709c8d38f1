package com.bumptech.glide;

import android.database.Cursor;

import java.text.DecimalFormat;

/** Size text and cursor column readers (helpers the build merged under this name). */
public final class e_2 {
    private e_2() {
    }

    /** Byte count as text in 1024 steps, e.g. 1536 gives "1.5 kB"; 0 and less give "0 B". */
    public static String j(long size) {
        if (size <= 0) return "0 B";
        String[] units = {"B", "kB", "MB", "GB", "TB"};
        int group = Math.min((int) (Math.log10(size) / Math.log10(1024)), units.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    /** The long value of the named column in the cursor's current row. */
    public static long m(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndex(column));
    }

    /** The string value of the named column in the cursor's current row. */
    public static String p(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndex(column));
    }
}

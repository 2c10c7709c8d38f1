package helpers;

import android.database.Cursor;

/** Column readers of the cursor's current row. */
public final class CursorColumns {
    private CursorColumns() {
    }

    /** The long value of the named column in the cursor's current row. */
    public static long getLong(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndex(column));
    }

    /** The string value of the named column in the cursor's current row. */
    public static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndex(column));
    }
}

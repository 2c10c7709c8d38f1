/*
 * Reads every row of a sections query into AppSectionModel objects, for use as a Room LiveData
 * query body. call() runs the query on the DAO's database, maps each cursor row by column name and
 * closes the cursor even on failure. The RoomSQLiteQuery is released only in finalize(), so the
 * same callable can be called again each time the LiveData refreshes.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.utils.ixrinex.data.models.AppSectionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a query on the sections table and reads its rows (the LiveData query body of
 * SectionDao_Impl and the dashboard). Both call sites pass kind 2.
 */
public final class QueryCallable implements Callable<List<AppSectionModel>> {
    public final int kind;
    public final SectionDao_Impl dao;
    public final RoomSQLiteQuery query;

    public QueryCallable(int kind, SectionDao_Impl dao, RoomSQLiteQuery query) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<AppSectionModel> call() throws Exception {
        // false: the cursor is not copied into memory first; null: no cancellation signal.
        final Cursor _cursor = DBUtil.query(dao.db, query, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the query lacks that column, so a
            // SELECT missing any of the four fails here.
            final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
            final int _cursorIndexOfAlertCount = CursorUtil.getColumnIndexOrThrow(_cursor, "alertCount");
            final int _cursorIndexOfLastIssued = CursorUtil.getColumnIndexOrThrow(_cursor, "lastIssued");
            final int _cursorIndexOfLastFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFixed");
            // Sized to the row count, so filling the list never grows it.
            final List<AppSectionModel> _result = new ArrayList<AppSectionModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // No null check, since section is the NOT NULL primary key.
                final String _tmpSection = _cursor.getString(_cursorIndexOfSection);
                // Nullable columns are tested first, because getInt would turn SQL NULL into 0
                // instead of null.
                final Integer _tmpAlertCount = _cursor.isNull(_cursorIndexOfAlertCount) ? null : _cursor.getInt(_cursorIndexOfAlertCount);
                final Long _tmpLastIssued = _cursor.isNull(_cursorIndexOfLastIssued) ? null : _cursor.getLong(_cursorIndexOfLastIssued);
                final Long _tmpLastFixed = _cursor.isNull(_cursorIndexOfLastFixed) ? null : _cursor.getLong(_cursorIndexOfLastFixed);
                _result.add(new AppSectionModel(_tmpSection, _tmpAlertCount, _tmpLastIssued, _tmpLastFixed));
            }
            return _result;
        } finally {
            // In finally, so the cursor is closed on the normal return and on any exception in the
            // loop.
            _cursor.close();
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void finalize() {
        // Runs at garbage collection rather than after call(), because the query must stay valid
        // for repeated calls.
        query.release();
    }
}

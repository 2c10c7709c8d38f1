/*
 * Implements SensorDao by hand for the sensors table. Inserts go through one reusable insertion
 * adapter, each inside its own transaction. Both queries return LiveData from the invalidation
 * tracker, and each LiveData is fed by a SensorsCallable. A SensorsCallable reruns its bound
 * statement on every change to sensors and maps the cursor rows to SensorModel objects. The
 * nullable Boolean isOk is stored as an integer: 1 for true, 0 for false, and NULL for null.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.utils.ixrinex.data.models.SensorModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/** Handwritten in the style of room-compiler 2.6.1's generated code. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SensorDao_Impl implements SensorDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<SensorModel> __insertionAdapterOfSensorModel;

    public SensorDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // The adapter is built once per DAO and reused by every insert; createQuery supplies the
        // SQL and bind supplies the four arguments in column order.
        this.__insertionAdapterOfSensorModel = new EntityInsertionAdapter<SensorModel>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE lets an insert of an existing key overwrite that row.
                return "INSERT OR REPLACE INTO `sensors` (`sensor`,`isOk`,`lastIssued`,`lastFixed`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SensorModel entity) {
                statement.bindString(1, entity.sensor);
                // SQLite has no boolean type, so isOk is encoded as 1 for true, 0 for false, and
                // null for null; the reader below reverses this encoding.
                final Integer _tmp = entity.isOk == null ? null : (entity.isOk ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
                if (entity.lastIssued == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.lastIssued);
                }
                if (entity.lastFixed == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.lastFixed);
                }
            }
        };
    }

    @Override
    public void insert(final SensorModel sensor) {
        // The same transaction pattern as SectionDao_Impl: assert, begin, insert, mark successful,
        // and end in finally, so a failed insert is rolled back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSensorModel.insert(sensor);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<SensorModel>> getSensors() {
        final String _sql = "SELECT * from sensors";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The callable keeps this statement and runs it again each time the tracker reports a
        // change to sensors.
        return __db.getInvalidationTracker().createLiveData(new String[] {"sensors"}, false, new SensorsCallable(_statement));
    }

    @Override
    public LiveData<List<SensorModel>> getSensor(final String sensor) {
        final String _sql = "SELECT * from sensors WHERE sensor = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null argument binds SQL NULL; sensor = NULL is never true in SQL, so the resulting
        // list is then empty.
        if (sensor == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, sensor);
        }
        return __db.getInvalidationTracker().createLiveData(new String[] {"sensors"}, false, new SensorsCallable(_statement));
    }

    // Computes the list for a LiveData. One instance owns one acquired statement for its whole
    // life and runs that statement on each recomputation.
    private final class SensorsCallable implements Callable<List<SensorModel>> {
        private final RoomSQLiteQuery _statement;

        SensorsCallable(RoomSQLiteQuery statement) {
            this._statement = statement;
        }

        @Override
        public List<SensorModel> call() throws Exception {
            // false means the cursor is not copied into a window first, and null means no
            // cancellation signal is given.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Column indexes are looked up once per run; a missing column throws instead of
                // reading a wrong index.
                final int _cursorIndexOfSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor");
                final int _cursorIndexOfIsOk = CursorUtil.getColumnIndexOrThrow(_cursor, "isOk");
                final int _cursorIndexOfLastIssued = CursorUtil.getColumnIndexOrThrow(_cursor, "lastIssued");
                final int _cursorIndexOfLastFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFixed");
                // The list is pre-sized to the row count.
                final List<SensorModel> _result = new ArrayList<SensorModel>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final String _tmpSensor = _cursor.getString(_cursorIndexOfSensor);
                    // Reading the column with isNull first keeps NULL distinct from 0; for
                    // example, a stored 1 becomes true, 0 becomes false, and NULL becomes null.
                    final Integer _tmp = _cursor.isNull(_cursorIndexOfIsOk) ? null : _cursor.getInt(_cursorIndexOfIsOk);
                    final Boolean _tmpIsOk = _tmp == null ? null : _tmp != 0;
                    final Long _tmpLastIssued = _cursor.isNull(_cursorIndexOfLastIssued) ? null : _cursor.getLong(_cursorIndexOfLastIssued);
                    final Long _tmpLastFixed = _cursor.isNull(_cursorIndexOfLastFixed) ? null : _cursor.getLong(_cursorIndexOfLastFixed);
                    // Each row becomes one SensorModel with the four values in the constructor's
                    // parameter order.
                    _result.add(new SensorModel(_tmpSensor, _tmpIsOk, _tmpLastIssued, _tmpLastFixed));
                }
                return _result;
            } finally {
                // The cursor is closed even when reading a row throws.
                _cursor.close();
            }
        }

        /**
         * The statement is released only when the callable is garbage collected, because the
         * LiveData may rerun the query at any time until then.
         */
        @Override
        protected void finalize() {
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // These entities need no type converters.
        return Collections.emptyList();
    }
}

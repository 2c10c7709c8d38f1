/*
 * Tells Room how to create, drop, open and check a database with two tables, sections and sensors.
 * Each has a TEXT primary key and three nullable INTEGER columns. Room calls createAllTables and
 * then onCreate for a new file, and dropAllTables on a destructive migration. onOpen runs on every
 * open and hands the connection to DataBase_Impl before registered callbacks run. After a
 * migration, onValidateSchema compares the tables on disk with the expected column sets and
 * rejects the database on the first difference.
 */
package dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.utils.ixrinex.data.DataBase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/** RoomOpenHelper.Delegate of DataBase_Impl (schema version 4), in room-compiler 2.6.1's style. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataBaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
    // The database whose connection, invalidation tracker and callback lists the hooks below reach
    // through DataBase_Impl's static accessors.
    private final DataBase_Impl database;

    public DataBaseOpenHelperDelegate(DataBase_Impl database) {
        // The version Room compares with the one stored in the file to decide whether to create or
        // migrate.
        super(4);
        this.database = database;
    }

    @Override
    public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run on a file that already holds the table without failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sections` (`section` TEXT NOT NULL, `alertCount` INTEGER, `lastIssued` INTEGER, `lastFixed` INTEGER, PRIMARY KEY(`section`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sensors` (`sensor` TEXT NOT NULL, `isOk` INTEGER, `lastIssued` INTEGER, `lastFixed` INTEGER, PRIMARY KEY(`sensor`))");
        // room_master_table holds the identity hash that Room checks against its expected schema
        // on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row when tables are recreated after a destructive
        // migration.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'edf97aeaf52297f1a5020b292fd78157')");
    }

    @Override
    public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // room_master_table is not dropped; createAllTables later overwrites its row.
        db.execSQL("DROP TABLE IF EXISTS `sections`");
        db.execSQL("DROP TABLE IF EXISTS `sensors`");
        // null when no callbacks are registered, hence the check before iterating.
        final List<? extends RoomDatabase.Callback> _callbacks = DataBase_Impl.getCallbacks(database);
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                // Each callback hears of the wipe after both tables are gone.
                _callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables, so callbacks see empty tables that already exist.
        final List<? extends RoomDatabase.Callback> _callbacks = DataBase_Impl.getCallbackList(database);
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored first, because the invalidation tracker and the callbacks that
        // follow act on the open database.
        DataBase_Impl.setDatabase(database, db);
        // The tracker lets LiveData queries such as SectionDao.getSections re-run after writes to
        // their tables.
        DataBase_Impl.initInvalidationTracker(database, db);
        final List<? extends RoomDatabase.Callback> _callbacks = DataBase_Impl.getCallbackCollection(database);
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before migration; this schema has no FTS
        // tables, so normally none exist.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
    }

    @Override
    @NonNull
    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsSections = new HashMap<String, TableInfo.Column>(4);
        // Arguments: name, type, notNull, primary key position (1 for the key, 0 otherwise), and
        // no default.
        _columnsSections.put("section", new TableInfo.Column("section", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("alertCount", new TableInfo.Column("alertCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("lastIssued", new TableInfo.Column("lastIssued", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSections.put("lastFixed", new TableInfo.Column("lastFixed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoSections = new TableInfo("sections", _columnsSections, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // TableInfo.equals compares columns, foreign keys and indices. A sections table on disk
        // whose alertCount is NOT NULL, for example, differs in notNull and fails.
        final TableInfo _existingSections = TableInfo.read(db, "sections");
        if (!_infoSections.equals(_existingSections)) {
            // Only the first failing table is reported; sensors is not checked when sections
            // already differs.
            return new RoomOpenHelper.ValidationResult(false, "sections(com.utils.ixrinex.data.models.AppSectionModel).\n"
                    + " Expected:\n" + _infoSections + "\n"
                    + " Found:\n" + _existingSections);
        }
        final HashMap<String, TableInfo.Column> _columnsSensors = new HashMap<String, TableInfo.Column>(4);
        _columnsSensors.put("sensor", new TableInfo.Column("sensor", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("isOk", new TableInfo.Column("isOk", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("lastIssued", new TableInfo.Column("lastIssued", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("lastFixed", new TableInfo.Column("lastFixed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoSensors = new TableInfo("sensors", _columnsSensors, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSensors = TableInfo.read(db, "sensors");
        // Same rule for sensors: an isOk column declared TEXT instead of INTEGER would fail here.
        if (!_infoSensors.equals(_existingSensors)) {
            return new RoomOpenHelper.ValidationResult(false, "sensors(com.utils.ixrinex.data.models.SensorModel).\n"
                    + " Expected:\n" + _infoSensors + "\n"
                    + " Found:\n" + _existingSensors);
        }
        // Both tables match, so the message is null.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}

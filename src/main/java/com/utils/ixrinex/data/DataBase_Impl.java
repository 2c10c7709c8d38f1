/*
 * Concrete Room database behind DataBase. It builds the SQLite open helper around a
 * DataBaseOpenHelperDelegate given this instance, tracks changes to the "sections" and "sensors"
 * tables, and can empty both tables. The two DAO objects are created lazily on first request and
 * then reused. Static accessors expose protected RoomDatabase state to code outside the subclass.
 */
package com.utils.ixrinex.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.DataBaseOpenHelperDelegate;
import dao.SectionDao;
import dao.SectionDao_Impl;
import dao.SensorDao;
import dao.SensorDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataBase_Impl extends DataBase {
    // Volatile so the unlocked null check in sectionDao sees a fully built instance that another
    // thread published.
    public volatile SectionDao _sectionDao;

    public volatile SensorDao _sensorDao;

    // Static accessors to the protected RoomDatabase state
    public static List getCallbacks(DataBase_Impl database) {
        return database.mCallbacks;
    }

    // Returns the same mCallbacks list as getCallbacks and getCallbackCollection.
    public static List getCallbackList(DataBase_Impl database) {
        return database.mCallbacks;
    }

    // Replaces the protected database handle directly, with no check on the current value.
    public static void setDatabase(DataBase_Impl database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    public static List getCallbackCollection(DataBase_Impl database) {
        return database.mCallbacks;
    }

    public static void initInvalidationTracker(DataBase_Impl database, SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper wraps the delegate; the two strings fill its identity-hash and
        // legacy-hash parameters, which it compares with the stored schema identity when the file
        // opens.
        final SupportSQLiteOpenHelper.Callback _openCallback=new RoomOpenHelper(configuration, new DataBaseOpenHelperDelegate(this)
                , "edf97aeaf52297f1a5020b292fd78157", "76ebbfa62aa5735e0f1f6422a7754dd2");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no shadow tables or views need tracking.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the entities' tableName values, or observers of those tables
        // would not be notified of changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sections","sensors");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, since the deletes and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `sections`");
            _db.execSQL("DELETE FROM `sensors`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the log back into the main
            // file; VACUUM runs only when no outer transaction is still open, because SQLite
            // refuses VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Neither DAO needs a type converter, so each maps to an empty list.
        _typeConvertersMap.put(SectionDao.class, Collections.emptyList());
        _typeConvertersMap.put(SensorDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public SectionDao sectionDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the
        // re-check inside the lock stops two threads from both creating one.
        if (_sectionDao != null) {
            return _sectionDao;
        } else {
            synchronized(this) {
                if(_sectionDao == null) {
                    _sectionDao = new SectionDao_Impl(this);
                }
                return _sectionDao;
            }
        }
    }

    @Override
    public SensorDao sensorDao() {
        // Same lazy pattern as sectionDao, guarded by the same monitor.
        if (_sensorDao != null) {
            return _sensorDao;
        } else {
            synchronized(this) {
                if(_sensorDao == null) {
                    _sensorDao = new SensorDao_Impl(this);
                }
                return _sensorDao;
            }
        }
    }
}

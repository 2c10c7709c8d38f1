/*
 * Holds one Room database per application context, built on first use under a class-wide lock.
 * Every LocalDataSource instance shares that cached database. When the database file is first
 * created, SeedCallback fills both tables with one row per enum value.
 */
package datasource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.utils.ixrinex.data.DataBase;

import types.FeatureType;
import types.SensorType;

/** Gives access to the app's one Room database (built once per application). */
public final class LocalDataSource {
    /**
     * The cache is guarded by the synchronized getDatabase; instanceContext records which
     * application context built the cached instance.
     */
    private static DataBase instance;
    private static Context instanceContext;

    public final DataBase appDatabase;

    public LocalDataSource(Context context) {
        this.appDatabase = getDatabase(context);
    }

    public static synchronized DataBase getDatabase(Context context) {
        // Keying on the application context means activities and services of one application share
        // one instance.
        Context appContext = context.getApplicationContext();
        // A call with a different application context builds a new database and replaces the
        // cached one.
        if (instance == null || instanceContext != appContext) {
            instance = Room.databaseBuilder(appContext, DataBase.class, "ixrinex.db")
                    .addCallback(new SeedCallback())
                    .build();
            instanceContext = appContext;
        }
        return instance;
    }

    /** A new database starts with one row per feature section and one per sensor. */
    static final class SeedCallback extends RoomDatabase.Callback {
        /**
         * Room calls onCreate only when the database file is first created, not on later opens, so
         * the seed rows are written once. OR IGNORE skips any name that already exists. Sections
         * start with alertCount 0, and sensors start with only their name, so their other columns
         * are NULL.
         */
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            for (FeatureType feature : FeatureType.values()) {
                db.execSQL("INSERT OR IGNORE INTO sections (section, alertCount) VALUES (?, 0)", new Object[]{feature.name()});
            }
            for (SensorType sensor : SensorType.values()) {
                db.execSQL("INSERT OR IGNORE INTO sensors (sensor) VALUES (?)", new Object[]{sensor.name()});
            }
        }
    }
}

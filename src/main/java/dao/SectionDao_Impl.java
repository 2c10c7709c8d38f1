/*
 * Provides Room access to the sections table as a handwritten DAO. The constructor builds one
 * insertion adapter that every insert reuses, and each insert runs in its own transaction on the
 * shared RoomDatabase. getSections wraps a select-all statement in a LiveData that the database's
 * invalidation tracker recomputes whenever the sections table changes.
 */
package dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.utils.ixrinex.data.models.AppSectionModel;

import java.util.Collections;
import java.util.List;

/** Handwritten in the style of room-compiler 2.6.1's generated code. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SectionDao_Impl implements SectionDao {
    public final RoomDatabase db;
    private final EntityInsertionAdapter<AppSectionModel> __insertionAdapterOfAppSectionModel;

    public SectionDao_Impl(@NonNull final RoomDatabase db) {
        this.db = db;
        // The adapter is created once per DAO and reused by every insert call; its SQL comes from
        // createQuery and the statement arguments from bind.
        this.__insertionAdapterOfAppSectionModel = new EntityInsertionAdapter<AppSectionModel>(db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE makes a model whose key clashes with an existing row replace that
                // row, so insert also serves as an update.
                return "INSERT OR REPLACE INTO `sections` (`section`,`alertCount`,`lastIssued`,`lastFixed`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AppSectionModel entity) {
                // Bind indexes follow the column order in the INSERT. section is bound without a
                // null check, while the three Long columns below map Java null to SQL NULL.
                statement.bindString(1, entity.section);
                if (entity.alertCount == null) {
                    statement.bindNull(2);
                } else {
                    // For example, alertCount 5 binds the integer 5 at index 2, and a null
                    // alertCount binds NULL.
                    statement.bindLong(2, entity.alertCount);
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
    public void insert(final AppSectionModel section) {
        // Room throws here when this thread is already inside a suspending transaction, before any
        // blocking transaction is opened.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            __insertionAdapterOfAppSectionModel.insert(section);
            // The transaction is marked successful only after the insert returns; if the insert
            // throws, endTransaction in the finally block rolls it back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public LiveData<List<AppSectionModel>> getSections() {
        final String _sql = "SELECT * from sections";
        // The query has no placeholders, so it is acquired with zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The tracker watches the sections table; false means the query is not wrapped in a
        // transaction, and QueryCallable receives the acquired statement as the LiveData's
        // computation.
        return db.getInvalidationTracker().createLiveData(new String[] {"sections"}, false, new QueryCallable(2, this, _statement));
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Neither this DAO's columns nor its queries need any type converter.
        return Collections.emptyList();
    }
}

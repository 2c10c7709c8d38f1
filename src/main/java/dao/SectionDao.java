/*
 * Room DAO for the sections table: a LiveData of all rows and a single-row insert.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.utils.ixrinex.data.models.AppSectionModel;

import java.util.List;

@Dao
public interface SectionDao {
    /**
     * Room re-runs this query whenever the sections table changes.
     */
    @Query("SELECT * from sections")
    LiveData<List<AppSectionModel>> getSections();

    /**
     * An existing section key is overwritten, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppSectionModel section);
}

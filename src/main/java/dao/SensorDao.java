/*
 * Declares Room's contract for the sensors table. It has two observable selects, one for every row
 * and one for the rows whose sensor column equals the argument, and an insert that replaces a
 * clashing row.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.utils.ixrinex.data.models.SensorModel;

import java.util.List;

@Dao
public interface SensorDao {
    @Query("SELECT * from sensors")
    LiveData<List<SensorModel>> getSensors();

    @Query("SELECT * from sensors WHERE sensor = ?")
    LiveData<List<SensorModel>> getSensor(String sensor);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SensorModel sensor);
}

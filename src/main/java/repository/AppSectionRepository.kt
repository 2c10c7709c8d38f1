package repository

import androidx.lifecycle.LiveData
import com.utils.ixrinex.data.models.AppSectionModel
import com.utils.ixrinex.data.models.SensorModel
import datasource.LocalDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import types.SensorType

/** Sections and sensors of the local database; a returned Flow does its write when collected. */
class AppSectionRepository(@JvmField val database: LocalDataSource) {

    /** Inserts or replaces the section row. */
    fun saveSection(section: AppSectionModel): Flow<Unit> =
        flow { emit(database.appDatabase.sectionDao().insert(section)) }.flowOn(Dispatchers.IO)

    fun getSections(): LiveData<List<AppSectionModel>> = database.appDatabase.sectionDao().getSections()

    fun getSensorData(): LiveData<List<SensorModel>> = database.appDatabase.sensorDao().getSensors()

    fun getSensorLiveData(type: SensorType): LiveData<List<SensorModel>> = database.appDatabase.sensorDao().getSensor(type.name)

    /** Inserts or replaces the sensor row (a calibration result). */
    fun saveSensor(sensor: SensorModel): Flow<Unit> =
        flow { emit(database.appDatabase.sensorDao().insert(sensor)) }.flowOn(Dispatchers.IO)
}

/*
 * Writes two sections and one sensor through AppSectionRepository, backed by a LocalDataSource on
 * the Robolectric context. It then reads them back through LiveData and checks the stored rows and
 * the database's schema hash. The read helper turns each LiveData into a plain value by observing
 * it and pumping the main looper until a value arrives.
 */
package com.utils.ixrinex.main

import android.os.Looper
import androidx.lifecycle.LiveData
import com.utils.ixrinex.data.models.AppSectionModel
import com.utils.ixrinex.data.models.SensorModel
import datasource.LocalDataSource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.AppSectionRepository
import types.FeatureType
import types.SensorType

/** The dashboard's data: sections and sensors written and read back through the app's repository and DAOs. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    /**
     * Observing keeps the LiveData active so it loads. The loop waits at most 250 × 20 ms, about 5
     * s, and idles the main looper each pass so posted values are delivered. If no value arrived,
     * the final !! throws.
     */
    private fun <T> read(data: LiveData<T>): T {
        data.observeForever {}
        for (wait in 0 until 250) {
            if (data.value != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return data.value!!
    }

    @Test
    fun sectionsAndSensorsAreSavedAndReadBack() {
        val repository = AppSectionRepository(LocalDataSource(DashboardTest.context()))
        runBlocking {
            // collect() runs each returned flow to its end inside runBlocking, so all three writes
            // are done before any read.
            repository.saveSection(AppSectionModel("JUNK", 3, 10L, 20L)).collect()
            repository.saveSection(AppSectionModel("JUNK", 5, 11L, null)).collect()
            repository.saveSensor(SensorModel("GYROSCOPE", true, 1L, 2L)).collect()
        }
        val sections = read(repository.getSections())
        // The section names equal exactly FeatureType's names, so the second JUNK save replaced
        // the first instead of adding a row.
        assertEquals(FeatureType.values().map { it.name }.sorted(), sections.map { it.section }.sorted())
        assertEquals(AppSectionModel("JUNK", 5, 11L, null), sections.first { it.section == "JUNK" })
        assertEquals(listOf(SensorModel("GYROSCOPE", true, 1L, 2L)), read(repository.getSensorLiveData(SensorType.GYROSCOPE)))
        // Expects one row per SensorType, not just the saved gyroscope.
        assertEquals(SensorType.values().size, read(repository.getSensorData()).size)
        LocalDataSource.getDatabase(DashboardTest.context()).openHelper.readableDatabase
            .query("SELECT identity_hash FROM room_master_table").use {
                it.moveToFirst()
                // Room's stored schema identity hash must match this fixed value, so any change to
                // the entities fails here.
                assertEquals("edf97aeaf52297f1a5020b292fd78157", it.getString(0))
            }
    }
}

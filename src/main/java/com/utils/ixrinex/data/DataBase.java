/*
 * Room database over the "sections" and "sensors" tables at schema version 4, without schema
 * export; its two abstract methods hand out the DAOs that the concrete subclass builds.
 */
package com.utils.ixrinex.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.utils.ixrinex.data.models.AppSectionModel;
import com.utils.ixrinex.data.models.SensorModel;

import dao.SectionDao;
import dao.SensorDao;

@Database(entities = {AppSectionModel.class, SensorModel.class}, version = 4,exportSchema = false)
public abstract class DataBase extends RoomDatabase {
   public abstract SectionDao sectionDao();
   public abstract SensorDao sensorDao();
}

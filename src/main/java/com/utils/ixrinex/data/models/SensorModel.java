/*
 * Row of the "sensors" Room table, keyed by a non-null sensor name, with a nullable isOk flag and
 * nullable lastIssued and lastFixed values. equals and hashCode both cover all four fields, so
 * equal rows hash alike.
 */
package com.utils.ixrinex.data.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "sensors")
public final class SensorModel {
    @PrimaryKey
    @NonNull
    public final String sensor;
    /**
     * isOk and lastFixed can change after construction, which changes the hash code.
     */
    public Boolean isOk;
    public final Long lastIssued;
    public Long lastFixed;

    public SensorModel(String sensor, Boolean isOk, Long lastIssued, Long lastFixed) {
        Intrinsics.checkNotNullParameter(sensor, "sensor");
        this.sensor = sensor;
        this.isOk = isOk;
        this.lastIssued = lastIssued;
        this.lastFixed = lastFixed;
    }
    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0, so isOk true
        // and null differ by 1231*961 in the result.
        return (((((sensor.hashCode() * 31) + (isOk==null?0:isOk.hashCode())) * 31) + (lastIssued != null ? lastIssued.hashCode() : 0)) * 31) + (lastFixed != null ? lastFixed.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SensorModel)) return false;
        SensorModel other=(SensorModel) o;
        return Intrinsics.areEqual(this.sensor,other.sensor)&&
                Intrinsics.areEqual(this.isOk,other.isOk)&&
                Intrinsics.areEqual(this.lastIssued,other.lastIssued)&&
                Intrinsics.areEqual(this.lastFixed,other.lastFixed);
    }

    @Override
    public String toString() {
        return "SensorModel(sensor=" + sensor + ", isOk=" + isOk + ", lastIssued=" + lastIssued + ", lastFixed=" + lastFixed + ")";
    }
}

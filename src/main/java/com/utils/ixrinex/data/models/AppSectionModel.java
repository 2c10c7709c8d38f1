/*
 * Row of the "sections" Room table, keyed by the section string, holding a nullable alert count
 * and two nullable Long values, lastIssued and lastFixed. equals and hashCode use all four fields,
 * and two nulls compare as equal.
 */
package com.utils.ixrinex.data.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "sections")
public final class AppSectionModel {
    /**
     * The key cannot be null; the constructor checks this at creation.
     */
    @PrimaryKey
    @NonNull
    public final String section;
    /**
     * Mutable, so changing it after the object is stored in a hash set or map changes its
     * hashCode.
     */
    public Integer alertCount;
    public final Long lastIssued,lastFixed;

    public AppSectionModel(String section, Integer alertCount, Long lastIssued, Long lastFixed) {
        Intrinsics.checkNotNullParameter(section, "section");
        this.section = section;
        this.alertCount = alertCount;
        this.lastIssued = lastIssued;
        this.lastFixed = lastFixed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppSectionModel)) return false;
        AppSectionModel other=(AppSectionModel) o;
        return Intrinsics.areEqual(this.section,other.section)&&
                Intrinsics.areEqual(this.alertCount,other.alertCount)&&
                Intrinsics.areEqual(this.lastIssued,other.lastIssued)&&
                Intrinsics.areEqual(this.lastFixed,other.lastFixed);
    }

    @Override
    public int hashCode() {
        // Hashes combine with multiplier 31 and count null as 0; with section "a" (hash 97) and
        // the rest null, the result is ((97*31)*31)*31 = 2889727.
        int i = (((((section.hashCode() * 31) + (alertCount != null ? alertCount.hashCode() : 0)) * 31) + (lastIssued != null ? lastIssued.hashCode() : 0)) * 31) + (lastFixed != null ? lastFixed.hashCode() : 0);
        return i;
    }

    @Override
    public String toString() {
        return "AppSectionModel(section=" + section + ", alertCount=" + alertCount + ", lastIssued=" + lastIssued + ", lastFixed=" + lastFixed + ")";
    }
}

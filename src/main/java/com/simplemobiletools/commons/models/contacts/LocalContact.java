/*
 * Room entity for the "contacts" table with a unique index on "id", yet the class declares no
 * fields, so all its behaviour is fixed. Any two LocalContact instances are equal, all of them
 * share one hash code, and the text form always lists every field as null or 0.
 */
package com.simplemobiletools.commons.models.contacts;

import androidx.room.Entity;
import androidx.room.Index;

import java.util.Arrays;

import java.util.Objects;

@Entity(tableName = "contacts", indices = {
        @Index(value = {"id"}, unique = true)
})
public final class LocalContact {

    @Override
    public final int hashCode() {
        // A constant 0 matches equals, which treats any two instances as equal, so a hash set or
        // map key holds at most one LocalContact.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Null and any non-LocalContact return false.
        if (!(o instanceof LocalContact)) return false;
        // The compared properties are always null in this build
        return Objects.equals(null, null);
    }

    @Override
    public final String toString() {
        // The result never varies; Arrays.toString on a null array yields "null", so photo prints
        // like the other fields.
        return (
                "LocalContact(" +
                        "id=null" +
                        ", prefix=null" +
                        ", firstName=null" +
                        ", middleName=null" +
                        ", surname=null" +
                        ", suffix=null" +
                        ", nickname=null" +
                        ", photo=" + Arrays.toString((byte[]) null) +
                        ", photoUri=null" +
                        ", phoneNumbers=null" +
                        ", emails=null" +
                        ", events=null" +
                        ", starred=0" +
                        ", addresses=null" +
                        ", notes=null" +
                        ", groups=null" +
                        ", company=null" +
                        ", jobPosition=null" +
                        ", websites=null" +
                        ", IMs=null" +
                        ", ringtone=null"
                        + ")");
    }
}

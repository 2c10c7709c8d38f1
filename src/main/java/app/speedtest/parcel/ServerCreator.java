/*
 * Parcelable creator that rebuilds an STServer from a Parcel, rejecting a null parcel through
 * Kotlin's Intrinsics, and allocates STServer arrays of any requested length.
 */
package app.speedtest.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.modulbase.speedtest.models.STServer;

import kotlin.jvm.internal.Intrinsics;

public final class ServerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new STServer(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new STServer[i];
    }
}

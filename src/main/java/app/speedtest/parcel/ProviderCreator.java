/*
 * Parcelable creator that rebuilds an STProvider from a Parcel after a non-null check on the
 * parcel, and allocates STProvider arrays of the requested length.
 */
package app.speedtest.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.modulbase.speedtest.models.STProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new STProvider(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new STProvider[i];
    }
}

/*
 * Carries a provider name and IP between components as a Parcelable. writeToParcel writes name and
 * then ip, and the Parcel constructor reads the two strings back in that same order, which both
 * sides must keep.
 */
package com.modulbase.speedtest.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.speedtest.parcel.ProviderCreator;

/** The client's internet provider as a speed-test service reports it: name and public IP. */
public final class STProvider implements Parcelable {
    public static final Parcelable.Creator<STProvider> CREATOR = new ProviderCreator();

    public final String name;
    public final String ip;

    public STProvider(String name, String ip) {
        this.name = name;
        this.ip = ip;
    }

    public STProvider(Parcel parcel) {
        this(parcel.readString(), parcel.readString());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(ip);
    }
}

/*
 * Parcelable pair of a server name and URL. writeToParcel writes name first and url second, and
 * the Parcel constructor reads them back in that order, so both sides must change together.
 */
package com.modulbase.speedtest.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.speedtest.parcel.ServerCreator;

/** A speed-test server: its name and the base URL (ending in '/') of its test files. */
public final class STServer implements Parcelable {
    public static final Parcelable.Creator<STServer> CREATOR = new ServerCreator();

    public final String name;
    public final String url;

    public STServer(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public STServer(Parcel parcel) {
        // Either string comes back null if null was written.
        this(parcel.readString(), parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
    }
}

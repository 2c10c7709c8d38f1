/*
 * Holds a file's path, name, size and modification time, built from a java.io.File and carried
 * between components as a Parcelable. writeToParcel and CREATOR must keep the same field order:
 * two strings, then two longs.
 */
package com.utils.ixrinex.data.file_manager.details

import android.os.Parcel
import android.os.Parcelable
import java.io.File

/** A file of the file manager (equal by path); passed to FileManagerActivity as a Parcelable. */
data class FileItem(val path: String, val name: String, val size: Long, val lastModified: Long) : Parcelable {

    /**
     * Size and time are read from disk once, here, so later changes to the file do not show in
     * this item.
     */
    constructor(file: File) : this(file.path, file.name, file.length(), file.lastModified())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(name)
        dest.writeLong(size)
        dest.writeLong(lastModified)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FileItem> {
            // The !! calls throw if the parcel holds a null string, so path and name are never
            // null.
            override fun createFromParcel(source: Parcel) =
                FileItem(source.readString()!!, source.readString()!!, source.readLong(), source.readLong())

            override fun newArray(size: Int) = arrayOfNulls<FileItem>(size)
        }
    }
}

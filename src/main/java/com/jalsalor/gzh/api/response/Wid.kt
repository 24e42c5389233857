/*
 * Holds two nullable strings, night and day, as a Parcelable value. The fields are written and
 * read in the same order, night then day, and that order must stay matched in both places.
 */
package com.jalsalor.gzh.api.response

import android.os.Parcel
import android.os.Parcelable

data class Wid(var night: String? = "", var day: String? = "") : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(night)
        parcel.writeString(day)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Wid> {
        override fun createFromParcel(parcel: Parcel): Wid {
            return Wid(parcel)
        }

        override fun newArray(size: Int): Array<Wid?> {
            return arrayOfNulls(size)
        }
    }

}

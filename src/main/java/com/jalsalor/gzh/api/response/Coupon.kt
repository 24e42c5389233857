/*
 * Coupon offered at payment that can cross a Parcel, with a flag for whether it is checked. Fields
 * go through the Parcel in declaration order: four strings, the limit list, then checked, and the
 * Parcel constructor reads them back in that same order.
 */
package com.jalsalor.gzh.api.response

import android.os.Parcel
import android.os.Parcelable

/**
 * period: expiry as epoch milliseconds in a string; limit: skill names the coupon applies to.
 */
data class Coupon(
    var id: String? = "",
    var value: String? = "",
    var period: String? = "",
    var desc: String? = "",
    var limit: List<String>? = emptyList(),
    var checked: Boolean? = false
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly. checked is read with readValue and a safe
     * cast, so a null written by writeValue comes back as null rather than false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(value)
        parcel.writeString(period)
        parcel.writeString(desc)
        // A null list is written as length -1, and createStringArrayList returns null for it.
        parcel.writeStringList(limit)
        parcel.writeValue(checked)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable.Creator used to rebuild a Coupon from a Parcel, and to make arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            return Coupon(parcel)
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }
}

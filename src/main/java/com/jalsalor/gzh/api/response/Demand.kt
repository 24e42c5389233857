/*
 * Demand record read from the API and passed between screens through a Parcel. The Parcel
 * constructor and writeToParcel list all sixteen fields in one shared order: twelve strings, then
 * two string lists, then two nullable ints. A field added to one of the two must be added at the
 * same place in the other.
 */
package com.jalsalor.gzh.api.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The REST form of model.Demand. createdAt/createAt: epoch milliseconds as text (the detail and
 * list endpoints name it differently).
 */
data class Demand(
    var objectId: String? = "",
    var userID: String? = "",
    var title: String? = "",
    var desc: String? = "",
    var showName: String? = "",
    var phone: String? = "",
    var headImgUrl: String? = "",
    var city: String? = "",
    var county: String? = "",
    var address: String? = "",
    var createdAt: String? = "",
    var createAt: String? = "",
    var skillNameList: List<String>? = emptyList(),
    var fileUrls: List<String>? = emptyList(),
    var isFinish: Int? = 0,
    var status: Int? = 0
) : Parcelable {
    /**
     * Reads mirror the write order; inserting a field in only one list would shift every later
     * value, e.g. createAt would land in createdAt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeString(userID)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(showName)
        parcel.writeString(phone)
        parcel.writeString(headImgUrl)
        parcel.writeString(city)
        parcel.writeString(county)
        parcel.writeString(address)
        // Both date fields are written, so whichever one the endpoint filled survives the Parcel.
        parcel.writeString(createdAt)
        parcel.writeString(createAt)
        // A null list is written as length -1, and createStringArrayList reads it back as null.
        parcel.writeStringList(skillNameList)
        parcel.writeStringList(fileUrls)
        // writeValue keeps a null isFinish or status null after reading instead of turning it into
        // 0.
        parcel.writeValue(isFinish)
        parcel.writeValue(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable.Creator that rebuilds a Demand through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Demand> {
        override fun createFromParcel(parcel: Parcel): Demand {
            return Demand(parcel)
        }

        override fun newArray(size: Int): Array<Demand?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one comment on a public welfare entry, with the commenter's display name and image URL,
 * and moves it through an Android Parcel as five strings.
 */
package com.jalsalor.gzh.api.response

import android.os.Parcel
import android.os.Parcelable

data class PublicWelfareComment(
    var createdAt: String? = "",
    var showName: String? = "",
    var headImgUrl: String? = "",
    var id: String? = "",
    var desc: String? = "",
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The fields are written in the same order that the Parcel constructor reads them. Any field
     * may be null, because writeString and readString carry null through.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(showName)
        parcel.writeString(headImgUrl)
        parcel.writeString(id)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublicWelfareComment> {
        override fun createFromParcel(parcel: Parcel): PublicWelfareComment {
            return PublicWelfareComment(parcel)
        }

        override fun newArray(size: Int): Array<PublicWelfareComment?> {
            return arrayOfNulls(size)
        }
    }
}

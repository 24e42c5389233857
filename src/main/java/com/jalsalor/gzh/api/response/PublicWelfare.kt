/*
 * Holds one public welfare entry with publisher details, title, description and attached file
 * URLs, and serves both as an Android Parcelable and as a list item for a multi-type adapter.
 * getItemType picks the row type from whether files are attached and saves that choice in
 * itemType, which then travels with the parcel. The Parcel constructor must read the fourteen
 * fields in exactly the order writeToParcel writes them, or every later field shifts.
 */
package com.jalsalor.gzh.api.response

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class PublicWelfare(
    var comment_count: String? = "0",
    var verifyStatus: Int? = 0,
    var status: Int? = 0,
    var location: String? = "",
    var time: String? = "",
    var publisherPhoneNum: String? = "",
    var publisherName: String? = "",
    var headImgUrl: String? = "",
    var publisherId: String? = "",
    var id: String? = "",
    var title: String? = "",
    var desc: String? = "",
    var fileUrls: List<String>? = emptyList(),
    var itemType: Int? = 0
) : Parcelable, MultiItemEntity {
    /**
     * The nullable Ints are read back through readValue, so a null that was written stays null
     * instead of becoming 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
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
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    // 1 when the entry has attached files, 0 for text only
    override fun getItemType(): Int {
        // A null fileUrls counts as text only. The result is also stored in itemType,
        // so it is what gets written to the parcel.
        itemType = if ((fileUrls?.size ?: 0) > 0)
            // For example, a fileUrls list of two entries has size 2 and gives 1, while an empty
            // list gives 0.
            1
        else
            0
        return itemType!!
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment_count)
        parcel.writeValue(verifyStatus)
        parcel.writeValue(status)
        parcel.writeString(location)
        parcel.writeString(time)
        parcel.writeString(publisherPhoneNum)
        parcel.writeString(publisherName)
        parcel.writeString(headImgUrl)
        parcel.writeString(publisherId)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeStringList(fileUrls)
        // This holds whatever was last stored: the constructor value, unless getItemType has run
        // since then.
        parcel.writeValue(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublicWelfare> {
        override fun createFromParcel(parcel: Parcel): PublicWelfare {
            return PublicWelfare(parcel)
        }

        override fun newArray(size: Int): Array<PublicWelfare?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Topic entry for a multi-type list that can cross a Parcel. It carries content, counts kept as
 * strings, image URLs and a nested publisher. writeToParcel and the Parcel constructor use one
 * field order, with the publisher written as its own Parcelable, and getItemType picks the row
 * layout from the images.
 */
package com.jalsalor.gzh.api.response

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * date: epoch milliseconds as text. Item type 1 when the topic has images, else 0.
 */
data class Topic(
    var topicId: String? = "",
    var content: String? = "",
    val date: String? = "",
    var imageUrls: List<String>? = emptyList(),
    var commentSum: String? = "0",
    var likeSum: String? = "0",
    var recommendSum: String? = "0",
    var award: String? = "",
    var publisher: Publisher? = null
) : Parcelable, MultiItemEntity {
    /**
     * Reads must match writeToParcel field for field; date comes third, after content, and a
     * mismatch would shift every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Publisher::class.java.classLoader)
    )

    /**
     * A null or empty list gives type 0, while a topic with one URL gives type 1.
     */
    override fun getItemType(): Int {
        return if (imageUrls.isNullOrEmpty()) 0 else 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicId)
        parcel.writeString(content)
        parcel.writeString(date)
        parcel.writeStringList(imageUrls)
        parcel.writeString(commentSum)
        parcel.writeString(likeSum)
        parcel.writeString(recommendSum)
        parcel.writeString(award)
        // A null publisher is written as a null marker, and readParcelable returns null for it.
        parcel.writeParcelable(publisher, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable.Creator that rebuilds a Topic through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Topic> {
        override fun createFromParcel(parcel: Parcel): Topic {
            return Topic(parcel)
        }

        override fun newArray(size: Int): Array<Topic?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Publisher goes through the Parcel as three strings in the order userToken, showName,
     * headImgUrl, and is read back in that same order.
     */
    data class Publisher(var userToken: String? = "", var showName: String? = "", var headImgUrl: String? = "") : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userToken)
            parcel.writeString(showName)
            parcel.writeString(headImgUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Publisher> {
            override fun createFromParcel(parcel: Parcel): Publisher {
                return Publisher(parcel)
            }

            override fun newArray(size: Int): Array<Publisher?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * One payment option: id, icon resource, display name and selected flag. It is Parcelable, so it
 * can be put into Intents and Bundles. The Parcel constructor must read fields in the same order
 * writeToParcel writes them: id, resId, payName, checked.
 */
package com.jalsalor.gzh.module.pay.bean

import android.os.Parcel
import android.os.Parcelable

data class PayType(
        var id: String? = "",
        var resId: Int? = 0,
        var payName: String? = "",
        var checked: Boolean? = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(resId)
        parcel.writeString(payName)
        parcel.writeValue(checked)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because that is the field name Android looks up to rebuild
     * parcelled objects.
     */
    companion object CREATOR : Parcelable.Creator<PayType> {
        override fun createFromParcel(parcel: Parcel): PayType {
            return PayType(parcel)
        }

        override fun newArray(size: Int): Array<PayType?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds an order's coupon list and a maximum value as text, and moves them across an Android
 * Parcel for passing between components.
 */
package com.jalsalor.gzh.api.response

import android.os.Parcel
import android.os.Parcelable

data class OrderPayInfoCoupon(
    var couponList: List<Coupon>? = listOf(),
    var maxValue: String? = "",
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Coupon),
        parcel.readString()
    )

    /**
     * The list goes first, then maxValue, matching the read order of the Parcel constructor; a
     * null list is written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(couponList)
        parcel.writeString(maxValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderPayInfoCoupon> {
        override fun createFromParcel(parcel: Parcel): OrderPayInfoCoupon {
            return OrderPayInfoCoupon(parcel)
        }

        override fun newArray(size: Int): Array<OrderPayInfoCoupon?> {
            return arrayOfNulls(size)
        }
    }


}

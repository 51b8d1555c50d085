package com.lanvivio.base.data.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * One self-drawn bottom style of a draw ad (stp) with its weight (ratio) in the random pick.
 */
data class DrawRenderStyle(
    val stp: Int = 0,
    val ratio: Int = 0
) : Serializable, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(stp)
        out.writeInt(ratio)
    }

    companion object CREATOR : Parcelable.Creator<DrawRenderStyle> {
        override fun createFromParcel(parcel: Parcel): DrawRenderStyle =
            DrawRenderStyle(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<DrawRenderStyle?> = arrayOfNulls(size)
    }
}

/*
 * Holds the per-ad fields of the materials answer and exposes them through SkyInfo. It can travel
 * either as a Parcelable or by Java serialization. writeToParcel and createFromParcel must use the
 * same field order: chn_type, coins, ctrl_aa, imm_report, clkMultiReport.
 */
package com.lanvivio.core.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.lanvivio.base.data.bean.sky.SkyInfo
import java.io.Serializable

/**
 * SkyInfo as the materials answer carries it.
 */
class SkyInfoImpl(
    private val chn_type: String? = null,
    private val coins: Int = 0,
    private val ctrl_aa: Int = -1,
    private val imm_report: Int = 0,
    val clkMultiReport: Int = 0
) : SkyInfo, Parcelable, Serializable {

    override fun getChn_type(): String? = chn_type

    override fun getCoins(): Int = coins

    override fun getCtrlActionArea(): Int = ctrl_aa

    /**
     * Only 1 counts as immediate; the default 0 and any other value give false.
     */
    override fun isImmediatelyReport(): Boolean = imm_report == 1

    override fun describeContents(): Int = 0

    /**
     * clkMultiReport is written last, after the four SkyInfo fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chn_type)
        out.writeInt(coins)
        out.writeInt(ctrl_aa)
        out.writeInt(imm_report)
        out.writeInt(clkMultiReport)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
     * when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<SkyInfoImpl> {
        /**
         * Reads in the write order. Changing the order on either side shifts the values into the
         * wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): SkyInfoImpl = SkyInfoImpl(
            parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<SkyInfoImpl?> = arrayOfNulls(size)
    }
}

/*
 * Carries a chapter's audio address and paragraph timings across a Parcel: writeToParcel writes
 * the address, the list size, then each Mrc's four fields, and CREATOR reads them back in that
 * same order.
 */
package tts.xo.base

import android.os.Parcel
import android.os.Parcelable

/** The chapter's audio from the platform, with the time window of each paragraph. */
class PlatInfo(val audioUrl: String, val mrcList: List<Mrc>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(audioUrl)
        dest.writeInt(mrcList.size)
        for (mrc in mrcList) {
            dest.writeInt(mrc.index)
            dest.writeString(mrc.prefix)
            dest.writeInt(mrc.begin)
            dest.writeInt(mrc.end)
        }
    }

    companion object CREATOR : Parcelable.Creator<PlatInfo> {
        override fun createFromParcel(source: Parcel): PlatInfo {
            val url = source.readString() ?: ""
            // The size written first sets how many Mrc entries are read back; a null address or
            // prefix comes back as an empty string.
            val list = List(source.readInt()) {
                Mrc(source.readInt(), source.readString() ?: "", source.readInt(), source.readInt())
            }
            return PlatInfo(url, list)
        }

        override fun newArray(size: Int): Array<PlatInfo?> = arrayOfNulls(size)
    }
}

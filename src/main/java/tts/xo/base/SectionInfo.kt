package tts.xo.base

import android.os.Parcel
import android.os.Parcelable
import reader.xo.base.TextSection

/** The paragraphs of one chapter (fid) to read aloud, in order. */
class SectionInfo(val fid: String, val sectionList: List<TextSection>) : Parcelable {

    /** The paragraph whose char range holds the char position, or null. */
    fun findParagraphByPosition(charPos: Int): TextSection? =
        sectionList.firstOrNull { charPos >= it.begin && charPos <= it.end }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fid)
        dest.writeSerializable(ArrayList(sectionList))
    }

    companion object CREATOR : Parcelable.Creator<SectionInfo> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun createFromParcel(source: Parcel): SectionInfo =
            SectionInfo(source.readString() ?: "", source.readSerializable() as ArrayList<TextSection>)

        override fun newArray(size: Int): Array<SectionInfo?> = arrayOfNulls(size)
    }
}

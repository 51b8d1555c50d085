/*
 * A Parcelable request description holding a string list and three strings, written and read in
 * one fixed field order.
 */
package com.dz.support.sls

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RequestData(val bline: MutableList<String>?, val pline: String?, val pname: String?, val version: String?):
    Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here must match createFromParcel exactly; a null bline is written as a -1
         * length.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeStringList(bline)
                writeString(pline)
                writeString(pname)
                writeString(version)
            }
        }

        companion object CREATOR: Parcelable.Creator<RequestData> {
            override fun createFromParcel(parcel: Parcel): RequestData {
                // Reading a -1 length gives a null list, so a null bline survives the round trip.
                return with(parcel) {
                    RequestData(
                        createStringArrayList(),
                        readString(),
                        readString(),
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<RequestData?> {
                return arrayOfNulls(size)
            }

        }
    }

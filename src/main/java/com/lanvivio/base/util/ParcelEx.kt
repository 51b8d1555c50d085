package com.lanvivio.base.util

import android.os.Parcel

/**
 * A nullable list of ints: -1 for null, else the size and the values.
 */
fun Parcel.writeIntList(list: List<Int>?) {
    if (list == null) {
        writeInt(-1)
        return
    }
    writeInt(list.size)
    list.forEach { writeInt(it) }
}

fun Parcel.readIntList(): List<Int>? {
    val size = readInt()
    if (size < 0) return null
    return List(size) { readInt() }
}

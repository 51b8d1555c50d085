/*
 * Returns today's date as yyyy-MM-dd in the default time zone, building a new formatter on each
 * call so no instance is shared.
 */
package com.dz.business.base.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

object DateFormatUtil {

    /**
     * @return  yyyy-MM-dd
     */
    @SuppressLint("SimpleDateFormat")
    fun formatToday(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(Date())
    }
}

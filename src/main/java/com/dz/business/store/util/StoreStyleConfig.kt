/*
 * Declares a service interface whose numbered getters return optional colours, int values, int
 * arrays and drawables. It exposes the implementation found through DzServiceManager as a shared
 * instance.
 */
package com.dz.business.store.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

interface StoreStyleConfig : ServiceTag{
    fun getIntArray1(): IntArray?
    fun getIntValue1(): Int?
    fun getIntValue2(): Int?
    fun getIntValue3(): Int?
    fun getIntValue4(): Int?
    fun getDrawable1(): Drawable?
    fun getIntValue5(): Int?
    fun getDrawable2(): Drawable?
    fun getIntValue6(): Int?
    fun getIntValue7(): Int?
    fun getGradientDrawable1(): GradientDrawable?
    fun getIntValue8(): Int?
    fun getIntValue9(): Int?
    fun getIntValue10(): Int?
    fun getIntArray2(): IntArray?
    fun getIntValue11(): Int?
    fun getIntValue12(): Int?
    fun getIntValue13(): Int?
    fun getIntValue14(): Int?
    fun getIntValue15(): Int?
    fun getGradientDrawable2(): GradientDrawable?
    fun getIntValue16(): Int?
    fun getIntValue17(): Int?
    fun getIntValue18(): Int?
    fun getIntValue19(): Int?
    fun getDrawable3(): Drawable?

    companion object {
        // Looked up once when the companion is first used and then kept. Every getter on it is
        // nullable as well, so callers must allow for getting no value.
        val instance: StoreStyleConfig? = DzServiceManager.getService(
            StoreStyleConfig::class.java
        )
    }
}

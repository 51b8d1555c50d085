package com.dz.business.store.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * Null-safe delegate: each getter forwards to StoreStyleConfig.instance and returns null when no
 * service was found. Callers can use this object without checking the instance first. It adds no
 * default values and no caching, so each call reads the service again. Any fallback value is left
 * to the caller.
 */
object StoreStyleConfigProxy : StoreStyleConfig {
    /**
     * The array is returned exactly as the service gives it, with no copy made here.
     */
    override fun getIntArray1(): IntArray? {
        return StoreStyleConfig.instance?.getIntArray1()
    }

    override fun getIntValue1(): Int? {
        return StoreStyleConfig.instance?.getIntValue1()
    }

    override fun getIntValue2(): Int? {
        return StoreStyleConfig.instance?.getIntValue2()
    }

    override fun getIntValue3(): Int? {
        return StoreStyleConfig.instance?.getIntValue3()
    }

    override fun getIntValue4(): Int? {
        return StoreStyleConfig.instance?.getIntValue4()
    }

    override fun getDrawable1(): Drawable? {
        return StoreStyleConfig.instance?.getDrawable1()
    }

    override fun getIntValue5(): Int? {
        return StoreStyleConfig.instance?.getIntValue5()
    }

    override fun getDrawable2(): Drawable? {
        return StoreStyleConfig.instance?.getDrawable2()
    }

    override fun getIntValue6(): Int? {
        return StoreStyleConfig.instance?.getIntValue6()
    }

    override fun getIntValue7(): Int? {
        return StoreStyleConfig.instance?.getIntValue7()
    }

    override fun getGradientDrawable1(): GradientDrawable? {
        return StoreStyleConfig.instance?.getGradientDrawable1()
    }

    override fun getIntValue8(): Int? {
        return StoreStyleConfig.instance?.getIntValue8()
    }

    override fun getIntValue9(): Int? {
        return StoreStyleConfig.instance?.getIntValue9()
    }

    override fun getIntValue10(): Int? {
        return StoreStyleConfig.instance?.getIntValue10()
    }

    override fun getIntArray2(): IntArray? {
        return StoreStyleConfig.instance?.getIntArray2()
    }

    override fun getIntValue11(): Int? {
        return StoreStyleConfig.instance?.getIntValue11()
    }

    override fun getIntValue12(): Int? {
        return StoreStyleConfig.instance?.getIntValue12()
    }

    override fun getIntValue13(): Int? {
        return StoreStyleConfig.instance?.getIntValue13()
    }

    override fun getIntValue14(): Int? {
        return StoreStyleConfig.instance?.getIntValue14()
    }

    override fun getIntValue15(): Int? {
        return StoreStyleConfig.instance?.getIntValue15()
    }

    override fun getGradientDrawable2(): GradientDrawable? {
        return StoreStyleConfig.instance?.getGradientDrawable2()
    }

    override fun getIntValue16(): Int? {
        return StoreStyleConfig.instance?.getIntValue16()
    }

    override fun getIntValue17(): Int? {
        return StoreStyleConfig.instance?.getIntValue17()
    }

    override fun getIntValue18(): Int? {
        return StoreStyleConfig.instance?.getIntValue18()
    }

    override fun getIntValue19(): Int? {
        return StoreStyleConfig.instance?.getIntValue19()
    }

    override fun getDrawable3(): Drawable? {
        return StoreStyleConfig.instance?.getDrawable3()
    }
}

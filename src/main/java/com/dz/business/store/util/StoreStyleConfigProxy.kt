/*
 * Singleton that implements StoreStyleConfig by forwarding each numbered getter to
 * StoreStyleConfig.instance, and adds readable names for the store's pages on top. Each forwarding
 * method returns null when no instance is available. The named properties and functions call the
 * numbered getters on every access, so they hold no cached value. The proxy keeps no state of its
 * own.
 */
package com.dz.business.store.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object StoreStyleConfigProxy : StoreStyleConfig {
    /**
     * The safe call makes a null instance yield null instead of throwing, and every override below
     * follows the same pattern.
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

    /*
     * The names the store's pages read. StoreStyleConfig gives its values only under numbered
     * getters; where Style3StyleConfig shows what a number holds (13 the reading column's
     * background, 17 the selected tag text, the two gradients the tag backgrounds, 7 a resolved
     * colour) the name reads that one, the others in the interface's order (an assumption).
     */
    val tabNormalColor: Int? get() = getIntValue1()
    /**
     * Declared with get(), so each read goes back through the forwarding getter to the service
     * instance.
     */
    val tabSelectedColor: Int? get() = getIntValue5()
    /**
     * The service's array is returned as it is, and a null instance gives null rather than an
     * empty array.
     */
    val indicatorColors: IntArray? get() = getIntArray1()
    val topBarBackground: Drawable? get() = getDrawable3()
    fun getRankListBackground(): Drawable? = getDrawable1()
    fun getRankTopBackground(): Drawable? = getDrawable2()
    /**
     * The two tag backgrounds are GradientDrawable in the interface but are returned here typed as
     * plain Drawable.
     */
    fun getSelectedTagBackground(): Drawable? = getGradientDrawable2()
    fun getUnselectedTagBackground(): Drawable? = getGradientDrawable1()
    fun getSelectedTagTextColor(): Int? = getIntValue17()
    fun getUnselectedTagTextColor(): Int? = getIntValue18()
    fun getBannerIndicatorColor(): Int? = getIntValue7()
    fun getBackTopIcon(): Int? = getIntValue9()
    fun getScoreTextColor(): Int? = getIntValue10()
    fun getTitleColorRes(): Int? = getIntValue11()
    fun getBookDescColor(): Int? = getIntValue12()
    fun getReadingBgRes(): Int? = getIntValue13()
    fun getActionTextColor(): Int? = getIntValue14()
    fun getQualityCornerColor(): Int? = getIntValue15()
    fun getDeletedCornerColor(): Int? = getIntValue16()
    /**
     * getUpgradeCornerColor and getLimitFreeCornerColor both read getIntValue19, so they always
     * return the same value.
     */
    fun getUpgradeCornerColor(): Int? = getIntValue19()
    fun getLimitFreeCornerColor(): Int? = getIntValue19()
}

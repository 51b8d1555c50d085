/*
 * Holds the column items of a banner, with value equality, hash and string form all taken from the
 * banners list alone.
 */
package com.dz.business.store.data

class BannerBean(val banners: List<ColumnItem>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerBean) return false

        if (banners != other.banners) return false

        return true
    }

    override fun hashCode(): Int {
        return banners.hashCode()
    }

    override fun toString(): String {
        return "BannerBean(banners=$banners)"
    }
}

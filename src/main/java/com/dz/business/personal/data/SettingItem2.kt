/*
 * Holds one settings row's three strings and showLine flag and compares rows by value: equals
 * checks title, subTitle, details and showLine in turn and stops at the first difference.
 */
package com.dz.business.personal.data

class SettingItem2(
    val title: String,
    val subTitle: String,
    val details: String,
    val showLine: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingItem2) return false

        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (details != other.details) return false
        if (showLine != other.showLine) return false

        return true
    }

    /**
     * Folds the same four fields with multiplier 31, so any two items that are equal under equals
     * always get the same hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + details.hashCode()
        result = 31 * result + showLine.hashCode()
        return result
    }

    override fun toString(): String {
        return "SettingItemStyle4Bean(title=$title, subTitle=$subTitle, details=$details, showLine=$showLine)"
    }
}

/*
 * Holds an id, a name and a mutable check flag, with equality, hashing and toString written by
 * hand over all three fields.
 */
package com.dz.business.category.data

class CategorySecondBean(val id: String?, val name: String?, var check: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategorySecondBean) return false
        if (id != other.id) return false
        if (name != other.name) return false
        // Because check is mutable and part of equality, toggling it on an entry stored in a hash
        // set or map changes its equality and hash.
        if (check != other.check) return false
        return true
    }

    override fun hashCode(): Int {
        // A null id or name adds 0, and the 31-multiplier folding covers the same fields that
        // equals compares.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + check.hashCode()
        return result
    }

    override fun toString(): String {
        return "CategorySecondBean(id=$id, name=$name, isCheck=$check)"
    }
}

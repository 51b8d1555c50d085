/*
 * Wraps a list of column items, with equality, hash and string form all taken from that list
 * alone.
 */
package com.dz.business.store.data

class TransformerBean(val list: List<ColumnItem>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformerBean) return false

        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

    override fun toString(): String {
        return "TransformerBean(list=$list)"
    }
}

/*
 * A label's text and colour value, compared and hashed by both fields.
 */
package com.dz.business.store.data

//标签数据
class LabelBean {
    lateinit var text: String //文本
    var color: Int = 0//颜色 色值

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelBean) return false

        if (text != other.text) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        // Reading text before it is assigned throws, so a label needs its text set before it is
        // hashed or compared.
        var result = text.hashCode()
        result = 31 * result + color
        return result
    }

    override fun toString(): String {
        return "LabelBean(text=$text, color=$color)"
    }

}

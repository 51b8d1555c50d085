package reader.xo.base

import android.view.View
import reader.xo.block.BaseBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

/**
 * A pool of block views by block type. A used view is shown; [recycle] hides every used view and
 * makes it free again for [getFirst].
 */
class ViewMap {
    private val used = HashMap<Int, ArrayList<BaseBlockView>>()
    private val free = HashMap<Int, ArrayList<BaseBlockView>>()

    fun markUsed(type: Int, view: BaseBlockView) {
        free[type]?.remove(view)
        val list = used.getOrPut(type) { ArrayList() }
        if (!list.contains(view)) list.add(view)
        view.visibility = View.VISIBLE
    }

    /** A free view of the type, or null. */
    fun getFirst(type: Int): BaseBlockView? = free[type]?.firstOrNull()

    fun recycle() {
        for ((type, list) in used) {
            val pool = free.getOrPut(type) { ArrayList() }
            for (view in list) {
                view.visibility = View.GONE
                pool.add(view)
            }
        }
        used.clear()
    }

    private fun all(): Sequence<BaseBlockView> = (used.values.asSequence() + free.values.asSequence()).flatten()

    fun resetColorStyle(colorStyle: ColorStyle) = all().forEach { it.setColorStyle(colorStyle) }

    fun resetFontSize(fontSize: Int) = all().forEach { it.setFontSize(fontSize) }

    fun resetLayoutStyle(layoutStyle: LayoutStyle) = all().forEach { it.setLayoutStyle(layoutStyle) }
}

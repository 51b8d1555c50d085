/*
 * Builds the reader's background-color picker: one cell per default color style, each rendered by
 * MenuBgItemComp and all sharing one click listener. A click on an unchecked cell first clears the
 * previously checked cell. It then reports either a color index or the night-mode entry at index 4
 * to mActionListener. When the reader's playback event fires, the cell whose color matches the
 * current background is checked again, and the title and background colors are reapplied.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.databinding.ReaderMenuBgCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * The extra data type is Any because all cell content is built in initView rather than from bound
 * data.
 */
class MenuBgComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : UIConstraintComponent<ReaderMenuBgCompBinding, Any>(context, attrs, defStyleAttr),
    ActionListenerHolder<MenuBgComp.MenuBgActionListener> {

    /**
     * Implemented by the host, which receives one of these two calls for each click on an
     * unchecked cell.
     */
    interface MenuBgActionListener : ActionListener2 {
        fun onColorSelected(position: Int)
        fun onNightModeSelected()
    }

    override var mActionListener: MenuBgActionListener? = null

    /**
     * Each cell gets span 1 and the shared listener from getListener, so every item reports clicks
     * to the same handler.
     */
    private fun createCellItem(item: ReaderMenuSettings): RecyclerCell<ReaderMenuSettings> {
        val cell: RecyclerCell<ReaderMenuSettings> = RecyclerCell<ReaderMenuSettings>()
        cell.setCellViewClass(MenuBgItemComp::class.java)
        cell.setData(item)
        cell.actionListener = getListener()
        cell.setSpanCount(1)
        return cell
    }

    /**
     * Cells follow the order of the default color style list, and each item's progress stores its
     * index, which the click handler uses to tell color picks from the night entry.
     */
    private fun createCells(): MutableList<RecyclerCell<ReaderMenuSettings>> {
        val cells: ArrayList<RecyclerCell<ReaderMenuSettings>> = ArrayList()
        val colorStyles = ReaderConfigHelper.getDefaultColorStyles()
        for (i in 0 until colorStyles.size) {
            val item: ReaderMenuSettings = ReaderMenuSettings()
            // maxProgress carries the swatch color, and the playback handler also compares it
            // against the current style's bgColor.
            item.maxProgress = colorStyles[i].bgColor
            // In night mode the entry at index 4 is the checked one
            if (ReaderConfigHelper.isDefaultColorNight()) {
                item.enabled = i == 4
            } else {
                // Example: with color index 2 in day mode, only the third cell starts checked.
                item.enabled = i == ReaderConfigHelper.getColorIndex()
            }
            item.progress = i
            cells.add(createCellItem(item))
        }
        return cells
    }

    /**
     * The listener is created once and reused, so all cells hold the same instance.
     */
    private fun getListener(): MenuBgItemComp.MenuBgItemActionListener {
        if (mListener == null) {
            mListener = object : MenuBgItemComp.MenuBgItemActionListener {
                override fun onItemClick(item: ReaderMenuSettings) {
                    // This runs before the clicked item sets its own enabled flag, so the search
                    // finds the previously checked cell rather than the clicked one.
                    unCheckedLastItem()
                    if (item.progress == 4) {
                        mActionListener?.onNightModeSelected()
                    } else {
                        mActionListener?.onColorSelected(item.progress)
                    }
                }
            }
        }
        return mListener!!
    }

    override fun initData() {}

    override fun initListener() {}

    override fun initView() {
        // The colors are set before the cells are added, so the title has the right color when the
        // list first appears.
        setMode()
        mViewBinding.drv.addCells(createCells())
    }

    private var mListener: MenuBgItemComp.MenuBgItemActionListener? = null

    private fun setDayMode() {
        mViewBinding.tvBgTitle.setTextColor(getColor(R.color.reader_color_FF1D242E))
    }

    private fun setMode() {
        setBackgroundColor(ReaderConfigHelper.getColorStyle().bgColor)
        if (ReaderConfigHelper.isDefaultColorNight()) {
            setNightMode()
        } else {
            setDayMode()
        }
    }

    private fun setNightMode() {
        mViewBinding.tvBgTitle.setTextColor(getColor(R.color.reader_color_CC8A8A8A))
    }

    /**
     * The loop stops at the first enabled cell, relying on at most one cell being checked at a
     * time, and updateCell makes that row rebind with the cleared flag.
     */
    private fun unCheckedLastItem() {
        for (cell in mViewBinding.drv.allCells) {
            val data = cell.data as ReaderMenuSettings
            if (data.enabled) {
                data.enabled = false
                mViewBinding.drv.updateCell(cell, data)
                break
            }
        }
    }

    /**
     * The safe casts skip any cell whose data is not ReaderMenuSettings. If no cell's color
     * matches, the checked state is left as it is, but setMode still runs.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderEvents.get().playbackEvent.observeWithTag(lifecycleOwner, lifecycleTag) {
            // Re-check the cell whose color matches the current background
            val matchedCell = mViewBinding.drv.allCells.firstOrNull { cell ->
                val item = cell.data as? ReaderMenuSettings
                item?.maxProgress == ReaderConfigHelper.getColorStyle().bgColor
            }

            matchedCell?.let { cell ->
                unCheckedLastItem()
                (cell.data as? ReaderMenuSettings)?.enabled = true
                mViewBinding.drv.updateCell(cell, cell.data)
            }
            setMode()
        }
    }
}

/*
 * Shows the short story reader's background color choices as a list of cells, one per color style
 * from ReaderConfigHelper, and reports picks to the host through ShortMenuBgActionListener. Each
 * cell's MenuState carries its index in scrollPosition and its checked state in visible. A single
 * shared item listener unchecks the previously checked cell, then reports index 5 as night mode
 * and any other index as a color style. Title and divider colors follow the stored night flag and
 * are reapplied on each playbackEvent. resetFirstColorStyle and setNightColorStyle drive the same
 * selection from code.
 */
package com.dz.business.reader.shortstory.ui.menu

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.databinding.ReaderShortMenuBgCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ShortMenuBgComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderShortMenuBgCompBinding, Any>(context, attrs, defStyleAttr),
    ActionListenerHolder<ShortMenuBgComp.ShortMenuBgActionListener> {

    interface ShortMenuBgActionListener : ActionListener2 {
        fun onColorStyleSelected(position: Int)

        fun onNightModeSelected()
    }

    /**
     * Host listener; every call uses ?., so with none set a pick only changes the cells.
     */
    override var mActionListener: ShortMenuBgActionListener? = null


    override fun initData() {

    }

    /**
     * Colors are applied before the cells are added; the cells are built once here.
     */
    override fun initView() {
        setMode()
        mViewBinding.drv.addCells(
            createCells()
        )

    }

    private var mListener: ShortMenuBgItemComp.ActionListener2? = null
    /**
     * Created lazily once and shared by every cell, so all picks go through the same handler.
     */
    private fun getListener(): ShortMenuBgItemComp.ActionListener2 {
        if (mListener == null) {
            mListener = object : ShortMenuBgItemComp.ActionListener2 {
                override fun onItemSelected(data: MenuState) {
                    unCheckedLastItem()
                    // Index 5 is the night entry here, matching the night check in createCells and
                    // setNightColorStyle.
                    if (data.scrollPosition == 5) {
                        mActionListener?.onNightModeSelected()
                    } else {
                        mActionListener?.onColorStyleSelected(data.scrollPosition)
                    }
                }
            }
        }
        return mListener!!
    }

    private fun createCells(): MutableList<RecyclerCell<MenuState>> {
        val cells = ArrayList<RecyclerCell<MenuState>>()
        val colorStyles = ReaderConfigHelper.getShortColorStyles()
        val size = colorStyles.size
        for (i in 0 until size) {
            val menuState = MenuState().apply {
                // The cell data reuses totalPages for the style's bgColor and visible for the
                // checked mark.
                totalPages = colorStyles[i].bgColor
                // 设置选中状态
                if (ReaderConfigHelper.isNightStored()) {
                    // 夜间模式
                    visible = i == 5
                } else {
                    //非夜间模式
                    visible = i == ReaderConfigHelper.getLayoutIndex()
                }
                scrollPosition = i
            }

            cells.add(createCellItem(menuState))
        }
        return cells
    }

    private fun createCellItem(menuState: MenuState) =
        RecyclerCell<MenuState>().apply {
            setCellViewClass(ShortMenuBgItemComp::class.java)
            setData(menuState)
            setActionListener(getListener())
            setSpanCount(1)
        }

    /**
     * The return leaves the whole function after the match; a position outside the cells changes
     * nothing.
     */
    private fun setCheckedItem(position: Int) {
        mViewBinding.drv.getAllCells().forEachIndexed { index, cell ->
            val data = cell.getData() as MenuState
            if (index == position) {
                data.visible = true
                mViewBinding.drv.updateCell(cell, data)
                return
            }
        }
    }

    /**
     * Clears only the first checked cell found and then stops, relying on at most one cell being
     * checked.
     */
    private fun unCheckedLastItem() {
        mViewBinding.drv.getAllCells().forEach { cell ->
            val data = cell.getData() as MenuState
            if (data.visible) {
                data.visible = false
                mViewBinding.drv.updateCell(cell, data)
                return
            }
        }
    }

    private fun setMode() {
        if (ReaderConfigHelper.isNightStored()) {
            setNightMode()
        } else {
            setDayMode()
        }
    }

    private fun setDayMode() {
        mViewBinding.run {
            tvBgTitle.setTextColor(getColor(R.color.reader_FF1D242E))
            vline.setBackgroundColor(getColor(R.color.reader_1A000000))
        }
    }

    private fun setNightMode() {
        mViewBinding.run {
            tvBgTitle.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
            vline.setBackgroundColor(getColor(R.color.reader_1AFFFFFF))
        }

    }


    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Only the title and divider colors change; the cells keep their checked state.
        ReaderEvents.get().playbackEvent.observeWithTag(lifecycleOwner, lifecycleTag) {
            setMode()
        }
    }


    /**
     * 重置为默认的第一个背景色
     */
    fun resetFirstColorStyle() {
        // Unchecks first so that only index 0 ends up checked, then tells the host.
        unCheckedLastItem()
        setCheckedItem(0)
        mActionListener?.onColorStyleSelected(0)
    }

    /**
     * 切换为夜间背景色
     */
    fun setNightColorStyle() {
        // Same order as resetFirstColorStyle, with index 5 as the night entry.
        unCheckedLastItem()
        setCheckedItem(5)
        mActionListener?.onNightModeSelected()
    }

    override fun initListener() {}

}

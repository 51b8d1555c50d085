/*
 * Shows the reader menu's page-turn animation options as a list of selectable cells and reports
 * the chosen animation to the action listener. initView colours the panel from the reader colour
 * style and fills the recycler with one ReaderMenuState per animation type. The current type is
 * flagged visible, which marks it as the checked cell. Every cell shares one selection listener,
 * which clears the previously checked cell before passing the new type upward. The colours are
 * applied again each time a playback event arrives.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.databinding.ReaderMenuTurnPageCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.xo.config.AnimType

class MenuTurnPageComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuTurnPageCompBinding, Any>(context, attrs, defStyleAttr),
    ActionListenerHolder<MenuTurnPageComp.TurnPageActionListener> {

    interface TurnPageActionListener : ActionListener2 {
        /**
         * 翻页方式发生变化
         */
        fun onAnimTypeSelected(animType: AnimType)
    }

    private var mListener: MenuTurePageItemComp.PageSelectListener? = null

    override var mActionListener: TurnPageActionListener? = null

    /**
     * Created on the first call and reused after that, so every cell holds the same listener
     * instance.
     */
    private fun getListener(): MenuTurePageItemComp.PageSelectListener {
        if (mListener == null) {
            mListener = object : MenuTurePageItemComp.PageSelectListener {
                // Order matters here: the old check mark is cleared first, and only then is the
                // host told the new type.
                override fun onPageSelected(data: ReaderMenuState) {
                    unCheckedLastItem()
                    mActionListener?.onAnimTypeSelected(data.animType)
                }
            }
        }
        return mListener!!
    }

    private fun createCellItem(item: ReaderMenuState): RecyclerCell<ReaderMenuState> {
        val res = RecyclerCell<ReaderMenuState>()
        res.apply {
            setCellViewClass(MenuTurePageItemComp::class.java)
            data = item
            setActionListener(getListener())
            spanCount = 1
        }
        return res
    }

    /**
     * 未选中上一个item
     */
    private fun unCheckedLastItem() {
        for (recyclerCell in mViewBinding.drv.allCells) {
            // Every cell is assumed to hold a ReaderMenuState, as createCells builds them; any
            // other data type throws ClassCastException here.
            val item = recyclerCell.data as ReaderMenuState
            // Only the first checked cell is cleared, and the loop stops there; if no cell is
            // checked, nothing changes.
            if (item.visible) {
                item.visible = false
                mViewBinding.drv.updateCell(recyclerCell, item)
                break
            }
        }
    }

    private fun createCells(): MutableList<RecyclerCell<ReaderMenuState>> {
        val cells = mutableListOf<RecyclerCell<ReaderMenuState>>()
        val animTypeNames = ReaderConfigHelper.getAnimTypeNames()
        val animTypes = ReaderConfigHelper.getAnimTypes()
        // Names and types are paired by index, so both lists must have the same length. For
        // example, names [A, B] with types [X, Y] give cells A/X and B/Y, and a shorter types list
        // throws IndexOutOfBoundsException.
        animTypeNames.forEachIndexed { index, s ->
            val res = ReaderMenuState()
            res.title = s
            res.animType = animTypes[index]
            // The cell matching the saved animation type is marked checked; if no type matches, no
            // cell starts checked.
            if (res.animType == ReaderConfigHelper.getReaderAnimType()){
                res.visible = true
            }
            cells.add(createCellItem(res))
        }
        return cells
    }

    private fun setNightMode() {
        mViewBinding.tvTurnPageTitle.setTextColor(getColor(R.color.reader_color_CC8A8A8A))
    }

    private fun setDayMode() {
        mViewBinding.tvTurnPageTitle.setTextColor(getColor(R.color.reader_color_FF1D242E))
    }

    private fun setMode() {
        setBackgroundColor(ReaderConfigHelper.getColorStyle().bgColor)
        // Only the title colour differs between night and day; the background comes from the
        // colour style in both cases.
        if (ReaderConfigHelper.isDefaultColorNight()) {
            setNightMode()
        } else {
            setDayMode()
        }
    }

    override fun initData() {
    }

    override fun initListener() {

    }

    override fun initView() {
        setMode()
        mViewBinding.drv.addCells(createCells())
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The cells are not rebuilt here, so the checked item keeps its state and only the colours
        // refresh.
        ReaderEvents.instance.playbackEvent.observeWithTag(lifecycleOwner, lifecycleTag) {
            setMode()
        }
    }
}

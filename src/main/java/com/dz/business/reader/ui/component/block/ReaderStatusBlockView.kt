/*
 * Places a BlockStatusView inside the reader engine's status block, full width and at its own
 * height, and forwards color style and page status info to it.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import reader.xo.base.PageInfo
import reader.xo.block.StatusBlockView
import reader.xo.config.ColorStyle

class ReaderStatusBlockView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
) : StatusBlockView(context, set) {

    private  var mBlockComp: BlockStatusView? = null

    fun addBlock(blockComp: BlockStatusView): ReaderStatusBlockView {
        this.mBlockComp = blockComp
        if (blockComp is View) {
            val statusView = blockComp as View?
            if(statusView?.parent !=null){
                (statusView.parent as ViewGroup).removeView(statusView)
            }
            addView(statusView, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        return this
    }

    /**
     * The color style goes only to the attached component, without the engine's own handling.
     */
    override fun setColorStyle(colorStyle: ColorStyle) {
        mBlockComp?.setColorStyle(colorStyle)

    }

    /**
     * The engine handles the page info first. The component then gets the same info and force
     * flag, which may be null.
     */
    override fun setStatusInfo(statusInfo: PageInfo?, force: Boolean) {
        super.setStatusInfo(statusInfo, force)
        mBlockComp?.setStatusInfo(statusInfo,force)
    }
}

/*
 * Wraps one reader component as the content of an extension page block of the reader engine.
 * addBlock attaches the component. bindData then forwards the file id and block only when the
 * block's tag fingerprint changes. Color, font size and layout style go to the engine first and
 * then to the component, and the capture callbacks are passed straight through.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.block.ExtPageBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

class ReaderExtPageBlockView @JvmOverloads constructor(
    context: Context,
    defStyleAttr: Int,
    set: AttributeSet? = null
) : ExtPageBlockView(context, defStyleAttr, set) {

    private  var mBlockComp: ReaderBlockView? = null
    private var currentTag : String?=null


    /**
     * Detaches the view from any current parent before adding it at full size, since a view can
     * have only one parent; returning this allows chaining.
     */
    fun addBlock(blockComp: ReaderBlockView): ReaderExtPageBlockView {
        this.mBlockComp = blockComp
        if (blockComp is View) {
            val blockView = blockComp as View?
            if (blockView?.parent != null) {
                (blockView.parent as ViewGroup).removeView(blockView)
            }
            addView(blockView, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        return this
    }


    override fun afterCapture() {
        mBlockComp?.afterCapture()
    }

    override fun beforeCapture() {
        mBlockComp?.beforeCapture()
    }


    override fun bindData(file: XoFile, block: Block) {
        val tag: Any = block.tag ?: return
        // Class name plus hex hash code, e.g. class a.Info with hashCode 255 gives "a.Info@ff"; a
        // block without a tag is ignored and the old content stays.
        val fakeTag = "${tag.javaClass.name}@${Integer.toHexString(tag.hashCode())}"
        if (TextUtils.equals(fakeTag,currentTag)) {
            return
        }
        currentTag = fakeTag
        super.bindData(file, block)
        mBlockComp?.bindViewData(file.fid, block)
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        super.setColorStyle(colorStyle)
        mBlockComp?.setColorStyle(colorStyle)

    }

    override fun setFontSize(fontSize: Int) {
        super.setFontSize(fontSize)
        mBlockComp?.setFontSize(fontSize)
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        super.setLayoutStyle(layoutStyle)
        mBlockComp?.setLayoutStyle(layoutStyle)
    }

}

/*
 * Wraps one reader component as the content of a content block of the reader engine, without
 * capture callbacks. addBlock attaches the component. bindData forwards the file id and block only
 * when the tag fingerprint changes. Style setters reach the component after the engine's own
 * handling.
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
import reader.xo.block.ExtContentBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

class ReaderPageBlockView @JvmOverloads constructor(
    context: Context,
    defStyleAttr: Int,
    set: AttributeSet? = null
) : ExtContentBlockView(context, defStyleAttr, set) {

    private  var mBlockComp: ReaderBlockView? = null
    private var currentTag : String?=null


    /**
     * Removes the view from any current parent and adds it here filling the block; the returned
     * view allows chaining after construction.
     */
    fun addBlock(blockComp: ReaderBlockView): ReaderPageBlockView {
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



    override fun bindData(file: XoFile, block: Block) {
        val tag: Any = block.tag ?: return
        val fakeTag = "${tag.javaClass.name}@${Integer.toHexString(tag.hashCode())}"
        // An unchanged fingerprint means the same block, so neither the engine nor the component
        // binds again; the fingerprint is stored before binding.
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

    companion object{
        const val TYPE_BOOK_END = 1

        /***
         * 封面页
         */
        const val TYPE_BOOK_COVER = 3
    }

}

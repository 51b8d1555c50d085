/*
 * Hosts the reader's in-page ad component inside an extension page block of the reader engine. On
 * a real bind it takes the ad component from the hosting ReaderActivity's insertPageAdPresenter,
 * attaches it at full size and hands it the file id and block. Style changes and capture calls are
 * passed on to the component. When a component moves here from another such view, that view's
 * reference is cleared so it binds again later.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.widget.ViewUtils
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.block.ExtPageBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

class ReaderExtPageAdBlockView @JvmOverloads constructor(
    context: Context,
    defStyleAttr: Int,
    set: AttributeSet? = null
) : ExtPageBlockView(context,defStyleAttr,set) {

    /**
     * Fingerprint of the last bound block tag, used to skip repeated binds of the same block.
     */
    private var currentTag : String?=null
    private  var mBlockComp: ReaderBlockView? = null


    /**
     * Only re-parents the view when it is not already a child here; if another
     * ReaderExtPageAdBlockView holds it, that view gives it up first.
     */
    fun addBlock(blockComp: ReaderBlockView) {
        LogUtil.d("ReaderExtPageBlockView", "addBlock type=${blockComp.javaClass.name}")
        this.mBlockComp = blockComp
        if (blockComp is View) {
            val blockView = blockComp as View?
            if (blockView?.parent != this) {
                if (blockComp is View) {
                    val view = blockComp as View
                    val parent = view.parent
                    // Take the view over from another ad block view that still holds it
                    (parent as? ReaderExtPageAdBlockView)?.removeBlockComp(view)
                    addView(view, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
                }
            }
        }
    }

    /**
     * Clearing mBlockComp makes the next bindData here bind again, even for the same tag.
     */
    private fun removeBlockComp(blockView: View) {
        removeView(blockView)
        mBlockComp = null
    }


    override fun afterCapture() {
        mBlockComp?.afterCapture()
    }

    override fun beforeCapture() {
        mBlockComp?.beforeCapture()
    }


    override fun bindData(file: XoFile, block: Block) {
        val tag: Any = block.tag ?: return
        // Class name plus hex hash code, e.g. class a.Info with hashCode 255 gives "a.Info@ff".
        val fakeTag = "${tag.javaClass.name}@${Integer.toHexString(tag.hashCode())}"
        // Skips only when the tag is unchanged and a component is still held, so a page whose
        // component was taken away binds again to win it back.
        if (TextUtils.equals(fakeTag,currentTag) && mBlockComp != null) {
            return
        }
        currentTag = fakeTag
        super.bindData(file, block)
        (ViewUtils.findActivity(this) as? ReaderActivity)?.insertPageAdPresenter?.getAdComp()?.let {
            addBlock(it)
        }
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

/*
 * Shows the book detail page's top bar with a close button, an optional share button and the book
 * title, and fades it between a transparent state with light icons and an opaque card-colored
 * state with dark icons. bindData sets the title and resets the bar to the transparent state. The
 * caller then passes a changing value to updateAlpha. Close and share taps are forwarded to
 * mActionListener. The share views are made visible and clickable only by showShare.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailTitlebarBinding
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 书籍详情标题栏
 */
class BookDetailTitleBarComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailTitlebarBinding, String>(context, attrs, defStyleAttr),
    ActionListenerHolder<BookDetailTitleBarComp.ActionListener2> {

    /**
     * Set by the host. While it is null, close and share taps do nothing because of the safe
     * calls.
     */
    override var mActionListener: ActionListener2? = null

    override fun initData() {
    }

    /** 监听register */
    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            mActionListener?.onBackClick()
        }
    }

    override fun initView() {
        setBackgroundColor(getColor(R.color.common_card_FFFFFFFF))
    }

    fun showShare(){
        mViewBinding.ivShare.setVisibility(VISIBLE)
        mViewBinding.tvShare.setVisibility(VISIBLE)
        // The icon and the label both pass the tapped view itself, so the listener gets whichever
        // one was clicked.
        registerClickAction(mViewBinding.tvShare) {
            mActionListener?.onShareClick(it)
        }
        registerClickAction(mViewBinding.ivShare) {
            mActionListener?.onShareClick(it)
        }
    }

    /**
     * 根据透明度设置不同样式和透明度的渐变
     */
    fun updateAlpha(alpha: Int) {
        // The input is divided by 0.4 and capped at 255. An input of 40 gives 100, and any input
        // of 102 or more gives 255. The result sets the background alpha, and divided by 255 it
        // sets the view alphas, so 100 gives about 0.39.
        var alpha2 = alpha / 0.4f
        if (alpha2 > 255) {
            alpha2 = 255f
        }
        background.alpha = alpha2.toInt()
        // Any visible background switches to the dark icon set, faded together with the
        // background. At 0 or below, the light icons are shown fully opaque instead.
        if (alpha2 > 0) {
            mViewBinding.ivClose.setImageResource(R.drawable.bookdetail_close_black)
            mViewBinding.ivShare.setImageResource(R.drawable.bbase_ic_share_logo2)
            mViewBinding.tvShare.setTextColor(getColor(R.color.common_FF222222_FFD0D0D0))
            mViewBinding.ivClose.alpha = alpha2 / 255f
            mViewBinding.ivShare.alpha = alpha2 / 255f
            mViewBinding.tvShare.alpha = alpha2 / 255f
        } else {
            mViewBinding.ivClose.setImageResource(R.drawable.bookdetail_close_white)
            mViewBinding.ivShare.setImageResource(R.drawable.bookdetail_ic_share_logo_white)
            mViewBinding.tvShare.setTextColor(getColor(R.color.common_FFFFFFFF_FFFFFFFF))
            mViewBinding.ivClose.alpha = 1f
            mViewBinding.ivShare.alpha = 1f
            mViewBinding.tvShare.alpha = 1f
        }
        // The title fades in both branches, so at 0 it cannot be seen.
        mViewBinding.tvBookName.alpha = alpha2 / 255f
    }

    override fun bindData(bookName: String?) {
        super.bindData(bookName)
        mViewBinding.tvBookName.text = bookName
        // Every bind resets the bar to the transparent state, whatever earlier updateAlpha calls
        // set.
        updateAlpha(0)
    }

    interface ActionListener2 : com.dz.foundation.ui.view.custom.ActionListener2 {
        fun onBackClick()
        fun onShareClick(v: View)
    }
}

/*
 * A top navigation bar whose background, icons and title fade in as alpha values arrive from
 * outside. bindData sets the title and resets the bar to its transparent state. updateAlpha scales
 * the input and clamps it to 255, then switches between white icons at zero and dark, partly
 * transparent icons above zero. The share views become visible and clickable only after showShare
 * is called, while the close action is always registered.
 */
package com.dz.business.bookdetail.ui.component.collection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailCollectionTitlebarBinding
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 合集详情页 顶部导航组件
 */
class CollectionTitleBarComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<BookdetailCollectionTitlebarBinding, String>(context, attrs, defStyle),
    ActionListenerHolder<CollectionTitleBarComp.TitleBarActionListener> {

    interface TitleBarActionListener : ActionListener2 {
        fun onShareClick(view: View)
        fun onCloseClick()
    }

    override var mActionListener: TitleBarActionListener? = null

    override fun initData() {
    }

    override fun initView() {
        // Sets a background drawable, which updateAlpha later fades through background.alpha.
        setBackgroundColor(getColor(R.color.common_card_FFFFFFFF))
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            mActionListener?.onCloseClick()
        }
    }

    fun showShare() {
        mViewBinding.ivShare.visibility = VISIBLE
        mViewBinding.tvShare.visibility = VISIBLE
        // Both share views send the tapped view to onShareClick, and each call to showShare
        // registers the handlers again.
        registerClickAction(mViewBinding.tvShare) {
            mActionListener?.onShareClick(it)
        }
        registerClickAction(mViewBinding.ivShare) {
            mActionListener?.onShareClick(it)
        }
    }

    override fun bindData(data: String?) {
        super.bindData(data)
        mViewBinding.tvBookName.text = data
        // Binding puts the bar back in its unscrolled state: a transparent background, white icons
        // and a hidden title.
        updateAlpha(0)
    }

    fun updateAlpha(alpha: Int) {
        // Dividing by 0.4 means an input of 40 gives 100, and any input of 102 or more is clamped
        // to 255.
        var processA = alpha / 0.4f
        if (processA > 255F) {
            processA = 255F
        }
        background.alpha = processA.toInt()
        // Any positive value uses dark icons faded by the same fraction; zero uses white icons at
        // full opacity.
        if (processA > 0) {
            // 滑动过程中，颜色变化过程
            mViewBinding.ivClose.setImageResource(R.drawable.bookdetail_close_black)
            mViewBinding.ivShare.setImageResource(R.drawable.bbase_ic_share_logo2)
            mViewBinding.tvShare.setTextColor(getColor(R.color.common_FF222222_FFD0D0D0))
            mViewBinding.ivClose.alpha = processA / 255F
            mViewBinding.ivShare.alpha = processA / 255F
            mViewBinding.tvShare.alpha = processA / 255F
        } else {
            // 没滑动
            mViewBinding.ivClose.setImageResource(R.drawable.bookdetail_close_only_black)
            mViewBinding.ivShare.setImageResource(R.drawable.bookdetail_ic_share_logo_white)
            mViewBinding.tvShare.setTextColor(getColor(R.color.common_FFFFFFFF_FFFFFFFF))
            mViewBinding.ivClose.alpha = 255F / 255F
            mViewBinding.ivShare.alpha = 255F / 255F
            mViewBinding.tvShare.alpha = 255F / 255F
        }
        // The title shares the fraction, so it is invisible at zero and fully opaque once processA
        // reaches 255.
        mViewBinding.tvBookName.alpha = processA / 255F
    }
}

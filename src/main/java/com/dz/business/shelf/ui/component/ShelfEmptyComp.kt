/*
 * Shows the empty-shelf placeholder, which is a tip text and a button. The tip, the button label
 * and the button's target URL all come from the bound BookEmptyBean. initView tints the button
 * from ShelfSkinProxy, bindData fills in the texts, and the click listener routes to the bean's
 * button action and tags the view with tracking properties.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.shelf.data.BookEmptyBean
import com.dz.business.shelf.databinding.ShelfEmptyCompBinding
import com.dz.business.shelf.utils.ShelfSkinProxy
import com.dz.business.track.applyProperties
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class ShelfEmptyComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfEmptyCompBinding, BookEmptyBean>(
    context, attrs, defStyleAttr
) {

    override fun initData() {

    }

    override fun initView() {
        // Each skin value is optional, and when it is null the button keeps the background or text
        // color from its layout.
        ShelfSkinProxy.tintSelector?.let {
            mViewBinding.btnGoStore.setBackgroundDrawable(it)
        }

        ShelfSkinProxy.textColorList?.let {
            mViewBinding.btnGoStore.setTextColor(it)
        }
    }

    override fun initListener() {
        mViewBinding.btnGoStore.setOnClickListener { view ->
            mData?.bookShelfEmptyButtonAction?.let {
                SchemeRouter.routeUrl(it)
                view.applyProperties(
                    title = "去找书", channelName = it
                )
            }
        }
    }

    override fun bindData(bean: BookEmptyBean?) {
        super.bindData(bean)
        // A null bean leaves the previously shown texts in place.
        bean?.let {
            mViewBinding.btnGoStore.text = it.bookShelfEmptyButtonText
            mViewBinding.tvEmptyTip.text = it.bookShelfEmptyText
        }
    }
}

package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.shelf.data.BookEmptyBean
import com.dz.business.shelf.databinding.ShelfEmptyCompBinding
import com.dz.business.shelf.utils.ShelfSkinProxy
import com.dz.business.track.applyPropertiesWithDefaults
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
        // Skin overrides are optional: when the proxy returns null, the button keeps the
        // background and text color from its layout.
        ShelfSkinProxy.getTintSelector()?.let {
            mViewBinding.btnGoStore.setBackgroundDrawable(it)
        }

        ShelfSkinProxy.getTextColor()?.let {
            // The proxy value is converted to Int and resolved through getColor before it is
            // applied.
            mViewBinding.btnGoStore.setTextColor(getColor(it.toInt()))
        }
    }

    override fun initListener() {
        mViewBinding.btnGoStore.setOnClickListener { view ->
            mData?.bookShelfEmptyButtonAction?.let {
                SchemeRouter.routeUrl(it)
                view.applyPropertiesWithDefaults(
                    dzTitle = "去找书", dzChannelToName = it
                )
            }
        }
    }

    override fun bindData(bean: BookEmptyBean?) {
        super.bindData(bean)
        // A null bean leaves the previous button text and tip in place.
        bean?.let {
            mViewBinding.btnGoStore.text = it.bookShelfEmptyButtonText
            mViewBinding.tvEmptyTip.text = it.bookShelfEmptyText
        }
    }
}

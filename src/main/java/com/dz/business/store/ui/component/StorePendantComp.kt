package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.store.databinding.StorePendantBinding
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * The store channel's floating pendant (the channel answer's pendant operation): its image opens
 * the operation's action, the close mark hides it. Shown and closed are reported as the marketing
 * operations are.
 */
class StorePendantComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<StorePendantBinding, OperationBean>(context, attrs, defStyle) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivPendant) {
            mData?.action?.let { SchemeRouter.routeUrl(it) }
        }
        registerClickAction(mViewBinding.ivClose) {
            visibility = GONE
            mData?.let { MarketingDialogManager.reportDismissed(it) }
        }
    }

    override fun bindData(data: OperationBean?) {
        super.bindData(data)
        data ?: return
        mViewBinding.ivPendant.loadImage(data.image)
        MarketingDialogManager.reportExposure(data)
    }
}

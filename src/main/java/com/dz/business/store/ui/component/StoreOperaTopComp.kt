/*
 * Shows one operation entry at the top of the store page. On bind, a non-null bean is reported to
 * OperationManager, its image is loaded and its text is shown only when present. A null bean hides
 * the whole view. A click on the view, registered in initView, uses the current mData to record a
 * source node and an OperationManager click, then routes the bean's action through SchemeRouter.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.store.databinding.StoreCompOperaTopBinding
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTracker
import com.dz.foundation.imageloader.ImageTransform
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

class StoreOperaTopComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<StoreCompOperaTopBinding, OperationBean>(
    context,
    attrs,
    defStyleAttr
) {
    override fun initView() {
        registerClickAction(this) {
            // While mData is null the click does nothing, so no tracking or routing happens.
            mData?.let {
                trackSourceClick(it)
                SchemeRouter.route(it.action)
            }
        }
    }

    private fun trackSourceClick(it: OperationBean) {
        SourceTracker.track(SourceNode().apply {
            // Every source field here is a fixed string except contentType, which comes from the
            // action's deep link; a null action is passed as an empty string.
            origin = "nsc"
            channelId = "scdbyyw"
            channelName = "书城顶部运营位"
            contentType = SchemeRouter.getActionFromDeepLink(it.action.orEmpty())
        })
        OperationManager.onOperationClicked(it)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun bindData(data: OperationBean?) {
        super.bindData(data)
        data?.let {
            // handleShow runs on every bind with a non-null bean, including repeated binds of the
            // same bean.
            OperationManager.handleShow(it)
            mViewBinding.ivOperaTopIcon.loadImage(it.image, transformation = ImageTransform.NORMAL)
            // Null or empty text sets the label to GONE, so it takes no space in the layout.
            if (it.showText.isNullOrEmpty()) {
                mViewBinding.tvShowText.visibility = View.GONE
            } else {
                mViewBinding.tvShowText.visibility = View.VISIBLE
                mViewBinding.tvShowText.text = it.showText
            }
            // VISIBLE is set again here because an earlier null bind may have left the component
            // GONE.
            visibility = View.VISIBLE
        } ?: run { visibility = View.GONE }
    }

}

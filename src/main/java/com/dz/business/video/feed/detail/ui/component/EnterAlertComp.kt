package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.video.feed.databinding.VideoCompEnterAlertBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * The message the play page shows over the episodes when its view model has one for the user
 * (`showToast`): shown at once, hidden again after a few seconds.
 */
class EnterAlertComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoCompEnterAlertBinding, String>(context, attrs, defStyleAttr) {

    private val hide = Runnable { visibility = View.GONE }

    override fun initData() {}

    override fun initView() {
        visibility = View.GONE
    }

    override fun initListener() {}

    fun show(message: String) {
        mViewBinding.tvMessage.text = message
        visibility = View.VISIBLE
        removeCallbacks(hide)
        postDelayed(hide, 3000)
    }
}

/*
 * Renders a store group's header: a title, an optional VIP badge and background, an optional
 * second title, and an optional action button. bindData drives everything from one GroupTopBean.
 * When the button is shown, its click records a SourceNode trace and then navigates, either by the
 * action URL or by opening the common list screen for the column. Finally it tags the clicked view
 * with tracking properties.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.store.StoreMR
import com.dz.business.store.R
import com.dz.business.store.data.GroupTopBean
import com.dz.business.store.databinding.StoreGroupTopCompBinding
import com.dz.business.store.vm.StoreCellFactory
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

class GroupTopComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<StoreGroupTopCompBinding, GroupTopBean>(context, attrs, defStyle) {

    /**
     * Only the top corners are rounded by 8dp, with a fill colour from the theme colour resource.
     */
    override fun initView() {
        setPadding(StoreCellFactory.spaceSize, 0, StoreCellFactory.spaceSize, 0)
        mViewBinding.clRoot.applyShapeBackground(
            fillColor = getColor(R.color.common_FFFFFFFF_FF242424),
            topLeftRadius = DimenUtils.dp2px(8f),
            topRightRadius = DimenUtils.dp2px(8f)
        )
    }

    override fun initData() {}

    override fun initListener() {}

    /**
     * A null bean leaves every view as it was from the previous bind.
     */
    override fun bindData(data: GroupTopBean?) {
        super.bindData(data)
        data?.let {
            // A positionType of 1 marks a VIP group, shown through both the background image here
            // and the title icon below.
            mViewBinding.ivVipBg.visibility = if (it.positionType == 1) VISIBLE else GONE
            mViewBinding.tvTitle.text = it.title
            // The VIP tag drawable is shown only when the title is non-empty and positionType is
            // 1. Every other case clears the left icon, so a reused view never keeps a stale tag.
            if (!it.title.isNullOrEmpty()) {
                if (it.positionType == 1) {
                    val vipTitleIcon = getDrawable(R.drawable.store_vip_group_tag)
                    setTitleLeftIcon(vipTitleIcon)
                } else {
                    setTitleLeftIcon(null)
                }
            } else {
                setTitleLeftIcon(null)
            }

            // An empty second title is treated the same as null, so the view is hidden rather than
            // shown blank.
            val secondTitle = it.secondTitle.takeIf { !it.isNullOrEmpty() }
            secondTitle?.let {
                mViewBinding.tvSecondTitle.visibility = VISIBLE
                mViewBinding.tvSecondTitle.text = it
            } ?: kotlin.run {
                mViewBinding.tvSecondTitle.visibility = GONE
            }

            // 显示跳转按钮
            mViewBinding.llAction.visibility =
                if (!it.actionName.isNullOrEmpty() && it.type == "sj") {
                    // The button is visible and clickable only when actionName is non-empty and
                    // type equals "sj". The click handler is registered inside this branch, and it
                    // uses the bean captured at this bind.
                    mViewBinding.tvAction.text = it.actionName
                    registerClickAction(mViewBinding.llAction) { view ->
                        SourceTrace.record(SourceNode().apply {
                            origin = "nsc"
                            channelId = it.channelId
                            channelPos = it.channelPos
                            channelName = it.channelName
                            columnPos = it.columnPos
                            columnId = it.columnId.orEmpty()
                            columnName = it.title.orEmpty()
                            contentType =
                                it.action?.let { action ->
                                    SchemeRouter.getActionFromUrl(
                                        action
                                    )
                                } ?: "column"
                        })
                        // A non-null action URL is routed directly. Without one, the common list
                        // screen opens for this column, titled with the group title.
                        it.action?.let { action ->
                            SchemeRouter.routeUrl(action)
                        } ?: run {
                            val intent = StoreMR.get().commonList()
                            intent.title = it.title.orEmpty()
                            intent.columnId = it.columnId!!
                            intent.start()
                        }
                        // The clicked view is tagged with channel and column properties, using the
                        // group title as the column name.
                        view.applyPropertiesWithDefaults(
                            channelId = it.channelId,
                            channelName = it.channelName,
                            columnId = it.columnId,
                            columnName = it.title
                        )
                    }
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Sets only the start-side drawable at its intrinsic size; passing null removes it.
     */
    private fun setTitleLeftIcon(leftDrawable: Drawable?) {
        mViewBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null)
    }

}

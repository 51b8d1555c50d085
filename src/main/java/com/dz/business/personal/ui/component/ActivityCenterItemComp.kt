/*
 * Shows one Activity entry in an activity-center list. bindData fills the end-date text, title,
 * cover image and a status label from the bound Activity. Clicks and exposure events go to
 * whatever ActivityCenterItemListener is set in mActionListener, and they are dropped when none is
 * set. Most of the other overrides only call super.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.R
import com.dz.business.personal.data.Activity
import com.dz.business.personal.databinding.PersonalActivityCenterItemCompBinding
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ActivityCenterItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalActivityCenterItemCompBinding, Activity>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<ActivityCenterItemComp.ActivityCenterItemListener> {
    /**
     * Stays null until a holder assigns it. Both the click and the expose callbacks use a safe
     * call, so nothing is reported while it is null.
     */
    override var mActionListener: ActivityCenterItemListener? = null

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return super.getNestRecyclerView(view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return super.getRecyclerCell()
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return super.getRecyclerView()
    }

    override fun getRecyclerViewItemPosition(): Int {
        return super.getRecyclerViewItemPosition()
    }

    override fun initData() {
    }

    override fun initListener() {
        // Passes mData as it is at click time, which can be null if nothing has been bound yet.
        registerClickAction(this) {
            mActionListener?.onItemClick(mData)
        }
    }

    override fun initView() {
    }

    override fun nestExpose(view: DzRecyclerView) {
        super.nestExpose(view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return super.onCreateRecyclerViewItem(parent, itemView)
    }

    /**
     * Only the shown transition (expose == true) is reported; going out of view produces no
     * callback, and super is not called.
     */
    override fun onExpose(expose: Boolean) {
        if (expose) {
            mActionListener?.onItemExpose(mData)
        }
    }

    override fun decideExposeView() {
        super.decideExposeView()
    }

    interface ActivityCenterItemListener : ActionListener2 {
        fun onItemExpose(data: Activity?)
        fun onItemClick(data: Activity?)
    }

    /**
     * super.bindData runs before the null check, so the base class sees null data too. On null the
     * method returns early and every view keeps whatever it showed before.
     */
    override fun bindData(data: Activity?) {
        super.bindData(data)
        if (data == null) {
            return
        }
        // endDate is inserted into the personal_activity_time format string, so the label text
        // depends on that resource's placeholder.
        mViewBinding.tvActivityTime.text =
            String.format(context.getString(R.string.personal_activity_time), data.endDate)
        mViewBinding.tvActivityTitle.text = data.title
        // The same placeholder drawable is used both while loading and when the load fails.
        mViewBinding.ivHead.loadImage(data.img,R.drawable.personal_ic_activity_placeholder,R.drawable.personal_ic_activity_placeholder)
        // Only status 0 shows tvExpired. Any other value, such as 1 or -1, shows tvHaveInHand
        // instead.
        if (data.status == 0) {
            mViewBinding.tvExpired.visibility = VISIBLE
            mViewBinding.tvHaveInHand.visibility = GONE
        } else {
            mViewBinding.tvExpired.visibility = GONE
            mViewBinding.tvHaveInHand.visibility = VISIBLE
        }
    }
}

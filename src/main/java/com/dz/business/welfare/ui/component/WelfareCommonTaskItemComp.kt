/*
 * Renders one daily task row: title, award amount, subtitle, an action button styled by the task's
 * status, and, for one task type, a reading-duration panel. Binding stores the item so the
 * button's click handler can record tracking properties on the view and pass the item to
 * WelfareCommonVM. A touch listener dims the button while it is pressed.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.dz.business.base.vm.createComponentVM
import com.dz.business.track.applyProperties
import com.dz.business.welfare.R
import com.dz.business.welfare.data.DailyItem
import com.dz.business.welfare.databinding.WelfareCommonTaskItemBinding
import com.dz.business.welfare.vm.WelfareCommonVM
import com.dz.foundation.base.utils.dimenFloat
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.view.recycler.RecyclerItemViewHost
import com.dz.foundation.ui.widget.setShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class WelfareCommonTaskItemComp @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<WelfareCommonTaskItemBinding, DailyItem>(
    context,
    attr,
    defStyleAttr
), RecyclerItemViewHost {

    /**
     * Tracks whether a press is in progress, so each down/up pair changes the alpha only once.
     */
    private var isButtonDown = false

    /**
     * The last bound item, read by the click handler; it is null until bindData runs or after a
     * null bind.
     */
    private var itemData: DailyItem? = null

    private var mViewModel: WelfareCommonVM? = null

    // Dims the button while it is pressed.
    private fun setButtonTouch() {
        with(mViewBinding) {
            // This replaces any listener set by an earlier bind. It is installed again whenever
            // status 1 is bound, or status 0 outside action types 8 to 12.
            tvButton.setOnTouchListener { _, event ->
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (!isButtonDown) {
                            isButtonDown = true
                            tvButton.setAlpha(0.5f)
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        if (isButtonDown) {
                            isButtonDown = false
                            tvButton.setAlpha(1f)
                        }
                    }

                    // A cancelled gesture, such as the finger sliding off into a scroll, must also
                    // restore full opacity, or the button would stay dimmed.
                    MotionEvent.ACTION_CANCEL -> {
                        if (isButtonDown) {
                            isButtonDown = false
                            tvButton.setAlpha(1f)
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the click action registered in
                // initListener still fires.
                false
            }
        }
    }

    override fun initData() {
        mViewModel = createComponentVM(WelfareCommonVM::class.java)
    }

    override fun initListener() {
        with(mViewBinding) {
            registerClickAction(tvButton) { view ->
                itemData?.let {
                    // Tags the clicked view with the task title and its actionType as text before
                    // the view model handles the click; for example, actionType 23 becomes "23".
                    view.applyProperties(
                        taskName = it.title,
                        taskType = it.actionType.toString(),
                    )
                    mViewModel?.onItemClick(uiId, itemData!!, view)
                }

            }
        }
    }

    override fun initView() {
        setPadding((16.dp), (14.dp), (16.dp), (14.dp))
    }

    override fun bindData(data: DailyItem?) {
        super.bindData(data)
        itemData = data
        with(mViewBinding) {
            tvTitle.text = data?.title
            // For actionType 14, the award icon and amount are hidden but keep their space.
            // Otherwise the amount reads like "+50看点" for an award of 50.
            if (data?.actionType == 14) {
                ivAward.isInvisible = true
                tvAwardNumber.isInvisible = true
            } else {
                ivAward.isVisible = true
                tvAwardNumber.text = "+${data?.award}看点"
                tvAwardNumber.isVisible = true
            }
            // For actionType 23, each "#" in the subtitle becomes a line break, so "a#b" shows on
            // two lines.
            tvSubtitle.text = if (data?.actionType == 23) {
                data.subTitle?.replace("#", "\n")
            } else {
                data?.subTitle
            }
            tvButton.text = data?.buttonText
            // A null item, or a status other than 0, 1 or 2, skips this block and leaves the
            // button's enabled state and colours as the previous bind set them.
            when (data?.status) {
                0 -> {
                    // Action types 8 through 12 show the status-0 outline style but cannot be
                    // tapped.
                    if (data.actionType in 8..12) {
                        tvButton.isEnabled = false
                    } else {
                        setButtonTouch()
                        tvButton.isEnabled = true
                    }
                    tvButton.setTextColor(getColor(R.color.common_FFFE9107))
                    tvButton.setShapeBackground(
                        solidColor = getColor(R.color.common_card_FFFFFFFF),
                        roundCorner = 22.dp.toFloat(),
                        strokeWidth = 0.5f.dimenFloat(),
                        strokeColor = getColor(R.color.common_FFFE9107),
                    )
                }

                1 -> {
                    setButtonTouch()
                    tvButton.isEnabled = true
                    tvButton.setTextColor(getColor(R.color.common_FFFFFFFF))
                    tvButton.setShapeBackground(
                        solidColor = getColor(R.color.common_FFFE9107_FFCC8030),
                        roundCorner = 22.dp.toFloat(),
                        strokeWidth = 0.5f.dimenFloat(),
                        strokeColor = getColor(R.color.common_FFFE9107_FFCC8030),
                    )
                }

                2 -> {
                    tvButton.isEnabled = false
                    tvButton.setTextColor(getColor(R.color.common_FFB2B2B2))
                    tvButton.setShapeBackground(
                        solidColor = getColor(R.color.common_card_FFFFFFFF),
                        roundCorner = 22.dp.toFloat(),
                        strokeWidth = 0.5f.dimenFloat(),
                        strokeColor = getColor(R.color.common_FFB2B2B2),
                    )
                }
            }

            // The duration panel appears only for actionType 14 with a non-empty subItems list,
            // and it is given the total and already-read minutes. Every other case removes it from
            // layout with GONE.
            if (data?.actionType == 14 && data.subItems != null && data.subItems!!.isNotEmpty()) {
                readDuration.setData(data.subItems, data.totalMinutes, data.readMinutes)
                readDuration.isVisible = true
            } else {
                readDuration.visibility = View.GONE
            }
        }
    }
}

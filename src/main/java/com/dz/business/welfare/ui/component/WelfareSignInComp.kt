/*
 * Shows the sign-in card: a row of sign cells built by the component view model and a sign-in
 * button. bindData stores the action type, rebuilds the cells and sets the button's text, enabled
 * state, background and scale animation from the Sign's signed flag. Pressing the button dims it
 * through a touch listener, and the click sends the stored action type to the view model's signIn
 * and reports a click event.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.ScaleAnimUtils
import com.dz.business.base.vm.createComponentVM
import com.dz.business.track.applyProperties
import com.dz.business.track.events.TrackEvents
import com.dz.business.welfare.R
import com.dz.business.welfare.data.Sign
import com.dz.business.welfare.databinding.WelfareSignInBinding
import com.dz.business.welfare.vm.WelfareSignInVM
import com.dz.foundation.ui.utils.DensityUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @description 签到
 */
class WelfareSignInComp : UIConstraintComponent<WelfareSignInBinding, Sign> {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    private var mViewModel: WelfareSignInVM? = null
    //按钮是否按下
    private var isButtonDown = false
    /**
     * Defaults to 1 until bindData copies the Sign's actionType, so a click before any bind signs
     * in with 1.
     */
    private var actionType = 1

    override fun initView() {
        applyShapeBackground(
            getColor(R.color.common_card_FFFFFFFF), DensityUtils.dpToPx(
                context, 8
            )
        )
        // Nested scrolling and the item animator are switched off, so the inner list does not
        // scroll on its own and replacing all cells shows no item animation.
        mViewBinding.rvSignIn.setNestedScrollingEnabled(false)
        mViewBinding.rvSignIn.setItemAnimator(null);
    }

    override fun initData() {
        mViewModel = createComponentVM(WelfareSignInVM::class.java)
    }

    override fun initListener() {
        // Dims the button to half alpha while pressed; isButtonDown makes repeated down or up
        // events change nothing. Android calls a touch listener only while the view is enabled, so
        // a signed button never dims.
        mViewBinding.tvSignIn.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (!isButtonDown) {
                        isButtonDown = true
                        mViewBinding.tvSignIn.alpha = 0.5f
                    }
                }

                MotionEvent.ACTION_UP -> {
                    if (isButtonDown) {
                        isButtonDown = false
                        mViewBinding.tvSignIn.alpha = 1f
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    if (isButtonDown) {
                        isButtonDown = false
                        mViewBinding.tvSignIn.alpha = 1f
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the click action registered below
            // still fires.
            false
        }
        // Tag name and task type come from the bound data and are null when nothing is bound.
        registerClickAction(mViewBinding.tvSignIn) { view ->
            view.applyProperties(
                tagName = mData?.userTacticInfo?.tacticName,
                taskType = mData?.let { it.actionType.toString() }
            )

            mViewModel?.signIn(context,actionType)
            TrackEvents.get().hiveClickEvent().withModule("welfare").withZone("sign-click").send()
        }
    }


    /**
     * This and the overrides below delegate recycler-item handling to RecyclerItemUtils.
     */
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun getNestRecyclerView(item: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, item)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun bindData(data: Sign?) {
        super.bindData(data)
        // A null Sign returns early, keeping the previous cells, button state and actionType.
        data ?: return

        actionType = data.actionType

        // The cells are rebuilt from scratch on each bind; a null view model gives null cells to
        // addCells.
        val cells = mViewModel?.buildSignItems(data.items)
        mViewBinding.rvSignIn.run {
            removeAllCells()
            addCells(cells)
        }

        with(mViewBinding.tvSignIn) {
            text = data.buttonText
            // Only signed == 0 enables the button with the unsigned background and starts
            // scaleWithReset; any other value disables it, swaps the background and resets the
            // scale.
            if (data.signed == 0) {
                isEnabled = true
                setBackgroundResource(R.drawable.welfare_no_sign_in_button_bg)

                ScaleAnimUtils.scaleWithReset(this, 1400, 0.95f, 1f)
            } else {
                isEnabled = false
                setBackgroundResource(R.drawable.welfare_signed_in_button_bg)
                ScaleAnimUtils.resetScale(this)
            }
        }
    }
}

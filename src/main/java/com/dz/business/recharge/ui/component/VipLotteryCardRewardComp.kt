/*
 * Plays a one-shot reward card animation over an activity. A small card grows from a start point
 * to the screen centre, flips to reveal the reward amount, pulses, holds, then shrinks onto a
 * landing point. bindData builds six animators from the bound coordinates and runs them in
 * sequence in one AnimatorSet; listeners on single steps swap the visible card face and hide the
 * overlay pieces. When the last step ends, animatorExitListener gets the amount, and dismiss hides
 * the view and removes it from the decor view. The recycler overrides only forward to
 * RecyclerItemUtils.
 */
package com.dz.business.recharge.ui.component

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.recharge.databinding.RechargeCompVipLotteryCardRewardBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.findActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class VipLotteryCardRewardComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCompVipLotteryCardRewardBinding, VipLotteryCardRewardComp.MemberLotteryCardRewardBean>(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Runs once, after the landing step ends and before dismiss, and receives mData's reM passed
     * through NullSafeUtil.intOrZero.
     */
    var animatorExitListener: ((rem: Int?) -> Unit)? = null

    /**
     * The start and end points are used directly as translation values for the card views; reM is
     * the amount shown on the revealed card.
     */
    data class MemberLotteryCardRewardBean(
        /**出现卡片的点，此坐标是以全屏模式下的屏幕左上角为原点，下面同*/
        val startX: Float,
        val startY: Float,
        /**着陆点*/
        val endX: Float,
        val endY: Float,
        var reM: Int? = null
)

    override fun initView() {

    }

    override fun initData() {
        // Lets the scaled and moved card children draw past this view's bounds while they animate.
        setClipChildren(false)
    }

    override fun initListener() {

    }

    /**
     * Does nothing unless data is non-null and the activity's decor view has a positive width and
     * height, so binding before layout starts no animation.
     */
    override fun bindData(data: MemberLotteryCardRewardBean?) {
        super.bindData(data)
        val activityWidth =
            NullSafeUtil.intOrZero(findActivity()?.window?.decorView?.width) //屏幕的宽
        val activityHeight =
            NullSafeUtil.intOrZero(findActivity()?.window?.decorView?.height) //屏幕的高

        if (data != null && activityWidth > 0 && activityHeight > 0) {

            mViewBinding.tvAmount.text = (NullSafeUtil.toStringSafe(data.reM))
            // This is the top-left position that centres a 180dp by 168dp card. For example, on a
            // 1080px-wide screen at density 3: (1080 - 540) / 2 = 270px.
            val centerX = (activityWidth - DimenUtils.dpInt(180)) / 2f //卡片屏幕中间的X
            val centerY = (activityHeight - DimenUtils.dp(168f)) / 2f

            //卡片
            mViewBinding.ivCardOpen.run {
                visibility = View.VISIBLE
                // Scaling to 0.42 around the default centre pivot pulls each edge in by 0.58 / 2
                // of the size, and this offset makes up for it. So for a 180dp by 168dp view, the
                // visible top-left corner lands on (startX, startY).
                translationX = ((data.startX - DimenUtils.dp(180f) * 0.58f / 2))
                translationY = ((data.startY - DimenUtils.dp(168f) * 0.58f / 2))
                scaleX = 0.42f
                scaleY = 0.42f
                // A camera distance scaled by density reduces perspective distortion during the
                // rotationY flip.
                cameraDistance = 8000f * resources.displayMetrics.density
            }

            mViewBinding.flReward.run {
                translationX = centerX
                translationY = centerY
                // The reward face starts at the centre, turned edge-on at -90°, so the second half
                // of the flip can turn it to face the viewer.
                rotationY = -90f
                cameraDistance = 8000f * resources.displayMetrics.density
            }


            //卡片出来，放大至屏幕中间
            val centerAnimator = ObjectAnimator.ofPropertyValuesHolder(
                mViewBinding.ivCardOpen,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, centerX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, centerY),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f)
            ).apply {
                duration = 500
                addUpdateListener {
                    val animatedFraction = it.animatedFraction
                    // The group appears in the last fifth of the 500ms grow step, and vShape fades
                    // in along with the animation fraction.
                    if (animatedFraction > 0.8f) {
                        mViewBinding.group.visibility = View.VISIBLE
                    }
                    mViewBinding.vShape.alpha = animatedFraction
                }
            }

            //卡片反转
            val cardOpenAnimator =
                ObjectAnimator.ofFloat(mViewBinding.ivCardOpen, View.ROTATION_Y, 0f, 90f)
                    .apply {
                        // This is the first half of the flip: at 90° the front face is edge-on,
                        // and its end listener swaps it for the reward face.
                        duration = 300

                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {

                            }

                            override fun onAnimationEnd(animation: Animator) {
                                mViewBinding.ivCardOpen.visibility = View.GONE
                                mViewBinding.flReward.visibility = View.VISIBLE
                            }

                            override fun onAnimationCancel(animation: Animator) {

                            }

                            override fun onAnimationRepeat(animation: Animator) {

                            }

                        })
                    }


            //卡片背面反转
            val cardRewardAnimator =
                ObjectAnimator.ofFloat(mViewBinding.flReward, View.ROTATION_Y, -90f, 0f)
                    .apply {
                        // This is the second half of the flip, turning the reward face from -90°
                        // to 0°.
                        duration = 300
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }

                        })
                    }

            //卡片放大缩小一次
            val cardAmplifyAnimator = ObjectAnimator.ofPropertyValuesHolder(
                mViewBinding.flReward,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f),
            ).apply {
                duration = 300
                repeatMode = ObjectAnimator.REVERSE
                // REVERSE with one repeat grows the card to 1.1 and back, 600ms in total.
                repeatCount = 1
            }

            //卡片停留
            val cardStayAnimator =
                ObjectAnimator.ofFloat(mViewBinding.flReward, "alpha", 1f, 1f).apply {
                    // Animating alpha from 1 to 1 holds the revealed card still for 300ms. At its
                    // end, vShape, ivCardReward and group are hidden before the card flies off.
                    duration = 300
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            mViewBinding.vShape.visibility = View.GONE
                            mViewBinding.ivCardReward.visibility = View.GONE
                            mViewBinding.group.visibility = View.GONE
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })
                }


            //卡片也落到目标位置
            val cardToAnimator = ObjectAnimator.ofPropertyValuesHolder(
                mViewBinding.flReward,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, data.endX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, data.endY + DimenUtils.dpInt(8)),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.42f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.42f)
            ).apply {
                // In the landing step the card moves to (endX, endY + 8dp) while shrinking to
                // 0.42.
                duration = 600
                addUpdateListener {
                    val animatedFraction = it.animatedFraction

                    // The amount label shrinks to 0.7, and its alpha goes from 1.2 to 0.2 over the
                    // landing, so it ends partly visible rather than at zero.
                    mViewBinding.llAmountLabel.scaleX = 1f - animatedFraction * 0.3f
                    mViewBinding.llAmountLabel.scaleY = 1f - animatedFraction * 0.3f
                    mViewBinding.llAmountLabel.alpha = 1f - animatedFraction * 1 + 0.2f

                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        //设置缩放中心点
                        mViewBinding.flReward.pivotX = 0f
                        // With the pivot at the top-left corner, the final translation is where
                        // the scaled card's top-left corner ends up.
                        mViewBinding.flReward.pivotY = 0f
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The exit callback runs before dismiss, while the view is still attached.
                        animatorExitListener?.invoke(NullSafeUtil.intOrZero(mData?.reM))

                        dismiss()
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
            }


            //按顺序播放动画
            val set = AnimatorSet()
            // The steps run back to back: 500 + 300 + 300 + 600 + 300 + 600 = 2600ms from start to
            // landing.
            set.playSequentially(
                centerAnimator,
                cardOpenAnimator,
                cardRewardAnimator,
                cardAmplifyAnimator,
                cardStayAnimator,
                cardToAnimator
            )
            set.start()

        }
    }

    /**
     * Hides the view, then removes it only if the container fragment's activity decor view is a
     * FrameLayout; otherwise it stays attached but GONE.
     */
    fun dismiss() {
        setVisibility(View.GONE)
        getContainerFragment()?.requireActivity()?.window?.decorView?.let {
            if (it is FrameLayout) {
                it.removeView(this)
            }
        }
    }


    /**
     * This override and the ones after it forward exposure and list position queries to
     * RecyclerItemUtils, with this view as the item.
     */
    override fun onExpose(isFirst: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isFirst)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }
}

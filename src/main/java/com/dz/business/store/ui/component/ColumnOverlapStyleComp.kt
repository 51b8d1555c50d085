/*
 * Shows a store column as a title row above a horizontal stack of book cards. bindData fills the
 * list and the title texts, and initView builds a StackLayoutManager with five visible cards and a
 * StackScaleAnimator. The animator scales, fades and rotates each card from its stack position and
 * scroll progress. Page changes and onExpose ask the front ColumnOverlapStyleBookComp to check its
 * own exposure. Touch interception keeps mostly horizontal swipes inside the list by stopping the
 * parent from intercepting them.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.R
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreCompColumnOverlapStyleBinding
import com.dz.business.store.vm.StoreCellFactory
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.dpToPxF
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.view.recycler.layoutmananger.stack.PageLayout2
import com.dz.foundation.ui.view.recycler.layoutmananger.stack.StackLayoutManager
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import kotlin.math.abs
import kotlin.math.pow

/**
 * 层叠样式的书籍栏目组件
 */
class ColumnOverlapStyleComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    UIConstraintComponent<StoreCompColumnOverlapStyleBinding, StoreColumn>(
        context,
        attrs,
        defStyleAttr
    ) {

    /**
     * Start point of the current gesture, recorded on ACTION_DOWN and compared against on
     * ACTION_MOVE.
     */
    private var mStartX = 0f
    private var mStartY = 0f

    /**
     * On each selected page it looks up the view at that position and, only when it is a
     * ColumnOverlapStyleBookComp, asks it to check its exposure; a null or other view is ignored.
     */
    class ExposeListener(private val mPageLayoutManager: StackLayoutManager) :
        StackLayoutManager.OnPageChangeListener {

        override fun onPageSelected(position: Int) {
            val curView = mPageLayoutManager.findViewByPosition(position)
            val curBook = (curView as? ColumnOverlapStyleBookComp)
            curBook?.decideExposeView()
        }
    }


    /**
     * The list is filled first; subtitle and title are written only when non-empty, so an empty
     * value leaves whatever text the view already held.
     */
    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        LogUtil.log("ColumnOverlapStyleComp", "bindData")
        setListData()
        if (!data?.subTitle.isNullOrEmpty()) {
            mViewBinding.tvMore.text = data?.subTitle
        }
        if (!data?.title.isNullOrEmpty()) {
            mViewBinding.tvTitle.text = data?.title
        }
        if (!data?.title.isNullOrEmpty()) {
            // The VIP group tag shows only when the title is non-empty and positionType is 1;
            // every other case clears the left icon.
            if (data?.positionType == 1) {
                setTitleLeftIcon(getDrawable(R.drawable.store_vip_group_tag))
            } else {
                setTitleLeftIcon(null)
            }
        } else {
            setTitleLeftIcon(null)
        }

        // GONE rather than INVISIBLE, so an absent second title takes no space in the layout.
        if (!TextUtils.isEmpty(data?.secondTitle)) {
            mViewBinding.tvSecondTitle.visibility = View.VISIBLE
            mViewBinding.tvSecondTitle.text = data?.secondTitle
        } else {
            mViewBinding.tvSecondTitle.visibility = View.GONE
        }
    }

    /**
     * Each item becomes a RecyclerCell drawn by ColumnOverlapStyleBookComp; when items is null the
     * list keeps its current contents.
     */
    private fun setListData() {
        mData?.items?.let {
            mViewBinding.rvList.setListData(it) { data ->
                RecyclerCell(
                    ColumnOverlapStyleBookComp::class.java,
                    data
                )
            }
        }
    }

    private fun setTitleLeftIcon(icon: Drawable?) {
        // Intrinsic bounds draw the icon at its natural size; passing null removes it.
        mViewBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    override fun initData() {

    }

    override fun initListener() {
        // The more button routes only when the column has a non-empty action; otherwise the tap
        // does nothing.
        registerClickAction(mViewBinding.tvMore) {
            if (!mData?.action.isNullOrEmpty()) {
                SchemeRouter.route(mData?.action)
            }
        }
    }

    override fun initView() {
        setPadding(StoreCellFactory.spaceSize, 0, StoreCellFactory.spaceSize, 0)
        // Removes the default item animations, so card appearance comes only from the stack
        // animator's transforms.
        mViewBinding.rvList.itemAnimator = null
        // Five visible cards; the same count is passed to the animator, which fades in the card at
        // that position.
        val stackLayoutManager =
            StackLayoutManager(
                StackLayoutManager.ScrollOrientation.RIGHT_TO_LEFT,
                5
            )
        val stackScaleAnimator =
            StackScaleAnimator(
                stackLayoutManager.getScrollOrientation(),
                stackLayoutManager.getVisibleCount()
            )
        // These override the animator defaults: with outScale 1 and outRotation 0, the front card
        // keeps scale 1 and rotation 0 at any progress, replacing the 10 degrees init sets for
        // horizontal directions.
        stackScaleAnimator.outRotation = 0
        stackScaleAnimator.outScale = 1f
        // Offset between stacked cards, converted from 2.5dp to whole pixels.
        stackLayoutManager.setItemOffset(2.5f.dpToPxF.toInt())
        stackLayoutManager.setAnimation(stackScaleAnimator)
        mViewBinding.rvList.layoutManager = stackLayoutManager
        stackLayoutManager.setOnPageChangeListener(ExposeListener(stackLayoutManager))
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    /**
     * 曝光当前位置的书籍
     */
    override fun onExpose(exposeState: Boolean) {
        // Exposes only the front card; nothing happens if the layout manager is not a
        // StackLayoutManager or the position is null or negative.
        val layoutManager = mViewBinding.rvList.layoutManager as? StackLayoutManager ?: return
        val index = layoutManager.getFirstVisibleItemPosition()
        if (index != null && index >= 0) {
            (layoutManager.findViewByPosition(index) as? ColumnOverlapStyleBookComp)?.decideExposeView()
        }
    }

    /**
     * 获取嵌套的 RecyclerView
     */
    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    /**
     * 获取 Item 对应的 Cell
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }


    /**
     * 获取 Item 所在的 ReyclerView
     */
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    /**
     * 获取 Item 的的位置
     */
    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, view)
    }


    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val yValue = event.y
        // Touches above the list, such as on the title row, go straight to super without changing
        // the parent's intercept flag.
        if (yValue < mViewBinding.rvList.top) {
            return super.onInterceptTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartX = event.x
                mStartY = event.y
                // Blocks the parent at once on touch down, so a swipe starting on the list reaches
                // it before the direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // Example: a 30px horizontal and 50px vertical move gives 30 > 25, so the parent
                // stays blocked; a 20px horizontal move gives 20 < 25, so the parent may take the
                // vertical scroll.
                val endX = event.x
                val endY = event.y
                //禁止父容器拦截事件的条件：横向距离大于纵向距离的一半
                parent.requestDisallowInterceptTouchEvent(abs(endX - mStartX) > abs(endY - mStartY) * 0.5f)

            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Releasing on up or cancel returns control to the parent for the next gesture.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Always returns super's result, so this view only steers the parent and does not claim
        // the gesture itself.
        return super.onInterceptTouchEvent(event)

    }

    class StackScaleAnimator(
        direction: StackLayoutManager.ScrollOrientation,
        visibleCount: Int
    ) :
        PageLayout2(direction, visibleCount) {
        /**
         * At rest the card at position n is scaled by 0.93 to the power n, e.g. 0.8649 at position
         * 2.
         */
        private var scaleRatio = 0.93f //Item缩放的比例

        var outScale = 0.8f //从可视区域出去的Item缩放比例

        var outRotation = 0 //从可视区域出去的Item旋转角度

        init {

            // Horizontal directions start with 10 degrees and vertical ones with 0; outRotation is
            // a var, so callers can replace it after construction.
            outRotation = when (direction) {
                StackLayoutManager.ScrollOrientation.RIGHT_TO_LEFT, StackLayoutManager.ScrollOrientation.LEFT_TO_RIGHT -> {
                    10
                }

                else -> 0
            }
        }

        /**
         * For the front card, scale is 1 - (1 - outScale) * progress, e.g. 0.9 at progress 0.5
         * with the default 0.8, and rotation grows to outRotation degrees.
         */
        override fun doAnimation(progress: Float, item: View, pos: Int) {
            var scale = 1f
            var alpha = 1f
            var rotationDegrees = 0f

            //第一个可见的Item 缩放、旋转
            if (pos == 0) {
                // 消失时Scale 0.8~1
                scale = 1 - (1 - outScale) * progress
                // 顺（逆）时针旋转
                rotationDegrees = progress * outRotation
            } else {
                // Other cards move from their own size toward the size of the card ahead: at
                // position 2, progress 0 gives 0.8649 and progress 1 gives 0.93.
                scale = scaleRatio.toDouble().pow(pos)
                    .toFloat() + (scaleRatio.toDouble().pow(pos - 1).toFloat() - scaleRatio.toDouble().pow(pos).toFloat()) * progress
                alpha = 1.0f
                // The card at the visible-count position fades in, with alpha equal to progress.
                if (pos == mVisibleCount) {
                    alpha = progress
                }
            }

            // The pivot is set before rotation and scale are applied, so both transforms use the
            // chosen edge.
            setItemPivotXY(mScrollOrientation, item)
            rotationFirstVisibleItem(mScrollOrientation, item, rotationDegrees)
            item.scaleX = scale
            item.scaleY = scale
            item.alpha = alpha
        }

        /**
         * 设置Item的旋转中心点
         */
        fun setItemPivotXY(direction: StackLayoutManager.ScrollOrientation, item: View) {
            // The pivot goes to the middle of one edge: right for RIGHT_TO_LEFT, left for
            // LEFT_TO_RIGHT, bottom for BOTTOM_TO_TOP, top for TOP_TO_BOTTOM. It uses measured
            // sizes, so the item must already be measured.
            when (direction) {
                StackLayoutManager.ScrollOrientation.BOTTOM_TO_TOP -> {
                    item.pivotX = item.measuredWidth.toFloat() / 2
                    item.pivotY = item.measuredHeight.toFloat()
                }

                StackLayoutManager.ScrollOrientation.TOP_TO_BOTTOM -> {
                    item.pivotX = item.measuredWidth.toFloat() / 2
                    item.pivotY = 0f
                }

                StackLayoutManager.ScrollOrientation.RIGHT_TO_LEFT -> {
                    item.pivotX = item.measuredWidth.toFloat()
                    item.pivotY = item.measuredHeight.toFloat() / 2
                }

                StackLayoutManager.ScrollOrientation.LEFT_TO_RIGHT -> {
                    item.pivotX = 0f
                    item.pivotY = item.measuredHeight.toFloat() / 2
                }
            }

        }

        /**
         * 第一个可见Item的旋转
         */
        fun rotationFirstVisibleItem(
            direction: StackLayoutManager.ScrollOrientation,
            item: View,
            rotationDegrees: Float
        ) {
            // Horizontal directions turn about the Y axis and vertical ones about the X axis, with
            // the sign flipped so opposite directions turn the mirrored way.
            when (direction) {
                StackLayoutManager.ScrollOrientation.RIGHT_TO_LEFT -> item.rotationY = rotationDegrees
                StackLayoutManager.ScrollOrientation.LEFT_TO_RIGHT -> item.rotationY = -rotationDegrees
                StackLayoutManager.ScrollOrientation.TOP_TO_BOTTOM -> item.rotationX = rotationDegrees
                StackLayoutManager.ScrollOrientation.BOTTOM_TO_TOP -> item.rotationX = -rotationDegrees
            }
        }
    }
}

/*
 * Renders one "currently reading" book item in a store RecyclerView from a ColumnItem: a rounded
 * cover, an optional corner badge and a single role label taken from the first book mark. bindData
 * drives the view: it loads the cover, hands a CornerTipBean found in extendAny to setCorner, and
 * rebuilds the role container from scratch. setCorner picks a badge background by the bean's type
 * string, taking colours from StoreStyleConfigProxy where it offers them and falling back to
 * resources. Clicks and visibility changes send the bound item to BookClickTracker, and
 * RecyclerView lookups go through RecyclerItemUtils. Unlike the other item components, it sizes
 * itself with wrap-content layout params.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleSingle7CompBinding
import com.dz.business.store.util.BookClickTracker
import com.dz.business.store.util.StoreStyleConfigProxy
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 通用：书籍-正在读
 */
class BookStyleSingle7Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookStyleSingle7CompBinding, ColumnItem>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initListener() {
        // 点击
        registerClickAction(this) { view ->
            BookClickTracker.reportColumnItemExpose(mData, this)
        }
    }

    override fun initView() {
    }

    override fun onExpose(isViewExpose: Boolean) {
        // 曝光
        if (isViewExpose) {
            // Logs the bound item's content name before reporting, so each visible exposure can be
            // traced in the log.
            LogUtil.Logger.d("recyclerView曝光(上报)", "你正在读  ${mData?.sourceNode?.contentName}")
            BookClickTracker.reportColumnItemClick(mData)
        }
    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        // A null item leaves the previous cover, badge and role label in place.
        data?.run {
            // The cover is clipped to a 4dp corner radius, and the default book cover drawable
            // shows while the image loads.
            mViewBinding.ivBookCover.load(
                data.img,
                imageRadius = DimenUtils.dp(4),
                placeholderRes = R.drawable.bbase_book_cover_default
            )
            // The badge appears only when extendAny holds a CornerTipBean; any other value, or
            // null, hides it.
            if (data.extendAny != null && data.extendAny is CornerTipBean) {
                setCorner(data.extendAny as CornerTipBean)
            } else {
                mViewBinding.tvCorner.visibility = View.GONE
            }
            // Old role labels are cleared on each bind so a recycled view never stacks labels from
            // earlier items.
            mViewBinding.flRole.removeAllViews()
            if (!bookMark.isNullOrEmpty()) {
                // Only the first book mark is shown, as one line cut off with an ellipsis at the
                // end.
                val pCharacterView = TextView(context)
                pCharacterView.text = bookMark[0]
                pCharacterView.ellipsize = android.text.TextUtils.TruncateAt.END
                pCharacterView.maxLines = 1
                // dpF converts 13dp to pixels, so the size is set in raw pixel units rather than
                // scaled again as sp.
                pCharacterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dpF(13F))
                mViewBinding.flRole.addView(pCharacterView)
                mViewBinding.flRole.visibility = View.VISIBLE
            } else {
                mViewBinding.flRole.visibility = View.GONE
            }
        }
    }

    /**
     * Hides the badge and returns early when the bean is null or has an empty title; otherwise it
     * shows the title and styles the background by type.
     */
    private fun setCorner(cornerBean: CornerTipBean?) {
        if (cornerBean == null || TextUtils.isEmpty(cornerBean.title)) {
            mViewBinding.tvCorner.visibility = View.GONE
            return
        }
        mViewBinding.tvCorner.visibility = View.VISIBLE
        mViewBinding.tvCorner.text = cornerBean.title
        // A type not listed here shows no background colour.
        when (cornerBean.type) {
            "quality" -> {
                // Quality badges use the configured colour when present and otherwise the fallback
                // resource, with 4dp rounding on the bottom-left and top-right corners only.
                mViewBinding.tvCorner.applyShapeBackground(
                    getColor(
                        StoreStyleConfigProxy.getQualityCornerColor() ?: R.color.common_btn_FFE4A211
                    ), leftBottomRadius = DimenUtils.dp(4).toFloat(),
                    rightTopRadius = DimenUtils.dp(4).toFloat()
                )
            }

            "short" -> {
                // The short-type badge has no config override and always uses its fixed colour
                // resource.
                mViewBinding.tvCorner.applyShapeBackground(
                    getColor(
                        R.color.common_btn_FF7873FF
                    ), leftBottomRadius = DimenUtils.dp(4).toFloat(),
                    rightTopRadius = DimenUtils.dp(4).toFloat()
                )
            }

            "deleted" -> {
                // Deleted, upgrade and limit-free badges follow the same pattern as quality: a
                // configured colour first, then a fallback resource, with the same two rounded
                // corners.
                mViewBinding.tvCorner.applyShapeBackground(
                    getColor(
                        StoreStyleConfigProxy.getDeletedCornerColor() ?: R.color.common_btn_FF3E3E3E
                    ), leftBottomRadius = DimenUtils.dp(4).toFloat(),
                    rightTopRadius = DimenUtils.dp(4).toFloat()
                )
            }

            "upgrade" -> {
                mViewBinding.tvCorner.applyShapeBackground(
                    getColor(
                        StoreStyleConfigProxy.getUpgradeCornerColor() ?: R.color.common_btn_FF5296E6
                    ), leftBottomRadius = DimenUtils.dp(4).toFloat(),
                    rightTopRadius = DimenUtils.dp(4).toFloat()
                )
            }

            "limitFree" -> {
                mViewBinding.tvCorner.applyShapeBackground(
                    getColor(
                        StoreStyleConfigProxy.getLimitFreeCornerColor() ?: R.color.common_btn_FFF06230
                    ), leftBottomRadius = DimenUtils.dp(4).toFloat(),
                    rightTopRadius = DimenUtils.dp(4).toFloat()
                )
            }

            else -> {
                // Clearing the background matters because a recycled view may still carry the
                // shaped background from an earlier bind.
                mViewBinding.tvCorner.background = null
            }
        }
    }

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    override fun getRecyclerView(): DzRecyclerView = RecyclerItemUtils.getItemRecyclerView(this)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }


    private fun getTrackContentExt(): String {
        return if (mData?.bigDataDotInfoVo != null) {
            "推荐书籍"
        } else {
            "书架书籍"
        }
    }

    override fun getNestRecyclerView(mViewBinding: View): DzRecyclerView =
        RecyclerItemUtils.findNestedRecyclerView(this, mViewBinding)

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        // Wrap-content in both directions lets the item take its size from its own layout rather
        // than from the shared RecyclerItemUtils params.
        val layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return layoutParams
    }


}

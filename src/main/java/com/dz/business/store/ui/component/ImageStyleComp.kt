/*
 * Draws one ColumnItem as a single clickable image whose pixel size comes from the item, as set by
 * the list that hosts it. bindData resizes the image view from bookCoverWidthPx and
 * bookCoverHighPx, then loads data.img into it. A click passes the bound item and the image view
 * to ColumnItemActions. Exposure logs a show event for that item.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreCompImageStyleBinding
import com.dz.business.store.util.ColumnItemActions
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadObject
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 头图
 */
class ImageStyleComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<StoreCompImageStyleBinding, ColumnItem>(context, attrs, defStyle) {
    override fun initData() {}

    override fun initListener() {
        // The click does nothing until bindData has set mData.
        registerClickAction(mViewBinding.image) {
            mData?.let {
                ColumnItemActions.onColumnItemClick(it, mViewBinding.image)
            }
        }
    }

    override fun initView() {}

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        // Wrap-content params let the cell take the size bindData gives the image. Hosting
        // components such as ImageHorizontalComp therefore control cell size through the item
        // fields.
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getNestRecyclerView(container: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, container)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(rv: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, rv)
    }

    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            // Each image reports its own item when shown. The column components around it report
            // only their first item's source node.
            mData?.let {
                ColumnItemActions.trackColumnItemShow(it)
            }
        }
    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        mViewBinding.image.let {
            val params = mViewBinding.image.layoutParams
            // Width and height come only from the item fields and overwrite the layout's size on
            // every bind.
            params.width = NullSafeUtil.intOrZero(data?.bookCoverWidthPx)
            params.height = NullSafeUtil.intOrZero(data?.bookCoverHighPx)
            it.layoutParams = params
            // The image is loaded after the new size is applied, so the request runs against the
            // resized view.
            it.loadObject(
                data?.img,
                DimenUtils.dp(4),
                R.drawable.store_banner_default,
                R.drawable.store_banner_default
            )
        }
    }
}

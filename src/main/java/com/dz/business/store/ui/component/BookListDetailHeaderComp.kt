/*
 * Shows the header of a book-list detail page: the list's image, title, words and introduction.
 * Below them it shows a preview of the list's first book in an embedded detail component. All
 * content comes from one StoreRequest1126Data passed to bindData. The recycler and exposure hooks
 * forward to RecyclerItemUtils, so this header behaves as an ordinary item in its recycler.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.store.data.StoreRequest1126Data
import com.dz.business.store.databinding.StoreCompBookListDetailHeaderBinding
import com.dz.foundation.imageloader.loadImageWithListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookListDetailHeaderComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreCompBookListDetailHeaderBinding, StoreRequest1126Data>(
    context, attrs, defStyleAttr
) {

    override fun initData() {}

    override fun initListener() {}

    override fun initView() {}

    /**
     * A null data argument leaves every view as previously bound, including the detail view's
     * visibility.
     */
    override fun bindData(data: StoreRequest1126Data?) {
        super.bindData(data)

        data?.let {
            mViewBinding.ivHeader.loadImageWithListener(it.img)
            mViewBinding.tvTitle.text = it.name.nullToEmpty()
            mViewBinding.tvWords.text = it.desc.nullToEmpty()
            mViewBinding.tvDesc.text = it.introduce.nullToEmpty()

            // getOrNull(0) covers both a null list and an empty one, and either way the detail
            // view is hidden. Only the first book is ever shown: a list of three books still
            // previews just the first.
            val book = it.books?.getOrNull(0)
            if (book != null) {
                mViewBinding.compDetail.visibility = View.VISIBLE
                mViewBinding.compDetail.bindData(book)
            } else {
                // GONE rather than INVISIBLE, so the header takes no space for the missing
                // preview.
                mViewBinding.compDetail.visibility = View.GONE
            }
        }
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams = RecyclerItemUtils.createItemLayoutParams(
        this,
        recyclerView,
        itemView
    )

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(
            this, nestRecyclerView
        )
    }

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? =
        RecyclerItemUtils.findNestedRecyclerView(
            this, itemView
        )

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)

    /**
     * Exposure here only passes the flag on to RecyclerItemUtils and sends no report of its own.
     */
    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }
}

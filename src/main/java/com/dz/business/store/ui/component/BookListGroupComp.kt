/*
 * Renders one store card for a book-list group: a header image picked by position, title,
 * secondary text, description, an optional "more" link and a nested list of BookListGroupBookComp
 * items. Data arrives through onBindRecyclerViewItem together with the card's adapter position,
 * and that position alone chooses the header image. The more link reads the bound StoreColumn only
 * when clicked, so its action and first item come from the most recent bind. The remaining
 * overrides forward exposure and recycler bookkeeping to shared extension functions, with this
 * component as the receiver.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.createItem
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.store.R
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreCompBookListGroupBinding
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.decideExposeViewWithItemCell
import com.dz.foundation.ui.view.recycler.exposeRvItems
import com.dz.foundation.ui.view.recycler.findNestedRecyclerViewWithJudge
import com.dz.foundation.ui.view.recycler.getItemCell
import com.dz.foundation.ui.view.recycler.getItemRecyclerView
import com.dz.foundation.ui.view.recycler.getRecyclerItemPosition
import com.dz.foundation.ui.view.recycler.onCreateItem
import com.dz.foundation.ui.view.recycler.setExposeEnable
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

class BookListGroupComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreCompBookListGroupBinding, StoreColumn>(context,attrs,defStyleAttr) {
    
    /**
     * Header drawables are cycled by adapter position. The size of this list is the modulus used
     * in onBindRecyclerViewItem, so adding or removing a drawable changes which header each
     * position gets.
     */
    private val imgHeader = listOf(
        R.drawable.store_book_list_group_header1,
        R.drawable.store_book_list_group_header2,
        R.drawable.store_book_list_group_header3,
        R.drawable.store_book_list_group_header4,
        R.drawable.store_book_list_group_header5
    )
    
    override fun initView() {
        // With no item animator, rebinding the nested list swaps its items without change
        // animations.
        mViewBinding.rv.itemAnimator = null
    }
    
    override fun initData() {
    }
    
    override fun initListener() {
        registerClickAction(mViewBinding.tvMore) {
            // A null or blank action makes the click do nothing at all: no trace is recorded and
            // no route is attempted.
            val action = mData?.action.takeIf { !it.isNullOrEmpty() }
            action?.let {
                // The first item's source node is tagged with the content type parsed from the
                // deep link and recorded before routeUrl runs. If there are no items or no source
                // node, the route still happens, but nothing is recorded.
                mData?.items?.firstOrNull()?.sourceNode?.also { sourceNode ->
                    sourceNode.contentType = SchemeRouter.getActionFromDeepLink(it)
                    SourceTrace.record(sourceNode)
                }
                SchemeRouter.routeUrl(it)
            }
        }
    }
    
    override fun onBindRecyclerViewItem(data: StoreColumn, position: Int) {
        super.onBindRecyclerViewItem(data, position)
        data ?: return
        // Position modulo the list size picks the header. For example, position 7 gives 7 % 5 = 2,
        // the third drawable, and position 5 wraps back to the first.
        mViewBinding.ivHeader.setImageResource(
            imgHeader[position % imgHeader.size]
        )
        mViewBinding.tvTitle.text = data.title.nullToEmpty()
        mViewBinding.tvWords.text = data.secondTitle.nullToEmpty()
        mViewBinding.tvDesc.text = data.introduce.nullToEmpty()
        // A non-empty subTitle both shows the more link and becomes its label. A null or empty one
        // hides it with GONE, so it takes no space in the layout.
        data.subTitle.takeIf { !it.isNullOrEmpty() }?.also {
            mViewBinding.tvMore.visibility = android.view.View.VISIBLE
            mViewBinding.tvMore.text = it
        } ?: run {
            mViewBinding.tvMore.visibility = android.view.View.GONE
        }
        // A null items list leaves the nested list holding whatever an earlier bind put there,
        // while an empty list is still passed to setListData.
        data.items?.also {
            mViewBinding.rv.setListData(it) { item ->
                createItem(BookListGroupBookComp::class.java, item)
            }
        }
    }
    
    /**
     * This and the overrides below only forward to shared recycler extension functions; they add
     * no logic of their own.
     */
    override fun decideExposeView() {
        decideExposeViewWithItemCell()
    }
    
    override fun getRecyclerViewItemPosition(): Int {
        return getRecyclerItemPosition();
    }
    
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return getItemCell();
    }
    
    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return findNestedRecyclerViewWithJudge(view)
    }
    
    override fun nestExpose(rv: DzRecyclerView) {
        exposeRvItems(rv);
    }
    
    override fun getRecyclerView(): DzRecyclerView? {
        return getItemRecyclerView();
    }
    
    override fun onExpose(isExpose: Boolean) {
        setExposeEnable(isExpose)
    }
    
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams {
        return onCreateItem(recyclerView,view)
    }
}

/*
 * Shows search suggestions for the typed keyword in a RecyclerView and reports list scrolling to
 * click statistics. initAttrs creates the view model. bindAssociateData then clears the list,
 * jumps to the top, stores the keyword on the view model and adds the cells the view model builds
 * from the bean's suggestVoList. If the view model was never created, binding does nothing. The
 * recycler and exposure hooks forward to RecyclerItemUtils, passing this component first.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.vm.createComponentVM
import com.dz.business.search.data.SearchAssociateBean
import com.dz.business.search.databinding.SearchAssociateCompBinding
import com.dz.business.search.vm.SearchAssociateVM
import com.dz.foundation.base.utils.ClickStatUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.ViewUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SearchAssociateComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchAssociateCompBinding, String>(context, attrs, defStyleAttr) {

    /**
     * Set only in initAttrs. While it is null, bindAssociateData returns without touching the
     * list.
     */
    private var mViewModel: SearchAssociateVM? = null

    /**
     * With no item animator, cells cleared by removeAllCells vanish at once instead of animating
     * out while new cells are added.
     */
    override fun initView() {
        //这里控制下移除时候的动画
        mViewBinding.rlAssociate.setItemAnimator(null)
    }

    override fun initListener() {
        //列表滑动监听
        mViewBinding.rlAssociate.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Any state other than idle triggers a report. A drag that turns into a fling reports
            // twice, once for DRAGGING and once for SETTLING, before IDLE ends it.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    // The activity is looked up from this component on every event, not cached.
                    val activity = ViewUtils.findActivity(this@SearchAssociateComp)
                    ClickStatUtils.instance.reportScroll(activity)
                }

            }
        })

    }

    override fun initData() {}
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, exposed)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, view)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        super.initAttrs(context, attrs, defStyleAttr)
        // bindAssociateData depends on this value and silently skips binding if it is missing.
        mViewModel = createComponentVM(SearchAssociateVM::class.java)

    }

    /**
     * Order matters: old cells are removed before the scroll reset and before new cells are added,
     * so two keywords' suggestions never mix. keyWord is assigned before buildCells runs, so it is
     * already set when the cells are built.
     */
    fun bindAssociateData(data: SearchAssociateBean) {
        val vm = mViewModel ?: return
        mViewBinding.rlAssociate.removeAllCells()
        // Resets the offset so a new suggestion list always starts at its first row.
        mViewBinding.rlAssociate.scrollToPosition(0)
        vm.keyWord = data.keyWord
        val bookItemList = vm.buildCells(data.suggestVoList)
        mViewBinding.rlAssociate.addCells(bookItemList)
    }

    /**
     * Clears only the list; the keyword stored on the view model stays as it was.
     */
    fun removeAllCells() {
        mViewBinding.rlAssociate.removeAllCells()
    }
}

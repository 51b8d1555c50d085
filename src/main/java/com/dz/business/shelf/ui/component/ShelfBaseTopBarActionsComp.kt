/*
 * Serves as an abstract base for top-bar action views bound to String data, where each subclass
 * supplies initListener to wire its clicks. It provides three click handlers, for read record,
 * search and welfare, that share one guard sequence. Each handler returns immediately while
 * ShelfMainVM.refreshing is set. Otherwise it exits edit mode with a delay when
 * ShelfMainVM.loading is set, then starts its route. Only the read-record handler records a
 * SourceNode before navigating. The remaining overrides simply delegate to UIConstraintComponent.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.search.SearchMR
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.shelf.utils.ShelfHelper
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

abstract class ShelfBaseTopBarActionsComp<VB : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<VB, String>(
    context, attrs, defStyleAttr
) {
    override fun initData() {
    }

    override fun initView() {
    }

    /**
     * Redeclared as abstract so that every concrete top bar has to provide its own click wiring.
     */
    abstract override fun initListener()

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams? {
        return super.onCreateRecyclerViewItem(recyclerView, view)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        super.nestExpose(recyclerView)
    }

    override fun onExpose(isExpose: Boolean) {
        super.onExpose(isExpose)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return super.getRecyclerViewItemPosition()
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return super.getRecyclerView()
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return super.getRecyclerCell()
    }

    override fun getNestRecyclerView(nestScrollableView: View): DzRecyclerView? {
        return super.getNestRecyclerView(nestScrollableView)
    }

    override fun decideExposeView() {
        super.decideExposeView()
    }

    /**
     * Clicks are ignored while ShelfMainVM.refreshing is set. When isLoading is set, edit mode
     * is exited with a delay before navigating.
     */
    fun onClickReadRecord() {
        if (ShelfMainVM.refreshing) {
            return
        }
        if (ShelfMainVM.loading) {
            ShelfHelper.exitEditModeDelayed()
        }
        val sourceNode = SourceNode()
        sourceNode.origin = "sj"
        sourceNode.contentType = "read_record"
        // Sets only origin and contentType, and records the node before the read-record route is
        // started.
        SourceTrace.record(sourceNode)
        ShelfMR.getRouter().readRecord().start()
    }

    fun onClickSearch() {
        if (ShelfMainVM.refreshing) {
            return
        }
        if (ShelfMainVM.loading) {
            ShelfHelper.exitEditModeDelayed()
        }
        // Unlike onClickReadRecord, no SourceNode is recorded before the search route is started.
        SearchMR.getRouter().search().start()
    }

    fun onClickWelfare() {
        if (ShelfMainVM.refreshing) {
            return
        }
        if (ShelfMainVM.loading) {
            ShelfHelper.exitEditModeDelayed()
        }
        // Follows the same guards as the other handlers and records no SourceNode before starting
        // the welfare route.
        WelfareMR.get().welfare()
            .start()
    }
}

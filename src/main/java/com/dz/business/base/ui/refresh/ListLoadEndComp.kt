/*
 * Renders the footer row at the end of a list, switching between loading, load-failed, no-more and
 * hidden states from the status in LoadEndData. bindData feeds the status into setFooterStatus,
 * which records it in currentStatus and toggles the loading and no-more groups. The click handler
 * reads currentStatus, so only the failed state reaches the listener's onRetry. The
 * recycler-related overrides all delegate to RecyclerItemUtils with this view.
 */
package com.dz.business.base.ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.databinding.BbaseRvEndFooterBinding
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ListLoadEndComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<BbaseRvEndFooterBinding, LoadEndData>(context, attrs, defStyleAttr),
    ActionListenerHolder<ListLoadEndComp.LoadEndActionListener> {

    /**
     * Values expected in LoadEndData.status; any other number falls to the empty else branch,
     * which only shows the root and keeps the inner views as they were.
     */
    companion object {
        const val STATUS_LOADING = 0
        const val STATUS_LOAD_FAIL = 1
        const val STATUS_NO_MORE = 2
        const val STATUS_READY = 3
    }

    /**
     * 当前状态
     */
    private var currentStatus = STATUS_NO_MORE

    /**
     * 注册回调
     */
    override var mActionListener: LoadEndActionListener? = null

    override fun initData() {
    }

    override fun initListener() {
        // Taps in any state other than STATUS_LOAD_FAIL are ignored, and nothing happens when no
        // listener is set.
        registerClickAction(this) {
            // 点击重新加载
            if (currentStatus == STATUS_LOAD_FAIL) {
                mActionListener?.onRetry()
            }
        }
    }

    /**
     * 底部状态
     */
    private fun setFooterStatus(status: Int, showAppBrandWhenNoMoreData: Boolean) {
        // The root is made visible on every call so that a footer hidden by an earlier no-more
        // state reappears; only the no-more case without brand hides it again. Example: status 2
        // with showAppBrandWhenNoMoreData false leaves the whole footer GONE, while status 2 with
        // true shows llNoMore and hides llLoading.
        currentStatus = status
        mViewBinding.footerRoot.visibility = View.VISIBLE
        when (status) {
            STATUS_LOADING -> {
                // loading...
                mViewBinding.llNoMore.visibility = View.GONE
                mViewBinding.llLoading.visibility = View.VISIBLE
                mViewBinding.lottieView.visibility = View.VISIBLE
                mViewBinding.tvLoading.text = "加载中..."
            }

            STATUS_LOAD_FAIL -> {
                // load fail
                mViewBinding.llNoMore.visibility = View.GONE
                mViewBinding.llLoading.visibility = View.VISIBLE
                mViewBinding.lottieView.visibility = View.GONE
                mViewBinding.tvLoading.text = "加载失败，点击重试"
            }

            STATUS_NO_MORE -> {
                // no more
                if (showAppBrandWhenNoMoreData) {
                    mViewBinding.llNoMore.visibility = View.VISIBLE
                    mViewBinding.llLoading.visibility = View.GONE
                } else {
                    mViewBinding.footerRoot.visibility = View.GONE
                }
            }

            STATUS_READY -> {
                // Footer内容不可见
                mViewBinding.llNoMore.visibility = View.GONE
                mViewBinding.llLoading.visibility = View.GONE
            }

            else -> {}
        }
    }

    override fun initView() {
        // Starts in the loading state with the brand option on, replacing the NO_MORE default of
        // currentStatus until data is bound.
        setFooterStatus(STATUS_LOADING, true)
    }

    override fun bindData(data: LoadEndData?) {
        super.bindData(data)
        // A null item keeps whatever state the footer already shows.
        if (data == null) return
        setFooterStatus(data.status, data.showAppBrandWhenNoMoreData)

        // 是否设置背景
        val bgColor = data.bgColor ?: return
        // A null bgColor returns before this, leaving the previous background in place.
        mViewBinding.footerRoot.setBackgroundColor(bgColor)
    }

    interface LoadEndActionListener : ActionListener2 {

        /**
         * 重新请求数据
         */
        fun onRetry()
    }

    /**
     * Each override below forwards to the RecyclerItemUtils function of matching purpose, passing
     * this view.
     */
    override fun decideExposeView() = RecyclerItemUtils.exposeItem(this)

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams = RecyclerItemUtils.createItemLayoutParams(this, recyclerView, view)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun getNestRecyclerView(view: View): DzRecyclerView? = RecyclerItemUtils.findNestedRecyclerView(this, view)

    override fun nestExpose(view: DzRecyclerView) = RecyclerItemUtils.exposeRecyclerViewItems(this, view)

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)

    override fun onExpose(expose: Boolean) = RecyclerItemUtils.setExposeEnable(this, expose)

}

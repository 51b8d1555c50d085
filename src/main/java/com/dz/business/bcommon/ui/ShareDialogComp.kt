/*
 * Presents a bottom sheet of share targets built from the route intent's ShareInfoBean, with one
 * ShareItemComp cell per item. A single action listener, created with the first cell, passes each
 * item's share result to the intent's ShareCallback, and it dismisses the dialog on success or
 * failure. initView adds navigation-bar padding when the share comes from "reader". The cancel
 * button sets a flag that onDismiss checks, so only a cancel-button dismissal reports
 * onShareInfoResult and delays the base onDismiss.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.bcommon.data.ShareItemBean
import com.dz.business.base.bcommon.data.ShareResultBean
import com.dz.business.base.bcommon.intent.ShareIntent
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonShareDialogCompBinding
import com.dz.business.bcommon.vm.ShareVM
import com.dz.business.track.applyProperties
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.findActivity

class ShareDialogComp @JvmOverloads constructor(context: Context) :
    BaseDialogComp<BcommonShareDialogCompBinding, ShareVM>(context) {


    /**
     * This listener is created on the first createCell call and reused by every later cell, so all
     * items report through the same instance.
     */
    private var shareItemActionListener: ShareItemComp.ShareActionListener? = null
    /**
     * This flag is set only by the cancel button, before dismiss, so onDismiss can tell a cancel
     * apart from other dismissals.
     */
    private var clickCancelBtn = false
    private fun createCell(shareItemBean: ShareItemBean): RecyclerCell<ShareItemBean> {
        return RecyclerCell<ShareItemBean>().apply {
            cellViewClass = ShareItemComp::class.java
            data = shareItemBean
            if (shareItemActionListener == null) {
                shareItemActionListener = object : ShareItemComp.ShareActionListener {
                    override fun onShareFailed(
                        shareItemBean: ShareItemBean,
                        shareResultBean: ShareResultBean
                    ) {
                        // The route callback is cast to ShareIntent.ShareCallback?, and a null
                        // intent or callback skips the report; the dialog still dismisses after a
                        // failure.
                        mViewModel.routeIntent?.let {
                            (it.getRouteCallback() as ShareIntent.ShareCallback?)?.onItemShareResult(
                                shareItemBean,
                                shareResultBean
                            )
                        }
                        dismiss()
                    }

                    // A cancelled share reports onItemClicked and leaves the dialog open.
                    override fun onShareCancel(shareItemBean: ShareItemBean) {
                        mViewModel.routeIntent?.let {
                            (it.getRouteCallback() as ShareIntent.ShareCallback?)?.onItemClicked(
                                shareItemBean
                            )
                        }
                    }

                    override fun onShareSuccess(
                        shareItemBean: ShareItemBean,
                        shareResultBean: ShareResultBean?
                    ) {
                        // A successful share passes a possibly null result to onItemShared and
                        // then dismisses the dialog.
                        mViewModel.routeIntent?.let {
                            (it.getRouteCallback() as ShareIntent.ShareCallback?)?.onItemShared(
                                shareItemBean,
                                shareResultBean
                            )
                        }
                        dismiss()
                    }
                }
            }
            setActionListener(shareItemActionListener)
        }
    }

    private fun createCells(shareInfoBean: ShareInfoBean): List<RecyclerCell<ShareItemBean>> {
        val list = mutableListOf<RecyclerCell<ShareItemBean>>()
        // A null item list gives no cells, and null entries are skipped. Each kept item is changed
        // in place to carry the parent bean's appId before its cell is made.
        shareInfoBean.shareConfInfoVos?.forEachIndexed { index, shareItemBean ->
            shareItemBean?.apply {
                appId = shareInfoBean.appId
                list.add(createCell(this))
            }
        }
        return list
    }

    private fun setData(shareInfoBean: ShareInfoBean) {
        // New cells are appended; existing ones are not cleared.
        mViewBinding.rv.addCells(createCells(shareInfoBean))
    }


    override fun initView() {
        mViewModel.routeIntent?.run {
            // Only a from value equal to "reader" adds padding; a null shareInfoBean or a null
            // from skips it.
            shareInfoBean?.from.let {
                if (it != null && it.equals(
                        "reader"
                    )
                ) {
                    // 阅读页底部加导航栏高度
                    mViewBinding.clContent.run {
                        // Posting defers the change to the view's message queue. The visible
                        // navigation bar height is then added to the current bottom padding, or 0
                        // when no activity is found.
                        post {
                            val navBarHeight =
                                findActivity()?.run { DisplayUtils.getVisibleNavigationBarHeight(this) }
                                    ?: 0
                            setPadding(
                                paddingLeft,
                                paddingTop,
                                paddingRight,
                                paddingBottom + navBarHeight
                            )
                        }
                    }
                }
            }
        }

    }

    override fun initData() {
        mViewModel.routeIntent?.run {
            shareInfoBean?.apply {
                setData(this)
            }
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvCancel) { view ->
            clickCancelBtn = true
            // clickCancelBtn is already true when dismiss runs, so onDismiss takes the cancel
            // branch. The tracked position name comes from ShareInfoBean.sourceLabel(from).
            dismiss()
            val from = mViewModel.routeIntent?.shareInfoBean?.from
            view.applyProperties(
                positionName = ShareInfoBean.sourceLabel(from),
                elementContent = "取消分享"
            )
        }
    }

    /**
     * The dialog enters with the common bottom-in animation and exits with the bottom-out one.
     */
    override val enterAnim = R.anim.common_bottom_in

    override val exitAnim = R.anim.common_bottom_out


    /**
     * Like the other recycler overrides below, this passes this component to the matching
     * RecyclerItemUtils helper.
     */
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        child: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this,recyclerView, child)

    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this,isExpose)



    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this,recyclerView)

    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)



    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)

    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)

    }

    override fun getRecyclerCell(): RecyclerCell<Any>? {
        return RecyclerItemUtils.getItemCell(this)

    }

    override fun getNestRecyclerView(parent: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this,parent)



    }
    override fun onDismiss() {

        // After a cancel-button dismissal, onShareInfoResult(info, true) is reported when a
        // shareInfoBean exists. The base onDismiss is then deferred through TaskManager.delayTask
        // with 100, and the method returns so the base is not also called at once.
        if(clickCancelBtn){
            mViewModel.routeIntent?.apply {
                shareInfoBean?.let { info ->
                    mViewModel.routeIntent?.apply {
                        (getRouteCallback() as ShareIntent.ShareCallback?)?.onShareInfoResult(info, true)
                    }
                }
            }
            TaskManager.delayTask(100){
                super.onDismiss()
            }
            return
        }
        // Any other dismissal, including those after a share success or failure, calls the base
        // onDismiss right away without onShareInfoResult.
        super.onDismiss()


    }
}

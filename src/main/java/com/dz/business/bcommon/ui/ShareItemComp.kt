/*
 * Renders one share target as an icon plus a label, both picked from the bound item's shareScene,
 * and starts a share through ShareUtil when either view is tapped. bindData stores the item
 * through super and fills the views. The click handlers read that same stored mData, so a tap
 * before any data is bound does nothing. ShareUtil's callbacks are relayed to the
 * ShareActionListener held in mActionListener, and with no listener set the outcomes are dropped.
 * The recycler and exposure overrides all delegate to RecyclerItemUtils so the component can live
 * as a DzRecyclerView cell.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.ShareListener2
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.bcommon.data.ShareItemBean
import com.dz.business.base.bcommon.data.ShareResultBean
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonShareItemCompBinding
import com.dz.business.bcommon.utils.ShareUtil
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.custom.ActionListenerUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ShareItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BcommonShareItemCompBinding, ShareItemBean>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<ShareItemComp.ShareActionListener> {

    /**
     * Stays null until setActionListener is called, and while null every relayed share outcome is
     * silently ignored.
     */
    override var mActionListener: ShareActionListener? = null

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        // Icon and name start the same share, so both tap areas behave identically; mData is null
        // before bindData, which makes the tap a no-op.
        registerClickAction(mViewBinding.ivIcon) {
            mData?.let { doShare(it) }
        }
        registerClickAction(mViewBinding.tvName) {
            mData?.let { doShare(it) }
        }
    }


    /**
     * Only scene 0 gets the friend icon; every other value, including unknown ones, falls through
     * to the circle icon, so shareScene 1 and 5 both show bcommon_ic_share_wx_friend_circle.
     */
    private fun getLogoRes(shareItem: ShareItemBean): Int {
        return when (shareItem.shareScene) {
            0 -> {
                R.drawable.bcommon_ic_share_wx_friend
            }
            else -> {
                R.drawable.bcommon_ic_share_wx_friend_circle
            }
        }
    }

    /**
     * Uses the same 0/else split as getLogoRes, so the label always matches the icon chosen for
     * the item.
     */
    private fun getItemName(shareItem: ShareItemBean): String {
        return when (shareItem.shareScene) {
            0 -> {
                "微信好友群"
            }
            else -> {
                "朋友圈"
            }
        }
    }


    private fun setViewData(data: ShareItemBean) {
        mViewBinding.ivIcon.setImageResource(getLogoRes(data))
        mViewBinding.tvName.text = getItemName(data)

    }

    /**
     * super.bindData runs first so mData holds the item the click handlers later read; a null item
     * leaves the previous icon and text on screen.
     */
    override fun bindData(data: ShareItemBean?) {
        super.bindData(data)
        data?.let { setViewData(it) }
    }

    /**
     * A fresh listener object is built per tap, so each callback reports the shareItem passed back
     * by ShareUtil rather than whatever mData holds when it arrives.
     */
    private fun doShare(shareItem: ShareItemBean) {
        ShareUtil.shareItem(
            shareItem,
            object : ShareListener2 {
                // The share-info result is not passed on to the action listener.
                override fun onShareInfoResult(data: ShareInfoBean, success: Boolean) {

                }

                // ShareUtil's onItemClicked callback is reported upward as onShareCancel.
                override fun onItemClicked(shareItem: ShareItemBean) {
                    //用户取消了分享
                    mActionListener?.onShareCancel(shareItem)
                }

                // Every result delivered through this callback is forwarded as onShareFailed, with
                // the result bean as the error data.
                override fun onItemShareResult(
                    shareItem: ShareItemBean,
                    result: ShareResultBean
                ) {
                    //分享结果返回
                    mActionListener?.onShareFailed(shareItem, result)
                }

                // The result bean may be null and is handed to onShareSuccess unchanged.
                override fun onItemShared(shareItem: ShareItemBean, data: ShareResultBean?) {
                    mActionListener?.onShareSuccess(shareItem, data)
                }

            })
    }


    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(nestView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, itemView)
    }

    override fun onCreateRecyclerViewItem(
        cellRoot: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, cellRoot, itemView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }


    /**
     * Resolves the listener through ActionListenerUtils instead of reading mActionListener
     * directly.
     */
    fun getActionListener(): ShareActionListener? {
        return ActionListenerUtils.getActionListener(this)
    }

    override fun setActionListener(actionListener: ShareActionListener?) {
        mActionListener = actionListener
    }



    /**
     * Contract for hosts of this component; every method receives the item that was being shared.
     */
    interface ShareActionListener : ActionListener2 {

        /**
         * 分享成功回调
         * @param shareData ShareItemBean 当前分享的Item信息
         * @param data ShareResultBean 当前分享Item回调回来的数据
         */
        fun onShareSuccess(shareData: ShareItemBean, data: ShareResultBean?)

        /**
         * 取消分享
         *
         * @param shareData ShareItemBean 当前分享的Item信息
         */
        fun onShareCancel(shareData: ShareItemBean)

        /**
         * 分享错误处理
         * @param shareData ShareItemBean 当前分享的Item信息
         * @param errorData ShareResultBean 当前分享Item回调回来的数据
         */
        fun onShareFailed(shareData: ShareItemBean, errorData: ShareResultBean)
    }


}

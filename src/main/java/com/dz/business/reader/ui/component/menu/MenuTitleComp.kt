/*
 * Builds the reader menu's title bar: a back control, an add-to-shelf control, a batch-order
 * control and a share control, each shown as an icon and a text label that trigger the same
 * action. Book data comes in through bindData, which caches the shelf flag that setAddShelfIcon
 * reads to pick an icon. setMode reapplies day or night styling whenever a playback event arrives.
 * Share stays inert until a share event supplies a ShareInfoBean, and young mode hides the shelf,
 * batch-order and share controls.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.data.AppDataKv
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.databinding.ReaderMenuTitleCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.applyProperties
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil

class MenuTitleComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuTitleCompBinding, BookEntity>(context, attrs, defStyleAttr),
    ActionListenerHolder<ReaderMenuListener2> {

    /**
     * Cached copy of the bound book's add_to_shelf, with null stored as 0, so theme changes can
     * redraw the shelf icon without the book.
     */
    private var addToShelf = 0
    //分享信息
    private var shareInfo: ShareInfoBean? = null

    override fun initData() {
    }

    override fun initView() {
        setMode()
        setShortHideView()
    }

    override fun initListener() {
        with(mViewBinding) {
            // The three back views share one handler, so a tap anywhere on the back area reaches
            // the listener the same way.
            registerClickAction(llBack) {
                mActionListener?.onBackClick()
            }

            registerClickAction(ivBack) {
                mActionListener?.onBackClick()
            }

            registerClickAction(tvBackTitle) {
                mActionListener?.onBackClick()
            }
            registerClickAction(ivAddShelf) {
                toAddShelf()
            }

            registerClickAction(tvAddShelf) {
                toAddShelf()
            }
            registerClickAction(ivBatchOrder) {
                toBatchOrder()
            }
            registerClickAction(tvBatchOrder) {
                toBatchOrder()
            }
            registerClickAction(ivShare){
                toShare(it)
            }
            registerClickAction(tvShare){
                toShare(it)
            }
        }
    }

    //点击添加书架按钮
    private fun toAddShelf() {
        // A book already on the shelf only gets a toast and returns. With no bound book, or with a
        // flag other than 1, the listener is asked to hide the menu.
        mData?.let {
            val addToShelf = it.add_to_shelf
            if (addToShelf != null && addToShelf == 1) {
                ToastUtil.showIfNotEmpty("已加入书架")
                return
            }
        }
        mActionListener?.onHide()
    }

    //点击批量订购按钮
    private fun toBatchOrder() {
        mActionListener?.batchOrder()
    }

    //点击分享
    private fun toShare(it: View) {
        // Nothing happens until subscribeEvent has stored share info. The lambda's own parameter
        // shadows the view parameter, so applyProperties below is called on the share bean, not on
        // the tapped view.
        shareInfo?.let {share->
            mActionListener?.doShare(share)
            // The tracking label is built from the original source before the next line overwrites
            // it. Because let passes the stored object itself, the overwrite also changes
            // shareInfo, so later taps report "reader" as the source.
            it.applyProperties(positionName = ShareInfoBean.sourceLabel(share.from), elementContent = "分享")
            share.from = "reader"
            BCommonService.service?.share(share)
        }
    }

    /**
     * The recycler-item overrides below all delegate to RecyclerItemUtils with this view as the
     * item.
     */
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun onExpose(isExposed: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExposed)
    }

    override fun nestExpose(nestView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestView)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun getNestRecyclerView(innerView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, innerView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override var mActionListener: ReaderMenuListener2? = null

    /**
     * 处理日夜间模式
     */
    private fun setMode() {
        // The background comes from the current colour style, while icons and text colours follow
        // the night flag.
        setBackgroundColor(ReaderConfigHelper.getColorStyle().bgColor)
        if (ReaderConfigHelper.isDefaultColorNight()) {
            setNightMode()
        } else {
            setDayMode()
        }
    }

    private fun setDayMode() {
        with(mViewBinding) {
            ivBack.setImageResource(R.mipmap.reader_ic_arrow_back)
            ivBatchOrder.setImageResource(R.drawable.reader_ic_batch_order)
            // This shelf icon is only a default: setAddShelfIcon below replaces it using the
            // cached shelf flag.
            ivAddShelf.setImageResource(R.drawable.reader_ic_shelf_added)
            ivShare.setImageResource(R.drawable.reader_ic_share)

            tvShare.setTextColor(getColor(R.color.reader_color_CC000000))
            tvBackTitle.setTextColor(getColor(R.color.reader_color_CC000000))
            tvBatchOrder.setTextColor(getColor(R.color.reader_color_CC000000))
            tvAddShelf.setTextColor(getColor(R.color.reader_color_CC000000))
            setAddShelfIcon()
        }
    }

    private fun setNightMode() {
        with(mViewBinding) {
            ivBack.setImageResource(R.mipmap.reader_ic_arrow_back_night)
            tvBackTitle.setTextColor(getColor(R.color.reader_color_CCFFFFFF))
            tvBatchOrder.setTextColor(getColor(R.color.reader_color_CCFFFFFF))
            ivBatchOrder.setImageResource(R.drawable.reader_ic_batch_order_night)
            ivAddShelf.setImageResource(R.drawable.reader_ic_shelf_night)
            ivShare.setImageResource(R.drawable.reader_ic_share_night)
            tvShare.setTextColor(getColor(R.color.reader_color_CCFFFFFF))
            tvAddShelf.setTextColor(getColor(R.color.reader_color_CCFFFFFF))
            setAddShelfIcon()
        }
    }

    private fun setAddShelfIcon() {
        // Picks from four icons, on-shelf or not crossed with day or night. For example,
        // addToShelf 0 in day mode gives reader_ic_shelf.
        if (addToShelf == 1) {
            mViewBinding.ivAddShelf.setImageResource(
                if (!ReaderConfigHelper.isDefaultColorNight()) R.drawable.reader_ic_shelf_added else R.drawable.reader_ic_shelf_night_added
            )
        } else {
            mViewBinding.ivAddShelf.setImageResource(if (!ReaderConfigHelper.isDefaultColorNight()) R.drawable.reader_ic_shelf else R.drawable.reader_ic_shelf_night)
        }
    }

    private fun setShortHideView() {
        // Story style removes batch ordering entirely. Nothing in this class makes those views
        // visible again.
        if (ReaderConfigHelper.isStoryStyle()) {
            mViewBinding.ivBatchOrder.visibility = View.GONE
            mViewBinding.tvBatchOrder.visibility = View.GONE
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Each playback event redraws the whole bar, background and icons, in the current theme.
        ReaderEvents.instance.playbackEvent.observeWithTag(lifecycleOwner, lifecycleTag) {
            setMode()
        }
        ReaderEvents.instance.shareEvent.observeWithTag(lifecycleOwner, lifecycleTag) { info: ShareInfoBean ->
            if (AppDataKv.isYoungMode != 1) {
                mViewBinding.tvShare.visibility = View.VISIBLE
                mViewBinding.ivShare.visibility = View.VISIBLE
            }
            shareInfo = info
        }
    }

    override fun bindData(data: BookEntity?) {
        super.bindData(data)
        data?.let {
            // Young mode hides every action except back and returns early, so addToShelf and the
            // label keep their previous values.
            if (AppDataKv.isYoungMode == 1) {
                mViewBinding.ivAddShelf.visibility = View.GONE
                mViewBinding.tvAddShelf.visibility = View.GONE
                mViewBinding.ivBatchOrder.visibility = View.GONE
                mViewBinding.tvBatchOrder.visibility = View.GONE
                mViewBinding.ivShare.visibility = View.GONE
                mViewBinding.tvShare.visibility = View.GONE
                return
            }
            // Example: add_to_shelf null gives addToShelf 0, the "add shelf" string, and the
            // not-added icon for the current theme.
            addToShelf = it.add_to_shelf ?: 0
            mViewBinding.tvAddShelf.visibility = View.VISIBLE
            if (it.add_to_shelf == 1) {
                mViewBinding.tvAddShelf.setText(resources.getString(R.string.reader_has_add_shelf))
            }else{
                mViewBinding.tvAddShelf.setText(resources.getString(R.string.reader_add_shelf))
            }
            setAddShelfIcon()
        }
    }
}

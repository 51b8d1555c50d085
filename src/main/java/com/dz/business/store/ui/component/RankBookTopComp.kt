/*
 * A header cell for a ranking sub-channel. It shows the title from the bound RankSubChannelVo and,
 * depending on showDateType, a day/month switch. Style values are read once in initView from
 * StoreStyleConfigProxy. Each switch change is passed first to the registered DayMonthListener,
 * then tagged with tracking properties and reported as a click. The listener lives in
 * mActionListener and is set through setActionListener; the recycler hooks forward to
 * RecyclerItemUtils.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.data.RankSubChannelVo
import com.dz.business.store.databinding.StoreRankBookTopCompBinding
import com.dz.business.store.util.StoreStyleConfigProxy
import com.dz.business.store.view.DayOrMonthView
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RankBookTopComp @JvmOverloads constructor(
    nContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    UIConstraintComponent<StoreRankBookTopCompBinding, RankSubChannelVo>(
        nContext, attrs, defStyleAttr
    ), ActionListenerHolder<RankBookTopComp.DayMonthListener> {

    /**
     * This is null until setActionListener is called; while it is null, switch changes are still
     * tracked and reported, but no one is notified.
     */
    override var mActionListener: DayMonthListener? = null
    override fun initData() {
    }


    /**
     * A null vo leaves the title and switch as they were. For example, showDateType 2 shows the
     * switch with initial status 1, showDateType 1 gives status 0, and any other value, such as 0,
     * hides the switch.
     */
    override fun bindData(vo: RankSubChannelVo?) {
        super.bindData(vo)
        vo?.run {
            mViewBinding.tvTitle.text = desc
            if (showDateType == 1) {
                mViewBinding.dayMonthView.visibility = View.VISIBLE
                mViewBinding.dayMonthView.setInitStatus(0)
            } else if (showDateType == 2) {
                mViewBinding.dayMonthView.visibility = View.VISIBLE
                mViewBinding.dayMonthView.setInitStatus(1)
            } else {
                mViewBinding.dayMonthView.visibility = View.GONE
            }

        }
    }

    override fun initView() {
        // Each style value is optional; when the proxy returns null, the layout's own colour
        // stays. The int from getIntValue8 is resolved through getColor before use, while the one
        // from getIntValue2 is stored in textSelectColorId as is.
        StoreStyleConfigProxy.getIntValue8()?.apply {
            mViewBinding.tvTitle.setTextColor(getColor(this))
        }
        StoreStyleConfigProxy.getIntValue2()?.apply {
            mViewBinding.dayMonthView.textSelectColorId = this
        }
    }

    override fun initListener() {
        mViewBinding.dayMonthView.statusListener = (object : DayOrMonthView.StatusListener {
            override fun onStatusChanged(type: Int) {
                // The outer listener hears the change before any tracking runs. Type 0 is tagged
                // with content "日榜" and every other type with "月榜".
                mActionListener?.onDayMonthChanged(type)
                // The channel and rank fields come from mData and are null if nothing has been
                // bound yet; they are attached to the view before reportClick reads it.
                mViewBinding.dayMonthView.applyPropertiesWithDefaults(
                    content = if (type == 0) "日榜" else "月榜",
                    channelId = mData?.channelId,
                    channelName = mData?.channelName,
                    actId = mData?.rankId,
                    actName = mData?.title,
                    elementName = "切换日月榜"
                )
                ElementClickUtils.reportClick(mViewBinding.dayMonthView)
            }
        })
    }

    fun getActionListener(): DayMonthListener? {//获取监听器
        return mActionListener
    }

    override fun setActionListener(listener: DayMonthListener?) {//设置监听器
        mActionListener = listener
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, parentItemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, parentItemView)
    }

    override fun onExpose(exposable: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, exposable)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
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

    override fun getNestRecyclerView(parentItemView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, parentItemView)
    }

    /**
     * The type is the value DayOrMonthView reports; the tracking above treats 0 as "日榜" and every
     * other value as "月榜".
     */
    interface DayMonthListener : ActionListener2 {
        fun onDayMonthChanged(type: Int)
    }
}

/*
 * Draws one page-turn mode option as a rounded, selectable chip whose title and checked state come
 * from a ReaderMenuState, and reports selection through PageSelectListener. The state's visible
 * flag serves as the checked flag. bindData and clicks copy it into isChecked, and setMode paints
 * the chip for the current night or day setting from that field. Each playback event from
 * ReaderEvents triggers setMode again, so colors follow the reader's theme without new data being
 * bound.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.databinding.ReaderMenuTurnPageItemCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.utils.DensityUtils
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.custom.ActionListenerSupport
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.setShapeBackground
import com.dz.platform.common.base.ui.component.UIFrameComponent

/**
 * 翻页模式选项Item
 */
class MenuTurePageItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIFrameComponent<ReaderMenuTurnPageItemCompBinding, ReaderMenuState>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<MenuTurePageItemComp.PageSelectListener> {

    override var mActionListener: PageSelectListener? = null
    /**
     * Copy of the bound state's visible flag, read by both paint methods; it stays false until
     * data is bound.
     */
    private var isChecked = false

    fun getActionListener(): PageSelectListener? {
        return ActionListenerSupport.getActionListener(this)
    }

    override fun setActionListener(listener: PageSelectListener?) {
        mActionListener = listener
    }

    override fun initView() {
        // Runs before any data is bound, so the chip first appears unchecked in the current theme.
        setMode()
    }

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(this) {
            // Only an unchecked option reacts, so tapping one already marked visible does nothing.
            // This component never sets visible back to false, so an option is unchecked only when
            // new data is bound.
            mData?.takeIf { !it.visible }?.let { data ->
                mActionListener?.onPageSelected(data)
                // The listener is told first, while visible is still false; only then is the state
                // marked and the chip restyled.
                data.visible = true
                setCheckedStatus(data)
            }
        }
    }

    private fun setCheckedStatus(ts: ReaderMenuState) {
        // isChecked is synced before repainting because setMode reads the field, not the data.
        isChecked = ts.visible
        setMode()
    }

    override fun bindData(data: ReaderMenuState?) {
        super.bindData(data)
        data?.let {
            setCheckedStatus(it)
            mViewBinding.tvName.text = it.title
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Observed under the given owner and tag. Each event repaints using the current night-mode
        // setting and checked flag.
        ReaderEvents.Companion.instance.playbackEvent.observeWithTag(lifecycleOwner, lifecycleTag) {
            setMode()
        }

    }

    private fun setMode() {
        // Night and day differ only in label color and unchecked fill. In both, the checked state
        // uses the same 1.5dp stroke and 18dp radius.
        if (ReaderConfigHelper.isNightMode()) {
            setNightMode()
        } else {
            setDayMode()
        }
    }

    // 设置夜间模式
    private fun setNightMode() {
        mViewBinding.run {
            tvName.setTextColor(getColor(R.color.reader_color_CC8A8A8A))
            if (isChecked) { // 选中
                // Checked style is an outline with no fill. The radius comes from whole dp and the
                // stroke width from fractional dp.
                vCheckStroke.setShapeBackground(
                    radius = DimenUtils.intDpToPx(18),
                    strokeWidth = DensityUtils.dip2px(context, 1.5f),
                    strokeColor = getColor(R.color.reader_color_CCFF6200)
                )
            } else { // 未选中
                // Unchecked style is a fill with no outline, keeping the same 18dp radius so the
                // chip's shape does not change when toggled.
                vCheckStroke.setShapeBackground(
                    solidColor = getColor(R.color.reader_color_14FFFFFF),
                    radius = DimenUtils.intDpToPx(18)
                )
            }
        }
    }

    // 设置白天模式
    private fun setDayMode() {
        mViewBinding.run {
            tvName.setTextColor(getColor(R.color.reader_color_CC000000))
            if (isChecked) { // 选中
                vCheckStroke.setShapeBackground(
                    radius = DimenUtils.intDpToPx(18),
                    strokeWidth = DensityUtils.dip2px(context, 1.5f),
                    strokeColor = getColor(R.color.reader_color_CCFF6200)
                )
            } else { // 未选中
                vCheckStroke.setShapeBackground(
                    solidColor = getColor(R.color.reader_color_0D000000),
                    radius = DimenUtils.intDpToPx(18)
                )
            }
        }
    }


    /**
     * 翻页模式选择回调
     */
    interface PageSelectListener : ActionListener2 {
        /**
         * 翻页模式选中时回调
         * @param type 选中的配置项
         */
        fun onPageSelected(type: ReaderMenuState)
    }

    /**
     * These overrides hand recycler and exposure hooks to RecyclerItemUtils with this chip as the
     * item.
     */
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, itemView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, itemView)
    }

    override fun onExpose(visible: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, visible)
    }
}

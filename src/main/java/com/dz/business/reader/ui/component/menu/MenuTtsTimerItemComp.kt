/*
 * Renders one sleep-timer option as a row with a label, a check icon and a divider, and reports
 * taps to a GearSelectListener. bindData draws the selected or unselected style from the
 * TtsTimerGear's selected flag. A click first gives instant visual feedback, then flags the bound
 * gear as selected and passes it to the listener set through setActionListener.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.reader.R
import com.dz.business.reader.data.TtsTimerGear
import com.dz.business.reader.databinding.ReaderMenuTtsTimeItemCompBinding
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.custom.ActionListenerSupport
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class MenuTtsTimerItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuTtsTimeItemCompBinding, TtsTimerGear>(context, attrs, defStyleAttr),
    ActionListenerHolder<MenuTtsTimerItemComp.GearSelectListener> {

    override fun bindData(data: TtsTimerGear?) {
        super.bindData(data)
        // Null data leaves the row unchanged. The description and the label both take the gear
        // name.
        data?.let {
            mViewBinding.run {
                contentDescription = it.name
                tvName.text = it.name
                
                // 选中状态
                if (it.selected) {
                    // Both fake-bold painting and a bold typeface are applied, and the else branch
                    // resets both. This way a recycled row does not keep bold text from a
                    // previously selected gear.
                    tvName.paint.isFakeBoldText = true
                    tvName.setTextColor(getColor(ReaderThemeResources.getOrangeAccentColor()))
                    tvName.setTypeface(null, Typeface.BOLD)
                    ivCheck.setImageResource(R.drawable.reader_ic_check)
                    ivCheck.visibility = VISIBLE
                } else {
                    tvName.paint.isFakeBoldText = false
                    tvName.setTextColor(getColor(ReaderThemeResources.getSubTextColor()))
                    tvName.setTypeface(null, Typeface.NORMAL)
                    // GONE rather than INVISIBLE, so the check icon takes no layout space on
                    // unselected rows.
                    ivCheck.visibility = GONE
                }
                
                // 分隔线颜色
                divider.setBackgroundColor(getColor(ReaderThemeResources.getMaskColor()))
            }
        }
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        // The whole row is the click target. The check and accent color appear at once, but bold
        // text only appears when bindData runs again.
        registerClickAction(this) {
            mViewBinding.ivCheck.setImageResource(R.drawable.reader_ic_check)
            mViewBinding.ivCheck.visibility = VISIBLE
            mViewBinding.tvName.setTextColor(getColor(ReaderThemeResources.getOrangeAccentColor()))
            
            // 通知监听器并更新选中状态
            mData?.let {
                // The flag is set before notifying, so the listener receives a gear already marked
                // selected. With no data bound, only the visual change happens.
                it.selected = true
                mActionListener?.onGearSelected(it)
            }
        }
    }

    /**
     * Resolves the listener through ActionListenerSupport, whereas the click handler reads
     * mActionListener directly.
     */
    fun getActionListener(): GearSelectListener? {
        return ActionListenerSupport.getActionListener(this)
    }

    override fun setActionListener(listener: GearSelectListener?) {
        mActionListener = listener
    }

    /**
     * Null until setActionListener is called; a click then restyles the row but notifies no one.
     */
    override var mActionListener: GearSelectListener? = null

    /**
     * These overrides hand recycler and exposure hooks to RecyclerItemUtils with this row as the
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

    /**
     * 定时档位选中回调接口
     */
    interface GearSelectListener : ActionListener2 {
        /**
         * 档位被选中时回调
         * @param gear 被选中的档位数据
         */
        fun onGearSelected(gear: TtsTimerGear)
    }
}

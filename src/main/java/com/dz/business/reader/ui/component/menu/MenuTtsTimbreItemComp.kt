/*
 * One row in the voice list, showing an avatar and the voice name on a rounded background. The
 * name is styled by the voice's selected flag. A click tints the name at once, sets the bound
 * voice's selected flag and notifies the listener. The dialog then refreshes the affected rows
 * through updateCell, and bindData restyles them. The RecyclerView item hooks hand off to
 * RecyclerItemUtils.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderMenuTtsTimbreItemCompBinding
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.foundation.base.utils.dpToPx
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.ui.utils.ShapeDrawables
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.custom.bindActionListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 *description：音色列表item
 */
class MenuTtsTimbreItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuTtsTimbreItemCompBinding, VoiceInfo>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<MenuTtsTimbreItemComp.ItemSelectListener> {
    /**
     * When this is null, a tap still tints the name and flags the data, but nothing else reacts.
     */
    override var mActionListener: ItemSelectListener? = null

    interface ItemSelectListener : ActionListener2 {
        fun onItemSelected(data: VoiceInfo)
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(this) {
            // The tint is applied before the listener runs, so the colour changes even with no
            // listener. Bold is applied only on the next bindData.
            mViewBinding.tvName.setTextColor(getColor(ReaderThemeResources.getOrangeAccentColor()))
            mData?.let {
                // The flag is set here and again by the dialog's listener. With no listener set,
                // the row stays flagged, but no other row is cleared.
                it.selected = true
                mActionListener?.onItemSelected(it)
            }
        }
    }

    override fun initData() {
    }

    override fun setActionListener(actionListener2: ItemSelectListener?) {
        mActionListener = actionListener2
    }

    override fun bindData(data: VoiceInfo?) {
        super.bindData(data)
        // A null voice returns early and leaves the views as an earlier bind set them.
        data ?: return
        mViewBinding.run {
            // The default head drawable is passed for both fallback arguments.
            ivIcon.loadImage(
                data.headUrl,
                R.drawable.reader_ic_def_timbre_head,
                R.drawable.reader_ic_def_timbre_head
            )
            // The content area gets a 24dp corner radius on the theme's sheet colour, rebuilt on
            // every bind.
            clContent.background = ShapeDrawables.createGradientDrawable(
                radius = 24f.dpToPx(),
                solidColor = getColor(ReaderThemeResources.getSheetBackgroundColor())
            )
            tvName.text = data.title
            // Both branches set both the colour and the bold flag. A reused row view therefore
            // never keeps styling from a voice it showed before.
            if (data.selected) {
                tvName.setTextColor(getColor(ReaderThemeResources.getOrangeAccentColor()))
                tvName.paint.isFakeBoldText = true
            } else {
                tvName.setTextColor(getColor(ReaderThemeResources.getDarkTextColor()))
                tvName.paint.isFakeBoldText = false
            }
        }
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        // This hook and those below hand off to RecyclerItemUtils, passing this row as the item.
        return RecyclerItemUtils.createItemLayoutParams(this, view, itemView)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun nestExpose(rv: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, rv)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*> {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, itemView)
    }
}

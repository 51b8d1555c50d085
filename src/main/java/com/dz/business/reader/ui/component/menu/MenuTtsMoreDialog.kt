/*
 * Shows a bottom-sliding dialog with text-to-speech options, with the book cover and name read
 * from the view model's route intent. Its one setting is a switch for automatic play of the next
 * chapter. The switch starts from ReaderKv.audioAutoPlayNext, and every change is written back
 * there through SwitchStatusListener. Colours and icons come from ReaderThemeResources, so the
 * dialog matches the reader's current theme.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.data.ReaderKv
import com.dz.business.reader.databinding.ReaderMenuTtsMoreDialogCompBinding
import com.dz.business.reader.ui.view.ReaderSwitchView
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.business.reader.vm.TtsMoreDialogVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.foundation.ui.utils.ShapeDrawables
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

class MenuTtsMoreDialog(context: Context) :
    BaseDialogComp<ReaderMenuTtsMoreDialogCompBinding, TtsMoreDialogVM>(context) {

    override fun initView() {
        // Both loading and failure show the same default shelf cover, with corners rounded to 2dp.
        // A null route intent passes a null cover.
        mViewBinding.ivBook.loadRoundImg(
            mViewModel.routeIntent?.bookCover,
            radius = DimenUtils.dp(2),
            placeHolder = R.drawable.dz_default_book_shelf,
            error = R.drawable.dz_default_book_shelf
        )
        mViewBinding.tvTitle.text = mViewModel.routeIntent?.bookName
        // Only the starting state is set here; writing changes back is left to the listener
        // registered in initListener.
        mViewBinding.switchView.initOpenStatus(ReaderKv.audioAutoPlayNext)
        updateTheme()
    }

    private fun updateTheme() {
        with(mViewBinding) {
            tvTitle.setTextColor(getColor(ReaderThemeResources.getDefaultTextColor()))
            tvAutoPlayNext.setTextColor(getColor(ReaderThemeResources.getDarkTextColor()))
            ivClose.setImageDrawable(getDrawable(ReaderThemeResources.getTtsMoreDialogCloseIcon()))
            ivPlay.setImageDrawable(getDrawable(ReaderThemeResources.getAutoPlayIcon()))
            // Only the top corners are rounded, giving a sheet shape that fits the bottom slide
            // animations.
            menuBottom.background = ShapeDrawables.createGradientDrawable(
                topLeft = DimenUtils.dp(16f),
                topRight = DimenUtils.dp(16f),
                solidColor = getColor(ReaderThemeResources.getInverseBackgroundColor()),
            )
        }
    }

    override fun initListener() {
        with(mViewBinding) {
            registerClickAction(ivClose) {
                dismiss()
            }
            switchView.statusListener = SwitchStatusListener()
        }
    }

    override fun initData() {
    }

    /**
     * The exit and enter animations are a matching pair, so the dialog slides in from the bottom
     * edge and out the same way.
     */
    override val exitAnim: Int get() = R.anim.common_bottom_out

    override val enterAnim: Int get() = R.anim.common_bottom_in

    /**
     * 配置是否自动下一章
     */
    class SwitchStatusListener : ReaderSwitchView.StatusListener {
        override fun onStatusChanged(isOpen: Boolean) {
            ReaderKv.audioAutoPlayNext = isOpen
        }
    }

    /**
     * The recycler-item overrides delegate to RecyclerItemUtils with this dialog as the item.
     */
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun onExpose(isChild: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isChild)
    }

    override fun nestExpose(nestView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestView)
    }

    override fun getNestRecyclerView(innerView: View): DzRecyclerView {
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
}

/*
 * Shows a bottom-sheet dialog of text-to-speech sleep-timer choices and applies the tapped one to
 * the shared countdown presenter. Each value in the view model's timerOptions becomes a
 * TtsTimerGear inside a cell drawn by MenuTtsTimerItemComp. The gear equal to the presenter's
 * current status starts out selected. A tap comes back through GearSelectListener, which resets
 * every cell's flag, stores the new status, starts, cancels or chapter-bounds the countdown, and
 * closes the dialog.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.audio.presenter.CountdownPresenter
import com.dz.business.reader.data.TtsTimerGear
import com.dz.business.reader.databinding.ReaderTtsMenuTimerDialogCompBinding
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.business.reader.vm.TimerDialogVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.utils.ShapeDrawables
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.toast.ToastUtil

class MenuTtsTimerDialog(context: Context) :
    BaseDialogComp<ReaderTtsMenuTimerDialogCompBinding, TimerDialogVM>(context) {

    /**
     * Re-read from the TtsPlayer singleton on each access, so status reads and writes go to
     * whatever presenter the player holds at that moment.
     */
    val timePresenter: CountdownPresenter get() = TtsPlayer.instance.playbackPresenter

    override val exitAnim: Int get() = R.anim.common_bottom_out
    override val enterAnim: Int get() = R.anim.common_bottom_in

    override fun initListener() {

        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
    }

    override fun initData() {
        // Lets a tap outside the sheet close the dialog, alongside the close icon wired in
        // initListener.
        dialogSetting.cancelOnTouchOutside = true
    }

    override fun initView() {
        mViewBinding.rvTts.addCells(createItemCells())
        updateTheme()
    }

    private fun createItemCells(): List<RecyclerCell<*>> {
        // Option codes map to labels: -2 means stop after the current chapter, -1 means timer off,
        // and any other value is a minute count. For example, 30 becomes "30分钟" and is marked
        // selected when the presenter's status is also 30, so reopening the dialog highlights the
        // active choice.
        return mViewModel.timerOptions.map { t ->
            val gear = TtsTimerGear(
                timer = t,
                name = when (t) {
                    -2 -> "听完本章"
                    -1 -> "不开启"
                    else -> "${t}分钟"
                },
                selected = t == timePresenter.status
            )
            createItemCell(gear)
        }
    }

    private fun createItemCell(gear: TtsTimerGear): RecyclerCell<*> {
        val mMenuChapterItemCell = RecyclerCell<TtsTimerGear>()
        return mMenuChapterItemCell.apply {
            setCellViewClass(MenuTtsTimerItemComp::class.java)
            setData(gear)
            setActionListener(object : MenuTtsTimerItemComp.GearSelectListener {
                override fun onGearSelected(selectGear: TtsTimerGear) {
                    // Each cell's flag is recomputed by comparing timers, so only gears with the
                    // tapped timer stay selected. Cells whose data is not a TtsTimerGear are
                    // skipped.
                    mViewBinding.rvTts.getAllCells().forEach {
                        (it.data as? TtsTimerGear)?.let {
                            it.selected = it.timer == selectGear.timer
                        }
                    }
                    // Rebinds every item so MenuTtsTimerItemComp redraws check, color and weight
                    // from the updated flags.
                    mViewBinding.rvTts.notifyDataSetChanged()

                    // Status is written before the branch, so it changes even for a value that no
                    // branch handles (0 or below -2). In that case the tap only closes the dialog.
                    timePresenter.status = selectGear.timer
                    if (selectGear.timer > 0) {
                        ToastUtil.showIfNotEmpty("${selectGear.timer}分钟后退出语音朗读模式")
                        // A positive value counts minutes: 15 shows a fifteen-minute toast and
                        // starts a 15-minute countdown.
                        timePresenter.startCountdown(selectGear.timer)
                    } else if (selectGear.timer == -1) {
                        ToastUtil.showIfNotEmpty("您已关闭定时模式")
                        timePresenter.cancelTimer(true)
                    } else if (selectGear.timer == -2) {
                        ToastUtil.showIfNotEmpty("听完本章后退出语音朗读模式")
                        // -2 calls onChapterFinished instead of starting a minute countdown,
                        // matching the "after this chapter" label.
                        timePresenter.onChapterFinished()
                    }
                    dismiss()
                }
            })
        }
    }

    private fun updateTheme() {
        mViewBinding.tvTitle.setTextColor(getColor(ReaderThemeResources.getDefaultTextColor()))
        mViewBinding.ivClose.setImageDrawable(getDrawable(ReaderThemeResources.getTtsDialogCloseIcon()))
        // A 16dp radius is passed only for the left-top and right-top corners.
        mViewBinding.menuBottom.background = ShapeDrawables.createGradientDrawable(
            topLeft = DimenUtils.dpToPx(16f),
            topRight = DimenUtils.dpToPx(16f),
            solidColor = getColor(ReaderThemeResources.getInverseBackgroundColor())
        )
        mViewBinding.divider1.setBackgroundColor(getColor(ReaderThemeResources.getMaskColor()))
        // Rebinding lets each item re-read its colors from ReaderThemeResources in bindData.
        mViewBinding.rvTts.notifyDataSetChanged()
    }

    override fun decideExposeView() {
        // The overrides from here down hand recycler and exposure hooks to RecyclerItemUtils,
        // passing this dialog as the component.
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView {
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
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, itemView)
    }

    override fun onExpose(visible: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, visible)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
    }
}

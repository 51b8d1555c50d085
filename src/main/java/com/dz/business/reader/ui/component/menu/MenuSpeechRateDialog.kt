/*
 * Shows and edits the text-to-speech reading speed in a bottom dialog. On open it copies the live
 * speed and lock state from TtsPlayer's voicePresenter into the label, gear view and switch. Each
 * gear change or reset pushes the rate to the presenter at once and into the view model. The
 * switch only toggles the presenter's speedLocked flag; on dismiss the view model's speed is
 * written to ReaderKv.ttsSpeed only while the switch is on.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.ReaderKv
import com.dz.business.reader.databinding.ReaderMenuSpeedRateDialogCompBinding
import com.dz.business.reader.ui.view.ReaderSwitchView
import com.dz.business.reader.ui.view.SpeedGearView
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.business.reader.vm.TimbreListDialogVM
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.utils.ShapeDrawables

class MenuSpeechRateDialog(context: Context) :
    BaseDialogComp<ReaderMenuSpeedRateDialogCompBinding, TimbreListDialogVM>(context) {

    /**
     * Rate restored by the reset button and given to the gear view, the presenter, the view model
     * and the label alike.
     */
    private val defaultRate: Float = 1f

    /**
     * 初始化界面
     */
    override fun initView() {
        // Starts from the presenter's current speed, not ReaderKv, so the dialog shows the speed
        // actually in use; a speed of 1.5 appears as "1.5" through reader_magnification.
        var rate = TtsPlayer.instance.voicePresenter.speed
        mViewBinding.tvRate.text = String.format(context.getString(R.string.reader_magnification), rate.toString())
        mViewBinding.speedGearView.setSpeedGear(rate)
        mViewBinding.switchView.initOpenStatus(TtsPlayer.instance.voicePresenter.speedLocked)
        updateTheme()
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // Seeds the view model from the stored speed, so closing with the switch on and no change
        // writes the same value back.
        mViewModel.speed = ReaderKv.ttsSpeed
    }

    /**
     * 初始化事件
     */
    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
        mViewBinding.switchView.statusListener = SpeechRateSwitchListener()
        registerClickAction(mViewBinding.tvReset) {
            // Reset sets the gear, presenter, view model and label itself and leaves the lock
            // switch as it is.
            mViewBinding.speedGearView.setSpeedGear(defaultRate)
            TtsPlayer.instance.voicePresenter.applySpeed(defaultRate)
            mViewModel.speed = defaultRate
            mViewBinding.tvRate.text = String.format(context.getString(R.string.reader_magnification), defaultRate.toString())
        }

        mViewBinding.speedGearView.speedChangeListener = SpeedGearView.SpeedChangeListener { rate, fromUser ->
            mViewBinding.tvRate.text = String.format(context.getString(R.string.reader_magnification), rate.toString())
            TtsPlayer.instance.voicePresenter.applySpeed(rate)
            mViewModel.speed = rate
            // Separates gear-view drags from programmatic setSpeedGear calls: only drags report an
            // analytics click, with the rate as content, on the switch view.
            if (fromUser) {
                mViewBinding.switchView.applyPropertiesWithDefaults(
                    elementName = "语速选择",
                    elementContent = rate.toString(),
                    columnName = "语速选择"
                )
                ElementClickUtils.reportClick(mViewBinding.switchView)
            }
        }
    }

    internal class SpeechRateSwitchListener : ReaderSwitchView.StatusListener {
        override fun onStatusChanged(open: Boolean) {
            TtsPlayer.instance.voicePresenter.speedLocked = open
        }
    }

    private fun updateTheme(){
        mViewBinding.tvTitle.setTextColor(getColor(ReaderThemeResources.getDefaultTextColor()));
        mViewBinding.tvRate.setTextColor(getColor(ReaderThemeResources.getDefaultTextColor()));
        mViewBinding.tvReset.setTextColor(getColor(ReaderThemeResources.getLightTextColor()));
        mViewBinding.tvSwitchDesc.setTextColor(getColor(ReaderThemeResources.getLightTextColor()));
        mViewBinding.ivClose.setImageDrawable(getDrawable(ReaderThemeResources.getTtsDialogCloseIcon()));
        // 仅上方两个圆角
        mViewBinding.menuBottom.background = ShapeDrawables.createGradientDrawable(
            topLeft = DimenUtils.dpToPx(16f),
            topRight = DimenUtils.dpToPx(16f),
            solidColor = getColor(ReaderThemeResources.getInverseBackgroundColor())
        );
    }

    override fun onDismiss() {
        if (mViewBinding.switchView.getOpenStatus()) {
            // With the switch off, the chosen speed still plays through the presenter, but
            // ReaderKv keeps its earlier value.
            ReaderKv.ttsSpeed = mViewModel.speed
        }
        super.onDismiss()
    }

    override val enterAnim: Int get() = R.anim.common_bottom_in

    override val exitAnim: Int get() = R.anim.common_bottom_out;

}

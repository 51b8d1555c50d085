/*
 * Draws the reader's top status bar: book name, an optional preview subtitle, the clock and a
 * battery gauge, sized and colored from ReaderConfigs. bindData supplies the book name, and
 * setStatusInfo picks the subtitle from the page's file tag. A broadcast receiver pushes time and
 * battery updates from window attach to detach. Both are also read directly whenever the window
 * becomes visible.
 */
package com.dz.business.reader.ui.component.block

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.util.AttributeSet
import android.util.TypedValue
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderTopStatusCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import java.text.SimpleDateFormat
import java.util.Locale
import reader.xo.base.PageInfo
import reader.xo.config.ColorStyle
import reader.xo.config.ReaderConfigs

class ReaderTopStatusComp @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderTopStatusCompBinding, BookOpenBean>(context, set, defStyleAttr),
    BlockStatusView {
    /**
     * Shows 24-hour hours and minutes in the default locale, e.g. 21:05.
     */
    private val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    override fun initListener() {

    }

    override fun initData() {

    }


    /**
     * Text sizes are in sp, so status text follows the system font scale; left and right padding
     * match the reader page padding.
     */
    override fun initView() {
        mViewBinding.tvBookName.setTextSize(TypedValue.COMPLEX_UNIT_SP, ReaderConfigs.statusFontSize.toFloat())
        mViewBinding.tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, ReaderConfigs.statusFontSize.toFloat())
        mViewBinding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, ReaderConfigs.statusFontSize.toFloat())
        setPadding(ReaderConfigs.paddingLeft, 0, ReaderConfigs.paddingRight, 0)
        setColorStyle(ReaderConfigs.colorStyle)
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        mViewBinding.tvBookName.setTextColor(colorStyle.statusColor)
        mViewBinding.tvSubTitle.setTextColor(colorStyle.statusColor)
        mViewBinding.tvTime.setTextColor(colorStyle.statusColor)
        mViewBinding.bvBattery.setColorStyle(colorStyle)
    }


    override fun bindData(bean: BookOpenBean?) {
        super.bindData(bean)
        // A null bean or missing book info shows an empty name.
        mViewBinding.tvBookName.text = bean?.bookInfo?.bookName ?: ""
    }

    /**
     * A null statusInfo leaves the subtitle as it was. The subtitle shows only when the file tag
     * is an EmptyBlockInfo whose blockData is a LoadOneChapterBean with preview 1 and a non-empty
     * previewTopDesc; every other case hides it.
     */
    override fun setStatusInfo(statusInfo: PageInfo?, force: Boolean) {
        statusInfo?.apply {
            var emptyBlockInfo: EmptyBlockInfo? = null
            if (file.tag is EmptyBlockInfo) {
                emptyBlockInfo = file.tag as EmptyBlockInfo
            }
            var loadOneChapterBean: LoadOneChapterBean? = null
            // Block type 1 carries the chapter data whose preview subtitle is shown
            if (emptyBlockInfo?.blockType == 1) {
                loadOneChapterBean = emptyBlockInfo.blockData as? LoadOneChapterBean
            }
            if (loadOneChapterBean == null || loadOneChapterBean.preview != 1 || loadOneChapterBean.previewTopDesc.isNullOrEmpty()) {
                mViewBinding.tvSubTitle.visibility = GONE
            } else {
                mViewBinding.tvSubTitle.visibility = VISIBLE
                mViewBinding.tvSubTitle.text = loadOneChapterBean.previewTopDesc
            }
        }

    }

    /**
     * Reads the current charge percentage directly, without a charging flag.
     */
    private fun updateBattery() {
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
        batteryManager ?: return
        mViewBinding.bvBattery.setData(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY))
    }

    private fun updateTime() {
        val time: String = simpleDateFormat.format(System.currentTimeMillis())
        mViewBinding.tvTime.text = time
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) {
                return
            }
            if (Intent.ACTION_TIME_TICK == intent.action) {
                updateTime()
            } else if (Intent.ACTION_BATTERY_CHANGED== intent.action) {
                // Raw level extra, 100 when absent.
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 100)

                val status: Int = intent.getIntExtra(
                    BatteryManager.EXTRA_STATUS,
                    -1
                );
                // A full status counts as charging too.
                val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
                mViewBinding.bvBattery.setData(level, isCharging)
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }
        // ACTION_BATTERY_CHANGED is sticky, so the current battery state arrives right after
        // registering; ACTION_TIME_TICK then updates the clock once a minute.
        context.registerReceiver(receiver, intentFilter)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the registration on attach, so the receiver stops with the view.
        context.unregisterReceiver(receiver)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Refreshes at once so the clock does not wait for the next minute tick.
        if (visibility == VISIBLE) {
            updateTime()
            updateBattery()
        }
    }

}

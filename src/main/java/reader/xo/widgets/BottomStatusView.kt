/*
 * Builds the bottom status bar as one horizontal row: a page label that takes the spare width, a
 * 20 dp gap, the clock, an 8 dp gap, and the battery icon. A broadcast receiver is registered
 * while the view is attached, and it updates the clock on each time tick and the battery on each
 * battery change. Whenever the window becomes visible, the time and battery are also read
 * directly. The left label shows either the content page position taken from PageInfo or an
 * index/count pair passed to setPdfInfo. Colour changes are applied to both text views and to the
 * battery.
 */
package reader.xo.widgets

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Locale
import reader.xo.base.PageInfo
import reader.xo.base.PageType
import reader.xo.block.StatusBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px

class BottomStatusView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : StatusBlockView(context, attributeSet) {
    private val textViewLeft = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, ReaderConfigs.statusFontSize.toFloat())
        gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
    }

    private val batteryView = BatteryView(context)

    private val spaceView = View(context)
    private val textViewTime = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, ReaderConfigs.statusFontSize.toFloat())
        gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
    }
    private val spaceViewTime = View(context)

    /**
     * Intents with any other action, and null intents, are ignored.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) {
                return
            }
            if (intent.action == Intent.ACTION_TIME_TICK) {
                updateTime()
            } else if (intent.action == Intent.ACTION_BATTERY_CHANGED) {
                // If the level extra is missing, the battery is drawn as full (100).
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 100)
                batteryView.setData(level)
            }
        }
    }

    /**
     * Formats the clock as 24-hour hours and minutes in the device locale, for example 09:05 or
     * 21:40.
     */
    private val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    /**
     * The order of the addView calls sets the left-to-right order of the row. The style and time
     * are applied at the end because by then every child exists.
     */
    init {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        linearLayout.gravity = Gravity.CENTER_VERTICAL
        addView(linearLayout, params)

        // Only horizontal padding comes from the reader settings, so the row lines up with the
        // page text margins.
        linearLayout.setPadding(
            ReaderConfigs.paddingLeft,
            0, ReaderConfigs.paddingRight,
            0
        )
        // A width of 0 with weight 1 makes the label take whatever space the fixed gaps, the clock
        // and the battery leave over.
        linearLayout.addView(
            textViewLeft,
            LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
            )
        )

        linearLayout.addView(
            spaceView,
            LinearLayout.LayoutParams(
                dp2px(20),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        linearLayout.addView(
            textViewTime,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
        )

        linearLayout.addView(
            spaceViewTime,
            LinearLayout.LayoutParams(
                dp2px(8),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // WRAP_CONTENT lets BatteryView choose its own 2:1 size in its onMeasure.
        linearLayout.addView(
            batteryView,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        setColorStyle(ReaderConfigs.colorStyle)
        updateTime()
    }

    /**
     * Reads the current capacity on demand. If the service is unavailable, the battery keeps its
     * last value.
     */
    private fun updateBattery() {
        val bm = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
        bm?.let {
            val level = it.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

            batteryView.setData(level)
        }
    }

    private fun updateTime() {
        textViewTime.text = simpleDateFormat.format(System.currentTimeMillis())
    }

    /**
     * Time ticks are delivered only to receivers registered at runtime, so this registration is
     * what keeps the clock running.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        context.registerReceiver(receiver, filter)
    }

    /**
     * Unregistering here pairs with the registration made on attach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        context.unregisterReceiver(receiver)
    }

    /**
     * Refreshing on visibility covers any time or battery changes that happened while the window
     * was hidden.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        Log.i("BottomStatus", "onWindowVisibilityChanged: $visibility")
        if (visibility == VISIBLE) {
            updateTime()
            updateBattery()
        }
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        super.setColorStyle(colorStyle)
        textViewLeft.setTextColor(colorStyle.statusColor)
        textViewTime.setTextColor(colorStyle.statusColor)
        batteryView.setColorStyle(colorStyle)
    }

    /**
     * The index is shown exactly as passed in, with no +1 offset.
     */
    @SuppressLint("SetTextI18n")
    fun setPdfInfo(index: Int, count: Int) {
        textViewLeft.text = "$index/$count"
    }

    @SuppressLint("SetTextI18n")
    override fun setStatusInfo(info: PageInfo?, refresh: Boolean) {
        super.setStatusInfo(info, refresh)
        info?.let {
            if (it.type == PageType.CONTENT) {
                textViewLeft.text = "${it.contentIndex + 1}/${it.contentPageCount}"
                return
            }
        }
        textViewLeft.text = ""
    }
}

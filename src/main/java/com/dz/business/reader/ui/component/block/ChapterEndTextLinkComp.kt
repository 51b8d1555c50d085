/*
 * Renders a chapter-end text link from a TextActionAct. bindData puts the title in tvContent and
 * tints the text and arrow icon by the reader's color theme, and playback events re-tint it. A
 * click on the root routes to the item's action. The show hook and the click both go through
 * doLog, which sends a position-action track event and a server record, plus a source trace for
 * clicks only. All recycler and exposure hooks delegate to RecyclerItemUtils with this view.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.main.MainService
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.data.TextActionAct
import com.dz.business.reader.databinding.ReaderChapterEndTextLinkCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * @Description: 章末文字链组件
 */
class ChapterEndTextLinkComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderChapterEndTextLinkCompBinding, TextActionAct>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initView() {}

    override fun initData() {}

    override fun initListener() {
        // Nothing happens on click until bindData has set mData; the click is logged with type 2
        // before the action URL is routed.
        registerClickAction(mViewBinding.clRoot) {
            mData?.let {
                doLog(2)
                SchemeRouter.routeUrl(it.action)
            }
        }
    }

    override fun bindData(data: TextActionAct?) {
        super.bindData(data)
        // A null item leaves the previous title and colors in place.
        data?.let {
            setViewData(data)
        }
    }


    /**
     * Each entry holds a parsed text color at position 0 and an arrow drawable id at position 1,
     * keyed by reader color index 0 to 4; setViewColor reads both positions by index.
     */
    private val viewColorMap = mutableMapOf<Int, List<Int>>().apply {
        put(0, listOf("#FF9F8242".toColor(), R.drawable.reader_ic_end_text_link_next_yellow))
        put(1, listOf("#FF839179".toColor(), R.drawable.reader_ic_end_text_link_next_green))
        put(2, listOf("#FF666C73".toColor(), R.drawable.reader_ic_end_text_link_next_blue))
        put(3, listOf("#FFB97484".toColor(), R.drawable.reader_ic_end_text_link_next_pink))
        put(4, listOf("#FFB59D65".toColor(), R.drawable.reader_ic_end_text_link_next_black))
    }

    private fun setViewData(act: TextActionAct) {
        mViewBinding.tvContent.text = act.title
        setViewColor()
    }

    /**
     * Reads colors from the global reader config rather than from mData, so it runs the same on
     * bind and on every playback event; any exception is swallowed and leaves the current color
     * and icon as they were.
     */
    private fun setViewColor() {
        try {
            // Night mode with the default color takes precedence over the stored color index and
            // always uses entry 4.
            val colorIndex = if (ReaderConfigHelper.isDefaultColorNight()) {
                4
            } else {
                ReaderConfigHelper.getColorIndex()
            }
            // An index outside 0..4, say 7, falls back to the first inserted entry, index 0,
            // because mutableMapOf keeps insertion order.
            val colorList = viewColorMap[colorIndex] ?: viewColorMap.values.first()
            val colorValue = colorList[0]
            val colorResId = colorList[1]
            mViewBinding.tvContent.setTextColor(colorValue)
            mViewBinding.ivNext.setImageResource(colorResId)
        } catch (e: Exception) {

        }
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Each playback event re-applies only the theme colors; the title is not re-read.
        ReaderEvents.instance.playbackEvent.observeWithTag(lifecycleOwner, lifecycleTag) {
            setViewColor()
        }
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    override fun getNestRecyclerView(parent: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, parent)
    }

    override fun nestExpose(findNestedRecycler: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, findNestedRecycler)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    /**
     * Exposure entry point that logs with type 1, which sends the sensor event and a server record
     * with flag 1 but no source trace.
     */
    fun onBlockShow() {
        doLog(1)
    }

    private fun doServerUpload(type: Int) {
        mData?.let {
            // Type 2 (click) records with flag 0; every other type, including 1 from onBlockShow,
            // records with flag 1. A missing id or activityId is sent as an empty string.
            if (type == 2) {
                MainService.get()?.recordEvent(
                    it.id ?: "", it.activityId ?: "", 0
                )
            } else {
                MainService.get()?.recordEvent(
                    it.id ?: "", it.activityId ?: "", 1
                )
            }
        }
    }

    /**
     * Runs sensor track, then server record, then source trace; each step reads mData itself and
     * does nothing when it is null.
     */
    private fun doLog(type: Int) {
        doSensorTrack(type)
        doServerUpload(type)
        doHiveTrack(type)
    }

    private fun doSensorTrack(type: Int) {
        mData?.let {
            TrackEvents.get()
                .positionActionEvent()
                .setAction(type)
                .setBookId(it.bookId)
                .setBookName(it.bookName)
                .setActivityId(it.activityId)
                .setOtypeId(it.id)
                .setTactics(it.userTacticInfo)
                .setTitle(it.title)
                .applyScheme(it.action)
                .send()
        }
    }

    private fun doHiveTrack(type: Int) {
        mData?.let {
            // Only clicks leave a source trace, and its content type is derived from the same
            // action deep link that the click routes.
            if (type == 2) {
                SourceTrace.record(
                    SourceNode().apply {
                        origin = "ydq"
                        channelId = "zmwzl"
                        channelName = "章末文字链"
                        contentType = SchemeRouter.getActionFromDeepLink(it.action)
                    }
                )
            }
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed string; here it only parses
     * the fixed literals in viewColorMap.
     */
    private fun String.toColor(): Int {
        return Color.parseColor(this)
    }

}

/*
 * Renders one story catalog entry as a card and reports clicks and exposures for tracking.
 * bindData fills the title, intro, tips badge and rounded cover through setViewData, then setStyle
 * picks the day or night palette. The card background depends on the night-mode setting and on the
 * bound item's selected flag. setStyle runs at init, on each bind and on every playbackEvent.
 * Clicks go to the optional ItemActionListener, and both clicks and exposures send a hive event
 * built from the item's sourceNode.
 */
package com.dz.business.reader.shortstory.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.databinding.ReaderStoryCatalogItemBinding
import com.dz.business.reader.shortstory.data.StoryBookItemBean
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.utils.dp
import com.dz.foundation.base.utils.dpInt
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.widget.setShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class StoryCatalogItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderStoryCatalogItemBinding, StoryBookItemBean>(
    context, attrs, defStyleAttr
), ActionListenerHolder<StoryCatalogItemComp.ItemActionListener> {

    /**
     * When this is null a click still sends its tracking event; only the item callback is skipped.
     */
    override var mActionListener: ItemActionListener? = null

    override fun initView() {
        // No data is bound yet at this point, so mData is null and the unselected background is
        // drawn.
        setStyle()
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(this) {
            // A click on an item with no bound data does nothing, including tracking.
            mData?.let {
                mActionListener?.onItemClick(this, it)
                it.sourceNode?.let { bean ->
                    TrackEvents.get().hiveExposureEvent().asClick(bean).send()
                }
                // After the click event is sent, the same node fills the default tracking
                // properties, with contentName used for both actName and bookName.
                it.sourceNode?.let { bean ->
                    applyPropertiesWithDefaults(
                        channelId = bean.channelId,
                        channelName = bean.channelName,
                        columnId = bean.columnId,
                        columnName = bean.columnName,
                        actId = bean.contentId,
                        actName = bean.contentName,
                        bookName = bean.contentName
                    )
                }
            }
        }
    }

    override fun bindData(data: StoryBookItemBean?) {
        super.bindData(data)
        data?.let {
            setViewData(it)

            // Style is reapplied on each bind because the background depends on the item's
            // selected flag, not only on night mode.
            setStyle()
        }
    }

    private fun setStyle() {
        if (ReaderConfigHelper.isNightMode()) {
            setNightMode()
        } else {
            setDayMode()
        }
    }

    private fun setViewData(data: StoryBookItemBean) {
        if (data.showIndex) {
            // The label uses index plus one, so index 2 shows section 3; a null index is treated
            // as 0.
            mViewBinding.tvName.text = "第${(data.index ?: 0).plus(1)}节 ${data.bookName}"
        } else {
            mViewBinding.tvName.text = data.bookName.toString()
        }

        // Every whitespace character is stripped, line breaks included, so "a b\nc" becomes "abc";
        // a null introduction sets null text.
        mViewBinding.tvDesc.text = data.introduction?.replace("\\s".toRegex(), "")

        // Only tips decides whether both the tip and the corner views are visible, so the corner
        // shows tag even when tag is empty.
        if (!data.tips.isNullOrEmpty()) {
            mViewBinding.tvTips.visibility = VISIBLE
            mViewBinding.tvCorner.visibility = VISIBLE
            mViewBinding.tvCorner.text = data.tag
            mViewBinding.tvTips.text = data.tips
        } else {
            mViewBinding.tvTips.visibility = GONE
            mViewBinding.tvCorner.visibility = GONE
        }

        // The same drawable serves as the placeholder while loading and as the image on failure.
        mViewBinding.ivBookCover.loadRoundImg(
            data.coverWap,
            radius = 4.dpInt,
            placeHolder = R.drawable.dz_default_book_shelf,
            error = R.drawable.dz_default_book_shelf
        )
    }

    private fun setDayMode() {
        mViewBinding.tvName.setTextColor(getColor(R.color.reader_FF2D2D2D))
        mViewBinding.tvDesc.setTextColor(getColor(R.color.reader_FF555555))

        // A selected item gets a tinted fill with a 1dp stroke; the early return keeps the plain
        // background below from replacing it.
        if (mData?.selected == true) {
            mViewBinding.contentRoot.setShapeBackground(
                solidColor = getColor(R.color.reader_FFFFF5F5),
                radius = 8.dp,
                strokeColor = getColor(R.color.reader_FFFA3123),
                strokeWidth = 1.dp
            )
            return
        }

        mViewBinding.contentRoot.setShapeBackground(
            solidColor = getColor(R.color.reader_FFFFFFFF),
            radius = 8.dp
        )
    }

    private fun setNightMode() {
        mViewBinding.tvName.setTextColor(getColor(R.color.reader_FFD0D0D0))
        mViewBinding.tvDesc.setTextColor(getColor(R.color.reader_FF8A8A8A))
        // Same layout as day mode with darker fills; the selected stroke color is shared by both
        // modes.
        if (mData?.selected == true) {
            mViewBinding.contentRoot.setShapeBackground(
                solidColor = getColor(R.color.reader_FF332828),
                radius = 8.dp,
                strokeColor = getColor(R.color.reader_FFFA3123),
                strokeWidth = 1.dp
            )
            return
        }

        mViewBinding.contentRoot.setShapeBackground(
            solidColor = getColor(R.color.reader_FF2E2E2E),
            radius = 8.dp
        )
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Each event re-runs setStyle, which reads the night-mode setting and mData again; the
        // observer is bound to lifecycleOwner under lifecycleTag.
        ReaderEvents.get().playbackEvent.observeWithTag(lifecycleOwner, lifecycleTag) {
            setStyle()
        }
    }

    /**
     * Implemented by the container to receive the clicked view and its bound item.
     */
    interface ItemActionListener : ActionListener2 {
        fun onItemClick(itemComp: View, data: StoryBookItemBean)
    }

    override fun onExpose(isExpose: Boolean) {
        super.onExpose(isExpose)
        // Sent only when the item becomes visible and has a sourceNode; hiding it sends nothing.
        if (isExpose) {
            mData?.sourceNode?.let {
                TrackEvents.get().hiveExposureEvent().asExposure(it).send()
            }
        }
    }
}

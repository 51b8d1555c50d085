/*
 * Title bar of the short-story reader menu, showing the book name, back controls, an add-to-shelf
 * label and a share icon. bindData fills the title and shelf label from a BookEntity. Reader
 * events retheme the bar and supply the share payload. Back taps and new shelf requests go to the
 * MenuActionListener in mActionListener and are dropped while it is null.
 */
package com.dz.business.reader.shortstory.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.data.AppDataKv
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.databinding.ReaderShortMenuTitleCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.applyProperties
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil

class ShortMenuTitleComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderShortMenuTitleCompBinding, BookEntity>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<MenuActionListener> {

    /**
     * Copy of the bound book's add_to_shelf, 0 when that is null.
     */
    private var addToShelf = 0
    /**
     * Set only by shareEvent, so share taps do nothing until that event has arrived.
     */
    private var shareInfo: ShareInfoBean? = null

    override fun initData() {
    }

    /**
     * The back arrow, its container and the title text all trigger the same back callback.
     */
    override fun initListener() {
        registerClickAction(mViewBinding.llBack) {
            mActionListener?.onBackClick()
        }
        registerClickAction(mViewBinding.ivBack) {
            mActionListener?.onBackClick()
        }
        registerClickAction(mViewBinding.tvBackTitle) {
            mActionListener?.onBackClick()
        }
        registerClickAction(mViewBinding.tvAddShelf) {
            toAddShelf()
            it.applyProperties(elementContent = "加入书架", columnName = "阅读器功能浮层")
        }

        registerClickAction(mViewBinding.ivShare) {
            toShare(it)
            it.applyProperties(elementContent = "分享", columnName = "阅读器功能浮层")
        }
    }

    override fun initView() {
        setMode()
    }

    /**
     * Both observers are tied to the given lifecycle owner and tag.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderEvents.instance.playbackEvent.observeWithTag(
            lifecycleOwner,
            lifecycleTag
        ) {
            // Recolors the bar from the current night-mode setting each time playback changes.
            setMode()
        }

        ReaderEvents.instance.shareEvent.observeWithTag(
            lifecycleOwner,
            lifecycleTag
        ) {
            // In young mode the icon stays hidden, yet the share data is still kept.
            if (AppDataKv.isYoungMode != 1) {
                mViewBinding.ivShare.visibility = VISIBLE
            }
            shareInfo = it
        }
    }

    /**
     * A null book leaves every view unchanged. The share icon is not made visible here; only a
     * shareEvent outside young mode shows it.
     */
    override fun bindData(data: BookEntity?) {
        super.bindData(data)
        data?.let {
            mViewBinding.tvBackTitle.text = it.book_name
            if (AppDataKv.isYoungMode == 1) {
                mViewBinding.tvAddShelf.visibility = GONE
                mViewBinding.ivShare.visibility = GONE
            } else {
                addToShelf = it.add_to_shelf ?: 0
                mViewBinding.tvAddShelf.visibility = VISIBLE
                // A null or any value other than 1 counts as not yet on the shelf.
                if (it.add_to_shelf != null && it.add_to_shelf == 1) {
                    mViewBinding.tvAddShelf.text = resources.getString(R.string.reader_has_add_shelf)
                } else {
                    mViewBinding.tvAddShelf.text = resources.getString(R.string.reader_add_shelf)
                }
            }
        }
    }

    /*************************************************方法********************************************************/

    private fun setDayMode() {
        mViewBinding.vline.setBackgroundColor(getColor(R.color.reader_color_14000000))
        mViewBinding.ivBack.setImageResource(R.drawable.reader_short_ic_arrow)
        mViewBinding.tvBackTitle.setTextColor(getColor(R.color.reader_FF5D646E))
        mViewBinding.tvAddShelf.setTextColor(getColor(R.color.reader_FF1D242E))
        mViewBinding.ivShare.setImageResource(R.drawable.reader_short_ic_share)
    }

    private fun setNightMode() {
        mViewBinding.vline.setBackgroundColor(getColor(R.color.reader_1AFFFFFF))
        mViewBinding.ivBack.setImageResource(R.drawable.reader_short_ic_arrow_night)
        mViewBinding.tvBackTitle.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
        mViewBinding.tvAddShelf.setTextColor(getColor(R.color.reader_color_8A8A8A))
        mViewBinding.ivShare.setImageResource(R.drawable.reader_short_ic_share_night)
    }

    /**
     * Queries the reader config on every call rather than caching, so each refresh picks up a mode
     * change.
     */
    private fun setMode() {
        if (!ReaderConfigHelper.isNightMode()) {
            setDayMode()
        } else {
            setNightMode()
        }
    }

    private fun toAddShelf() {
        // Reads the bound book, not the addToShelf copy, so the result follows whatever bindData
        // last received.
        if (mData != null && mData?.add_to_shelf != null && mData?.add_to_shelf == 1) {
            ToastUtil.showIfNotEmpty("已加入书架")
        } else {
            mActionListener?.onAddShelf()
        }

    }

    /**
     * With no share data the tap is ignored, including tracking.
     */
    private fun toShare(view: View) {
        shareInfo?.let {
            mActionListener?.doShare(it)
            // The tracking label uses the payload's previous from value, so this must run before
            // from is overwritten.
            view.applyProperties(positionName = ShareInfoBean.sourceLabel(it.from), elementContent = "分享")
            it.from = "reader"
            // The platform share runs even when no listener is set.
            BCommonService.service?.share(it)
        }
    }

    override var mActionListener: MenuActionListener? = null

}

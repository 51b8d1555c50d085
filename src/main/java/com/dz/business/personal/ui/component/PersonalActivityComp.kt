/*
 * Lays out a personal screen's activity entries and sends each tap to another screen. initListener
 * binds four containers. Sign-in opens the welfare screen. Activity center and reading records
 * first record a SourceNode for tracing and then open their screens. The ad-free entry opens the
 * free-read timer. visibleAdFree and visibleRecord let the host hide or show an entry, switching
 * its container, icon and label together.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.personal.databinding.PersonalFragmentActivityBinding
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * The String data type is not read by any method shown here; this component only wires clicks and
 * visibility.
 */
class PersonalActivityComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFragmentActivityBinding, String>(
    context, attrs, defStyleAttr
) {
    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {

        registerClickAction(mViewBinding.layoutActivitySignIn) {
            WelfareMR.get().welfare().start()
        }
        registerClickAction(mViewBinding.layoutActivityCenter) {
            //活动中心
            SourceTrace.record(SourceNode().apply {
                origin = "grzx"
                contentType = "activity_center"
            })
            PersonalMR.get().activityCenter().start()
        }
        registerClickAction(mViewBinding.layoutActivityReadingRecords) {
            SourceTrace.record(SourceNode().apply {
                origin = "grzx"
                contentType = "read_record"
            })
            ShelfMR.getRouter().readRecord().start()
        }
        // No SourceNode is recorded for this entry or for sign-in.
        registerClickAction(mViewBinding.layoutActivityAdFree) {
            PersonalMR.get().freeReadTimer().start()
        }
    }

    /**
     * 免广告入口隐藏显示
     */
    fun visibleAdFree(isVisible: Boolean) {
        // Container, icon and label all follow isVisible. Hiding uses GONE, so the whole entry
        // leaves the layout instead of keeping blank space.
        mViewBinding.ivActivityAdFree.visibility = if (isVisible) View.VISIBLE else View.GONE
        mViewBinding.tvActivityAdFree.visibility = if (isVisible) View.VISIBLE else View.GONE
        mViewBinding.layoutActivityAdFree.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * 阅读记录隐藏显示
     */
    fun visibleRecord(isVisible: Boolean) {
        // Same pattern as visibleAdFree, here for the reading-records entry; while it is GONE, its
        // click handler cannot be reached.
        mViewBinding.layoutActivityReadingRecords.visibility = if (isVisible) View.VISIBLE else View.GONE
        mViewBinding.ivActivityReadingRecords.visibility = if (isVisible) View.VISIBLE else View.GONE
        mViewBinding.tvActivityReadingRecords.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}

/*
 * Shows reading history, either as one read-records fragment or as a two-tab pager of read and
 * video records, picked from the bean the view model loads. initData starts the load, and
 * subscribeObserver builds the matching layout once the bean arrives. Edit mode lives in the
 * shared EditModeState flag: every toggle posts an EditBookMode event, and subscribeEvent writes
 * the flag, updates the bars and passes the mode to the shown fragment. The back button and back
 * press leave edit mode before closing the screen. currentPage, kept by the pager callback, steers
 * fragment lookup, tab dimming and delete labels.
 */
package com.dz.business.shelf.ui.page

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.adapter.BasePagerAdapter
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.shelf.EditModeState
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.shelf.R
import com.dz.business.shelf.data.ReadRecordBean
import com.dz.business.shelf.databinding.ShelfActivityRecordBinding
import com.dz.business.shelf.ui.component.ReadRecordDeleteComp
import com.dz.business.shelf.ui.fragment.RecordReadFragment
import com.dz.business.shelf.ui.fragment.RecordVideoFragment
import com.dz.business.shelf.utils.ShelfView
import com.dz.business.shelf.vm.RecordReadVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.utils.reduceTouchSlop
import com.dz.platform.common.base.ui.UiUtils
import com.dz.foundation.ui.view.tabbar.TabBarBinder
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.CommonNavigatorAdapter
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerTitleView2
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView
import com.dz.business.shelf.R.color
import com.dz.platform.common.router.withCancelAction

class RecordActivity : BaseActivity<ShelfActivityRecordBinding, RecordReadVM>() {

    companion object {
        const val RECORD_READ_TITLE = "阅读记录"
        const val RECORD_VIDEO_TITLE = "漫剧记录"
    }

    /**
     * Index into tabTitles, so 0 is the read tab and 1 the video tab; only onPageSelected changes
     * it, so it stays 0 in single-fragment mode.
     */
    private var currentPage = 0
    /**
     * Captured in getTitleView by index so updateEditUi can dim the unselected tab; both stay null
     * until setupTabs runs, and the dimming step then does nothing.
     */
    private var firstTabTitle: TextSizeTransitionPagerTitleView? = null
    private var secondTabTitle: TextSizeTransitionPagerTitleView? = null
    /**
     * Set anew for each bean in subscribeObserver; it decides whether getCurrentFragment asks the
     * pager adapter or looks up the fragment by tag.
     */
    private var hasVideoTab = false
    /**
     * Order sets tab positions, and the titles also serve as adapter keys in createFragmentFor, so
     * they must match its when branches.
     */
    private val tabTitles = listOf(RECORD_READ_TITLE, RECORD_VIDEO_TITLE)

    override fun initData() {
        title = RECORD_READ_TITLE
        // The result arrives through readRecordLiveData, which subscribeObserver observes.
        mViewModel.loadRecords(true)
    }

    override fun initListener() {
        // When editing, isEditMode is true, so the posted mode is false: the first tap leaves edit
        // mode and only a second tap finishes.
        mViewBinding.titleBar.onClickBackListener = {
            if (EditModeState.isEditMode) {
                ShelfEvent.getEventRouter().getEditModeEvent().postEvent(EditBookMode(!EditModeState.isEditMode))
            } else {
                finish()
            }
        }
        mViewBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                val currentFragment = getCurrentFragment()
                // The edit button follows what the newly selected fragment reports; INVISIBLE
                // keeps its space in the title bar so the layout does not shift.
                val isEditMode = currentFragment?.isEditMode() == true
                setEditShow(isEditMode)
                // The push area shows only on the read tab and is removed from layout on the video
                // tab.
                setPushVisible(currentPage == 0)
            }
        })
        mViewBinding.readRecordDelete.mActionListener = (object : ReadRecordDeleteComp.DeleteActionListener {
            override fun onDelete() {
                val deleteBookIds = mViewBinding.readRecordDelete.getDeleteBookIds()
                // With nothing selected no dialog opens, so a tap has no effect.
                if (deleteBookIds.isNotEmpty()) {
                    val conversion = ShelfMR.getRouter().readRecordDeleteDialog()
                    // Page 1 is the video tab, so only there the dialog gets its own title;
                    // otherwise the router's default stays.
                    if (currentPage == 1) {
                        conversion.title = "删除观看记录？"
                    }
                    val intent = conversion
                        .withCancelAction {
                        }
                        .onSure { dialogComp ->
                            dialogComp.dismiss()
                            // The ids are captured before the dialog opens, but the fragment is
                            // looked up again at confirm time.
                            getCurrentFragment()?.showDeletedBooks(deleteBookIds)
                        }
                    intent.start()
                }
            }
        })
        UiUtils.registerClickAction(this, mViewBinding.tvEdit) {
            val currentFragment = getCurrentFragment()
            // A toggle is ignored while the fragment is refreshing, so edit mode neither starts
            // nor ends during a reload.
            if (currentFragment?.isRefreshing() == true) {
                return@registerClickAction
            }

            // The flag is not set here; the event observer in subscribeEvent writes it and updates
            // the UI.
            ShelfEvent.getEventRouter().getEditModeEvent().postEvent(EditBookMode(!EditModeState.isEditMode))
        }

    }

    override fun initView() {
        // EditModeState is a shared object, so the flag is reset on creation so that no edit state
        // carries over into this screen.
        EditModeState.isEditMode = false
    }

    override fun initStatusComponent(): StatusComponent {
        return StatusComponent.create(this)
            .bellow(mViewBinding.titleBar)
            .background(color.common_FFF8F8F8)
    }

    override fun onBackPressAction() {
        val editModeState = EditModeState
        // Same rule as the title bar back button: leave edit mode first, close only when not
        // editing.
        if (editModeState.isEditMode) {
            ShelfEvent.getEventRouter().getEditModeEvent().postEvent(EditBookMode(!editModeState.isEditMode))
            return
        }
        super.onBackPressAction()
    }

    override fun onRestart() {
        super.onRestart()
        // Data is reloaded on return only outside edit mode, so a reload does not run under an
        // ongoing selection.
        if (!EditModeState.isEditMode) {
            getCurrentFragment()?.refreshData()
        }
    }

    // The shown page comes from the pager when tabs exist, otherwise from the single read fragment
    fun getCurrentFragment(): ShelfView? {
        if (hasVideoTab) {
            val adapter = mViewBinding.vp.adapter as? BasePagerAdapter<*>
            return adapter?.getFragmentAt(currentPage) as? ShelfView
        } else {
            // The tag must match the one used in showReadFragment, or this returns null.
            return supportFragmentManager.findFragmentByTag("RecordReadFragment") as? RecordReadFragment
        }
    }

    fun setEditShow(show: Boolean) {
        if (show) {
            mViewBinding.tvEdit.visibility = View.VISIBLE
        } else {
            mViewBinding.tvEdit.visibility = View.INVISIBLE
        }
    }

    fun setPushVisible(visible: Boolean) {
        mViewBinding.flPush.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun updateEditUi(editBookMode: EditBookMode) {
        val isEdit = editBookMode.isEditBook
        val isFirstTab = currentPage == 0
        // Swiping is blocked while editing so the page cannot change under an active selection.
        mViewBinding.vp.setUserInputEnabled(!isEdit)
        mViewBinding.tvEdit.text = if (isEdit) "退出编辑" else "编辑"
        mViewBinding.readRecordDelete.visibility = if (isEdit) View.VISIBLE else View.GONE
        // While editing, the tab that is not selected is dimmed and can't be clicked
        val tabToUpdate = if (isFirstTab) secondTabTitle else firstTabTitle
        tabToUpdate?.apply {
            alpha = if (isEdit) 0.5f else 1.0f
            isEnabled = !isEdit
        }
    }

    /**
     * A null bean hides the area; a non-null one replaces whatever view was shown before.
     */
    fun setPushContent(operationBean: OperationBean?) {
        if (operationBean != null) {
            mViewBinding.flPush.visibility = View.VISIBLE
            mViewBinding.flPush.removeAllViews()
            mViewBinding.flPush.addView(
                BCommonService.service?.createOperationView(this, operationBean)
            )
        } else {
            mViewBinding.flPush.visibility = View.GONE
        }
    }

    fun showReadFragment(bean: ReadRecordBean?) {
        // The tab bar is hidden and the fragment goes into the fl container under the tag
        // getCurrentFragment looks for.
        mViewBinding.tabBar.visibility = View.GONE
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fl,
                RecordReadFragment.createWithBean(bean),
                "RecordReadFragment"
            )
            .commit()
    }

    fun setupTabs(bean: ReadRecordBean?) {
        mViewBinding.tabBar.visibility = View.VISIBLE
        val commonNavigator = CommonNavigator(this).apply {
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.rightMargin = DimenUtils.dp(3)
            layoutParams.gravity = Gravity.CENTER
            tabLayoutParams = layoutParams
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabTitles.size
                }

                override fun getTitleView(
                    context: Context,
                    index: Int
                ): PagerTitleView2 {
                    val titleView = TextSizeTransitionPagerTitleView(context)
                    titleView.apply {
                        normalColor = ContextCompat.getColor(context, color.common_FF9C9C9C)
                        selectedColor = ContextCompat.getColor(context, color.common_FF222222)
                        text = tabTitles[index]
                        setPadding(DimenUtils.dp(10), 0, DimenUtils.dp(10), 0)
                        // Normal, selected and deselected sizes are all 17sp, so no size change
                        // happens; selection shows only through fake bold and color.
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.spToPx(17f))
                        selectTextSize = DimenUtils.spToPx(17f)
                        deselectTextSize = DimenUtils.spToPx(17f)
                        selectStatusChanged = {
                            titleView.paint.isFakeBoldText = it
                        }
                        // A tab tap moves the pager, while TabBarBinder keeps the tab bar in step
                        // with swipes.
                        UiUtils.registerClickAction(this@RecordActivity, this) {
                            mViewBinding.vp.currentItem = index
                        }
                    }
                    // Index 0 is kept as the first tab and any other index as the second.
                    if (index == 0) {
                        firstTabTitle = titleView
                    } else {
                        secondTabTitle = titleView
                    }
                    return titleView
                }

                override fun getPagerIndicator(context: Context): PagerIndicator? {
                    return null
                }
            }
        }
        mViewBinding.tabBar.navigator = commonNavigator
        TabBarBinder.bind(mViewBinding.tabBar, mViewBinding.vp)

        mViewBinding.vp.apply {
            // With a limit equal to the tab count, the off-screen tab's fragment is kept, so
            // getFragmentAt can return either page.
            offscreenPageLimit = tabTitles.size
            adapter = object : BasePagerAdapter<String>(
                this@RecordActivity,
                tabTitles
            ) {
                override fun createFragmentFor(tag: String): BaseFragment<*, *>? {
                    // Titles act as keys; an unknown title yields no fragment.
                    return when (tag) {
                        RECORD_READ_TITLE -> RecordReadFragment.createWithBean(bean)
                        RECORD_VIDEO_TITLE -> RecordVideoFragment.create()
                        else -> null
                    }
                }
            }
            // The pager opens on the read tab without a scroll animation.
            setCurrentItem(0, false)
        }
        mViewBinding.vp.reduceTouchSlop()
    }

    fun bindRecordDeleteComp(list: List<String>) {
        // Picks the label for the delete bar; for example, with tabs and currentPage 1 it is the
        // video title, while in single mode it is always the read title. getOrNull plus the
        // fallback cover an index outside the list.
        val currentTitle = if (hasVideoTab) {
            tabTitles.getOrNull(currentPage)
        } else {
            RECORD_READ_TITLE
        }
        mViewBinding.readRecordDelete.bindData(Pair(currentTitle ?: RECORD_READ_TITLE, list))
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ShelfEvent.getEventRouter().getEditModeEvent().observeWithTag(lifecycleOwner, lifecycleTag) { mode ->
            val editBookMode = mode ?: return@observeWithTag
            // The shared flag is written first, so updateEditUi, the fragment and later back
            // presses all read the new state.
            EditModeState.isEditMode = editBookMode.isEditBook
            updateEditUi(editBookMode)
            val currentFragment = getCurrentFragment()
            currentFragment?.setEditMode(editBookMode)
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.readRecordLiveData.observe(lifecycleOwner) { bean ->
            hasVideoTab = bean?.tabList?.contains("video") == true
            if (hasVideoTab) {
                setupTabs(bean)
            } else {
                showReadFragment(bean)
            }
            // Push content is set in both layouts; onPageSelected hides it again when the video
            // tab is shown.
            setPushContent(bean?.pushConfOpera)
        }
    }
}

/*
 * Shows a program's details in a bottom-sheet dialog: a header with cover, name, episode count,
 * hint and a collect button, plus a pager with an intro page and a catalog page. initView builds
 * the BottomSheetBehavior and picks a collapsed or expanded start from the route's source scene.
 * Its callback fades and resizes the top bar while dragging, reports the visible height through
 * DetailEvents.intEvent and page status through paramEvent. Detail data comes from the view
 * model's nextPageDetail and firstPageDetail, but the header and pager are built only after the
 * enter animation ends, either in onEnterAnimEnd from the current value or later in the observer.
 * Shelf events and recharge success update the collect state or reload the detail, and episode
 * changes close the dialog.
 */
package com.dz.business.detail.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.adapter.BasePagerAdapter
import com.dz.business.base.api.Expandable
import com.dz.business.base.detail.DetailEvents
import com.dz.business.base.detail.PageStatus.PageStatusFirst
import com.dz.business.base.detail.PageStatus.PageStatusSecond
import com.dz.business.base.detail.PageStatus.PageStatusThird
import com.dz.business.base.detail.PageStatusChangedParam
import com.dz.business.base.detail.intent.VideoDetailSceneEnum
import com.dz.business.base.recharge.RechargeEvent
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusConfig
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.utils.setCompoundDrawablesByRes
import com.dz.business.base.video.VideoEvents
import com.dz.business.base.video.VideoPlayEvent
import com.dz.business.base.video.VideoScene
import com.dz.business.base.video_feed.VideoFeedEvents
import com.dz.business.base.view.VideoCoverData
import com.dz.business.base.vm.event.PageSceneEnum
import com.dz.business.detail.R
import com.dz.business.detail.data.Rep1304
import com.dz.business.detail.databinding.DetailDialogVideoDetailBinding
import com.dz.business.detail.event.DetailEvent
import com.dz.business.detail.ui.fragment.VideoDetailCatalogFragment
import com.dz.business.detail.ui.fragment.VideoDetailIntroFragment
import com.dz.business.detail.vm.VideoDetailVM
import com.dz.business.track.trackView
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.imageloader.ImageRule
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.widget.DzConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * 视频详情弹框
 */
class VideoDetailDialog(context: Context) :
    BaseDialogComp<DetailDialogVideoDetailBinding, VideoDetailVM>(context), Expandable {

    /**
     * Passed to loadDetail when any recharge event arrives, so the reload can be told apart from
     * the first load.
     */
    companion object {
        /**
         * 购买成功后，刷新界面的一级场景
         */
        const val REFRESH_PAY_SUCCESS_SCENE = 1
    }

    /**
     * Tab列表
     */
    private val tabList by lazy {
        // Order matters: index 0 is the intro page and index 1 the catalog page, which
        // handleViewPager, refreshCatalogFragmentData and updateCatalogFragmentBottomPadding all
        // rely on.
        listOf(context.getString(R.string.detail_name_intro), context.getString(R.string.detail_name_catalog))
    }

    /**
     * 获取状态栏高度
     */
    private val statusBarHeight by lazy { DisplayUtils.getStatusBarHeight(context) }

    /**
     * 拖动模块
     */
    private var behavior: BottomSheetBehavior<DzConstraintLayout>? = null

    /**
     * 入场动画是否已结束
     */
    private var mFlagEnterAnimEnd = false

    /**
     * 倒计时
     */
    private var countDownTimer: CountDownTimer? = null

    /** 销毁拖动监听 */
    override fun dismiss() {
        // If initView has not run, behavior is null and only the timer is cleared; the callback is
        // removed because dismiss can be reached again from its hidden state.
        super.dismiss()
        behavior?.removeBottomSheetCallback(bottomSheetCallback)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /** 设置入场动画 */
    override val enterAnim: Int get() {
        return R.anim.common_bottom_in
    }

    /** 设置出场动画 */
    override val exitAnim: Int get() {
        return R.anim.common_bottom_out
    }

    /** 加载首页详情接口数据 */
    override fun initData() {
        // The title is set first so the page-show tracking sends it, and the state callbacks are
        // registered before loadDetail so its start and failure states reach compStatus.
        setTitle("节目详情页")
        mViewModel.trackPageShow(NullSafeUtil.nullToEmpty(getTitle()))
        initVideoDetailCallbacks()
        mViewModel.loadDetail()
    }

    /** 点击事件Lambda实现 */
    override fun initListener() {
        // Tapping the spare area closes only a collapsed sheet; an expanded one ignores the tap.
        registerClickAction(mViewBinding.vSpar) {
            if (behavior?.state ==  BottomSheetBehavior.STATE_COLLAPSED) {
                dismiss()
            }
        }
        registerClickAction(mViewBinding.ivDialogUp) {
            dismiss()
        }
        // The dialog closes first; from the HOME scene a home play event with an empty payload is
        // posted, otherwise continuePlay posts a play event with scene DETAIL, because getScene
        // maps every non-HOME source to DETAIL.
        registerClickAction(mViewBinding.vVideoPlay) {
            it.trackView("详情页继续播放")
            dismiss()
            if (mViewModel.routeIntent?.sourceScene == VideoDetailSceneEnum.HOME) {
                VideoEvents.instance.homePlayEvent().postEvent("")
            } else {
                continuePlay()
            }
        }
    }

    /** 初始化拖动布局 */
    override fun initView() {
        // Opening posts PageStatusThird; expanding later posts PageStatusSecond and closing posts
        // PageStatusFirst.
        DetailEvents.event.paramEvent.postEvent(
            PageStatusChangedParam(PageStatusThird, getScene())
        )
        val behavior = BottomSheetBehavior.from<DzConstraintLayout>(mViewBinding.clRoot)
        behavior.addBottomSheetCallback(bottomSheetCallback)
        // The same 406dp is the fallback peek height in onShowHeightChanged.
        behavior.peekHeight = DimenUtils.dp(406)
        behavior.isHideable = true
        // Only HOME and VIDEO_FULL open expanded; every other scene, including a null routeIntent,
        // starts collapsed at the peek height.
        if (mViewModel.routeIntent?.sourceScene != VideoDetailSceneEnum.HOME && mViewModel.routeIntent?.sourceScene != VideoDetailSceneEnum.VIDEO_FULL) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // No slide event fires for the starting state, so the top bar is set to its fully
            // expanded look by hand.
            updateUIOnSlide(1.0F)
            // Posted because this.behavior is only assigned at the end of initView; by the time
            // the post runs the field is set, so collapsing is skipped from then on.
            post {
                this.behavior?.skipCollapsed = true
            }
        }
        // Setting the state before layout does not fire the callback, so it is called by hand to
        // run the expanded-state work for the starting state. The behavior field is still null
        // here, so the skipCollapsed line inside the callback does nothing.
        bottomSheetCallback.onStateChanged(mViewBinding.clRoot, behavior.state)
        // Assigned last; until here every behavior?. call in this class sees null.
        this.behavior = behavior
    }

    /** 判断当前是否为展开状态 */
    override val isExpanded: Boolean get() {
        // False while behavior is still null.
        return behavior?.state ==  BottomSheetBehavior.STATE_EXPANDED
    }

    /** 从窗口移除时释放适配器 */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the adapter on detach lets the pager release its fragments.
        mViewBinding.vp.adapter = null
    }

    /** 关闭弹窗时发送状态变化事件 */
    override fun onDismiss() {
        super.onDismiss()
        DetailEvents.event.paramEvent.postEvent(
            PageStatusChangedParam(PageStatusFirst, getScene())
        )
    }

    /** 动画进入完成时调用 */
    override fun onEnterAnimEnd() {
        super.onEnterAnimEnd()
        mFlagEnterAnimEnd = true
        // If detail data arrived before the animation ended the observer skipped it, so it is
        // built here from the current value; if there is no value yet, the observer builds it
        // later since the flag is now set.
        mViewModel.nextPageDetail.value?.run {
            handleHeader(this)
            handleViewPager()
        }
    }

    /** 入场动画开始时的回调 */
    override fun onEnterAnimStart() {
        super.onEnterAnimStart()
        // The peek height is read now and posted 100 ms later; nothing is posted if behavior is
        // not set yet.
        behavior?.let {
            val peekHeight = it.peekHeight
            TaskManager.delayTask(100) {
                DetailEvents.event.intEvent.postEvent(peekHeight)
            }
        }
    }

    /** 退场动画结束时的回调 */
    override fun onExitAnimEnd() {
        super.onExitAnimEnd()
    }

    /** 退场动画开始时的回调 */
    override fun onExitAnimStart() {
        super.onExitAnimStart()
        // A zero height is reported as soon as the exit starts.
        onShowHeightChanged(0)
    }

    /** 订阅事件 */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Picking a chapter or changing the episode index both close the dialog.
        VideoFeedEvents.events.observeCatalogChapter().observeWithTag(
            lifecycleOwner,
            lifecycleTag
        ) {  // 监听集数改变
            dismiss()
        }

        VideoFeedEvents.events.observeIndex().observeWithTag(
            lifecycleOwner,
            lifecycleTag
        ) {  // 监听集数改变
            dismiss()
        }
        // 监听添加追剧
        ShelfEvent.getEventRouter().run {
            // 书架事件
            getRefreshEvent().observeForeverWithTag(lifecycleTag) {
                if (mViewModel.routeIntent?.bookId == it) {
                    handleCollect(true)
                }
            }

            getSelectEvent().observeForeverWithTag(lifecycleTag) {
                if (mViewModel.routeIntent?.bookId == it) {
                    handleCollect(false)
                }
            }
        }


        // The payload is not read; any recharge event reloads the detail.
        RechargeEvent.holder.eventBus.observeWithTag(lifecycleOwner, lifecycleTag) {
            mViewModel.loadDetail(REFRESH_PAY_SUCCESS_SCENE)
        }
    }

    /**
     * 订阅观察者
     *
     * @param lifecycleOwner 生命周期所有者，用于观察者与生命周期的绑定
     */
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // Values arriving before the enter animation ends are skipped here and picked up in
        // onEnterAnimEnd.
        mViewModel.nextPageDetail.observe(lifecycleOwner) {
            if (mFlagEnterAnimEnd) {
                handleHeader(it)
                handleViewPager()
            }
        }

        // firstPageDetail only refreshes the catalog page; the header is left as is.
        mViewModel.firstPageDetail.observe(lifecycleOwner) {
            if (mFlagEnterAnimEnd) {
                refreshCatalogFragmentData()
            }
        }
    }

    /**
     * 继续播放
     */
    private fun continuePlay() {
        VideoEvents.instance.playEvent().postEvent(VideoPlayEvent(getScene()))
    }

    /**
     * 获取当前播放场景
     */
    private fun getScene(): VideoScene {
        // Any source other than HOME, including a null routeIntent, maps to DETAIL.
        return if (mViewModel.routeIntent?.sourceScene == VideoDetailSceneEnum.HOME) {
            VideoScene.HOME
        } else {
            VideoScene.DETAIL
        }
    }

    /**
     * 处理收藏状态
     *
     * @param collect 收藏状态标志，true 表示已收藏，false 表示未收藏
     */
    private fun handleCollect(collect: Boolean) {
        mViewBinding.tvCollect.run {
            // The view model's collected flag is written along with the button so both show the
            // same state.
            isSelected = collect
            if (collect) {
                mViewModel.collected = true
                text = "已追"
                setTextColor(getColor(R.color.detail_FFF6AD1A))
                setCompoundDrawablesByRes(R.drawable.detail_ic_collect_check)
            } else {
                mViewModel.collected = false
                text = "收藏"
                setTextColor(getColor(R.color.detail_FFFFFFFF))
                setCompoundDrawablesByRes(R.drawable.detail_ic_collect_uncheck)
            }
            // Registered on every call, so each header refresh and each matching shelf event
            // registers the click again.
            registerClickAction(this) {
                mViewModel.toggleCollect()
            }
        }
    }

    /**
     * 处理头部信息
     *
     * @param rep 首页详情实体类
     */
    private fun handleHeader(rep: Rep1304) {
        mViewBinding.compCover.bindData(VideoCoverData(rep.coverWap, ImageRule.Circle, rep.corner))
        mViewBinding.compCover.setCornerViewSize(
            DimenUtils.dpFloat(10f), DimenUtils.dp(14), DimenUtils.dp(3)
        )

        mViewBinding.tvBookName.text = NullSafeUtil.nullToEmpty(rep.bookName)
        // For example totalChapterNum 80 gives "共80集"; null gives "共0集".
        mViewBinding.tvChapterNum.text = "共${NullSafeUtil.intOrZero(rep.totalChapterNum)}集"

        mViewBinding.compHint.bindData(Pair(rep.hint, null))

        // 设置追剧状态
        handleCollect(rep.onTheShelf == 1)
    }

    /**
     * 处理视图页面
     */
    private fun handleViewPager() {
        mViewBinding.vp.apply {
            // With two tabs the limit is 2, so both pages stay created and getFragmentAt(1) can
            // find the catalog.
            offscreenPageLimit = tabList.size
            // The adapter is set only when a FragmentActivity is found, and it is built again on
            // each new nextPageDetail value.
            getFragmentActivity(this)?.let { activity ->
                adapter = object : BasePagerAdapter<String>(activity, tabList) {
                    override fun createFragmentFor(tag: String): BaseFragment<*, *>? {
                        // Tags are matched against the same string resources as tabList; each page
                        // gets this dialog's uiId under "param_uid", and an unknown tag yields no
                        // fragment.
                        return if (tag == context.getString(R.string.detail_name_intro)) {
                            VideoDetailIntroFragment().apply {
                                arguments = Bundle().apply {
                                    putString("param_uid", this@VideoDetailDialog.uiId)
                                }
                            }
                        } else if (tag == context.getString(R.string.detail_name_catalog)) {
                            VideoDetailCatalogFragment().apply {
                                arguments = Bundle().apply {
                                    putString("param_uid", this@VideoDetailDialog.uiId)
                                }
                            }
                        } else {
                            null
                        }
                    }
                }
            }
        }
        // The VIDEO_CATALOG scene opens the catalog page (1); every other scene opens the intro
        // page (0), without animation.
        if (mViewModel.routeIntent?.sourceScene == VideoDetailSceneEnum.VIDEO_CATALOG) {
            mViewBinding.vp.setCurrentItem(1, false)
        } else {
            mViewBinding.vp.setCurrentItem(0, false)
        }
        updateCatalogFragmentBottomPadding()
    }

    /**
     * 初始化视频详情回调
     *
     * @see DetailEvent
     */
    private fun initVideoDetailCallbacks() {
        // The callbacks are registered only when a UI lifecycle owner exists; otherwise compStatus
        // never changes.
        getUILifecycleOwner()?.let {
            mViewModel.registerEvent(it, object : DetailEvent {
                override fun onPageFailed(pScene: PageSceneEnum?, e: RequestException?) {
                    // Status types used: 3 when loading starts, 2 on failure with the error, 1 on
                    // success and 4 when the state change reports no success.
                    mViewBinding.compStatus.bindData(
                        StatusConfig().setStatusType(2).setError(e).setDurationMillis(150)
                    )
                }

                override fun onPageStarted(pScene: PageSceneEnum?) {
                    mViewBinding.compStatus.bindData(
                        StatusConfig().setStatusType(3)
                    )
                }

                override fun onPageStateChanged(pScene: PageSceneEnum?, success: Boolean) {
                    if (success) {
                        mViewBinding.compStatus.bindData(
                            StatusConfig().setStatusType(1).setDurationMillis(150)
                        )
                    } else {
                        mViewBinding.compStatus.bindData(
                            StatusConfig().setStatusType(4)
                        )
                    }
                }
            })
        }
    }

    /**
     * 改变高度监听事件
     *
     * @param height 弹窗高度
     */
    private fun onShowHeightChanged(height: Int? = null) {
        // With no height given, the visible height is root.height minus root.top; for a 1800 px
        // root at top 1000 that is 800. It is posted only when it does not exceed the peek height,
        // so at top 400 (1400 px) nothing is sent if the peek is smaller.
        mViewBinding.clRoot.let { root ->
            val finalHeight = height ?: (root.height - root.top)
            if (finalHeight.toFloat() <= (behavior?.peekHeight
                    ?: DimenUtils.dp(406)).toFloat()) {
                DetailEvents.event.intEvent.postEvent(finalHeight)
            }
        }
    }

    /**
     * 底部拖动回调
     * @see BottomSheetBehavior.BottomSheetCallback
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // Expanding sets skipCollapsed, so a later drag down goes straight to hidden instead of
        // stopping at the peek, refreshes the catalog padding and posts PageStatusSecond. Hidden
        // closes the dialog and other states are ignored.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when(newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    behavior?.skipCollapsed = true
                    updateCatalogFragmentBottomPadding()
                    DetailEvents.event.paramEvent.postEvent(
                        PageStatusChangedParam(PageStatusSecond, getScene())
                    )
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    dismiss()
                }
                else -> {}
            }
        }

        // Runs on every drag frame, so the top bar and the reported height track the finger.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            updateUIOnSlide(slideOffset)
            onShowHeightChanged()
        }
    }

    /**
     * 弹窗滑动过程中，刷新UI
     *
     * @param slideOffset 滑动弹窗高度的浮动值
     */
    private fun updateUIOnSlide(slideOffset: Float) {
        // The offset is 0 when collapsed and 1 when expanded; at 0.5 both views are half
        // transparent, and at 0.1 or below the up arrow is removed.
        mViewBinding.vDialogDrag.alpha = (1 - slideOffset)
        mViewBinding.ivDialogUp.alpha = slideOffset
        if (slideOffset <= 0.1f) {
            mViewBinding.ivDialogUp.visibility = View.GONE
        } else {
            mViewBinding.ivDialogUp.visibility = View.VISIBLE
        }
        mViewBinding.vBarHeight.run {
            val param = this.layoutParams as? ConstraintLayout.LayoutParams
            if (param != null) {
                // The top margin grows up to the status bar height and the bar height goes from
                // 34dp to 48dp; at offset 0.5 it is 34dp + 7dp = 41dp.
                param.topMargin = (statusBarHeight * slideOffset).toInt()
                param.height =
                    (DimenUtils.dp(34) + DimenUtils.dp(14) * slideOffset).toInt()
            }
            // Assigning the params again makes the view lay out with the new margin and height.
            layoutParams = param
        }
    }

    /**
     * 刷新目录页数据
     */
    private fun refreshCatalogFragmentData() {
        try {
            // Any exception is swallowed, and a missing adapter or a page that is not the catalog
            // means no refresh.
            val adapter = mViewBinding.vp.adapter as? BasePagerAdapter<*>
            // The catalog is the page after the intro, as the catalog scene opens it (page 1).
            val catalogFragment = adapter?.getFragmentAt(1) as? VideoDetailCatalogFragment
            catalogFragment?.refreshData()
        } catch (_: Exception) {
        }
    }

    /**
     * 更新Catalog片段的底部内边距
     */
    @SuppressLint("DefaultLocale")
    private fun updateCatalogFragmentBottomPadding() {
        // Posted so it runs after layout, when clRoot has its height and the pager has had a
        // chance to create its pages.
        mViewBinding.root.post {
            val adapter = mViewBinding.vp.adapter as? BasePagerAdapter<*>
            val catalogFragment = adapter?.getFragmentAt(1) as? VideoDetailCatalogFragment
            if (catalogFragment != null) {
                // When collapsed, the padding is the hidden part of the sheet: a 1800 px sheet
                // with a 1218 px peek gives 582 px, so the end of the list can scroll into view.
                // In every other state it is 10dp.
                if (behavior != null && behavior?.state ==  BottomSheetBehavior.STATE_COLLAPSED) {
                    // 弹窗收起时，底部内边距为弹窗高度减去收起高度，以确保内容不被遮挡
                    val contentHeight = mViewBinding.clRoot.height
                    val peekHeight = NullSafeUtil.intOrZero(behavior?.peekHeight)
                    val heightDiff = contentHeight - peekHeight
                    catalogFragment.setBottomPadding(heightDiff)
                } else {
                    // 其余状态下，设置底部内边距为 10dp
                    catalogFragment.setBottomPadding(DimenUtils.dp(10))
                }
            }
        }

    }

}

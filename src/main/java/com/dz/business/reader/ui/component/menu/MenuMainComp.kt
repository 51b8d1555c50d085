/*
 * Builds the reader's overlay menu: a title bar at the top and a bottom panel holding font size,
 * background, page-turn, chapter-switch and tab controls, plus a text-to-speech entry. Each child
 * component's callbacks are forwarded to one ActionListener2, which also supplies the current
 * chapter id and pages for the seek bar. show() restores panel state, slides the title down and
 * the bottom panel up, and sizes the padding views to the system bars. hide() slides both parts
 * out of view. A ContentObserver registered while the view is attached re-runs the padding
 * calculation when the navigation bar setting changes. Day and night colours are applied in
 * initView and again on each playback event.
 */
package com.dz.business.reader.ui.component.menu

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.splash.SplashService
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.base.utils.orZero
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.databinding.ReaderMainMenuCompBinding
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.utils.NavigationBarUtils
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.SystemBarUtils
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.widget.setShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import reader.xo.base.PageInfo
import reader.xo.config.AnimType

class MenuMainComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<ReaderMainMenuCompBinding, Any?>(context, attrs, defStyle), ActionListenerHolder<MenuMainComp.ActionListener2> {
    /**
     * Receives every forwarded callback. Each call uses a safe call, so callbacks arriving while
     * this is null are dropped.
     */
    override var mActionListener: ActionListener2? = null
    /**
     * Set by bindBookInfoData. ttsViewVisible does nothing until this holds a book id.
     */
    private var bookInfo: BookEntity? = null
    /**
     * Only setTtsEnable writes this value and only getTtsEnable reads it.
     */
    private var ttsEnable = false
    /**
     * Cache behind the notchSize getter.
     */
    private var mNotchSize: IntArray? = null
    /**
     * Filled in initData. While it is null, onAttachedToWindow never registers the observer.
     */
    private var navigationBarUri: Uri? = null
    /**
     * Set only when registration happened, so detaching without a prior registration skips
     * unregisterContentObserver.
     */
    private var isRegisterObserver = false
    /**
     * Read once in initData and used as the right padding width in landscape.
     */
    private var navigationBarSize = 0


    private val mNavigationStatusObserver: ContentObserver

    init {

        // The observer's handler uses the looper of the constructing thread, or is null when that
        // thread has no looper.
        val looper = Looper.myLooper()

        mNavigationStatusObserver = object : ContentObserver(if (looper != null) Handler(looper) else null) {
            override fun onChange(selfChange: Boolean) {
                resetPadding()
            }
        }
    }

    /**
     * Reads NavigationBarUtils on first access and caches the result. The zero-filled fallback is
     * also cached, so a failed read is not retried and index 1 is always present.
     */
    private val notchSize: IntArray
        /**
         * 刘海屏尺寸，获取失败时为 0
         */
        private get() {
            if (mNotchSize == null) {
                mNotchSize = NavigationBarUtils.readNotchSize()
            }
            if (mNotchSize == null) {
                mNotchSize = IntArray(2)
                mNotchSize!![0] = 0
                mNotchSize!![1] = 0
            }
            return mNotchSize as IntArray
        }

    /**
     * Each child listener forwards to mActionListener at callback time, so the listener can be
     * assigned after initView runs.
     */
    override fun initView() {
        mViewBinding.compFontSize.bindData(MenuFontSizeComp.FontSizeBean(ReaderConfigHelper.getFontSize()))
        mViewBinding.compFontSize.setActionListener(object : MenuFontSizeComp.FontSizeListener {
            override fun setFontSize(size: Int) {
                mActionListener?.setFontSize(size)
            }
        })
        mViewBinding.compMenuBg.setActionListener(object : MenuBgComp.MenuBgActionListener {
            override fun onColorSelected(index: Int) {
                mActionListener?.onColorSelected(index)
            }

            override fun onNightModeSelected() {
                mActionListener?.onNightModeSelected()
            }
        })
        mViewBinding.compTurnPage.setActionListener(object :
            MenuTurnPageComp.TurnPageActionListener {
            override fun onAnimTypeSelected(animType: AnimType) {
                mActionListener?.onAnimTypeSelected(animType)
            }
        })
        mViewBinding.compBottomTab.setActionListener(object : MenuBottomTabComp.ActionListener2 {
            override fun onThemeToggle(isNightMode: Boolean) {
                mActionListener?.onThemeToggle(isNightMode)
            }

            override fun onSettingToggle(isShow: Boolean) {
                // The settings panel gets its enter or exit animation first and then its
                // visibility at once, so GONE takes effect while the exit animation plays.
                val animation: Animation = if (isShow) {
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.translate_cover_desc_enter
                    )
                } else {
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.translate_cover_desc_exit
                    )
                }
                mViewBinding.llSetting.startAnimation(animation)
                mViewBinding.llSetting.visibility = if (isShow) VISIBLE else GONE
            }

            // Goes through onCatalog, which hides the menu without animation before the listener
            // opens the catalog.
            override fun onCatalogClick() {
                onCatalog()
            }
        })
        mViewBinding.compSwitchChapter.setActionListener(object :
            MenuSwitchChapterComp.ChapterSwitchActionListener {
            // The chapter buttons forward the click and then animate the menu out.
            override fun onPreviousChapterClick() {
                onPreChapter()
            }

            override fun onSeekToProgress(progress: Int) {
                mActionListener?.onSeekToProgress(progress)
            }

            override fun onNextChapterClick() {
                onNextChapter()
            }
        })
        mViewBinding.compMenuTitle.setActionListener(object : ReaderMenuListener2 {
            override fun onHide() {
                mActionListener?.onHide()
            }

            override fun batchOrder() {
                mActionListener?.batchOrder()
            }

            // The menu is hidden before the share callback runs.
            override fun doShare(shareInfoBean: ShareInfoBean) {
                hide()
                mActionListener?.doShare(shareInfoBean)
            }

            override fun onBackClick() {
                mActionListener?.onBackClick()
            }
        })
        // Applies the current theme colours once the children are wired.
        onMode()

        // Attaches tracking properties to the TTS entry with a fixed content label.
        mViewBinding.vTtsBg.applyPropertiesWithDefaults(content = "\u5f00\u59cb\u542c\u4e66")
    }

    override fun initListener() {
        // A tap on the root or on menuBottom dismisses the menu. A tap on vTtsBg goes to startTts
        // instead.
        registerClickAction(this) {
            hide()
        }
        registerClickAction(mViewBinding.menuBottom) {
            hide()
        }
        registerClickAction(mViewBinding.vTtsBg) {
            startTts()
        }
    }

    /**
     * The navigation bar URI and height are read once here and reused by the observer registration
     * and by resetPadding.
     */
    override fun initData() {
        navigationBarUri = NavigationBarUtils.getNavBarMinimizedUri()
        navigationBarSize = NavigationBarUtils.getNavigationBarHeight(context)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderEvents.instance.playbackEvent
            .observeWithTag(lifecycleOwner, lifecycleTag) {
                // Re-applies the theme on each playback event, so the menu follows a day/night
                // change made elsewhere.
                if (ReaderConfigHelper.isNightMode()) {
                    ///黑色主题
                    setNightMode()
                } else {
                    setDayMode()
                }
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (navigationBarUri != null) {
            isRegisterObserver = true
            // Registers with notifyForDescendants set to true, so changes under the URI also call
            // onChange and then resetPadding.
            context.contentResolver.registerContentObserver(navigationBarUri!!, true, mNavigationStatusObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isRegisterObserver) {
            isRegisterObserver = false
            // Clearing the flag first makes a repeated detach a no-op.
            context.contentResolver.unregisterContentObserver(mNavigationStatusObserver)
        }
    }

    fun show() {
        // Restores tabs, the settings panel and the seek bar before the view becomes visible, so a
        // previous session's state never flashes.
        resetShowState()
        AudioOpener.instance.showAudioWindow()
        ToastUtil.cancel()
        visibility = VISIBLE
        trackShow()
        SystemBarUtils.applyToView(
            this,
            0,
            !ReaderConfigHelper.isNightMode()
        )
        resetPadding()
        // Starts the title one measured height above its place and the bottom panel one height
        // below, then animates both to 0. Before the first measure both heights are 0, so nothing
        // slides.
        mViewBinding.compMenuTitle.translationY =
            -mViewBinding.compMenuTitle.getMeasuredHeight().toFloat()
        mViewBinding.compMenuTitle.animate().translationY(0f)
        mViewBinding.menuBottom.translationY = mViewBinding.menuBottom.getMeasuredHeight()
            .toFloat()
        // Clearing the listener matters: ViewPropertyAnimator keeps a listener across animations,
        // so hide's listener would otherwise fire at the end of this show animation and set the
        // view INVISIBLE.
        mViewBinding.menuBottom.animate().translationY(0f).setListener(null)
        mViewBinding.menuBottom.bringToFront()
        ttsViewVisible()
        // The audio guide follows the TTS entry visibility that ttsViewVisible just computed.
        updateAudioGuideVisible(mViewBinding.vTtsBg.getVisibility() == VISIBLE)
    }

    /**
     * Reverses show's slide. onHidden runs only from onAnimationEnd of the bottom panel's
     * animation, after the view is set INVISIBLE.
     */
    fun hide(onHidden: (() -> Unit)? = null) {
        AudioOpener.instance.hideAudioWindow()
        SystemBarUtils.applyToView(
            this,
            1,
            !ReaderConfigHelper.isNightMode()
        )

        mViewBinding.compMenuTitle.translationY = 0f
        mViewBinding.compMenuTitle.animate()
            .translationY(-mViewBinding.compMenuTitle.getMeasuredHeight().toFloat())

        mViewBinding.menuBottom.translationY = 0f
        mViewBinding.menuBottom.animate()
            .translationY(mViewBinding.menuBottom.getMeasuredHeight().toFloat())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    visibility = INVISIBLE
                    onHidden?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
    }

    /**
     * Moves both parts straight to their hidden offsets and hides the view without animation, then
     * notifies the listener. The next show starts from these offsets.
     */
    private fun onCatalog() {
        SystemBarUtils.applyToView(
            this,
            1,
            !ReaderConfigHelper.isNightMode()
        )
        mViewBinding.compMenuTitle.translationY = -mViewBinding.compMenuTitle.getMeasuredHeight()
            .toFloat()
        mViewBinding.menuBottom.translationY = mViewBinding.menuBottom.getMeasuredHeight()
            .toFloat()
        AudioOpener.instance.hideAudioWindow()
        visibility = INVISIBLE
        mActionListener?.onCatalogClick()
    }

    /**
     * Notifies the listener, then paints the current theme.
     */
    private fun onMode() {
        mActionListener?.onNightModeSelected()
        if (ReaderConfigHelper.isNightMode()) {
            setNightMode()
        } else {
            setDayMode()
        }
    }

    private fun onNextChapter() {
        mActionListener?.onNextChapterClick()
        hide()
    }

    private fun onPreChapter() {
        mActionListener?.onPreviousChapterClick()
        hide()
    }

    /**
     * Needs the context to be an Activity, because every branch casts it. Split-screen zeroes all
     * padding views. Any orientation other than SCREEN_ORIENTATION_LANDSCAPE pads the bottom and
     * the title top. Landscape pads the left with notch index 1 and the right with the navigation
     * bar. For example, in landscape with a visible bar and navigationBarSize 126, the right width
     * is 126; once the bar is minimized it is 0.
     */
    private fun resetPadding() {
        val hasNav = NavigationBarUtils.hasNavigationBar(context)
        val isMinimized = NavigationBarUtils.isNavBarMinimized(context)
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context as Activity)
        val navbarHeight = DisplayUtils.getVisibleNavigationBarHeight(context as Activity)
        var isMultiWindow = false
        // isInMultiWindowMode exists only from API 24, so older devices are treated as not split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            isMultiWindow = (context as Activity).isInMultiWindowMode
        }
        if (isMultiWindow) {
            //分屏模式下不显示导航栏遮罩
            mViewBinding.leftPaddingView.layoutParams.width = 0
            mViewBinding.rightPaddingView.layoutParams.width = 0
            mViewBinding.bottomPaddingView.layoutParams.height = 0
        } else {
            val requestedOrientation = (context as Activity).requestedOrientation
            if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // Below Q, the heights come from ImmersionBar and DisplayUtils at call time.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    mViewBinding.leftPaddingView.layoutParams.width = 0
                    mViewBinding.rightPaddingView.layoutParams.width = 0
                    mViewBinding.bottomPaddingView.layoutParams.height = navbarHeight
                    mViewBinding.compMenuTitle.setPadding(0, statusBarHeight, 0, 0)
                } else {
                    // From Q on, the insets listener replaces any earlier listener on this view.
                    // It recomputes the padding on each insets dispatch and returns the insets
                    // unconsumed.
                    setOnApplyWindowInsetsListener(View.OnApplyWindowInsetsListener { view: View, windowInsets: WindowInsets ->
                        val barInsets =
                            WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view)
                                .getInsets(WindowInsetsCompat.Type.systemBars())
                        mViewBinding.leftPaddingView.layoutParams.width = 0
                        mViewBinding.rightPaddingView.layoutParams.width = 0
                        mViewBinding.bottomPaddingView.layoutParams.height = barInsets.bottom
                        mViewBinding.compMenuTitle.setPadding(0, barInsets.top, 0, 0)
                        windowInsets
                    })
                }
            } else {
                mViewBinding.bottomPaddingView.layoutParams.height = 0
                mViewBinding.leftPaddingView.layoutParams.width = notchSize[1]
                mViewBinding.rightPaddingView.layoutParams.width =
                    if (hasNav && !isMinimized) navigationBarSize else 0
            }
        }
    }

    /**
     * Collapses the bottom tab and settings panel and shows the chapter switcher. The seek bar is
     * updated only when the listener provides both a chapter id and page info.
     */
    private fun resetShowState() {
        mViewBinding.compBottomTab.resetState()
        mViewBinding.llSetting.visibility = GONE
        mViewBinding.compSwitchChapter.visibility = VISIBLE
        val fid = mActionListener?.currentFid
        val currentPageInfo = mActionListener?.currentPageInfo
        if (fid != null && currentPageInfo != null) {
            updateSeekbarProgress(fid, currentPageInfo)
        }
    }

    /**
     * The padding views share the menu background, so the areas behind the bars match the menu.
     * The TTS pill takes the theme text colour with a 30 dp corner radius.
     */
    private fun setDayMode() {
        mViewBinding.menuBkg.setBackgroundColor(getColor(R.color.reader_color_FF171717))
        mViewBinding.leftPaddingView.setBackgroundColor(getColor(R.color.reader_color_FF171717))
        mViewBinding.rightPaddingView.setBackgroundColor(getColor(R.color.reader_color_FF171717))
        mViewBinding.bottomPaddingView.setBackgroundColor(getColor(R.color.reader_color_FF171717))
        mViewBinding.ivTtsIcon.setImageResource(R.drawable.reader_ic_tts)
        mViewBinding.vTtsBg.setShapeBackground(
            MenuThemeColors.resolveTextColor(context),
            DimenUtils.dpToPx(30f)
        )
    }

    /**
     * Same layout as day mode, with the darker colour and the night TTS icon.
     */
    private fun setNightMode() {
        mViewBinding.menuBkg.setBackgroundColor(getColor(R.color.reader_color_242424))
        mViewBinding.leftPaddingView.setBackgroundColor(getColor(R.color.reader_color_242424))
        mViewBinding.rightPaddingView.setBackgroundColor(getColor(R.color.reader_color_242424))
        mViewBinding.bottomPaddingView.setBackgroundColor(getColor(R.color.reader_color_242424))
        mViewBinding.ivTtsIcon.setImageResource(R.drawable.reader_ic_tts_night)
        mViewBinding.vTtsBg.setShapeBackground(
            MenuThemeColors.resolveTextColor(context),
            DimenUtils.dpToPx(30f)
        )
    }

    fun getTtsEnable(): Boolean {
        return ttsEnable
    }

    /**
     * Sets the entry's visibility directly. The next show overwrites it through ttsViewVisible.
     */
    fun setTtsEnable(ttsEnable: Boolean) {
        this.ttsEnable = ttsEnable
        mViewBinding.vTtsBg.visibility = if (ttsEnable) View.VISIBLE else View.GONE
        mViewBinding.ivTtsIcon.visibility = if (ttsEnable) View.VISIBLE else View.GONE
    }

    /**
     * When config data is ready and a SplashService exists, it preloads the splash and returns.
     * When data is not ready, it only reads isTtsEnabled from the listener.
     */
    private fun startTts() {
        if (BaseConfigUtils.isDataReady()) {
            val splashProvider = SplashService.get()
            if (splashProvider != null) {
                splashProvider.preloadSplash()
                return
            }
        } else {
            mActionListener?.isTtsEnabled
        }
    }

    /**
     * Sends one popup-show tracking event per show() with a fixed title.
     */
    private fun trackShow() {
        TrackEvents.get().popupShowEvent()
            .setTitle("\u9605\u8bfb\u5668\u83dc\u5355")
            .send()
    }

    /**
     * 音频书温馨提示显示
     *
     * @param show
     */
    private fun updateAudioGuideVisible(show: Boolean) {
        // The first element of the pair is always false from this call site. Only the second
        // element varies.
        mViewBinding.compAudioGuide.bindData(Pair(false, show))
    }

    /**
     * Stores the book for ttsViewVisible and passes it to the title bar.
     */
    fun bindBookInfoData(bookInfo: BookEntity) {
        this.bookInfo = bookInfo
        mViewBinding.compMenuTitle.bindData(bookInfo)
    }

    ///根据青少年模式和当前书籍状态更新听书入口显示
    fun ttsViewVisible() {
        // Without a book id, visibility is left unchanged. The entry shows only when isYoungMode
        // is 0 and the audio player is not already on this book. For example, isYoungMode 1 gives
        // GONE for both views.
        val id = bookInfo?.bid ?: return
        mViewBinding.vTtsBg.visibility =
            if (!(AppDataKv.isYoungMode != 0) && !AudioOpener.instance.isCurrentBook(
                    id
                )
            ) VISIBLE else GONE
        mViewBinding.ivTtsIcon.visibility =
            if (!(AppDataKv.isYoungMode != 0) && !AudioOpener.instance.isCurrentBook(
                    id
                )
            ) VISIBLE else GONE
    }

    /**
     * The seek bar maximum is the last content index and its progress is the chosen page's
     * contentIndex, with null treated as 0. Any Throwable ends the update with no change.
     */
    fun updateSeekbarProgress(fid: String, curPageInfo: List<PageInfo>) {
        try {
            // The chapter switcher sets this flag. One update is skipped and the flag is cleared,
            // so the next update applies.
            if (mViewBinding.compSwitchChapter.flagStopTrackingTouch) {
                mViewBinding.compSwitchChapter.flagStopTrackingTouch = false
                return
            }
            val contentPages = mActionListener?.getContentPages(fid)
            var pageInfo: PageInfo? = null
            // When every visible page belongs to fid, the code uses the first page if it is the
            // chapter's last content page, else the last page. With lastIndex 9 and pages 4 and 5,
            // progress is 5. With a first page of 9, progress is 9. An empty list gives progress
            // 0.
            if (curPageInfo.isEmpty() || curPageInfo.all { item -> item.fid == fid }) {
                val pageInfo2 = curPageInfo.firstOrNull()
                if (pageInfo2?.contentIndex == contentPages?.lastIndex) {
                    pageInfo = curPageInfo.firstOrNull()
                } else {
                    pageInfo = curPageInfo.lastOrNull()
                }
            } else {
                // For a mixed spread, the first page of this chapter wins. If none matches, the
                // last page is used.
                pageInfo = curPageInfo.firstOrNull { it.fid == fid } ?: curPageInfo.lastOrNull()
            }
            mViewBinding.compSwitchChapter.setSeekBarProgress(
                contentPages?.lastIndex.orZero(),
                pageInfo?.contentIndex.orZero()
            )
        } catch (e: Throwable) {
        }
    }

    /**
     * Combines every child listener interface so a single object handles all menu actions and also
     * supplies reading state.
     */
    interface ActionListener2 :
        com.dz.foundation.ui.view.custom.ActionListener,
        MenuBgComp.MenuBgActionListener,
        MenuTurnPageComp.TurnPageActionListener,
        MenuFontSizeComp.FontSizeListener,
        MenuSwitchChapterComp.ChapterSwitchActionListener,
        ReaderMenuListener2, MenuBottomTabComp.ActionListener2 {

        /**
         * currentFid and currentPageInfo are read in resetShowState. getContentPages is called by
         * updateSeekbarProgress.
         */
        val currentFid: String?

        val currentPageInfo: List<PageInfo>?

        fun getContentPages(fid: String): List<PageInfo>

        /**
         * Read by startTts when config data is not ready.
         */
        val isTtsEnabled: Boolean

    }
}

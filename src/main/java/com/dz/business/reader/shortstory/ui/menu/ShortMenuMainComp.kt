/*
 * Runs the short-story reader's menu overlay: a title bar that slides down, a bottom panel that
 * slides up, and sub-panels for progress, font size and background colour. Clicks and callbacks
 * from those panels are passed on to the host's `ActionListener2`, held in `mActionListener`.
 * `show()` recomputes padding around the notch and system bars, starts the slide-in animations and
 * refreshes the progress panel and the listen button. `hide()` reverses the animations and marks
 * the view INVISIBLE once the bottom panel's slide-out ends. A content observer re-applies the
 * padding when the navigation bar setting changes; it is registered on attach only if `initData`
 * has already found a URI, and it is unregistered on detach.
 */
package com.dz.business.reader.shortstory.ui.menu

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.splash.SplashService
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderShortMainMenuCompBinding
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.NavigationBarUtils
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.SystemBarUtils
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.ui.view.custom.ActionListener
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.widget.findActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import com.gyf.immersionbar.ImmersionBar

/**
 * The host receives every sub-panel callback through a single `ActionListener2`, which extends
 * each sub-panel's listener interface plus a few menu-level actions.
 */
class ShortMenuMainComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderShortMainMenuCompBinding, Any>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<ShortMenuMainComp.ActionListener2> {
    /**
     * Stays null until `bindBookInfoData` runs; while it is null, `ttsViewVisible` returns without
     * touching the listen button.
     */
    private var bookInfo: BookEntity? = null
    /**
     * Lets detach unregister only what attach registered, and is reset so that a second detach
     * does nothing.
     */
    private var isRegisterObserver = false
    override var mActionListener: ActionListener2? = null
    /**
     * Cached by `getNotchSize`; index 1 is used as the left padding width in landscape.
     */
    private var mNotchSize: IntArray? = null
    /**
     * Read once in `initData`; used as the right padding in landscape only when a navigation bar
     * exists and is not minimized.
     */
    private var navigationBarSize = 0
    /**
     * When this is null, no observer is registered on attach.
     */
    private var navigationBarUri: Uri? = null

    // Re-applies the paddings when the navigation bar setting changes
    private val mNavigationStatusObserver = object : ContentObserver(Looper.myLooper()?.let { Handler(it) }) {
        override fun onChange(selfChange: Boolean) {
            resetPadding()
        }
    }
    /**
     * Only one pending hide task is kept; scheduling a new one cancels the previous one, so only
     * the latest delay takes effect.
     */
    private var taskHideProgressTips: TaskHandle? = null
    /**
     * `ttsViewVisible` also writes the button's visibility, so whichever of the two runs last
     * decides it.
     */
    var ttsEnable: Boolean = false
        set(value) {
            field = value
            mViewBinding.ivTts.visibility = if (value) VISIBLE else GONE
        }

    /**
     * Also restores the undo icon's alpha, which an undo tap dims to 0.5. Example: releasing the
     * bar schedules a hide in 5000 ms; an undo tap 2 s later replaces it with one 3000 ms from the
     * tap; `onSettingClick` passes 0 so the tips close right away.
     */
    private fun delayHideProgressTips(delayTime: Long) {
        taskHideProgressTips?.cancel()
        taskHideProgressTips = TaskManager.delayTask(delayTime) {
            mViewBinding.llProgressTips.visibility = GONE
            mViewBinding.ivProgressBack.setAlpha(1.0f)
        }
    }

    /**
     * The callback runs only when the view sits inside a `ReaderActivity`; in any other host the
     * action is never invoked.
     */
    private fun getChapterProgressState(action: (ShortMenuSwitchProgressComp.ProgressData) -> Unit) {
        (findActivity() as? ReaderActivity)?.getCurrentChapterProgress(action)
    }

    /**
     * A null result from `readNotchSize` is replaced with a zero-filled pair, so the lookup
     * happens at most once and callers never see null.
     */
    private fun getNotchSize(): IntArray {
        if (mNotchSize == null) {
            mNotchSize = NavigationBarUtils.readNotchSize()
        }
        if (mNotchSize == null) {
            mNotchSize = IntArray(2)
            mNotchSize!![0] = 0
            mNotchSize!![1] = 0
        }
        return mNotchSize!!
    }

    /**
     * The title slides up by its measured height and the bottom panel slides down by its own. Only
     * the bottom animation has a listener, so visibility changes and `action` runs when that one
     * ends; if it is cancelled, `action` is never called.
     */
    fun hide(action: (() -> Unit)?= null) {
        AudioOpener.instance.hideAudioWindow()
        // The mode argument here is 1, paired with the 0 passed in `show()`.
        SystemBarUtils.applyToView(this, 1, !ReaderConfigHelper.isNightMode())
        mViewBinding.compMenuTitle.translationY = 0f
        mViewBinding.compMenuTitle.animate()
            .translationY(-mViewBinding.compMenuTitle.measuredHeight.toFloat())

        mViewBinding.menuBottom.translationY = 0f
        // The listener stays on the view's animator; `show()` clears it with `setListener(null)`
        // so the slide-in does not end by hiding the view.
        mViewBinding.menuBottom.animate()
            .translationY(mViewBinding.menuBottom.measuredHeight.toFloat()).setListener(object :
                Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    //do nothing
                }

                override fun onAnimationEnd(animation: Animator) {
                    visibility = INVISIBLE
                    action?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                    //do nothing
                }

                override fun onAnimationRepeat(animation: Animator) {
                    //do nothing
                }
            })
    }

    /**
     * Both values must be ready before attach and before `resetPadding` runs.
     */
    override fun initData() {
        navigationBarUri = NavigationBarUtils.getNavBarMinimizedUri()
        navigationBarSize = NavigationBarUtils.getNavigationBarHeight(context)
    }

    /**
     * Tapping the root or the bottom panel's background closes the menu.
     */
    override fun initListener() {
        registerClickAction(this) {
            hide()
        }
        with(mViewBinding) {
            registerClickAction(menuBottom) { hide() }
            registerClickAction(ivTts) {
                startTts()
            }
        }
    }

    /**
     * Each sub-panel callback reads `mActionListener` when it fires, so a listener assigned after
     * `initView` is still reached.
     */
    override fun initView() {
        with(mViewBinding) {
            shortCompFontSize.bindData(
                ShortMenuFontSizeComp.FontSizeBean(
                    ReaderConfigHelper.getFontSize()
                )
            )
            shortCompFontSize.setActionListener(object :
                ShortMenuFontSizeComp.FontSizeListener {
                override fun setFontSize(fontSize: Int) {
                    mActionListener?.setFontSize(fontSize)
                }
            })
            shortCompMenuBg.setActionListener(object :
                ShortMenuBgComp.ShortMenuBgActionListener {
                override fun onColorStyleSelected(colorStyle: Int) {
                    mActionListener?.onColorStyleSelected(colorStyle)
                }

                override fun onNightModeSelected() {
                    mActionListener?.onNightModeSelected()
                }
            })
            shortCompProgress.setActionListener(object :
                ShortMenuSwitchProgressComp.ActionListener2 {
                override fun onPreviousChapter() {
                    this@ShortMenuMainComp.onPreChapter()
                }

                // While dragging, only the tip label changes; the host hears nothing until the
                // finger lifts.
                override fun onProgressChanged(progressBarState: ShortMenuSwitchProgressComp.ProgressData) {
                    showChapterProgressTips(progressBarState)
                }

                // The host is notified first, then the undo button is armed with this drag's
                // state.
                override fun progressBarStopTouch(progressBarState: ShortMenuSwitchProgressComp.ProgressData) {
                    mActionListener?.progressBarStopTouch(progressBarState)
                    this@ShortMenuMainComp.onProgressStopTouch(progressBarState)
                }

                override fun onNextChapter() {
                    this@ShortMenuMainComp.onNextChapter()
                }
            })
            compMenuTitle.setActionListener(object : MenuActionListener {
                override fun doShare(shareInfoBean: ShareInfoBean) {
                    // The menu is closed before the host starts sharing.
                    hide()
                    mActionListener?.doShare(shareInfoBean)
                }

                override fun onAddShelf() {
                    mActionListener?.onAddShelf()
                }

                override fun onBackClick() {
                    mActionListener?.onBackClick()
                }
            })
            shortMenuControlComp.setActionListener(object :
                ShortMenuBottomControlComp.ActionListener2 {
                override fun onCatalogClick() {
                    this@ShortMenuMainComp.hide()
                    this@ShortMenuMainComp.mActionListener?.onMoreClick()
                }

                // The new style depends on the current mode: in night mode it returns to the first
                // colour style, otherwise it switches to the night style.
                override fun onModeToggle() {
                    if (ReaderConfigHelper.isNightMode()) {
                        shortCompMenuBg.resetFirstColorStyle()
                    } else {
                        shortCompMenuBg.setNightColorStyle()
                    }
                }

                // The progress panel is fetched and bound only when it was hidden; the font and
                // background panels are hidden in every case.
                override fun onProgressClick() {
                    if (shortCompProgress.getVisibility() == GONE) {
                        getChapterProgressState {
                            shortCompProgress.visibility = VISIBLE
                            shortCompProgress.bindData(it)
                        }
                    }
                    shortCompFontSize.visibility = GONE
                    shortCompMenuBg.visibility = GONE
                }

                // A zero delay closes the progress tips immediately, since their panel is now
                // hidden.
                override fun onSettingClick() {
                    shortCompProgress.visibility = GONE
                    shortCompFontSize.visibility = VISIBLE
                    shortCompMenuBg.visibility = VISIBLE
                    this@ShortMenuMainComp.delayHideProgressTips(0)
                }

            })
        }

        // If no host listener is set yet at init, only the local colours are applied.
        onMode()
        mViewBinding.ivTts.applyPropertiesWithDefaults(elementContent = "开始听书")
    }

    /**
     * Passing `true` also reports changes to URIs under `navigationBarUri`.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (navigationBarUri != null) {
            isRegisterObserver = true
            context.contentResolver.registerContentObserver(
                navigationBarUri!!,
                true, mNavigationStatusObserver
            )
        }
    }

    /**
     * Example: a drag from a start of 30 to 55 resets progress to 30, rebinds the bar and shows
     * "30%".
     */
    @SuppressLint("SetTextI18n")
    fun onBackToOldProgress(progressState: ShortMenuSwitchProgressComp.ProgressData) {
        progressState.progress = progressState.startProgress
        mViewBinding.shortCompProgress.bindData(progressState)
        mViewBinding.tvCurrentProgress.setText("${progressState.progress}%")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isRegisterObserver) {
            isRegisterObserver = false
            context.contentResolver.unregisterContentObserver(
                mNavigationStatusObserver
            )
        }
    }

    private fun onMode() {
        mActionListener?.onNightModeSelected()
        if (ReaderConfigHelper.isNightMode()) {
            setNightMode()
        } else {
            setDayMode()
        }
    }

    /**
     * The host is told first, then the menu closes.
     */
    private fun onNextChapter() {
        mActionListener?.onNextChapter()
        hide()
    }

    private fun onPreChapter() {
        mActionListener?.onPreviousChapter()
        hide()
    }

    /**
     * Each release re-registers the undo click, so it always holds the latest drag's data. An undo
     * applies only while progress differs from `startProgress`; afterwards they are equal, so a
     * second tap changes nothing but still sets the tracking properties.
     */
    private fun onProgressStopTouch(progressBarState: ShortMenuSwitchProgressComp.ProgressData) = run {
        registerClickAction(mViewBinding.ivProgressBack) { view ->
            if (progressBarState.progress != progressBarState.startProgress) {
                onBackToOldProgress(progressBarState)
                mActionListener?.progressBarStopTouch(progressBarState)
                view.setAlpha(0.5f)
                delayHideProgressTips(3000)
            }
            // Runs on every tap, whether or not an undo happened.
            view.applyPropertiesWithDefaults(elementContent = "撤销", content = "撤销", columnName = "短篇小说进度浮层")
        }
        delayHideProgressTips(5000)
    }

    /**
     * Requires the context to be an `Activity`, because of the casts. In multi-window mode the
     * side and bottom spacers are zeroed and the method returns early, leaving the title's top
     * padding as it was.
     */
    private fun resetPadding() {
        val hasNavigationBar = NavigationBarUtils.hasNavigationBar(context)
        val isNavigationBarMinimized = NavigationBarUtils.isNavBarMinimized(context)
        val statusBarHeight = ImmersionBar.getStatusBarHeight((context as Activity))
        val navigationBarHeight = DisplayUtils.getVisibleNavigationBarHeight(context as Activity)
        val isMultiWindow = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && (context as Activity).isInMultiWindowMode
        if (isMultiWindow) {
            mViewBinding.leftPaddingView.layoutParams.width = 0
            mViewBinding.rightPaddingView.layoutParams.width = 0
            mViewBinding.bottomPaddingView.layoutParams.height = 0
            return
        }
        // Only the exact `SCREEN_ORIENTATION_LANDSCAPE` request takes this branch; every other
        // requested orientation uses the portrait layout.
        if (((context as Activity).requestedOrientation) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mViewBinding.bottomPaddingView.layoutParams.height = 0
            mViewBinding.leftPaddingView.layoutParams.width = getNotchSize()[1]
            mViewBinding.rightPaddingView.layoutParams.width =
                if (hasNavigationBar && !isNavigationBarMinimized)
                    navigationBarSize else 0
        } else {
            // Below Android Q, fixed measured heights are used; from Q on, the heights come from
            // the system-bar insets each time they are dispatched.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                mViewBinding.leftPaddingView.layoutParams.width = 0
                mViewBinding.rightPaddingView.layoutParams.width = 0
                mViewBinding.bottomPaddingView.layoutParams.height = navigationBarHeight
                mViewBinding.compMenuTitle.setPadding(0, statusBarHeight, 0, 0)
            } else {
                // Each call replaces the previous listener, and the insets are returned unconsumed
                // so that child views still receive them.
                setOnApplyWindowInsetsListener { v, insets ->
                    val windowInsetsCompat =
                        WindowInsetsCompat.toWindowInsetsCompat(insets, v)
                    val systemBars =
                        windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
                    mViewBinding.leftPaddingView.layoutParams.width = 0
                    mViewBinding.rightPaddingView.layoutParams.width = 0
                    mViewBinding.bottomPaddingView.layoutParams.height = systemBars.bottom
                    mViewBinding.compMenuTitle.setPadding(0, systemBars.top, 0, 0)
                    insets
                }
            }
        }

    }

    /**
     * Day and night differ only in the divider colour; every background takes the current colour
     * style's `bgColor`.
     */
    private fun setDayMode() {
        with(mViewBinding) {
            vline.setBackgroundColor(getColor(R.color.reader_color_14000000))
            val bgColor = ReaderConfigHelper.getColorStyle().bgColor
            compMenuTitle.setBackgroundColor(bgColor)
            menuBkg.setBackgroundColor(bgColor)
            leftPaddingView.setBackgroundColor(bgColor)
            rightPaddingView.setBackgroundColor(bgColor)
            bottomPaddingView.setBackgroundColor(bgColor)
            mViewBinding.ivTts.setImageResource(R.drawable.reader_short_ic_tts)
        }
    }

    private fun setNightMode() {
        with(mViewBinding) {
            vline.setBackgroundColor(getColor(R.color.reader_1AFFFFFF))
            val bgColor = ReaderConfigHelper.getColorStyle().bgColor
            compMenuTitle.setBackgroundColor(bgColor)
            menuBkg.setBackgroundColor(bgColor)
            leftPaddingView.setBackgroundColor(bgColor)
            rightPaddingView.setBackgroundColor(bgColor)
            bottomPaddingView.setBackgroundColor(bgColor)
            mViewBinding.ivTts.setImageResource(R.drawable.reader_short_ic_tts)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showChapterProgressTips(progressBarState: ShortMenuSwitchProgressComp.ProgressData) {
        mViewBinding.llProgressTips.visibility = VISIBLE
        mViewBinding.tvCurrentProgress.setText("${progressBarState.progress}%")
    }

    /**
     * When data is ready, only the splash preload is triggered; otherwise the host is asked, and
     * its Boolean result is not read here.
     */
    private fun startTts() {
        if (BaseConfigUtils.isDataReady()) {
            SplashService.get()?.preloadSplash()
        } else {
            mActionListener?.checkTtsAvailable()
        }
    }

    private fun trackShow() = run {
        TrackEvents.get().popupShowEvent()
            .setTitle("阅读器菜单")
            .send()
    }

    /**
     * The first element of the pair is always true; the second reports whether the listen button
     * is showing.
     */
    private fun updateAudioGuideVisible(visible: Boolean) {
        mViewBinding.compAudioGuide.bindData(Pair(true, visible))
    }

    /**
     * Must be called before `ttsViewVisible` can do anything.
     */
    fun bindBookInfoData(bookInfo: BookEntity) {
        this.bookInfo = bookInfo
        mViewBinding.compMenuTitle.bindData(bookInfo)
    }

    /**
     * The view becomes VISIBLE before the slide-in starts from off-screen offsets based on
     * measured heights. Those heights are 0 before the first measure, so the first show may not
     * visibly slide.
     */
    fun show() {
        AudioOpener.instance.showAudioWindow()
        ToastUtil.cancel()
        visibility = VISIBLE
        trackShow()
        SystemBarUtils.applyToView(
            this, 0,
            !ReaderConfigHelper.isNightMode()
        )
        resetPadding()
        mViewBinding.compMenuTitle.translationY =
            -mViewBinding.compMenuTitle.measuredHeight.toFloat()
        mViewBinding.compMenuTitle.animate().translationY(0f)

        mViewBinding.menuBottom.translationY = mViewBinding.menuBottom.measuredHeight.toFloat()
        mViewBinding.menuBottom.animate().translationY(0f).setListener(null)

        // This keeps the bottom panel above its siblings in drawing order.
        mViewBinding.menuBottom.bringToFront()
        // A progress panel left open is refreshed with the current chapter's state.
        if (mViewBinding.shortCompProgress.getVisibility() == VISIBLE) {
            getChapterProgressState {
                mViewBinding.shortCompProgress.bindData(it)
            }
        }
        // Runs before the guide update so that the guide sees the freshly computed visibility.
        ttsViewVisible()
        updateAudioGuideVisible(mViewBinding.ivTts.visibility == VISIBLE)
    }

    /**
     * Each playback event re-applies the day or night colours for the current mode.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderEvents.get().playbackEvent.observeWithTag(
            lifecycleOwner,
            lifecycleTag,
            Observer<Any?> {
                if (ReaderConfigHelper.isNightMode()) {
                    setNightMode()
                } else {
                    setDayMode()
                }
            }
        )
    }

    /**
     * The button shows only when `isYoungMode` is 0 and the audio player is not already on this
     * book; otherwise it is hidden.
     */
    fun ttsViewVisible() {
        val bookId = bookInfo?.bid ?: return
        mViewBinding.ivTts.visibility =
            if (AppDataKv.isYoungMode == 0 && !AudioOpener.instance.isCurrentBook(bookId)) VISIBLE else GONE
    }

    interface ActionListener2 : ActionListener, ShortMenuBgComp.ShortMenuBgActionListener,
        ShortMenuFontSizeComp.FontSizeListener,
        ShortMenuSwitchProgressComp.ActionListener2, MenuActionListener {
        /**
         * Only `startTts` calls this, and it does so only while base config data is not ready.
         */
        fun checkTtsAvailable(): Boolean

        fun onMoreClick()
    }

}

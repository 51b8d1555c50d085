/*
 * Reader overlay that shows one submenu at a time, chosen by the state field. showPanel makes the
 * panel visible, sizes the padding views and dispatches on state to a show method. That method
 * lazily builds the submenu, sets a fullscreen mode on the activity, mounts the submenu in
 * menuContainer and starts its entry animation, except for settings and font, which go inside the
 * main menu instead. hidePanel runs the exit animation of the mounted child and gives it a
 * PanelHideTask that hides the panel once the animation finishes. A ContentObserver refreshes the
 * padding while the view is attached. The ad-free and TTS flags are cached here and passed on to
 * submenus.
 */
package com.tormedex.view.reader;

import android.app.Activity;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.tormedex.activity.reader.ReaderActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.DisplayUtil;
import util.UserManager;

import screen.ScreenUtils;

import ui.MenuRefreshable;

public class ReaderNewPanel extends RelativeLayout implements MenuRefreshable {

    protected static final int STATE_MAIN = 1;
    protected static final int STATE_BRIGHTNESS = 2;
    protected static final int STATE_VOICE = 3;
    public static final int STATE_SETTING = 4;
    protected static final int STATE_ANIM = 5;
    protected static final int STATE_AUTO_READ = 6;
    protected static final int STATE_VOICE_TIME = 7;
    protected static final int STATE_FONT = 8;
    public FrameLayout menuContainer;
    public View leftPaddingView, rightPaddingView, bottomPaddingView;
    // menu
    public ReaderMenuMain menuMain;
    public ReaderMenuFont menuFont;
    public ReaderMenuBrightness menuBrightness;
    public ReaderMenuVoice menuVoice;
    public ReaderMenuSetting menuSetting;
    public ReaderMenuAnim menuAnim;
    public ReaderMenuAutoRead menuAutoRead;
    public ReaderMenuVoiceTime menuVoiceTime;
    /**
     * Kept while the panel is hidden, so the next showPanel reopens the same submenu unless a hide
     * resets it to STATE_MAIN.
     */
    public int state = STATE_MAIN;
    public int[] screenSize;
    public int panelWidth;
    /**
     * Read once in init and given to the main, setting and anim menus only when they are created.
     */
    public boolean adFree;// 是否去广告了

    public ReaderNewPanel(@NonNull Context context) {
        this(context, null);
    }

    public ReaderNewPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_reader_new_panel, this, true);
        menuContainer = findViewById(R.id.layout_menuContainer);
        leftPaddingView = findViewById(R.id.leftPaddingView);
        rightPaddingView = findViewById(R.id.rightPaddingView);
        bottomPaddingView = findViewById(R.id.bottomPaddingView);
        screenSize = ScreenUtils.getScreenSize();
        // The zero fallback keeps the screenSize[1] read in refreshPadding from throwing; a zero
        // there makes the landscape left padding zero.
        if (screenSize == null) {
            screenSize = new int[2];
            screenSize[0] = 0;
            screenSize[1] = 0;

        }
        // brightnessModeUri has no initializer, so the value set here stays. Field initializers
        // such as settingsObserver have already run by the time the constructor calls init.
        brightnessModeUri = ScreenUtils.getBrightnessModeUri();
        panelWidth = ScreenUtils.getPanelWidth(context);
        adFree = UserManager.getInstance(context).isAdFree();
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 点击菜单外区域，关闭菜单
                getActivity().hideMenuPanel(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void showPanel() {
        setVisibility(View.VISIBLE);
        // Padding is sized before the submenu is mounted. A state matching no case leaves the
        // panel visible with its container unchanged.
        refreshPadding();
        switch (state) {
            case STATE_MAIN:
                showMainMenu();
                break;
            case STATE_BRIGHTNESS:
                showBrightnessMenu();
                break;
            case STATE_VOICE:
                showVoiceMenu();
                break;
            case STATE_SETTING:
                showSettingMenu();
                break;
            case STATE_ANIM:
                showAnimMenu();
                break;
            case STATE_AUTO_READ:
                showAutoReadMenu();
                break;
            case STATE_VOICE_TIME:
                showVoiceTimeMenu();
                break;
            case STATE_FONT:
                showFontMenu();
                break;
            default:
                break;
        }
    }

    public void setFullscreen(int progress) {
        getActivity().applyFullscreenReader(progress);
        // The posted refresh runs on a later pass of the UI thread's message queue, after the
        // activity call has returned.
        post(new Runnable() {
            @Override
            public void run() {
                refreshPadding();
            }
        });
    }

    public void setState(int state) {
        // This only records the state; nothing changes on screen until the next showPanel.
        this.state = state;
    }

    public int getState() {
        return state;
    }

    @Override
    public void refreshAll() {
        // 子菜单刷新
        int count = menuContainer.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View v = menuContainer.getChildAt(i);
                if (v instanceof MenuRefreshable) {
                    // Each child is refreshed on its own, so an exception in one submenu is logged
                    // and does not stop the rest.
                    try {
                        ((MenuRefreshable) v).refreshAll();
                    } catch (Exception e) {
                        ALog.printStackTrace(e);
                    }
                }
            }
        }
    }

    public void refreshMenuViews() {
        // Only the main, font and setting menus are refreshed, and only once they have been
        // created.
        if (menuMain != null) {
            menuMain.refreshViews();
        }
        if (menuFont != null) {
            menuFont.refreshViews();
        }
        if (menuSetting != null) {
            menuSetting.refreshViews();
        }
    }


    /**
     * 根据多窗口、横竖屏设置四周留白
     */
    public void refreshPadding() {
        boolean LeftisNotch = ScreenUtils.hasLeftNotch(getContext());
        boolean RightisNotch = ScreenUtils.hasRightNotch(getContext());
        int StatusBarHeight = DisplayUtil.getStatusBarHeight(getActivity());

        boolean isMultiWindowMode = false;
        // isInMultiWindowMode exists only from API 24, so older devices are always treated as
        // single-window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            isMultiWindowMode = ((Activity) getContext()).isInMultiWindowMode();
        }
        ReaderActivity activity = (ReaderActivity) getContext();
        // Multi-window zeroes all three paddings. Portrait sets the bottom padding to the status
        // bar height. Landscape sets the left padding to screenSize[1] and the bottom padding to
        // 0. The right padding gets panelWidth only when there is a left notch and no right notch.
        // For example, with a notch on the left only, the right padding gets panelWidth; with
        // notches on both sides, it is 0.
        if (isMultiWindowMode) {
            ViewGroup.LayoutParams leftlp = leftPaddingView.getLayoutParams();
            leftlp.width = 0;
            leftPaddingView.setLayoutParams(leftlp);

            ViewGroup.LayoutParams rightlp = rightPaddingView.getLayoutParams();
            rightlp.width = 0;
            rightPaddingView.setLayoutParams(rightlp);

            ViewGroup.LayoutParams bottomlp = bottomPaddingView.getLayoutParams();
            bottomlp.height = 0;
            bottomPaddingView.setLayoutParams(bottomlp);
        } else {
            if (activity.isPortrait()) {
                ViewGroup.LayoutParams leftlp = leftPaddingView.getLayoutParams();
                leftlp.width = 0;
                leftPaddingView.setLayoutParams(leftlp);

                ViewGroup.LayoutParams rightlp = rightPaddingView.getLayoutParams();
                rightlp.width = 0;
                rightPaddingView.setLayoutParams(rightlp);

                ViewGroup.LayoutParams bottomlp = bottomPaddingView.getLayoutParams();
                bottomlp.height = StatusBarHeight;
                bottomPaddingView.setLayoutParams(bottomlp);
            } else {
                ViewGroup.LayoutParams bottomlp = bottomPaddingView.getLayoutParams();
                bottomlp.height = 0;
                bottomPaddingView.setLayoutParams(bottomlp);

                ViewGroup.LayoutParams leftlp = leftPaddingView.getLayoutParams();
                leftlp.width = screenSize[1];
                leftPaddingView.setLayoutParams(leftlp);

                if (LeftisNotch && !RightisNotch) {
                    // 仅左侧刘海
                    ViewGroup.LayoutParams rightlp = rightPaddingView.getLayoutParams();
                    rightlp.width = panelWidth;
                    rightPaddingView.setLayoutParams(rightlp);
                } else {
                    ViewGroup.LayoutParams rightlp = rightPaddingView.getLayoutParams();
                    rightlp.width = 0;
                    rightPaddingView.setLayoutParams(rightlp);
                }
            }
        }
    }

    /**
     * Inner class, so it reads and changes the enclosing panel's state and visibility.
     */
    public class PanelHideTask implements Runnable {
        public boolean resetState;

        public PanelHideTask(boolean resetState) {
            this.resetState = resetState;
        }

        @Override
        public void run() {
            if (resetState) {
                setState(STATE_MAIN);
            }
            setVisibility(INVISIBLE);
            // Mode 0 also posts a padding refresh through setFullscreen.
            setFullscreen(0);
        }
    }

    /**
     * 显示全屏菜单
     */
    public final void setMenuContent(View menu) {
        // Clearing the container first keeps at most one child in it, so hidePanel can treat child
        // 0 as the mounted menu.
        menuContainer.removeAllViews();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        menuContainer.addView(menu, params);
        // A MeasureSpec of 0 is UNSPECIFIED, so the menu gets a measured height before layout,
        // which the slide-in animations use as their start offset.
        menu.measure(0, 0);
    }

    private ReaderActivity getActivity() {
        return (ReaderActivity) getContext();
    }

    public void hidePanel(boolean resetState) {
        // When the panel is already hidden, no animation is run; only the state reset is applied.
        if (getVisibility() != VISIBLE) {
            if (resetState) {
                setState(STATE_MAIN);
            }
            return;
        }
        // With nothing mounted, the hide task runs at once instead of waiting for an animation.
        if (menuContainer.getChildCount() == 0) {
            new PanelHideTask(resetState).run();
            return;
        }
        // Settings and font are placed inside the main menu, so in those states this child is
        // still the main menu. A child of none of the listed types leaves the panel visible and
        // the task never runs.
        View child = menuContainer.getChildAt(0);
        if (child instanceof ReaderMenuMain) {
            menuMain.hideMenuAnimated(new PanelHideTask(resetState));
        } else if (child instanceof ReaderMenuBrightness) {
            menuBrightness.slideOutThen(new PanelHideTask(resetState));
        } else if (child instanceof ReaderMenuVoice) {
            menuVoice.animateHide(new PanelHideTask(resetState));
        } else if (child instanceof ReaderMenuSetting) {
            menuSetting.hideWithCallback(new PanelHideTask(resetState));
        } else if (child instanceof ReaderMenuAnim) {
            menuAnim.slideOutThen(new PanelHideTask(resetState));
        } else if (child instanceof ReaderMenuAutoRead) {
            menuAutoRead.slideInThen(new PanelHideTask(resetState));
        } else if (child instanceof ReaderMenuVoiceTime) {
            menuVoiceTime.resetAndSlideOut(new PanelHideTask(resetState));
        }
    }

    //*****************************************************************************************************
    // ================ 显示主菜单
    public final void showMainMenu() {
        // Main and font use fullscreen mode 1, and the other submenus use 2; the activity decides
        // what each mode means.
        setFullscreen(1);
        // The main menu is built once. The flags cached so far are applied here, and later changes
        // arrive through setTtsSupport and setTtsEnable.
        if (menuMain == null) {
            menuMain = new ReaderMenuMain(getContext());
            menuMain.setAdFree(adFree);
            menuMain.setTtsSupport(ttsSupport);
            menuMain.setTtsEnable(ttsEnable, ttsMode);
        }
        setMenuContent(menuMain);
        menuMain.showMenuAnimated();
    }

    // ================ 显示亮度菜单
    public final void showBrightnessMenu() {
        setFullscreen(2);
        if (menuBrightness == null) {
            menuBrightness = new ReaderMenuBrightness(getContext());
        }
        setMenuContent(menuBrightness);
        menuBrightness.slideIn();
    }

    // ================ 显示听书菜单
    public final void showVoiceMenu() {
        setFullscreen(2);
        if (menuVoice == null) {
            menuVoice = new ReaderMenuVoice(getContext());
        }
        setMenuContent(menuVoice);
        menuVoice.animateShow();
    }

    // ================ 显示设置菜单
    public final void showSettingMenu() {
        setFullscreen(2);
        if (menuSetting == null) {
            menuSetting = new ReaderMenuSetting(getContext());
            menuSetting.setMoreMenuVisible(adFree);
        }
        // If the main menu has never been created, attachToMainMenu does nothing. The setting menu
        // is still refreshed, and the fullscreen mode has already been changed.
        attachToMainMenu(menuSetting);
        menuSetting.refresh();
    }

    // ================ 显示字体菜单
    public final void showFontMenu() {
        setFullscreen(1);
        if (menuFont == null) {
            menuFont = new ReaderMenuFont(getContext());
        }
        attachToMainMenu(menuFont);
        menuFont.refresh();
    }

    public final void attachToMainMenu(View v) {
        if (menuMain != null) {
            menuMain.showCustomView(v);
        }
    }

    // ================ 显示动画效果菜单
    public final void showAnimMenu() {
        setFullscreen(2);
        if (menuAnim == null) {
            menuAnim = new ReaderMenuAnim(getContext());
            menuAnim.setPaddingVisible(adFree);
        }
        setMenuContent(menuAnim);
        menuAnim.slideIn();
    }

    // ================ 显示自动阅读菜单
    public final void showAutoReadMenu() {
        setFullscreen(2);
        if (menuAutoRead == null) {
            menuAutoRead = new ReaderMenuAutoRead(getContext());
        }
        setMenuContent(menuAutoRead);
        menuAutoRead.slideIn();
    }

    // ================ 听书时间
    public final void showVoiceTimeMenu() {
        setFullscreen(2);
        if (menuVoiceTime == null) {
            menuVoiceTime = new ReaderMenuVoiceTime(getContext());
        }
        setMenuContent(menuVoiceTime);
        menuVoiceTime.slideIn();
    }

    public Uri brightnessModeUri;
    /**
     * new Handler() binds to the Looper of the thread that builds the view, so onChange runs on
     * that thread.
     */
    public ContentObserver settingsObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            refreshPadding();
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration covers descendant URIs too (true). The flag makes sure detaching
        // unregisters only when a registration actually happened.
        if (brightnessModeUri != null) {
            observerRegistered = true;
            getContext().getContentResolver().registerContentObserver(brightnessModeUri, true, settingsObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (observerRegistered) {
            observerRegistered = false;
            getContext().getContentResolver().unregisterContentObserver(settingsObserver);
        }
    }

    public boolean observerRegistered = false;// 屏幕设置是否已经注册
    public boolean ttsSupport;    // 听书功能是否可用

    public void setTtsSupport(boolean ttsSupport) {
        // Cached so that a main menu created later still receives the value, since showMainMenu
        // applies it at creation.
        this.ttsSupport = ttsSupport;
        if (menuMain != null) {
            menuMain.setTtsSupport(ttsSupport);
        }
    }

    /**
     * Stays -1 until setTtsEnable is called; this is the value a main menu created before then
     * receives.
     */
    public int ttsEnable = -1;
    public int ttsMode;// 听书模式

    public void setTtsEnable(int enableType, int ttsMode) {
        ttsEnable = enableType;
        this.ttsMode = ttsMode;
        if (menuMain != null) {
            menuMain.setTtsEnable(enableType, ttsMode);
        }
    }
}

/*
 * A bottom settings panel for the reader with a brightness slider, an eye-mode toggle, background
 * colour styles, page-turn animations, layout styles, auto-read and a screen-orientation switch.
 * The constructor inflates the layout, looks up the child views, registers this view as their
 * click listener and fixes landscapeWidth. onClick sorts each tap by view id into a handler, which
 * saves the choice in the shared ReaderSettings instance and passes it to the host ReaderActivity.
 * The context must be that activity, because getActivity casts it. refreshAll reads the settings
 * back to redraw the brightness, the selected options, the orientation label, the panel widths and
 * the theme colours.
 */
package com.tormedex.view.reader;

import skin.ResourceColor;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import mvp.ReaderPresenter;

import app.AppContextHolder;

import com.aikan.R;
import com.tormedex.activity.reader.ReaderActivity;
import com.tormedex.event.EventBusUtils;
import com.tormedex.reader.model.DzFile;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ScreenUtils;
import util.BrightnessUtil;

import java.util.HashMap;

import config.ReaderSettings;

import menu.MenuRefreshable;

import common.ToastUtil;

import common.AudioSupport;

import statistics.StatisticsManager;

public class ReaderMenuSetting extends FrameLayout implements View.OnClickListener, MenuRefreshable {

    /**
     * 设置
     */
    public LinearLayout settingLayout;
    /**
     * 背景
     */
    public LinearLayout backgroundLayout;
    /**
     * 翻页
     */
    public LinearLayout turnPageLayout;
    /**
     * 亮度控制
     */
    public SeekBar brightnessSeekBar;

    public TextView brightnessText;
    public TextView eyeModeText;
    public TextView backgroundText;
    public TextView turnPageText;

    public TextView colorStyle0Text;
    public TextView colorStyle1Text;
    public TextView colorStyle2Text;
    public TextView colorStyle3Text;
    public TextView colorStyle4Text;

    public TextView anim1Text;
    public TextView anim2Text;
    public TextView anim5Text;
    public TextView anim0Text;

    public ImageView light1Image;
    public ImageView light2Image;
    public ImageView eyeModeImage;

    public LinearLayout moreMenuLayout;
    public ImageView moreLineView;
    public TextView autoReadText;
    public TextView orientationText;

    /**
     * Fixed once in the constructor: the screen width when built in portrait, otherwise the screen
     * height. setLandscapeViewWidth uses it as the base width for the background and page-turn
     * rows.
     */
    public final int landscapeWidth;
    public ImageView verticalLineView;
    public ImageView bottomLineView;

    /**
     * The labels that updateTextColors recolours together. A new label must be added to this array
     * in initViews, or it will not follow night mode.
     */
    public TextView[] allTextViews;
    /**
     * The settings singleton that every handler writes to and every refresh method reads from.
     */
    public ReaderSettings settings;


    /**
     * ReaderMenuSetting
     *
     * @param context 上下文
     */
    public ReaderMenuSetting(Context context) {
        this(context, null);
    }

    /**
     * ReaderMenuSetting
     *
     * @param context 上下文
     * @param attrs   nullable
     */
    public ReaderMenuSetting(Context context, AttributeSet attrs) {
        // initViews has to run before bindListeners and the refresh methods, because they
        // dereference the fields it fills. landscapeWidth is final, so both branches must assign
        // it.
        super(context, attrs);
        settings = ReaderSettings.getInstance(context);
        initViews(context);
        bindListeners();
        if (getActivity().isPortrait()) {
            landscapeWidth = ScreenUtils.getScreenWidth(getContext());
        } else {
            landscapeWidth = ScreenUtils.getScreenHeight(getContext());
        }
    }

    /**
     * onClick
     *
     * @param view 视图
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(final View view) {

        // The id groups do not overlap, so the order of the checks picks no winner. An id that
        // matches no branch still reaches the tracking call below.
        int viewId = view.getId();

        if (isColorStyleId(viewId)) {
            onColorStyleClick(view, viewId);
        } else if (isAnimId(viewId)) {
            onAnimClick(view, viewId);
        } else if (isLayoutStyleId(viewId)) {
            onLayoutStyleClick(view, viewId);
        } else if (viewId == R.id.menu_eyeMode) {
            onEyeModeClick();
        } else if (viewId == R.id.menu_autoRead) {
            onAutoReadClick();
        } else if (viewId == R.id.menu_orientation) {
            onOrientationClick();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 刷新配色和主题
     */
    public void refreshViews() {
        // applyTextColor styles the whole panel first. updateTextColors then sets the text colour
        // of the labels in allTextViews, so those labels take the menu text colour last.
        applyTextColor(settingLayout);
        updateTextColors();
        updateTheme();
        updateColorSelection();
    }
    
    /**
     * hideWithCallback
     *
     * @param runnable 执行代码块
     */
    // 对外接口相关
    public void hideWithCallback(final Runnable runnable) {
        // Resetting the offset to 0 makes the slide-out start from the fully shown position, even
        // if an earlier animation left the panel part way.
        settingLayout.setTranslationY(0);
        animateHide(runnable);
    }


    /**
     * 是否显示更多菜单
     *
     * @param isGone 是否隐藏
     */
    public void setMoreMenuVisible(boolean isGone) {
        // The flag means hide: true removes both the more-menu row and its divider line, and false
        // shows them.
        if (isGone) {
            moreMenuLayout.setVisibility(View.GONE);
            moreLineView.setVisibility(View.GONE);
        } else {
            moreMenuLayout.setVisibility(View.VISIBLE);
            moreLineView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Casts the host context. A host that is not a ReaderActivity throws ClassCastException here.
     */
    private ReaderActivity getActivity() {
        return (ReaderActivity) getContext();
    }

    /**
     * Used by onClick to route the five colour-style labels to onColorStyleClick.
     */
    public final boolean isColorStyleId(int viewId) {
        return viewId == R.id.textView_colorStyle0 ||
                viewId == R.id.textView_colorStyle1 ||
                viewId == R.id.textView_colorStyle2 ||
                viewId == R.id.textView_colorStyle3 ||
                viewId == R.id.textView_colorStyle4;
    }

    public final boolean isLayoutStyleId(int viewId) {
        return viewId == R.id.imageView_layoutStyle0 ||
                viewId == R.id.imageView_layoutStyle1 ||
                viewId == R.id.imageView_layoutStyle2 ||
                viewId == R.id.imageView_layoutStyle3;
    }

    public final boolean isAnimId(int viewId) {
        return viewId == R.id.textView_anim1 ||
                viewId == R.id.textView_anim2 ||
                viewId == R.id.textView_anim5 ||
                viewId == R.id.textView_anim0;
    }

    /**
     * Labels 0 to 3 store styles 5 to 8, and label 4 stores style 1. updateColorSelection maps
     * them back, so tapping colorStyle2 saves 7, and a later refresh reselects colorStyle2Text
     * under case 7.
     */
    public final void onColorStyleClick(View view, int viewId) {
        if (viewId == R.id.textView_colorStyle0) {
            onColorStyleSelected(5, view);
        } else if (viewId == R.id.textView_colorStyle1) {
            onColorStyleSelected(6, view);
        } else if (viewId == R.id.textView_colorStyle2) {
            onColorStyleSelected(7, view);
        } else if (viewId == R.id.textView_colorStyle3) {
            onColorStyleSelected(8, view);
        } else if (viewId == R.id.textView_colorStyle4) {
            onColorStyleSelected(1, view);
        }
    }

    /**
     * Each layout-style image index is passed through unchanged as the style number, from 0 to 3.
     */
    public final void onLayoutStyleClick(View view, int id) {
        if (id == R.id.imageView_layoutStyle0) {
            applyLayoutStyle2(0, view);
        } else if (id == R.id.imageView_layoutStyle1) {
            applyLayoutStyle2(1, view);
        } else if (id == R.id.imageView_layoutStyle2) {
            applyLayoutStyle2(2, view);
        } else if (id == R.id.imageView_layoutStyle3) {
            applyLayoutStyle2(3, view);
        }
    }

    public final void applyLayoutStyle2(int style, View view) {
        // The host applies the style before it is saved to settings.
        getActivity().applyLayoutStyle(style);
        settings.setLayoutStyle(style);
    }

    public final void onAnimClick(View view, int viewId) {
        if (viewId == R.id.textView_anim1) {
            applyAnimStyle(1, view);
        } else if (viewId == R.id.textView_anim2) {
            applyAnimStyle(2, view);
        } else if (viewId == R.id.textView_anim5) {
            // When the activity reports canShowAd, style 5 is refused with a toast. The early
            // return leaves the saved animation and the selected label unchanged.
            ReaderActivity activity = getActivity();
            if (activity != null && activity.canShowAd()) {
                ToastUtil.show("暂不支持滑动翻页");
                return;
            }
            applyAnimStyle(5, view);
        } else if (viewId == R.id.textView_anim0) {
            applyAnimStyle(0, view);
        }
    }

    public final void applyAnimStyle(int animType, View view) {
        // Marks the label as selected, saves the type, then applies it to the reader.
        selectAnimView(view);
        settings.setAnimType(animType);
        getActivity().applyAnim(animType);
    }

    public final void onEyeModeClick() {

        // The selected state of the image holds the current toggle value. refreshBrightness sets
        // that state from settings, so the setting and the image stay in step here.
        if (eyeModeImage.isSelected()) {
            settings.setEyeModeOpen(false);
            eyeModeImage.setSelected(false);
        } else {
            settings.setEyeModeOpen(true);
            eyeModeImage.setSelected(true);
        }
        // Event 110017 is sent only after both the setting and the image hold the new value.
        EventBusUtils.sendMessage(110017);
    }

    public final void onAutoReadClick() {
        // Auto-read starts from the saved character and chapter positions even when no presenter
        // exists. Only the statistics event below needs the presenter and its file.
        int charIndex = settings.getCharIndex();
        int chapterIndex = settings.getChapterIndex();
        getActivity().startAutoRead(charIndex, chapterIndex, true);

        ReaderPresenter presenter = getActivity().getPresenter();

        if (presenter == null) {
            return;
        }
        DzFile mDzFile = presenter.getDzFile();

        if (mDzFile != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("action_type", "action_auto_read");
            hashMap.put("cid", mDzFile.chapterId);
            // Logs the chapter id and the book title with the auto-read action type.
            StatisticsManager.getInstance().logEvent("ydq", "ydcz", mDzFile.title, hashMap, null);
        }
    }

    public final void onOrientationClick() {

        // Asks for the opposite orientation. The label and the saved landscape flag change only if
        // applyScreenOrientation returns true. The label names the orientation the next tap will
        // switch to: after going landscape it reads portrait.
        ReaderActivity activity = (ReaderActivity) getContext();
        if (activity.isPortrait()) {
            if (activity.applyScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)) {
                orientationText.setText(R.string.reader_orientation_portrait);
                settings.setLandscape(true);
            }
        } else {
            if (activity.applyScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)) {
                orientationText.setText(R.string.reader_orientation_landscape);
                settings.setLandscape(false);
            }
        }
        // The menu is hidden and the row widths recalculated whether or not the orientation
        // request succeeded.
        activity.hideMenuPanel(true);
        updateLandscapeWidths();
    }

    public final void updateAnimSelection() {
        // There is no default case, so an animation type other than 0, 1, 2 or 5 leaves whichever
        // label was selected before.
        switch (settings.getAnimType()) {
            case 5:
                selectAnimView(anim5Text);
                break;
            case 2:
                selectAnimView(anim2Text);
                break;
            case 1:
                selectAnimView(anim1Text);
                break;
            case 0:
                selectAnimView(anim0Text);
                break;
        }
    }

    public final void updateColorSelection() {
        // Reverses the mapping in onColorStyleClick. Any other style value leaves the current
        // selection untouched.
        switch (settings.getColorStyle()) {
            case 1:
                selectColorView(colorStyle4Text);
                break;
            case 5:
                selectColorView(colorStyle0Text);
                break;
            case 6:
                selectColorView(colorStyle1Text);
                break;
            case 7:
                selectColorView(colorStyle2Text);
                break;
            case 8:
                selectColorView(colorStyle3Text);
                break;
            default:
                break;
        }
    }

    public final void updateLandscapeWidths() {
        setLandscapeViewWidth(backgroundLayout);
        setLandscapeViewWidth(turnPageLayout);
    }

    private void setLandscapeViewWidth(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // In portrait the row is landscapeWidth wide, and in landscape it is 1.5 times that. For
        // example, 1080 becomes (int) 1620.0, which is 1620. The view must already have layout
        // params, which the inflate in initViews provides.
        if (getActivity().isPortrait()) {
            lp.width = landscapeWidth;
        } else {
            lp.width = (int) (landscapeWidth * 1.5);
        }
        view.setLayoutParams(lp);
    }

    public final void updateTextColors() {
        int menuTextColor = getMenuTextColor();
        for (TextView textView : allTextViews) {
            textView.setTextColor(menuTextColor);
        }
    }

    public final void updateTheme() {
        // The flag holds the night-mode setting, so night mode selects the white icon set and the
        // dark seek-bar drawable.
        boolean isWhiteTheme = settings.isNightMode();
        light1Image.setBackgroundResource(isWhiteTheme ? R.drawable.ic_reader_light_white1 : R.drawable.ic_reader_light_black1);
        light2Image.setBackgroundResource(isWhiteTheme ? R.drawable.ic_reader_light_white2 : R.drawable.ic_reader_light_black2);
        eyeModeImage.setBackgroundResource(isWhiteTheme ? R.drawable.selector_reader_mode_eye_white : R.drawable.selector_reader_mode_eye_black);
        setTextBackground(anim1Text, isWhiteTheme);
        setTextBackground(anim2Text, isWhiteTheme);
        setTextBackground(anim5Text, isWhiteTheme);
        setTextBackground(anim0Text, isWhiteTheme);
        setLineBackground(moreLineView, isWhiteTheme);
        setLineBackground(verticalLineView, isWhiteTheme);
        setLineBackground(bottomLineView, isWhiteTheme);
        brightnessSeekBar.setProgressDrawable(getContext().getResources().getDrawable(isWhiteTheme ? R.drawable.reader_seekbar_style2_dark : R.drawable.reader_seekbar_style2_light));
    }

    public final void updateOrientationText() {
        if (((ReaderActivity) getContext()).isPortrait()) {
            orientationText.setText(R.string.reader_orientation_landscape);
        } else {
            orientationText.setText(R.string.reader_orientation_portrait);
        }
    }

    /**
     * Night mode picks the dark text colour resource, and any other state picks the light one.
     */
    private int getMenuTextColor() {
        boolean isNight = settings.isNightMode();
        return ResourceColor.getColor(getContext(), isNight ? R.color.reader_menu_text_color_dark : R.color.reader_menu_text_color_light);
    }

    public final void setTextBackground(TextView view, boolean bWhite) {
        view.setBackgroundResource(bWhite ? R.drawable.reader_setting_rect_bk_white : R.drawable.reader_setting_rect_bk_black);
    }

    public final void applyTextColor(View v) {
        int readerColor = settings.getColorStyle();
        // In night mode style 4 is passed instead of the saved colour style, so the saved style
        // only applies while night mode is off.
        ResourceColor.applyColorStyle(v, settings.isNightMode() ? 4 : readerColor);
    }

    public final void setLineBackground(ImageView view, boolean bWhite) {
        view.setBackgroundResource(bWhite ? R.color.reader_line_color_dark : R.color.reader_line_color_light);
    }

    public final void refreshBrightness() {
        // A maximum of 100 makes the slider progress a percentage, the same unit that
        // setBrightness and settings.getBrightness use.
        brightnessSeekBar.setMax(100);
        boolean isFollowSystem = settings.isFollowSystemBrightness();
        boolean isEyeModeOpen = settings.isEyeModeOpen();
        eyeModeImage.setSelected(isEyeModeOpen);
        if (isFollowSystem) {
            syncBrightnessFromSystem();
        } else {
            setBrightness(settings.getBrightness());
        }
    }

    public final void syncBrightnessFromSystem() {
        // Scales the system level from 0–255 to 0–100 with truncation. For example, 128 gives
        // 12800 / 255 = 50.19, which becomes 50. The clamp keeps any value outside that range on
        // the slider's scale.
        int systemBrightness = (int) (100.0f * BrightnessUtil.getSystemBrightness(AppContextHolder.getContext()) / 255);
        if (systemBrightness > 100) {
            systemBrightness = 100;
        } else if (systemBrightness < 0) {
            systemBrightness = 0;
        }
        brightnessSeekBar.setProgress(systemBrightness);
        // Here the window gets -1 instead of the computed percentage. The percentage is only shown
        // on the slider.
        BrightnessUtil.setWindowBrightness((Activity) getContext(), -1);
    }

    private void setBrightness(int percent) {
        // Updates the slider and the window but does not save anything. Saving happens in
        // onStopTrackingTouch.
        brightnessSeekBar.setProgress(percent);
        BrightnessUtil.setBrightnessPercent((Activity) getContext(), percent);
    }

    public final void initViews(Context context) {
        // attachToRoot is true, so the inflated children become children of this view and the
        // findViewById calls below can find them. Each cast must match the view type in the
        // layout.
        LayoutInflater.from(context).inflate(R.layout.view_reader_menu_setting, this, true);
        settingLayout = (LinearLayout) findViewById(R.id.layout_setting);
        backgroundLayout = (LinearLayout) findViewById(R.id.ll_background);
        turnPageLayout = (LinearLayout) findViewById(R.id.ll_turnPage);
        brightnessSeekBar = (SeekBar) findViewById(R.id.seekBar_brightness);
        light1Image = (ImageView) findViewById(R.id.imageView_light1);
        light2Image = (ImageView) findViewById(R.id.imageView_light2);
        eyeModeImage = (ImageView) findViewById(R.id.imageView_eyeMode);
        brightnessText = (TextView) findViewById(R.id.textView_brightness);
        eyeModeText = (TextView) findViewById(R.id.textView_eyeMode);
        backgroundText = (TextView) findViewById(R.id.textView_background);
        turnPageText = (TextView) findViewById(R.id.textView_turnPage);
        colorStyle0Text = (TextView) findViewById(R.id.textView_colorStyle0);
        colorStyle1Text = (TextView) findViewById(R.id.textView_colorStyle1);
        colorStyle2Text = (TextView) findViewById(R.id.textView_colorStyle2);
        colorStyle3Text = (TextView) findViewById(R.id.textView_colorStyle3);
        colorStyle4Text = (TextView) findViewById(R.id.textView_colorStyle4);
        anim1Text = (TextView) findViewById(R.id.textView_anim1);
        anim2Text = (TextView) findViewById(R.id.textView_anim2);
        anim5Text = (TextView) findViewById(R.id.textView_anim5);
        anim0Text = (TextView) findViewById(R.id.textView_anim0);
        moreMenuLayout = (LinearLayout) findViewById(R.id.layout_moreMenu);
        moreLineView = (ImageView) findViewById(R.id.view_moreLine);
        verticalLineView = (ImageView) findViewById(R.id.view_verticalLine);
        bottomLineView = (ImageView) findViewById(R.id.view_bottomLine);
        autoReadText = (TextView) findViewById(R.id.menu_autoRead);
        orientationText = (TextView) findViewById(R.id.menu_orientation);

        // Fixes the set of labels that updateTextColors recolours.
        allTextViews = new TextView[]{
                brightnessText, eyeModeText, backgroundText, turnPageText,
                colorStyle0Text, colorStyle1Text, colorStyle2Text, colorStyle3Text, colorStyle4Text,
                anim1Text, anim2Text, anim5Text, anim0Text,
                autoReadText, orientationText
        };
    }

    public final void bindListeners() {
        colorStyle0Text.setOnClickListener(this);
        colorStyle1Text.setOnClickListener(this);
        colorStyle2Text.setOnClickListener(this);
        colorStyle3Text.setOnClickListener(this);
        colorStyle4Text.setOnClickListener(this);
        anim1Text.setOnClickListener(this);
        anim2Text.setOnClickListener(this);
        anim5Text.setOnClickListener(this);
        anim0Text.setOnClickListener(this);
        orientationText.setOnClickListener(this);
        // These find the container views by id and send their taps to the same onClick dispatcher.
        findViewById(R.id.menu_eyeMode).setOnClickListener(this);
        findViewById(R.id.menu_autoRead).setOnClickListener(this);
        findViewById(R.id.menu_orientation).setOnClickListener(this);
        findViewById(R.id.imageView_layoutStyle0).setOnClickListener(this);
        findViewById(R.id.imageView_layoutStyle1).setOnClickListener(this);
        findViewById(R.id.imageView_layoutStyle2).setOnClickListener(this);
        findViewById(R.id.imageView_layoutStyle3).setOnClickListener(this);
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // The fromUser check stops the setProgress calls in refreshBrightness and
                // syncBrightnessFromSystem from applying the brightness a second time. Dragging
                // only previews the brightness on the window.
                if (fromUser) {
                    setBrightness(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar bar) {

                // The value is saved once, when the drag is released, not on every progress step.
                int progress = bar.getProgress();
                //更新阅读器亮度
                settings.setBrightness(progress);

                SensorsDataAutoTrackHelper.trackViewOnClick(bar);
            }
        });
    }

    public final void animateHide(final Runnable callback) {
        // Slides down by the panel's measured height. The callback runs only when the animation
        // ends, not when it is cancelled, and it must not be null.
        settingLayout.animate().translationY(settingLayout.getMeasuredHeight()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                callback.run();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
    }

    public final void onColorStyleSelected(int colorStyle, View view) {
        // Choosing a colour style selects its label, applies the style to the reader, turns night
        // mode off, deactivates AudioSupport, saves the style, and finally recolours the ad view.
        selectColorView(view);
        getActivity().applyColorStyle(colorStyle);
        settings.setNightMode(false);
        AudioSupport.getInstance().setActive(false);
        settings.setColorStyle(colorStyle);
        getActivity().applyAdViewColorStyle();
    }

    /**
     * 配色风格
     *
     * @param view 控件
     */
    public final void selectColorView(View view) {
        // The disabled state marks the current choice. Enabling all five labels first clears the
        // previous choice before the tapped one is disabled.
        colorStyle0Text.setEnabled(true);
        colorStyle1Text.setEnabled(true);
        colorStyle2Text.setEnabled(true);
        colorStyle3Text.setEnabled(true);
        colorStyle4Text.setEnabled(true);
        view.setEnabled(false);
    }

    /**
     * 动画选择
     *
     * @param view 视图
     */
    public final void selectAnimView(View view) {
        // Uses the same enable-all-then-disable pattern as selectColorView, for the four animation
        // labels.
        anim1Text.setEnabled(true);
        anim2Text.setEnabled(true);
        anim5Text.setEnabled(true);
        anim0Text.setEnabled(true);
        view.setEnabled(false);
    }


    /**
     * 刷新数据
     */
    @Override
    public void refreshAll() {
        // updateLandscapeWidths runs after updateOrientationText, and the theme refresh comes last
        // so the colours are applied after the selections are set.
        refreshBrightness();
        updateAnimSelection();
        updateOrientationText();
        updateLandscapeWidths();
        refreshViews();
    }


    public void refresh() {
        refreshAll();
    }
}

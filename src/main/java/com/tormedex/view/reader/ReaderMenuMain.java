/*
 * Builds the reader's main menu: a title bar on top, a toolbar below it, and a row of three listen
 * icons, all inflated from one layout and wired to this view's click and seek-bar handlers. Every
 * action reaches the host by casting the context to ReaderActivity, so the view only works inside
 * that activity. refresh and refreshColors recolour icons, texts and the progress bar from
 * ReaderSettings night mode and colour style. The TTS fields set through setTtsSupport,
 * setTtsEnable and setAdFree decide which listen icon updateVoiceVisibility shows. That same state
 * decides whether a tap opens the audio player, starts TTS behind a reward dialog, or only shows a
 * toast.
 */
package com.tormedex.view.reader;

import StatTracker.AudioStatsReporter;

import theme.ResourceColor;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import presenter.ReaderPresenter;

import com.aikan.R;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.activity.audio.AudioActivity;
import com.tormedex.activity.audio.AudioPlayer;
import com.tormedex.activity.reader.ReaderActivity;
import com.tormedex.activity.reader.ReaderCatelogActivity;
import com.tormedex.bean.ChapterBusinessInfo;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.model.UserGrow;
import com.tormedex.reader.model.DzFile;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.BookDbHelper;
import helper.UserManager;
import helper.VipHelper;

import java.text.DecimalFormat;

import dialog.RewardDialog;

import settings.ReaderSettings;

import menu.MenuRefreshable;

import util.AudioSupport;
import util.ToastUtil;

/**
 * 正文阅读页菜单 - 主菜单
 */
public class ReaderMenuMain extends RelativeLayout implements View.OnClickListener, MenuRefreshable {

    /**
     * Taken from ReaderSettings.getInstance and read again on every colour query, so night mode
     * and colour style always come from the stored settings and are never cached here.
     */
    public final ReaderSettings readerSettings;
    public FrameLayout container;
    public RelativeLayout chapterCtrlLayout;
    public LinearLayout toolBar;

    public TextView preChapterView;
    public TextView nextChapterView;
    public TextView chapterView;
    public TextView fontView;
    public TextView modeText;
    public TextView settingView;

    public ImageView chapterImage;
    public ImageView fontImage;
    public ImageView modeImage;
    public ImageView settingImage;
    public ImageView unvoiceImage;
    public ImageView voiceImage;
    public ImageView voiceMaintainedImage;

    public SeekBar progressBar;

    public ReaderNewTitle titleView;

    @SuppressWarnings("unused")
    private DecimalFormat format = new DecimalFormat("##0.00%");
    /**
     * Time of the last accepted previous/next chapter tap. Both buttons share it, so a previous
     * tap followed by a next tap within 500 ms drops the second one.
     */
    public long lastClickTime = 0;
    public boolean ttsSupported;
    /**
     * Starts at -1. That value hides all three listen icons once the listen gates in
     * updateVoiceVisibility pass, until setTtsEnable supplies a real mode.
     */
    public int ttsMode = -1;
    /**
     * Decides the voice icon action in onClick: 0 opens the audio player, and any other value
     * enters listen mode.
     */
    public int ttsStatus;

    /**
     * ReaderMenuMain
     *
     * @param context Context
     */
    public ReaderMenuMain(Context context) {
        this(context, null);
    }

    /**
     * ReaderMenuMain
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public ReaderMenuMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        readerSettings = ReaderSettings.getInstance(context);
        initViews(context);
    }

    /**
     * Static bridge used by the reward dialog callback, which runs inside an anonymous class, to
     * start TTS on the given menu with the listener flag.
     */
    public static void startTtsAfterReward(ReaderMenuMain readerMenuMain, boolean isListener) {
        readerMenuMain.startTts(isListener);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this
     * RelativeLayout and findViewById can resolve them at once. The click targets are the menu_*
     * containers, not the inner icons, so taps anywhere in an item reach onClick.
     */
    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_reader_menu_main, this, true);
        titleView = findViewById(R.id.readerTitleView);

        container = findViewById(R.id.fl_container);
        chapterCtrlLayout = findViewById(R.id.rl_chapter_ctrl);
        toolBar = findViewById(R.id.layout_toolBar);

        preChapterView = findViewById(R.id.textView_preChapter);
        nextChapterView = findViewById(R.id.textView_nextChapter);

        chapterView = findViewById(R.id.textView_chapter);
        fontView = findViewById(R.id.textView_font);
        modeText = findViewById(R.id.textView_mode);
        settingView = findViewById(R.id.textView_set);

        chapterImage = findViewById(R.id.imageView_chapter);
        fontImage = findViewById(R.id.imageView_font);
        modeImage = findViewById(R.id.imageView_mode);
        settingImage = findViewById(R.id.imageView_set);

        progressBar = findViewById(R.id.seekBar_readProgress);

        this.voiceImage = findViewById(R.id.imageView_voice2);
        this.unvoiceImage = findViewById(R.id.imageView_unvoice);
        this.voiceMaintainedImage = findViewById(R.id.imageView_voice_maintained);

        //单击事件
        findViewById(R.id.menu_chapter).setOnClickListener(this);
        findViewById(R.id.menu_font).setOnClickListener(this);
        findViewById(R.id.menu_night_mode).setOnClickListener(this);
        findViewById(R.id.menu_setting).setOnClickListener(this);
        findViewById(R.id.textView_preChapter).setOnClickListener(this);
        findViewById(R.id.textView_nextChapter).setOnClickListener(this);
        voiceImage.setOnClickListener(this);
        unvoiceImage.setOnClickListener(this);
        voiceMaintainedImage.setOnClickListener(this);

        //progress change
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The seek bar only acts when the finger lifts, so dragging causes no chapter loads.
            // Progress runs from 0 to 10000, and dividing by 100 gives a percentage: progress 2550
            // becomes scale 25.5 for applyProgress. refresh then reads the document position back.
            @SensorsDataInstrumented
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                float scale = progress * 100.0f / 10000;

                ((ReaderActivity) getContext()).applyProgress(scale);
                refresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    /**
     * Picks a colour-style index from the view's selected state and the night mode, so a selected
     * font or setting icon stands out from an unselected one.
     */
    public final void updateIconTint(View imageView) {
        View view = imageView;
        boolean selected = view.isSelected();
        int colorIndex = getMenuIconIndex(selected);
        ResourceColor.setColorStyle(view, colorIndex);
    }

    public final void applyMenuTextColor(TextView textView) {
        int colorId = readerSettings.isNightMode()
                ? R.color.reader_menu_text_color_dark
                : R.color.reader_menu_text_color_light;
        textView.setTextColor(ResourceColor.getColor(getContext(), colorId));
    }

    /**
     * The four indexes live in integer resources, one for each selected/night combination, and are
     * looked up on each call rather than hard-coded.
     */
    public final int getMenuIconIndex(boolean selected) {
        boolean nightMode = readerSettings.isNightMode();
        int res;
        if (selected) {
            res = nightMode ? R.integer.reader_menu_checked_index_night : R.integer.reader_menu_checked_index_day;
        } else {
            res = nightMode ? R.integer.reader_menu_uncheck_index_night : R.integer.reader_menu_uncheck_index_day;
        }
        return getContext().getResources().getInteger(res);
    }

    /**
     * The label names the mode a tap will switch to. In night mode the icon is unselected and
     * reads "day mode". In day mode it is selected and reads "night mode", and toggleNightMode
     * reads that selected state.
     */
    private void setReaderModeChecked(boolean nightMode) {
        if (nightMode) {
            //日间-未选中
            modeImage.setSelected(false);
            modeText.setText(R.string.str_day_mode);
        } else {
            modeImage.setSelected(true);
            modeText.setText(R.string.str_night_mode);
        }
    }

    public final void applyMainTextColor(TextView textView) {
        int textColorId = readerSettings.isNightMode() ? R.color.reader_main_text_color_dark : R.color.reader_main_text_color_light;
        int textColor = ResourceColor.getColor(getContext(), textColorId);
        textView.setTextColor(textColor);
    }

    /**
     * Recolours first so colours update even when no document is loaded. The max is set to 10000
     * on each refresh because the stored position is a percentage times 100. Example:
     * document.scale 25.5 gives progress 2550. Anything above 100 percent is clamped to 10000.
     */
    @Override
    public void refresh() {
        refreshColors();

        progressBar.setMax(10000);
        DzFile document = ((ReaderActivity) getContext()).getDocument();
        if (document == null) {
            return;
        }
        int scale = (int) (document.scale * 100);
        if (scale > 10000) {
            scale = 10000;
        }
        progressBar.setProgress(scale);

        titleView.updateButtons(document);

        updateTitleVisibility();
    }

    /**
     * Refresh color.
     */
    public void refreshColors() {
        // A single style index, 4 whenever night mode is on, is applied to the title bar, toolbar
        // and voice icons. The chapter and mode icons instead swap between white and black
        // drawables. The font and setting icons are tinted by their selected state.
        final int colorStyle = getColorStyleIndex();
        boolean nightMode = readerSettings.isNightMode();

        ResourceColor.setColorStyle(titleView, colorStyle);
        ResourceColor.setColorStyle(toolBar, colorStyle);

        updateIconTint(settingImage);
        updateIconTint(fontImage);
        chapterImage.setImageResource(
                nightMode ? R.drawable.ic_reader_menu_chapter_white : R.drawable.ic_reader_menu_chapter_black);
        modeImage.setImageResource(
                nightMode ? R.drawable.ic_reader_menu_mode_white : R.drawable.ic_reader_menu_mode_black);

        setReaderModeChecked(nightMode);
        ResourceColor.setColorStyle(voiceImage, colorStyle);
        ResourceColor.setColorStyle(unvoiceImage, colorStyle);

        applyMenuTextColor(preChapterView);
        applyMenuTextColor(nextChapterView);
        applyMainTextColor(chapterView);
        applyMainTextColor(fontView);
        applyMainTextColor(modeText);
        applyMainTextColor(settingView);
        progressBar.setProgressDrawable(getContext().getResources().getDrawable(
                readerSettings.isNightMode() ? R.drawable.reader_seekbar_style2_dark
                        : R.drawable.reader_seekbar_style2_light));

        // The seek bar drawable is replaced as a whole resource because its track colour is not
        // driven by the colour-style index.
        titleView.refreshIcons();
    }

    /**
     * hide menu  startAnimation before
     *
     * @param endRunnable Runnable
     */
    public void hideMenuAnimated(final Runnable endRunnable) {
        // The title slides up by its measured height and the toolbar slides down by its own, so
        // the sizes must already be measured; a zero height gives no visible movement. endRunnable
        // runs only from onAnimationEnd and not on cancel. The listener is attached to the toolbar
        // animation alone.
        titleView.setTranslationY(0);
        titleView.animate().translationY(-titleView.getMeasuredHeight());

        toolBar.setTranslationY(0);
        toolBar.animate().translationY(toolBar.getMeasuredHeight())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator arg0) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator arg0) {

                    }

                    @Override
                    public void onAnimationEnd(Animator arg0) {
                        endRunnable.run();
                    }

                    @Override
                    public void onAnimationCancel(Animator arg0) {
                    }
                });

        // The three voice icons shrink to zero scale together with the slide-out, whichever of
        // them is currently visible.
        animateScale(voiceImage, false);
        animateScale(unvoiceImage, false);
        animateScale(voiceMaintainedImage, false);
    }

    /**
     * 获取阅读Activity
     *
     * @return ReaderActivity
     */
    private ReaderActivity getActivity() {
        return (ReaderActivity) getContext();
    }

    /**
     * Night mode overrides the user's colour style with index 4, the same index toggleNightMode
     * applies when switching to night.
     */
    private int getColorStyleIndex() {
        int res = readerSettings.getColorStyle();
        if (readerSettings.isNightMode()) {
            res = 4;
        }
        return res;
    }

    /**
     * Show menu with animation
     */
    public void showMenuAnimated() {
        // Each bar is first placed off-screen and then animated to 0. The toolbar listener is
        // cleared because a ViewPropertyAnimator keeps its listener across animations, so without
        // this the last hide's endRunnable would run again when this show ends.
        titleView.setTranslationY(-titleView.getMeasuredHeight());
        titleView.animate().translationY(0);

        toolBar.setTranslationY(toolBar.getMeasuredHeight());
        toolBar.animate().translationY(0).setListener(null);

        animateScale(voiceImage, true);
        animateScale(unvoiceImage, true);
        animateScale(voiceMaintainedImage, true);

        // The toolbar is raised above its siblings, then refresh brings colours, progress and
        // title buttons up to date every time the menu appears.
        toolBar.bringToFront();

        refresh();
    }

    /**
     * The start scale is set explicitly before animating, so the icon pops from 0 to 1 or shrinks
     * from 1 to 0 even if an earlier animation stopped partway.
     */
    public final void animateScale(View view2, boolean toBig) {
        if (toBig) {
            view2.setScaleX(0);
            view2.setScaleY(0);
            view2.animate().scaleX(1).scaleY(1);
        } else {
            view2.setScaleX(1);
            view2.setScaleY(1);
            view2.animate().scaleX(0).scaleY(0);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // Every branch falls through to the trailing tracking call. The chapter buttons' early
        // return for double taps tracks the click itself first, because it skips that line.
        switch (view.getId()) {
            case R.id.menu_chapter:
                //召唤目录界面
                openChapterCatalog();
                break;
            case R.id.imageView_voice2:
                // ttsStatus 0 opens the full audio player for the book; any other status goes
                // through the free-listen and reward checks in startListenMode.
                if (ttsStatus == 0) {
                    launchAudio();
                } else {
                    startListenMode();
                }
                break;
            case R.id.menu_font:
                //字体界面
                toggleFontPanel();
                break;
            case R.id.imageView_unvoice:

                ToastUtil.showToast("本书暂不支持听书功能");

                break;
            case R.id.imageView_voice_maintained:
                openListenDetail();
                break;
            case R.id.menu_night_mode:
                //日夜间切换
                toggleNightMode();
                break;
            case R.id.menu_setting:
                //设置界面
                toggleSettingPanel();
                break;
            case R.id.textView_preChapter:

                // Taps within 500 ms of the last accepted previous or next tap are ignored, so one
                // double tap cannot move two chapters.
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime < 500) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    lastClickTime = currentTime;
                }
                gotoPreChapter();
                break;
            case R.id.textView_nextChapter:

                long currentTime2 = System.currentTimeMillis();
                if (currentTime2 - lastClickTime < 500) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    lastClickTime = currentTime2;
                }
                gotoNextChapter();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The target URL is a static field on ChapterBusinessInfo. When it is empty the user only gets
     * a maintenance toast; otherwise CenterDetailActivity opens with the activity's simple class
     * name as the second argument.
     */
    public final void openListenDetail() {
        String tts_receive_url = ChapterBusinessInfo.tts_receive_url;
        if (!TextUtils.isEmpty(tts_receive_url)) {
            ReaderActivity activity2 = getActivity();
            CenterDetailActivity.show(activity2, tts_receive_url, activity2.getClass().getSimpleName());
        } else {
            ToastUtil.showToast("本书听书功能维护中");
        }
    }

    /**
     * 打开听书模式（奖励模式）
     */
    public final void startListenMode() {
        // A reward is needed only when free listening is on, the user is not VIP, ad position 25
        // is supported, and the remaining time has run out. In every other case TTS starts
        // directly. While time remains, the remaining time is shown in a tip before TTS starts.
        boolean enableFree = UserManager.getInstance().isFreeListenEnabled();
        long remainListenTime = getRemainListenTime();
        boolean vipUser = VipHelper.isVip();
        if (enableFree && !vipUser) {
            if (com.dz.ad.AdManager.getInstance().isSupportAdByPosition(25)) {
                if (remainListenTime < 0) {
                    final RewardDialog dialog = new RewardDialog(getActivity());
                    dialog.setTitleText("听书模式");
                    dialog.setMessageText("观看一小段视频，即可获得" + com.dz.ad.config.AdConfig.listenRewardHours + "小时可听时长");
                    // On reward the dialog is dismissed before TTS starts. Cancelling does
                    // nothing, so listening stays off.
                    dialog.setRewardCallback(new RewardDialog.RewardCallback() {
                        @Override
                        public void onReward() {
                            dialog.dismiss();
                            startTtsAfterReward(ReaderMenuMain.this, true);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.show();
                } else {
                    ToastUtil.showTip("您还剩余" + getRemainListenTimeDes() + "可听书时长!");
                    startTts(true);
                }
            } else {
                startTts(true);
            }
        } else {
            startTts(true);
        }
    }

    /**
     * 获取剩余可听书时长
     *
     * @return num
     */
    public long getRemainListenTime() {
        Long l = UserManager.getInstance().getListenRewardTime();

        long curTime = System.currentTimeMillis();

        long passTime = curTime - l;
        long totalTime = com.dz.ad.config.AdConfig.listenRewardHours * 3600 * 1000;

        long reaminTime = totalTime - passTime;

        if (reaminTime > totalTime) {
            reaminTime = totalTime;
        }

        return reaminTime;
    }

    /**
     * 获取剩余可听书时长
     *
     * @return time
     */
    public String getRemainListenTimeDes() {
        long time = getRemainListenTime();

        int useHour = (int) (time / (60 * 60 * 1000));

        int useMin = (int) (time % (60 * 60 * 1000)) / (60 * 1000);

        int useSecond = (int) (time % (60 * 1000) / 1000);

        if (useHour == 1 && useMin == 0) {
            return "60分钟";
        }
        StringBuilder sb = new StringBuilder();
        if (useHour > 0) {
            sb.append(useHour + "小时");
        }
        if (useMin > 0) {
            sb.append(useMin + "分钟");
        }
        if (useHour <= 0 && useMin <= 0 && useSecond > 0) {
            sb.append(useSecond + "秒");
        }
        return sb.toString();
    }

    /**
     * 触发 TTS 事件
     *
     * @param isListener boolean
     */
    public final void startTts(boolean isListener) {
        ReaderActivity activity = (ReaderActivity) getContext();
        ReaderPresenter presenter = activity.getPresenter();
        if (presenter == null) {
            return;
        }
        DzFile docInfo = presenter.getDocument();
        if (docInfo != null) {
            presenter.startTts();

            AudioPlayer.getInstance().stopPlayer();

            if (isListener) {
                AudioStatsReporter.trackAction("action_tts2", docInfo.title, docInfo.chapterId);
            } else {
                AudioStatsReporter.trackAction("action_tts", docInfo.title, docInfo.chapterId);
            }
        }
    }

    /// 显示目录
    public final void openChapterCatalog() {
        final ReaderActivity activity = (ReaderActivity) getContext();
        ReaderPresenter presenter = activity.getPresenter();
        if (presenter == null) {
            return;
        }
        DzFile docInfo = presenter.getDocument();
        if (docInfo != null) {
            //目录界面
            Intent intent = new Intent(getContext(), ReaderCatelogActivity.class);
            intent.putExtra("docInfo", docInfo);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
            activity.hideMenuPanel(true);

            AudioStatsReporter.trackAction("action_chapters", docInfo.title, docInfo.chapterId);
        }
    }

    /**
     * 前一章
     */
    public final void gotoPreChapter() {
        ReaderActivity activity = (ReaderActivity) getContext();
        DzFile document = activity.getDocument();
        if (document == null) {
            return;
        }
        CatelogInfo cache = BookDbHelper.getPreChapter(activity, document.title, document.chapterId);
        if (cache != null) {
            activity.turnChapter(cache, true, "7");
            activity.hideMenuPanel(true);
        } else {
            activity.hideMenuPanel(true);
            ToastUtil.showToast("已经是第一章");
        }
    }

    /**
     * A presenter is required even when the database has the next chapter, because it handles the
     * case where none is stored. With no next chapter, checkNextChapter receives the current
     * chapter id after the menu panel is hidden.
     */
    public final void gotoNextChapter() {
        final ReaderActivity activity = (ReaderActivity) getContext();
        ReaderPresenter presenter = activity.getPresenter();
        if (presenter == null) {
            return;
        }
        DzFile document = activity.getDocument();
        if (document == null) {
            return;
        }
        CatelogInfo cache = BookDbHelper.getNextChapter(activity, document.title, document.chapterId);
        if (cache != null) {
            activity.turnChapter(cache, true, "7");
            activity.hideMenuPanel(true);
        } else {
            activity.hideMenuPanel(true);
            //到了最后一章，需要去检测是否有下一章可以看
            presenter.checkNextChapter(document.chapterId);
        }
    }

    /**
     * The font and setting panels exclude each other: opening one deselects the other through
     * setIconSelected. Both icons are then retinted because either one's selected state may have
     * changed.
     */
    public final void toggleSettingPanel() {
        if (settingImage.isSelected()) {
            settingImage.setSelected(false);
            closeSettingPanel();
        } else {
            setIconSelected(settingImage);
            openSettingPanel();
        }
        updateIconTint(settingImage);
        updateIconTint(fontImage);
    }

    /**
     * Clears both panel icons before selecting the given one. Passing null just leaves both
     * unselected.
     */
    private void setIconSelected(View selectedView) {
        fontImage.setSelected(false);
        settingImage.setSelected(false);
        if (selectedView != null) {
            selectedView.setSelected(true);
        }
    }

    /**
     * Sets menu state 4 on the activity before showMenuPanel, so the panel appears in that state.
     * Tracking needs a presenter and document, but the panel opens without them.
     */
    public final void openSettingPanel() {
        final ReaderActivity activity = (ReaderActivity) getContext();
        activity.setMenuState(4);
        activity.showMenuPanel();
        ReaderPresenter presenter = activity.getPresenter();
        if (presenter == null) {
            return;
        }
        DzFile docInfo = presenter.getDocument();
        if (docInfo != null) {
            AudioStatsReporter.trackAction("action_setting", docInfo.title, docInfo.chapterId);
        }
    }

    /**
     * Each call replaces the container's content with the given panel view and hides the chapter
     * controls while it is shown.
     */
    public void showCustomView(View view) {
        container.removeAllViews();
        container.addView(view);
        chapterCtrlLayout.setVisibility(GONE);
    }

    /**
     * Empties the container and brings the chapter controls back. Both close methods of the font
     * and setting panels end up here.
     */
    public void hideCustomView() {
        container.removeAllViews();
        chapterCtrlLayout.setVisibility(VISIBLE);
    }

    public final void closeSettingPanel() {
        hideCustomView();
    }

    public final void toggleFontPanel() {
        if (fontImage.isSelected()) {
            fontImage.setSelected(false);
            closeFontPanel();
        } else {
            setIconSelected(fontImage);
            openFontPanel();
        }
        updateIconTint(fontImage);
        updateIconTint(settingImage);
    }

    /**
     * Same flow as openSettingPanel but with menu state 8 and the font tracking action.
     */
    public final void openFontPanel() {
        final ReaderActivity activity = (ReaderActivity) getContext();
        activity.setMenuState(8);
        activity.showMenuPanel();
        ReaderPresenter presenter = activity.getPresenter();
        if (presenter == null) {
            return;
        }
        DzFile docInfo = presenter.getDocument();
        if (docInfo != null) {
            AudioStatsReporter.trackAction("action_font", docInfo.title, docInfo.chapterId);
        }
    }

    public final void closeFontPanel() {
        hideCustomView();
    }

    /**
     * The selected mode icon means day mode is showing, so a selected icon switches to night.
     * Night applies colour style 4 and records growth event "6". Day restores the saved colour
     * style. Settings, AudioSupport and the activity are all updated before the icon and label are
     * flipped.
     */
    public final void toggleNightMode() {
        boolean willUseNight = modeImage.isSelected();
        if (willUseNight) {
            UserGrow.recordGrowth(getActivity(), "6");
            readerSettings.setNightMode(true);
            AudioSupport.getInstance().setNightMode(true);
            ((ReaderActivity) getContext()).applyColorStyle(4);
        } else {
            readerSettings.setNightMode(false);
            AudioSupport.getInstance().setNightMode(false);
            ((ReaderActivity) getContext()).applyColorStyle(readerSettings.getColorStyle());
        }
        ((ReaderActivity) getContext()).applyAdViewColorStyle();
        setReaderModeChecked(willUseNight);
    }

    /**
     * 支持播放听书
     *
     * @param supported 是否支持
     */
    public void setTtsSupport(boolean supported) {
        // Each TTS setter stores its value and then recomputes icon visibility, so the three
        // inputs can arrive in any order.
        this.ttsSupported = supported;
        updateVoiceVisibility();
    }

    /**
     * 设置 TTS 按钮状态
     *
     * @param ttsMode 模式
     * @param ttsTime 状态
     */
    public void setTtsEnable(int ttsMode, int ttsTime) {
        this.ttsMode = ttsMode;
        this.ttsStatus = ttsTime;
        this.updateVoiceVisibility();
    }

    /**
     * 设置有无广告
     *
     * @param adFree 是否免广告
     */
    public void setAdFree(boolean adFree) {
        // Passes the flag to the title view and then recomputes icon visibility.
        titleView.setAdFree(adFree);

        updateVoiceVisibility();

    }

    /**
     * Listening is shown only when the book supports TTS, the user has listening enabled, and
     * AdConfig.listenSwitch is 1. Otherwise the voice icon becomes INVISIBLE, keeping its layout
     * space, and the other two become GONE. Mode 1 shows the normal voice icon; mode 2 shows the
     * maintained icon, styled 0 or 1 by ChapterBusinessInfo.jump_status; -1 hides all three; any
     * other mode shows the unsupported icon.
     */
    public void updateVoiceVisibility() {
        if (ttsSupported && UserManager.getInstance().isListenEnabled()
                && com.dz.ad.config.AdConfig.listenSwitch == 1) {
            if (ttsMode == 1) {
                // 显示有声听图标
                voiceImage.setVisibility(View.VISIBLE);
                unvoiceImage.setVisibility(View.GONE);
                voiceMaintainedImage.setVisibility(View.GONE);
            } else if (ttsMode == 2) {
                voiceImage.setVisibility(View.GONE);
                voiceMaintainedImage.setVisibility(View.VISIBLE);
                unvoiceImage.setVisibility(View.GONE);
                if (ChapterBusinessInfo.jump_status == 1) {
                    ResourceColor.setColorStyle(voiceMaintainedImage, 0);
                } else {
                    ResourceColor.setColorStyle(voiceMaintainedImage, 1);
                }
            } else if (ttsMode == -1) {
                voiceImage.setVisibility(View.GONE);
                voiceMaintainedImage.setVisibility(View.GONE);
                unvoiceImage.setVisibility(View.GONE);
            } else {
                voiceImage.setVisibility(View.GONE);
                unvoiceImage.setVisibility(View.VISIBLE);
                voiceMaintainedImage.setVisibility(View.GONE);
            }
        } else {
            //不支持听书
            voiceImage.setVisibility(View.INVISIBLE);
            unvoiceImage.setVisibility(View.GONE);
            voiceMaintainedImage.setVisibility(View.GONE);
        }
    }

    /**
     * The BookInfo is looked up by document title. If the book is not in the database, nothing
     * opens.
     */
    public final void launchAudio() {
        final ReaderActivity activity = (ReaderActivity) getContext();
        ReaderPresenter presenter = activity.getPresenter();
        if (presenter == null) {
            return;
        }
        DzFile docInfo = presenter.getDocument();
        if (docInfo != null) {
            BookInfo bookInfo = BookDbHelper.getBookInfo(getContext(), docInfo.title);

            if (bookInfo != null) {
                AudioActivity.launch(activity, bookInfo);
            }
        }
    }

    /**
     * The title bar shows only when the activity reports portrait; in landscape it is GONE, so it
     * takes no space.
     */
    public final void updateTitleVisibility() {
        boolean isPortraitMode = getActivity().isPortrait();
        titleView.setVisibility(isPortraitMode ? VISIBLE : GONE);
    }
}

/*
 * Hosts the audio playback screen: the launch helpers build the intent, initView finds the views
 * and registers listeners with AudioPlayer, and initData creates the AudioPresenter that reads the
 * intent and calls back into bindBookInfoData, onAudioAttach and setCatalogData. When the cover
 * bitmap arrives, colours are taken from CoverColorCache and used to paint a gradient background.
 * AudioPlayer is shared state: the current AudioInfo is saved in onSaveInstanceState and restored
 * in onCreate, and onDestroy resets the player when it is pausing or idle. onClick sends taps from
 * the toolbar, the bottom buttons and the "more" popup to other screens, dialogs or the presenter.
 */
package com.tormedex.activity.audio;

import stats.AudioStatsReporter;

import ui.ActivityConfig;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;
import com.tormedex.activity.SingCatalogActivity;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.event.EventMessage;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import presenter.AudioPresenter;

import com.iss.db.BookDbHelper;
import helper.BookSourceTracker;
import util.CoverColorCache;
import util.DrawableBuilder;
import util.ImageLoader2;
import helper.BarUtils;
import com.tormedex.utils.ScreenUtils;

import dialog.ErrorReportDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

import widget.AudioSupport;

/**
 * 音频播放页面
 *
 */
public class AudioActivity extends IssActivity implements ActivityConfig, View.OnClickListener {
    /**
     * Returned by getTagName.
     */
    private static final String TAG = "AudioActivity";

    private AudioTimeSyncView syncView;
    private AudioPanel audioPanel;
    private PopupWindow popupWindow;

    private ConstraintLayout layout_cover;
    private ImageView imageView_cover;
    private ImageView iv_foreground;
    private ImageView imageView_more;
    private ImageView viewBlur;
    private TextView textView_title;
    private TextView textView_author;
    private TextView tv_catalog;

    private ViewGroup rl_root;
    private View v_content_bg;

    /**
     * Blend of two cover colours, set in setBackgroundColorByBookCover; stays 0 until a cover
     * bitmap has loaded.
     */
    private int blendArgb;
    /**
     * Same colour as blendArgb but with alpha fixed at 150, used as the first stop of the
     * background gradient.
     */
    private int bgArgb2;

    private AudioPresenter mPresenter;

    /**
     * launch 启动页面
     *
     * @param context           上下文
     * @param bookInfo          参数
     * @param isStopPlayService isStopPlayService
     */
    public static void launch(Context context, BookInfo bookInfo, boolean isStopPlayService) {
        Intent intent = new Intent(context, AudioActivity.class);
        if (bookInfo != null) {
            intent.putExtra("book", bookInfo);
        }

        // The "from" extra is added only when the player service is not being stopped, a source
        // JSON exists and its string is non-empty.
        JSONObject json_from = BookSourceTracker.sourceJson;
        if (!isStopPlayService && json_from != null) {
            String from = json_from.toString();
            if (!TextUtils.isEmpty(from)) {
                intent.putExtra("from", from);
            }
        }

        // Starting an activity from a non-Activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK, and overridePendingTransition exists only on Activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.push_bottom_in, R.anim.dz_ac_out_keep);
        }
    }

    /**
     * launch 启动页面
     *
     * @param context  上下文
     * @param bookInfo 参数
     */
    public static void launch(Context context, BookInfo bookInfo) {
        // A null context does nothing, where the three-argument launch has no null check.
        if (context != null) {
            Intent intent = new Intent(context, AudioActivity.class);
            if (bookInfo != null) {
                intent.putExtra("book", bookInfo);
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            IssActivity.showActivity(context);
        }
    }

    private void setBackgroundColorByBookCover(String coverImg, Bitmap resource) {
        // The key is computed first so that, on a cache miss, the colours just saved from the
        // bitmap can be read back under the same key.
        String mUrlHashCode = CoverColorCache.getInstance(getContext()).getCacheKey(coverImg, 0, 0);
        int[] colors = CoverColorCache.getInstance(getContext()).getColors(mUrlHashCode);

        // On a miss the colours are taken from the bitmap and read again; if they are still null
        // the background is left as it is.
        if (colors == null) {
            CoverColorCache.getInstance(getContext()).saveColors(coverImg, resource);
            colors = CoverColorCache.getInstance(getContext()).getColors(mUrlHashCode);
        }

        if (colors != null) {
            // 取封面两种主色的中间色作为背景渐变色
            blendArgb = (int) new ArgbEvaluator().evaluate(0.5f, colors[3], colors[5]);
            // Only the RGB channels are copied into bgArgb2, so a blend of 0xFF336699 gives
            // 0x96336699 (alpha 150 is 0x96).
            int bgArgb1 = Color.red(blendArgb);
            bgArgb2 = Color.argb(150, bgArgb1, Color.green(blendArgb), Color.blue(blendArgb));
            v_content_bg.setBackground(DrawableBuilder.getInstance().createGradientDrawable(new int[]{bgArgb2, blendArgb}));
            initTitleColor(blendArgb);
        }
    }

    @Override
    public void bindBookInfoData(final String coverImg, String author) {
        // Only a Bitmap result has an effect: it sets the cover, adds the foreground overlay and
        // derives the background colours. A failure or File result leaves the screen unchanged.
        ImageLoader2.getInstance().downloadImage((Activity) getContext(), coverImg, new ImageLoader2.ImageCallback() {
            @Override
            public void downloadFailed() {

            }

            public void downloadSuccess(File t) {

            }

            @Override
            public void downloadSuccess(Bitmap resource) {
                imageView_cover.setImageBitmap(resource);
                iv_foreground.setImageResource(R.drawable.ic_audio_cover_foreground);
                setBackgroundColorByBookCover(coverImg, resource);


            }
        }, true);
        // The author is set at once and does not wait for the cover download.
        textView_author.setText(String.format("作者：%s", author));
    }

    @Override
    public void finish() {
        // Play state 3 stops the player outright; in any other state the presenter handles the
        // exit. Either way the activity then closes with the slide-down animation that matches the
        // slide-up used in launch.
        if (AudioPlayer.getInstance().getPlayState() == 3) {
            AudioPlayer.getInstance().stopPlayer();
        } else {
            if (mPresenter != null) {
                mPresenter.onFinish();
            }
        }
        super.finishNoAnim();
        overridePendingTransition(R.anim.dz_ac_out_keep, R.anim.push_bottom_out);
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return true;

    }

    @Override
    public void initData() {
        // Relies on initView having already found audioPanel, because the presenter is handed to
        // it before the intent is processed.
        mPresenter = new AudioPresenter(this);
        audioPanel.setPresenter(mPresenter);
        mPresenter.handleIntent(getIntent());
    }

    /**
     * 初始化标题栏颜色
     *
     */
    public void initTitleColor(int blendArgb) {
        // Only the dark status-bar font is applied; the blend colour passed in does not change the
        // bar.
        if (immersionBar != null) {
            immersionBar.statusBarDarkFont(true).init();
        }
    }


    @Override
    public void initView() {
        syncView = findViewById(R.id.time_sync);
        syncView.setImmersionBar(immersionBar);
        audioPanel = findViewById(R.id.audioPanel);
        // Two listeners are registered with the shared player: the panel, which onDestroy removes,
        // and AudioSupport's listener.
        AudioPlayer.getInstance().addAudioListener(audioPanel);
        layout_cover = findViewById(R.id.layout_cover);
        imageView_cover = findViewById(R.id.imageView_cover);
        iv_foreground = findViewById(R.id.iv_foreground);
        viewBlur = findViewById(R.id.viewBlur);
        viewBlur.setAlpha(0.3f);
        textView_title = findViewById(R.id.textView_title);
        textView_author = findViewById(R.id.textView_author);
        imageView_more = findViewById(R.id.imageView_more);
        AudioPlayer.getInstance().addAudioListener(AudioSupport.getInstance().getAudioListener());
        tv_catalog = findViewById(R.id.tv_catalog);

        // The player is initialised only after both listeners are registered.
        AudioPlayer.getInstance().init(this);

        rl_root = findViewById(R.id.rl_root);
        v_content_bg = findViewById(R.id.v_content_bg);

        // Status-bar height becomes the title's top padding, so the title sits below the bar drawn
        // over the content.
        int statusHeight = ScreenUtils.getStatusBarHeight(getContext());
        View titleParentView = findViewById(R.id.linearlayout_title);
        titleParentView.setPadding(0, statusHeight, 0, 0);
    }

    @Override
    public boolean isPause() {
        // Defaults to false when the panel has not been found yet.
        boolean isPause = false;
        if (audioPanel != null) {
            isPause = audioPanel.isPause();
        }
        return isPause;
    }

    @Override
    public void onAudioAttach(AudioInfo audioInfo) {
        textView_title.setText(audioInfo.title);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved AudioInfo is handed back to the player before the layout is inflated, so the
        // player already holds it when the screen is built.
        if (savedInstanceState != null) {
            Serializable serializable = savedInstanceState.getSerializable("saveAudioInfo");
            if (serializable != null && serializable instanceof AudioInfo) {
                AudioPlayer.getInstance().reset((AudioInfo) serializable);
            }
        }
        setContentView(R.layout.activity_audio);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AudioPlayer audioPlayer = AudioPlayer.getInstance();
        audioPlayer.removeAudioListener(audioPanel);
        // A player that is pausing or idle is reset with null; one that is still playing keeps its
        // state after this screen is gone.
        if (audioPlayer.isPausing() || audioPlayer.isIdle()) {
            audioPlayer.reset(null);
        }
    }


    @Override
    public void onEventMainThread(EventMessage msg) {
        // Only this request code is handled; any other event is ignored.
        if (msg.getRequestCode() == 81111122) {
            showTimeSyncView();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A reused instance resumes the panel and lets the presenter process the new intent, which
        // may name another book.
        super.onNewIntent(intent);
        if (audioPanel != null) {
            audioPanel.onResume();
        }
        if (mPresenter != null) {
            mPresenter.handleIntent(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (audioPanel != null) {
            audioPanel.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (audioPanel != null) {
            audioPanel.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The AudioInfo is saved only when a presenter exists and the player holds one, which is
        // what onCreate looks for under "saveAudioInfo".
        if (mPresenter != null) {
            AudioInfo audioInfo = AudioPlayer.getInstance().getAudioInfo();
            if (audioInfo != null) {
                outState.putSerializable("saveAudioInfo", audioInfo);
            }
        }
        super.onSaveInstanceState(outState);
    }

    public void setBlurImage(Bitmap bitmap) {
        viewBlur.setImageBitmap(bitmap);
    }

    @Override
    public void setCatalogData(ArrayList<CatelogInfo> catalogs) {
        // A null or empty list keeps the previous label; 12 entries would show "12章".
        if (catalogs != null && catalogs.size() > 0) {
            tv_catalog.setText(catalogs.size() + "章");
        }
    }

    @Override
    public void setListener() {
        findViewById(R.id.imageView_back).setOnClickListener(this);
        imageView_more.setOnClickListener(this);
        // The speed control is wired up only on API 23 (M) and above; on older versions it is
        // hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById(R.id.ll_speed).setOnClickListener(this);
        } else {
            findViewById(R.id.ll_speed).setVisibility(View.GONE);
        }
        findViewById(R.id.ll_timing).setOnClickListener(this);
        findViewById(R.id.ll_download).setOnClickListener(this);
        findViewById(R.id.ll_catalog).setOnClickListener(this);
        findViewById(R.id.btn_book_detail).setOnClickListener(this);
    }

    /**
     * 播放 错误反馈
     */
    public void showErrorReport() {
        final AudioInfo audioInfo = AudioPlayer.getInstance().getAudioInfo();
        if (audioInfo == null) {
            return;
        }

        // The dialog is shown only when both the book and the chapter are found in the local
        // database for the current audio; otherwise the call does nothing.
        BookInfo bookInfo = BookDbHelper.findBookInfo(this, audioInfo.bookId);
        CatelogInfo catelogInfo = BookDbHelper.getCatalog(this, audioInfo.bookId, audioInfo.chapterId);

        if (bookInfo != null && catelogInfo != null) {

            StringBuilder desSb = new StringBuilder();
            desSb.append("您确定反馈《 ").append(bookInfo.bookname).append("》");
            desSb.append(catelogInfo.catelogname).append(" 出现的错误吗？");

            ErrorReportDialog dialog = new ErrorReportDialog(this,
                    bookInfo.bookid, catelogInfo.catelogid,
                    desSb.toString(), catelogInfo.catelogname, true);
            dialog.show();
        }

    }

    /**
     * 显示更多
     */
    public void showMore() {
        // The popup is built once and reused. It is focusable and touchable outside, with a
        // background drawable set so a tap outside dismisses it.
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_audio_more, null);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.PopupReaderAnimation);

            // The popup items send taps to this activity's onClick, which dismisses the popup
            // before acting on them.
            contentView.findViewById(R.id.layout_moreBookDetail).setOnClickListener(this);
            contentView.findViewById(R.id.layout_moreFeedback).setOnClickListener(this);

        }
        popupWindow.showAsDropDown(imageView_more);
    }

    /**
     * 显示同步
     */
    public void showTimeSyncView() {
        // Acts only when the sync view is not yet visible, so a repeated event does not apply the
        // status-bar changes again.
        if (syncView != null && syncView.getVisibility() != View.VISIBLE) {
            if (immersionBar != null) {
                // The bar is darkened and switched to light text while the sync view covers the
                // screen.
                BarUtils.setStatusBarColor(immersionBar, R.color.color_60_000000);
                BarUtils.setStatusBarDarkFont(immersionBar, false);
            }
            syncView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.imageView_back:
                finish();
                break;
            case R.id.imageView_more:
                showMore();
                break;
            case R.id.layout_moreFeedback:
                // The popup is dismissed first, because these items can be reached from it.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                showErrorReport();
                break;
            case R.id.layout_moreBookDetail:
            case R.id.btn_book_detail:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                AudioInfo info = AudioPlayer.getInstance().getAudioInfo();
                if (info == null) {
                    // Every early return records the click first, so each path reports it exactly
                    // once.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                BookDetailActivity.launch(this, info.bookId);
                break;
            case R.id.ll_speed:
                // Unlike the other bottom buttons, speed neither checks for AudioInfo nor logs an
                // event.
                AudioSpeedActivity.launch(getContext());
                break;
            case R.id.ll_timing:
                // The timer screen opens even when no AudioInfo exists; only the stats event is
                // skipped.
                AudioTimeActivity.launch(getContext());
                AudioInfo info1 = AudioPlayer.getInstance().getAudioInfo();
                if (info1 == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                AudioStatsReporter.logEvent(info1.bookId, info1.chapterId, "audio_time");
                break;
            case R.id.ll_download:
                // Download is passed straight to the presenter with no AudioInfo check.
                mPresenter.download();
                break;
            case R.id.ll_catalog:
                AudioInfo info2 = AudioPlayer.getInstance().getAudioInfo();
                if (info2 == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                AudioStatsReporter.logEvent(info2.bookId, info2.chapterId, "audio_chapter");
                SingCatalogActivity.launch((Activity) getContext(), info2.bookId, info2.chapterId);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

/*
 * Shows a banner in the reader that offers to unlock more chapters of the current book by watching
 * a rewarded video. showForBook records the book id and colours the banner from the reader theme.
 * The button accepts at most one tap per second and loads a reward video through CellTrackHelper.
 * If the ad closes after a reward, AdConfig.chapterCount chapters are added to the book's unlocked
 * count. If it closes without a reward, or the video errors, 3 chapters are added instead. In both
 * cases the banner hides and the book is reopened through ReaderUtils, and ad callbacks are
 * forwarded to an optional UnlockListener.
 */
package com.tormedex.view;

import com.tormedex.AppContextHolder;

import helper.EventTracker;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.aikan.R;
import com.dz.ad.config.AdConfig;
import com.dz.lib.bridge.declare.ad.listener.RewardVideoListener;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.AbsLoadActivity;
import com.tormedex.activity.reader.ReaderUtils;
import com.tormedex.database.bean.BookInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import resource.ResourceColor;

import com.iss.db.BookDbHelper;
import utils.CellTrackHelper;
import helper.DrawableUtils2;
import helper.UserManager;

import reader.ReaderSettings;

import com.dz.platform.common.toast.ToastUtil;

public class UnlockChapterView extends RelativeLayout {

    public TextView unlockText;

    public Button unlockButton;

    public ImageView unlockIcon;

    /**
     * Stays empty until showForBook gets a non-empty id. While it is empty, showRewardVideo only
     * hides the banner, and grantChapters stores nothing but still calls openReader.
     */
    public String bookId = "";

    public UnlockListener listener;
    /**
     * Wall-clock time in milliseconds of the last tap that was accepted. It starts at 0, so the
     * first tap always goes through.
     */
    public long lastClickTime = 0;

    /**
     * Complete fires only when the ad closes after onReward, just before the chapters are granted.
     * The other callbacks pass the reward video events through unchanged.
     */
    public interface UnlockListener {
        void Complete(String codeId, int errorCode);

        void onAdVideoBarClick(String codeId, int errorCode);

        void onAdShow(String codeId, int errorCode);

        void onAdLoad(String codeId, int errorCode);
    }

    public UnlockChapterView(Context context) {
        this(context, null);
    }

    public UnlockChapterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockChapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_unlock_chapter, this, true);

        unlockButton = findViewById(R.id.btnUnlock);

        unlockIcon = findViewById(R.id.ivUnlock);

        unlockText = findViewById(R.id.tvUnlock);
        // The text reads AdConfig.chapterCount once, at inflation. A later change to that value is
        // not shown until the view is rebuilt.
        unlockText.setText(String.format("观看视频可解锁后续 %d 章内容", AdConfig.chapterCount));

        unlockButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();

                // The comparison is strict. For example, with taps at 10000 and 10600 ms the gap
                // is 600, so the second tap is dropped and lastClickTime stays 10000.
                if (currentTimeMillis - lastClickTime > 1000) {
                    lastClickTime = currentTimeMillis;
                    showRewardVideo();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void unlockOnVideoSuccess() {
        hide();
        grantChapters(true, AdConfig.chapterCount);
    }

    public final void unlockOnVideoFail() {
        hide();
        // A failed or unrewarded video still grants a fixed 3 chapters, whatever
        // AdConfig.chapterCount holds.
        grantChapters(false, 3);
    }

    public final void grantChapters(boolean isSuccess, int count) {
        if (!TextUtils.isEmpty(bookId)) {
            UserManager userManager = UserManager.getInstance();
            // Adds to the stored count rather than replacing it: with 5 chapters already unlocked
            // and a count of 3, the new value is 8.
            int preCount = userManager.getUnlockedChapterCount(bookId);
            userManager.setUnlockedChapterCount(bookId, preCount + count);

            if (isSuccess) {
                ToastUtil.show(String.format("成功解锁后续 %d 章内容", count));
            } else {
                ToastUtil.show(String.format("视频播放失败解锁后续 %d 章内容", count));
            }
        }

        // Runs even when bookId is empty. openReader casts the context to AbsLoadActivity, so the
        // host must be one or the cast throws.
        openReader();
    }

    public void showForBook(boolean isRefreshTheme, String bookId) {
        // Always hides first. It becomes visible again only when isRefreshTheme is true and the id
        // is non-empty; otherwise it stays hidden and the previous bookId is kept.
        hide();

        if (isRefreshTheme && !TextUtils.isEmpty(bookId)) {
            this.bookId = bookId;
            showView();
        }
    }

    public final void showView() {
        // An image book always takes the colour set of theme 2, whatever reader theme is set.
        applyTheme(ReaderSettings.getInstance(AppContextHolder.getAppContext()).isImageBookType());

        setVisibility(VISIBLE);
    }

    public final void openReader() {
        BookInfo bookInfo = BookDbHelper.findBookInfo(AppContextHolder.getAppContext(), bookId);
        ReaderUtils.continueReadBook((AbsLoadActivity) getContext(), bookInfo);
    }

    public final void hide() {
        setVisibility(GONE);
    }

    public void setListener(UnlockListener listener) {
        this.listener = listener;
    }

    public final void showRewardVideo() {
        if (AdConfig.isRewardVideoEnabled() && !TextUtils.isEmpty(bookId)) {
            CellTrackHelper.loadRewardVideo((Activity) getContext(), 2, new RewardVideoListener() {
                // Set by onReward and read in onAdClose. Each load makes a new listener, so this
                // starts false for every video.
                public boolean reward = false;

                @Override
                public void onLoad(String codeId, int errorCode) {
                    if (listener != null && null != listener) {
                        listener.onAdLoad(codeId, errorCode);
                    }
                }

                @Override
                public void onLoaded(String codeId, int errorCode) {
                }

                @Override
                public void onAdShow(String codeId, int errorCode) {
                    if (listener != null) {
                        listener.onAdShow(codeId, errorCode);
                    }
                }

                @Override
                public void onAdVideoBarClick(String codeId, int errorCode) {
                    if (listener != null) {
                        listener.onAdVideoBarClick(codeId, errorCode);
                    }
                }

                @Override
                public void onAdClose(String codeId, int errorCode) {
                    // The full grant happens only if onReward came before the close. A close
                    // without it takes the 3-chapter path.
                    if (reward) {
                        if (listener != null) {
                            listener.Complete(codeId, errorCode);
                        }
                        unlockOnVideoSuccess();
                    } else {
                        unlockOnVideoFail();
                    }
                }

                @Override
                public void onVideoError(String codeId, int errorCode) {
                    unlockOnVideoFail();
                }

                @Override
                public void onError(String codeId, int errorCode, String errorCodeContent, String msg) {
                    unlockOnVideoFail();
                    // A load or playback error grants the fallback chapters and also logs the code
                    // id and message.
                    EventTracker.logRewardVideoError(codeId, msg);
                }

                @Override
                public void onReward(String codeId, int errorCode) {
                    reward = true;
                }
            });
        } else {
            // When reward video is disabled or there is no book id, the banner just hides. No
            // chapters are granted and the reader is not reopened.
            hide();
        }
    }

    /**
     * 刷新按钮颜色
     */
    public void refreshTheme(final boolean isImageBookType) {
        applyTheme(isImageBookType);
    }

    /**
     * 根据阅读器主题设置按钮颜色
     */
    public void applyTheme(boolean isImageBookType) {
        if (isImageBookType) {
            setButtonColors(R.color.color_ffd4a6, R.color.color_ffd4a6, R.color.color_ffd4a6);

        } else {
            // Theme values 0 to 3 each pick a colour set, and any other value leaves the current
            // colours as they are. Theme 3 is the only one whose text colour differs from its icon
            // and border colour.
            int theme = ReaderSettings.getInstance(AppContextHolder.getAppContext()).getReaderTheme();
            switch (theme) {
                case 2:
                    setButtonColors(R.color.color_ffd4a6, R.color.color_ffd4a6, R.color.color_ffd4a6);
                    break;
                case 1:
                    setButtonColors(R.color.color_ff6a09, R.color.color_ff6a09, R.color.color_ff6a09);
                    break;
                case 0:
                    setButtonColors(R.color.color_ff32b799, R.color.color_ff32b799, R.color.color_ff32b799);
                    break;
                case 3:
                    setButtonColors(R.color.color_a9808e, R.color.color_a9808e, R.color.color_824255);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置按钮颜色
     *
     * @param iconColor       图标颜色
     * @param borderLineColor 边框颜色
     * @param textColor       文字颜色
     */
    public void setButtonColors(@ColorRes int iconColor, @ColorRes int borderLineColor, @ColorRes int textColor) {
        // mutate() gives this drawable its own state, so tinting it does not recolour other places
        // that load ic_unlock_chapter.
        Drawable unlockIconDrawable = getResources().getDrawable(R.drawable.ic_unlock_chapter).mutate();
        ColorStateList iconColorList = ColorStateList.valueOf(getResources().getColor(iconColor));

        unlockIcon.setImageDrawable(ResourceColor.tint(unlockIconDrawable, iconColorList));

        int radius = DimenUtils.dip2px(AppContextHolder.getAppContext(), 24);
        // A colour int of 0 is fully transparent, so the button shows only a 1 dp border with 24
        // dp rounded corners.
        int backgroundColor = 0;
        int borderLineWidth = DimenUtils.dip2px(AppContextHolder.getAppContext(), 1);

        Drawable unlockButtonDrawable = DrawableUtils2.createStrokeDrawable(radius, backgroundColor, borderLineWidth, getResources().getColor(borderLineColor));

        unlockButton.setBackgroundDrawable(unlockButtonDrawable);
        unlockButton.setTextColor(getResources().getColor(textColor));
    }

}

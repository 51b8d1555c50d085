/*
 * Hosts an ad block in the reader: a native express ad plus a skip-ad button, two tip lines, a
 * back view and a placeholder image, all inflated into this layout. The constructor builds the
 * children, sets the skip button from config and wires its click handler. For each page,
 * openNewPage hides everything for VIP users, and otherwise passes book and chapter ids to the ad
 * view and shows it. The fullPage flag, set through setFullPage, picks the ad position and block
 * height used by later loadAd and openNewPage calls. setAdListener wraps a caller listener so the
 * placeholder is hidden once an ad shows.
 */
package com.tormedex.view;

import com.tormedex.AppContextHolder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.ad.AdManager;
import com.dz.ad.config.AdConfig;
import com.dz.ad.view.ad.FreeVipSkipAdView;
import com.dz.ad.view.ad.base.NativeExpressAdView;
import com.dz.lib.bridge.declare.ad.listener.RewardVideoListener;
import com.dz.lib.utils.ALog;
import com.dz.lib.utils.DimenUtils;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.utils.ScreenUtils;
import utils.CellTrackHelper;
import utils.VipStatus;

import reader.ReaderSettings;

/**
 * description ：阅读器广告相关view
 */
public class ADReaderView extends RelativeLayout {

    public NativeExpressAdView adView;
    public RewardVideoListener videoListener;
    public FreeVipSkipAdView skipAdView;
    /**
     * Chooses ad position 26 over 22 and a full-height block; it stays false until setFullPage is
     * called.
     */
    public boolean fullPage;
    public IssActivity activity;
    public TextView tipsView;
    public TextView tipsView2;
    public View backView;
    public View contentView;
    /**
     * Time in milliseconds of the last accepted skip click; starting at 0 lets the first click
     * through.
     */
    public long lastClickTime = 0;
    public ImageView placeholderImage;

    public ADReaderView(IssActivity activity) {
        this(activity, null);
        // Assigned only after the chained constructors return, so it is still null while initViews
        // and initClickListener run; the click handler reads it at click time.
        this.activity = activity;
    }

    public ADReaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ADReaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setClickable(false);
        // Must run first, because updateSkipVisibility and initClickListener both dereference
        // skipAdView.
        initViews();

        updateSkipVisibility();
        initClickListener();
    }

    private int getAdPosition() {
        // Position code sent to the ad view by loadAd and openNewPage.
        return fullPage ? 26 : 22;
    }

    public boolean isAdReady() {
        return adView != null && adView.isReady();
    }

    public void onBlockViewShow() {
        ALog.logWithTag("AdReaderView", "onBlockViewShow");
        if (adView != null) {
            // Destroys the ad, unlike destroyAd, which only resets it.
            adView.destroy();
        }
    }

    public void onDisplayChanged(boolean display) {
    }

    @SuppressLint("DefaultLocale")
    public final void initViews() {
        // Inflating with this as the root attaches the layout's children here and returns this
        // same view, so contentView is this layout.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.activity_show_ad, this);

        adView = contentView.findViewById(R.id.nativeExpressAdView);
        // Gives the ad view the enclosing layout as its container.
        adView.setContainerView(this);

        skipAdView = contentView.findViewById(R.id.skipAdView);
        backView = contentView.findViewById(R.id.backView);
        tipsView = contentView.findViewById(R.id.tv_tips);
        tipsView2 = contentView.findViewById(R.id.tv_tips2);

        skipAdView.getSelf();

        placeholderImage = contentView.findViewById(R.id.iv_placeholder);
    }

    public void destroyAd() {
        if (adView == null) {
            return;
        }
        adView.reset();
    }

    public int getAdBlockHeight() {
        // Full page fills the parent; otherwise the height is three quarters of the screen height
        // minus dp2px(-32). If dp2px returns -96 on a 1920-pixel screen, that gives (1920 + 96) *
        // 12 / 16 = 1512 pixels. Multiplying before dividing keeps the integer truncation to one
        // step.
        return fullPage ? LayoutParams.MATCH_PARENT : (ScreenUtils.getScreenHeight(getContext()) - DimenUtils.dp2px(getContext(), -32)) * 12 / 16;
    }

    public void openNewPage(String book_id, String chapterId) {
        if (adView == null) {
            return;
        }
        ALog.log("AdReaderView openNewPage");

        // The back view is visible only in no-photo mode, matching updateTextColor.
        backView.setVisibility(ReaderSettings.getInstance(AppContextHolder.getAppContext()).isNoPhotoMode() ? VISIBLE : GONE);

        // VIP path: reset the ad, then hide the whole block and the skip button, and return before
        // the ids are set.
        if (VipStatus.isVip()) {
            adView.reset();

            setVisibility(GONE);

            skipAdView.setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        // The skip button is re-evaluated from config on every page, overriding what setFullPage
        // chose.
        skipAdView.setVisibility(AdConfig.isSkipAdEnabled() ? VISIBLE : GONE);
        adView.setBookId(book_id);
        adView.setChapterId(chapterId);

        // The view is hidden on the VIP path; this path sets it visible again.
        adView.setAdVisible(getAdPosition(), AdConfig.adStyle);
    }

    public void updateTextColor(boolean noPhotoMode) {
        backView.setVisibility(noPhotoMode ? VISIBLE : GONE);

        // No-photo mode uses the normal catalog colour; otherwise a 30% black text colour is used.
        int textColor = getResources().getColor(noPhotoMode ? R.color.catelog_color_normal : R.color.color_30_000000);

        tipsView2.setTextColor(textColor);
        tipsView.setTextColor(textColor);

        // Night mode applies when colour mode is 2 or no-photo mode is on.
        boolean isNightMode = ReaderSettings.getInstance(AppContextHolder.getAppContext()).getColorMode() == 2 || noPhotoMode;

        if (adView != null) {
            adView.refreshNightMode(isNightMode);
        }
    }

    public final void initClickListener() {
        skipAdView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long time = System.currentTimeMillis();
                // A 1000 ms debounce: a click at 5000 is accepted, one at 5800 is ignored, and one
                // at 6100 is accepted.
                if (time - lastClickTime > 1000) {
                    // Uses the activity and videoListener current at click time, so
                    // setVideoListener can be called after construction.
                    CellTrackHelper.openSkipAd(activity, 3, videoListener);

                    lastClickTime = time;
                }
                // Runs for every click, including ones the debounce ignored.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void updateSkipVisibility() {
        skipAdView.setVisibility(AdConfig.isSkipAdEnabled() ? VISIBLE : GONE);
    }

    public void setAdListener(com.dz.ad.listener.NativeAdListener listener) {
        // Forwards all seven callbacks to the caller's listener when it is non-null; only onAdShow
        // adds work of its own, hiding the placeholder before forwarding.
        com.dz.ad.listener.NativeAdListener listenerProxy = new com.dz.ad.listener.NativeAdListener() {
            @Override
            public void onAdShow(String ad_id, int type, boolean isTemplate) {
                if (placeholderImage != null) {
                    placeholderImage.setVisibility(GONE);
                }
                if (listener != null) {
                    listener.onAdShow(ad_id, type, isTemplate);
                }
            }

            @Override
            public void onAdClick(String ad_id, int type) {
                if (listener != null) {
                    listener.onAdClick(ad_id, type);
                }
            }

            @Override
            public void onClose(String ad_id, int type) {
                if (listener != null) {
                    listener.onClose(ad_id, type);
                }
            }

            @Override
            public void onADReady(boolean isTemplate) {
                if (listener != null) {
                    listener.onADReady(isTemplate);
                }
            }

            @Override
            public void onAdFail(String ad_id, String msg, int type) {
                if (listener != null) {
                    listener.onAdFail(ad_id, msg, type);
                }
            }

            @Override
            public void onLoad(String ad_id, int type) {
                if (listener != null) {
                    listener.onLoad(ad_id, type);
                }
            }

            @Override
            public void onLoaded(String ad_id, int type) {
                if (listener != null) {
                    listener.onLoaded(ad_id, type);
                }
            }
        };
        adView.setOnAdListener(listenerProxy);
    }

    public void setFullPage(boolean fullPage) {
        this.fullPage = fullPage;
        if (fullPage) {
            // In full-page mode, the skip button is shown only if position 3 supports ads;
            // otherwise its visibility is left unchanged.
            if (AdManager.getInstance().isSupportAdByPosition(3)) {
                skipAdView.setVisibility(VISIBLE);
            }
            tipsView.setVisibility(VISIBLE);
            tipsView2.setVisibility(VISIBLE);
        } else {
            // Non-full mode hides the skip button and both tip lines.
            skipAdView.setVisibility(GONE);
            tipsView.setVisibility(GONE);
            tipsView2.setVisibility(GONE);
        }
    }

    public void setVideoListener(RewardVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void loadAd() {
        if (adView == null) {
            return;
        }
        // Only sets the position; with fullPage false this sends 22.
        adView.setAdPosition(getAdPosition());
    }
}

/*
 * Overlay for one video page that shows the bound book's name and description and also serves as a
 * player controller. bindData stores the VideoInfo and page position; the click listeners and the
 * play-state callback read them later. Tapping read, or reaching the play-state handled as
 * finished, reports statistics and opens the bound book through ActivityExitHelper; the back
 * button finishes the hosting activity.
 */
package com.tormedex.activity.video.tiktok;

import helper.EventTracker;
import stats.StatisticsManager;

import player.VideoController;
import player.VideoPlayer;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.tormedex.bean.VideoFlowBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;

import helper.ActivityExitHelper;

/**
 * 控制器
 */
public class TiktokVideoInfoView extends ConstraintLayout implements VideoController {
    /**
     * Set by attach; onPlayStateChanged reads the duration from it without a null check, so attach
     * must come before any state 3 callback.
     */
    private VideoPlayer mControlWrapper;

    private VideoFlowBean.VideoInfo mVideoInfo;
    private int mPosition;
    /**
     * Captured at state 3 and sent as text with the end-of-play event; it stays 0 if that state
     * never arrived.
     */
    private long mDuration;
    private TextView mName;
    private TextView mDesc;
    private View mBack;
    private View mRead;

    public TiktokVideoInfoView(Context context) {
        this(context, null);
    }


    public TiktokVideoInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors end here, so the layout is inflated and the listeners are set however
     * the view is created.
     */
    public TiktokVideoInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setListener();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Attaching to this view makes the ConstraintLayout the parent of the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_tiktok_video_info, this, true);
        mBack = findViewById(R.id.iv_back);
        mRead = findViewById(R.id.btn_read_book);
        mName = (TextView) findViewById(R.id.tv_name);
        mDesc = (TextView) findViewById(R.id.tv_desc);
    }

    private void setListener() {
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Only an Activity context can be finished; otherwise the tap just records the
                // click.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mRead.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Needs an Activity to start the book from and data set by bindData; before
                // binding, a tap only records the click.
                if ((getContext() instanceof Activity) && mVideoInfo != null) {

                    StatisticsManager.getInstance().reportEvent("tiktok_play", "tiktok_read", mVideoInfo.bookId, null, null);
                    // The page position from bindData is sent as a string here.
                    StatisticsManager.getInstance().reportEvent("tiktok_play", "2", "tiktok_play", "仿抖音播放页", "0", "tiktok_read", "阅读全文",
                            "0", mVideoInfo.bookId, mVideoInfo.bookName, "" + mPosition, "14", AppInfoProvider.getSessionId());
                    EventTracker.trackEvent("阅读全文", "列表", "", mVideoInfo.bookId, mVideoInfo.bookName);
                    // Opens the bound book with the same fixed arguments used when playback ends.
                    ActivityExitHelper.openBook((Activity) getContext(), 1, -1, mVideoInfo.bookId, null, 0, false);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void attach(VideoPlayer mediaPlayer) {
        mControlWrapper = mediaPlayer;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * This controller ignores visibility, player-state, progress and lock callbacks; only
     * play-state changes drive it.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 3:
                mDuration = mControlWrapper.getDuration();
                break;
            // Playback end leads straight into the book, so a finished video moves the user away
            // from the player page.
            case 5:
                //播放完去阅读
                if ((getContext() instanceof Activity) && mVideoInfo != null) {
                    ActivityExitHelper.openBook((Activity) getContext(), 1, -1, mVideoInfo.bookId, null, 0, false);
                    StatisticsManager.getInstance().reportEvent("tiktok_play", "2", "tiktok_play", "仿抖音播放页", "0", "tiktok_read", "播放完去阅读",
                            "0", mVideoInfo.bookId, mVideoInfo.bookName, "", "14", AppInfoProvider.getSessionId());
                    ALog.log("TiktokVideoInfoView", "TiktokVideoInfoView");
                    EventTracker.trackEvent("结束", "列表", "" + mDuration, mVideoInfo.bookId, mVideoInfo.bookName);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }


    /**
     * Called by the pager adapter for every page it shows, reused ones included, so it overwrites
     * the book, position and both texts each time.
     */
    public void bindData(VideoFlowBean.VideoInfo videoInfo, int position) {
        mVideoInfo = videoInfo;
        mPosition = position;
        mName.setText(videoInfo.bookName);
        mDesc.setText(videoInfo.desc);
    }
}

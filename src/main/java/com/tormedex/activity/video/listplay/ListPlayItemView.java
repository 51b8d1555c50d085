/*
 * One row of the list. It inflates the item layout, shows a book's name, description and cover
 * images, sizes the video card from coverType, and opens the book when the row or a read button is
 * tapped. It also serves as a VideoController for the player it is attached to: it shows an end
 * panel with read and replay buttons on state 5, hides the panel on state 0, and caches the
 * duration on state 3 for the completion event. Clicks and completion are both sent to analytics.
 */
package com.tormedex.activity.video.listplay;

import helper.EventTracker;
import stats.StatisticsManager;

import player.VideoController;
import player.VideoPlayer;

import helper.ActivityExitHelper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;
import com.dz.video.dkvideo.DzPrepareView;
import com.tormedex.bean.VideoFlowBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;
import util.ImageLoader2;

public class ListPlayItemView extends ConstraintLayout implements View.OnClickListener, VideoController {
    private ImageView ivVideoCover;
    private ImageView ivBookThumb;
    private TextView tvBookName;
    private TextView tvBookDesc;
    private TextView btnBottomRead;
    private LinearLayout llVideoOverTips;
    private TextView btnVideoRead;
    private TextView btnVideoReplay;
    private VideoPlayer mControlWrapper;
    /**
     * Adapter position of the bound item, reported in click analytics.
     */
    private int mPosition;
    private VideoFlowBean.VideoInfo mVideoInfo;
    public CardView cvPlayView;
    public DzPrepareView mPrepareView;
    /**
     * Duration read from the player on state 3 and reported by logCompleted; it stays 0 if that
     * state never arrived.
     */
    private long mDuration;

    public ListPlayItemView(Context context) {
        super(context);
        initView();
        setListener();
    }

    private void initView() {
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.item_list_play, this);
        cvPlayView = findViewById(R.id.cv_player_view);
        mPrepareView = findViewById(R.id.prepare_view);
        mPrepareView.setClickTogglePlay();
        ivVideoCover = mPrepareView.findViewById(R.id.iv_prepare_cover);
        ivBookThumb = findViewById(R.id.iv_book_cover);
        tvBookName = findViewById(R.id.tv_book_name);
        tvBookDesc = findViewById(R.id.tv_book_desc);
        btnBottomRead = findViewById(R.id.btn_bottom_read);
        llVideoOverTips = findViewById(R.id.ll_video_over_tips);
        btnVideoRead = findViewById(R.id.btn_video_read);
        btnVideoReplay = findViewById(R.id.btn_video_replay);
        // The cover inside the prepare view is scaled to fit whole over a solid background color
        // rather than cropped.
        ivVideoCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ivVideoCover.setBackgroundColor(getContext().getResources().getColor(R.color.color_ff000000));
    }

    private void logCompleted() {
        if (mVideoInfo != null) {
            EventTracker.trackEvent("结束", "视频流", mDuration + "", mVideoInfo.bookId, mVideoInfo.bookName);
        }
    }

    private void resetVideoLayoutParams(VideoFlowBean.VideoInfo videoInfo) {
        LayoutParams layoutParams = (LayoutParams) cvPlayView.getLayoutParams();
        // Height 0 with a dimensionRatio lets ConstraintLayout derive the height from the width:
        // coverType 2 gives 16:9, so a 360 px wide card is about 203 px tall, and any other value
        // uses 1:1.3, giving 468 px.
        layoutParams.height = 0;
        if (videoInfo.coverType == 2) {
            layoutParams.dimensionRatio = "16:9";
        } else {
            layoutParams.dimensionRatio = "1:1.3";
        }
        cvPlayView.setLayoutParams(layoutParams);
    }

    private void setListener() {
        findViewById(R.id.layout_root).setOnClickListener(this);
        btnBottomRead.setOnClickListener(this);
        btnVideoRead.setOnClickListener(this);
        btnVideoReplay.setOnClickListener(this);
        llVideoOverTips.setOnClickListener(this);
    }

    public void bindData(VideoFlowBean.VideoInfo item, int position) {
        mVideoInfo = item;
        mPosition = position;
        tvBookName.setText(item.bookName);
        tvBookDesc.setText(item.desc);
        resetVideoLayoutParams(item);
        if (!TextUtils.isEmpty(item.cover)) {
            ImageLoader2.getInstance().loadImage(getContext(), ivVideoCover, item.cover);
        }
        if (!TextUtils.isEmpty(item.bookCover)) {
            ImageLoader2.getInstance().loadImage(getContext(), ivBookThumb, item.bookCover);
        }
    }

    public void hideVideoOverTips() {
        if (llVideoOverTips != null) llVideoOverTips.setVisibility(GONE);
    }

    private void showVideoOverTipsLayout() {
        llVideoOverTips.setVisibility(VISIBLE);
    }

    private void skipToBookDetailOrReader() {
        // Opening the book needs an Activity context and a bound item; the end panel is hidden
        // either way.
        if (getContext() instanceof Activity && mVideoInfo != null) {
            logClick("read");
            ActivityExitHelper.openBook((Activity) getContext(), 1, -1, mVideoInfo.bookId, null, 0, false);
        }
        hideVideoOverTips();
    }

    public void logClick(String action) {
        if (mVideoInfo != null) {
            StatisticsManager.getInstance().reportEvent("list_play", "2", "list_play", "视频列表播放页",
                    "0", "", "",
                    "0", mVideoInfo.bookId, mVideoInfo.bookName,
                    mPosition + "", action, AppInfoProvider.getSessionId());
            EventTracker.trackEvent(action, "视频流", "", mVideoInfo.bookId, mVideoInfo.bookName);
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        // The row background and both read buttons share one path; replay hides the end panel,
        // replays through the attached player if there is one, and logs a play click.
        if (id == R.id.layout_root || id == R.id.btn_bottom_read || id == R.id.btn_video_read) {
            skipToBookDetailOrReader();
        } else if (id == R.id.btn_video_replay) {
            hideVideoOverTips();
            if (mControlWrapper != null) {
                mControlWrapper.replay(true);
            }
            logClick("play");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void attach(VideoPlayer controlWrapper) {
        // Kept so that replay and the duration read can reach the player.
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // State 3 reads the duration through mControlWrapper, so attach must have run before that
        // state arrives.
        switch (playState) {
            case 0:
                hideVideoOverTips();
                break;
            case 5:
                showVideoOverTipsLayout();
                logCompleted();
                break;
            case 3:
                mDuration = mControlWrapper.getDuration();
                break;
            default:
                break;
        }
    }


    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }
}

/*
 * Shows a video's book name and description in a ConstraintLayout with back and read buttons, and
 * receives play-state changes through the b_2 methods. bindData stores the VideoInfo that both the
 * read button and the play-state handler read, so neither acts until it has run. attach hands over
 * the a_2 wrapper, which is asked for the duration when play state 3 arrives; that cached value is
 * reported when state 5 arrives.
 */
package com.tormedex.activity.video;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.VideoFlowBean;
import com.tormedex.lib.utils.ALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d4.f_2;

import j2.a_2;
import j2.b_2;

public class TiktokVideoInfoView extends ConstraintLayout implements b_2 {

    public TextView mName;
    public TextView mDesc;
    public View mBack;
    public View mRead;
    public VideoFlowBean.VideoInfo mVideoInfo;
    public a_2 mControlWrapper;
    public long mDuration;

    public TiktokVideoInfoView(Context context) {
        this(context, null);
    }

    public TiktokVideoInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TiktokVideoInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come first because setListener dereferences mBack and mRead, which
        // initView finds.
        initView();
        setListener();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_tiktok_video_info, this, true);

        mBack = findViewById(R.id.iv_back);
        mRead = findViewById(R.id.btn_read_book);
        mName = findViewById(R.id.tv_name);
        mDesc = findViewById(R.id.tv_desc);
    }

    private void setListener() {
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // When the context is not an Activity, finishing is skipped but the click is still
                // tracked.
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
                // With no bound VideoInfo the tap only reaches the tracking call; otherwise the
                // bookId is logged under tiktok_play/tiktok_read and then passed to e4.a_2.a with
                // the same arguments used at play state 5.
                if ((getContext() instanceof Activity) && mVideoInfo != null) {
                    d4.a_2.g().a("tiktok_play", "tiktok_read", mVideoInfo.bookId, null, null);
                    e4.a_2.a((Activity) getContext(), 1, -1, mVideoInfo.bookId, null, 0, false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public void attach(a_2 controlWrapper) {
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
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 3: {
                // attach must have run before this state arrives, since mControlWrapper is read
                // without a null check.
                mDuration = mControlWrapper.getDuration();
                break;
            }
            case 5: {
                // Playback finished: open the book and report the watched duration
                if ((getContext() instanceof Activity) && mVideoInfo != null) {
                    e4.a_2.a((Activity) getContext(), 1, -1, mVideoInfo.bookId, null, 0, false);
                    ALog.c("TiktokVideoInfoView", "TiktokVideoInfoView");

                    // mDuration is whatever state 3 stored last, or 0 if none arrived for this
                    // view, and it is sent as a string along with the bookId and bookName.
                    f_2.e("结束", "列表", mDuration + "", mVideoInfo.bookId, mVideoInfo.bookName);
                }
                break;
            }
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

    public void bindData(VideoFlowBean.VideoInfo videoInfo, int position) {
        // videoInfo must be non-null because its fields are read at once; the same reference is
        // kept for later clicks and state changes.
        mVideoInfo = videoInfo;
        mName.setText(videoInfo.bookName);
        mDesc.setText(videoInfo.desc);
    }
}

/*
 * Shows a full-screen dialog that plays a book's preview video above the book's title and
 * description, with a read button and a close button. The static show factory builds the dialog
 * and shows it, and Android then calls onCreate. onCreate inflates the layout, hands the video and
 * cover URLs to the embedded ExoPlayerView, starts loading, stretches the window and mutes
 * playback. The callback gets read taps and, on close, the book id with the playback position. The
 * close button, the back key and release all free the player, and callers can pause or mute it
 * through the dialog.
 */
package com.dz.video.exoplayer;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dz.video.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ExoPlayerDialog extends AlertDialog {
    private String mVideoUrl;
    private String mBookId;
    private String mBookName;
    private String mBookDesc;
    private String mCoverUrl;
    /**
     * May be null; both click handlers check it before calling.
     */
    private PlayerCallback mCallBack;
    /**
     * Null until onCreate runs initView, so mute, unMute, onPause and release do nothing before
     * then.
     */
    private ExoPlayerView exoPlayerView;

    /**
     * Private, so instances come only from show, which also displays them.
     */
    private ExoPlayerDialog(Context context, String videoUrl, String bookId, String bookName, String bookDesc, String coverUrl, PlayerCallback callBack) {
        super(context, R.style.dialog_player);
        mVideoUrl = videoUrl;
        mBookId = bookId;
        mBookName = bookName;
        mBookDesc = bookDesc;
        mCoverUrl = coverUrl;
        mCallBack = callBack;
    }

    /**
     * Must run after setContentView, because every findViewById here resolves against the inflated
     * dialog layout.
     */
    private void initView() {
        exoPlayerView = findViewById(R.id.exo_player_view);
        exoPlayerView.setVideoUrl(mVideoUrl);
        exoPlayerView.setCoverUrl(mCoverUrl);
        // Shows the cover and builds a player that starts playing as soon as it is ready.
        exoPlayerView.load();

        TextView tvTitle = findViewById(R.id.tv_play_dialog_title);
        TextView tvDesc = findViewById(R.id.tv_play_dialog_desc);
        TextView tvRead = findViewById(R.id.btn_play_dialog_read);
        ImageView ivClose = findViewById(R.id.btn_play_dialog_close);

        tvTitle.setText(mBookName);
        tvDesc.setText(mBookDesc);
        tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onReadClick(v, ExoPlayerDialog.this);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mCallBack != null) {
                    // An ended video reports its full duration rather than whatever position the
                    // player holds.
                    long position = exoPlayerView.isEnded() ? exoPlayerView.getDuration() : exoPlayerView.getCurrentPosition();
                    mCallBack.onVideoEnd(v, mBookId, position);
                }
                dismiss();
                // The dialog is dismissed first and the player is released afterwards, so sound
                // does not keep playing behind a closed dialog.
                release();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Both sizes are set to MATCH_PARENT and the decor padding is cleared so the dialog fills the
     * screen; with no window it does nothing.
     */
    private void setSize() {
        if (getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0,0,0,0);
        getWindow().setAttributes(layoutParams);
    }

    public static ExoPlayerDialog show(Context context, String videoUrl, String bookId, String bookName, String bookDesc, String coverUrl, PlayerCallback callBack) {
        ExoPlayerDialog playerDialog = new ExoPlayerDialog(context, videoUrl, bookId, bookName, bookDesc, coverUrl, callBack);
        playerDialog.show();
        return playerDialog;
    }

    public void mute() {
        if (exoPlayerView != null) {
            exoPlayerView.mute();
        }
    }

    public void unMute() {
        if (exoPlayerView != null) {
            exoPlayerView.unmute();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back key dismisses through super and then frees the player; unlike the close button,
        // it does not report a position to the callback.
        release();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exo_player);
        initView();
        setSize();
        // Playback starts silent; the player already exists here because initView ran load, unless
        // the video URL was empty.
        mute();
    }

    /**
     * Only matters before onCreate, because initView passes the cover URL to the view just once.
     */
    public void setCoverUrl(String coverUrl) {
        mCoverUrl = coverUrl;
    }

    /**
     * Pauses the player but keeps it, so playback can resume later.
     */
    public void onPause() {
        if (exoPlayerView != null) {
            exoPlayerView.pause();
        }
    }

    public void release() {
        if (exoPlayerView != null) {
            exoPlayerView.release();
        }
    }
}

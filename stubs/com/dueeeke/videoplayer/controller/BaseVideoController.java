package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import player.VideoController;
import player.VideoPlayer;

/**
 * Stand-in for DKVideoPlayer's controller (com.dueeeke, not served): a layer over the player that hands each play
 * state and the progress on to the views bound to it. Only the members the callers use.
 */
public abstract class BaseVideoController extends FrameLayout {

    /** the player this controller is set on; null until then */
    protected VideoPlayer player;
    private final List<VideoController> views = new ArrayList<>();

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
    }

    /** the controller's own layout, 0 for none */
    public abstract int getLayoutId();

    /** a subclass's flag; the stand-in does not read it */
    public boolean Kc() {
        return false;
    }

    /**
     * Binds a view to the player's states. A view that lives elsewhere (in a list row, a page) is bound with
     * isPrivate true and stays where it is; otherwise it is laid over the video.
     */
    public void bindView(VideoController view, boolean isPrivate) {
        views.add(view);
        if (player != null) {
            view.attach(player);
        }
        if (!isPrivate) {
            addView(view.getView(), 0);
        }
    }

    /** set by the player this controller is set on */
    public void setMediaPlayer(VideoPlayer player) {
        this.player = player;
        for (VideoController view : views) {
            view.attach(player);
        }
    }

    /** the play state changed: each bound view is told */
    public void onPlayStateChanged(int playState) {
        for (VideoController view : views) {
            view.onPlayStateChanged(playState);
        }
        if (playState == 0) {
            views.clear();
        }
    }

    /** the position while playing */
    public void setProgress(int duration, int position) {
        for (VideoController view : views) {
            view.setProgress(duration, position);
        }
    }
}

package com.tormedex.activity.video.render;

import android.view.View;

import WZ.mfxsdq;

/**
 * The view the pager's video is drawn on: the render view it wraps.
 */
public class TikTokRenderView implements mfxsdq {

    private final mfxsdq renderView;

    public TikTokRenderView(mfxsdq renderView) {
        this.renderView = renderView;
    }

    @Override
    public View getView() {
        return renderView.getView();
    }
}

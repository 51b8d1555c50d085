package com.tormedex.activity.video.render;

import android.view.View;

import com.dueeeke.videoplayer.render.RenderView;

/**
 * The view the pager's video is drawn on: the render view it wraps.
 */
public class TikTokRenderView implements RenderView {

    private final RenderView renderView;

    public TikTokRenderView(RenderView renderView) {
        this.renderView = renderView;
    }

    @Override
    public View getView() {
        return renderView.getView();
    }
}

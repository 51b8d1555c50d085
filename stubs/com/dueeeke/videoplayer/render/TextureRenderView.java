package com.dueeeke.videoplayer.render;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

/** Stand-in (DKVideoPlayer, com.dueeeke, is not served): a TextureView the video is drawn on. */
public class TextureRenderView extends TextureView implements RenderView {

    public TextureRenderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }
}

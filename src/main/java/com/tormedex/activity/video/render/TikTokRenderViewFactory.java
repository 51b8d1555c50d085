package com.tormedex.activity.video.render;

import WZ.P_2;
import WZ.mfxsdq;

import android.content.Context;

import com.dueeeke.videoplayer.render.TextureRenderView;

public class TikTokRenderViewFactory extends P_2 {

    /**
     * Factory entry point; each call returns a new instance.
     */
    public static TikTokRenderViewFactory create(){
        return new TikTokRenderViewFactory();
    }

    @Override
    public mfxsdq createRenderView(Context context) {
        // Every render view is a fresh TextureRenderView for the given context, wrapped in
        // TikTokRenderView.
        return new TikTokRenderView(new TextureRenderView(context));
    }
}

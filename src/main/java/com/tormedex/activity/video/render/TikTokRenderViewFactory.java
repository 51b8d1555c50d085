/*
 * Supplies the video player's render view: each call wraps a new TextureRenderView in a
 * TikTokRenderView, so every player gets its own texture-backed surface.
 */
package com.tormedex.activity.video.render;

import android.content.Context;

import com.dueeeke.videoplayer.render.RenderView;
import com.dueeeke.videoplayer.render.RenderViewFactory;
import com.dueeeke.videoplayer.render.TextureRenderView;

public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create(){
        return new TikTokRenderViewFactory();
    }

    @Override
    public RenderView createRenderView(Context context) {
        return new TikTokRenderView(new TextureRenderView(context));
    }
}

package com.dueeeke.videoplayer.render;

import android.content.Context;

/**
 * Stand-in (DKVideoPlayer, com.dueeeke, is not served): makes the view a video view draws its video on.
 */
public abstract class RenderViewFactory {
    public abstract RenderView createRenderView(Context context);
}

package com.dueeeke.videoplayer.render;

import android.view.View;

/**
 * Stand-in (DKVideoPlayer, com.dueeeke, is not served): a view the video is drawn on.
 * {@link com.dueeeke.videoplayer.player.VideoView} plays onto the TextureView it holds.
 */
public interface RenderView {
    View getView();
}

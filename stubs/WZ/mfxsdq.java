package WZ;

import android.view.View;

/**
 * Stand-in (DKVideoPlayer, com.dueeeke, is not served): a view the video is drawn on, under the name its callers
 * give. {@link com.dueeeke.videoplayer.player.VideoView} plays onto the TextureView it holds.
 */
public interface mfxsdq {
    View getView();
}

package player;

import android.view.View;
import android.view.animation.Animation;

/**
 * Stand-in (DKVideoPlayer, com.dueeeke, is not served): a view that a video controller hosts and keeps informed of
 * the player's states, under the name its callers give. Only the members they implement.
 */
public interface VideoController {
    void attach(VideoPlayer player);

    View getView();

    void onVisibilityChanged(boolean isVisible, Animation anim);

    /** play states: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 ended, 6 buffering, 7 buffered, 8 released by the user */
    void onPlayStateChanged(int playState);

    void onPlayerStateChanged(int playerState);

    void setProgress(int duration, int position);

    void onLockStateChanged(boolean isLocked);
}

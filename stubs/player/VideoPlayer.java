package player;

/**
 * Stand-in (DKVideoPlayer, com.dueeeke, is not served): the player as the views a controller hosts reach it, under
 * the name its callers give. Only the members they call; {@link com.dueeeke.videoplayer.player.VideoView} does it.
 */
public interface VideoPlayer {
    void start();

    /** starts again from the beginning; resetPosition is kept for the callers' form */
    void replay(boolean resetPosition);

    void togglePlay();

    void setMute(boolean mute);

    boolean isMute();

    boolean isPlaying();

    /** reports the position to the hosted views each second while playing */
    void startProgress();

    int getBufferedPercentage();

    long getDuration();

    long getCurrentPosition();

    /** width and height of the video, {0, 0} before it is known */
    int[] getVideoSize();
}

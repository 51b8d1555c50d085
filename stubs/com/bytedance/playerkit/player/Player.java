// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// a player that decodes nothing. For the source it is handed it runs the player's states and sends their events:
// prepare (1002) -> prepared (2003), start (1003) -> playing (2004, first frame 3004), progress (3012) by the
// main looper's clock at the set speed, completed (2006) at the end; pause (1004/2005), stop (1005/2007),
// release (1006/2008), speed (1009), looping, track change (3014/3015), and an error (2009) for a source without a URL.
// The clip's length is the source's duration, or DEFAULT_DURATION when the source gives none.
package com.bytedance.playerkit.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bytedance.playerkit.player.event.ActionSetSpeed;
import com.bytedance.playerkit.player.event.InfoProgressUpdate;
import com.bytedance.playerkit.player.event.InfoTrackChanged;
import com.bytedance.playerkit.player.event.InfoTrackWillChange;
import com.bytedance.playerkit.player.event.StateError;
import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.playerkit.player.source.Track;
import com.bytedance.playerkit.utils.event.Dispatcher;
import com.bytedance.playerkit.utils.event.Event;

public class Player {
    public static final int STATE_IDLE = 0, STATE_PREPARING = 1, STATE_PREPARED = 2, STATE_STARTED = 3,
            STATE_PAUSED = 4, STATE_COMPLETED = 5, STATE_STOPPED = 6, STATE_RELEASED = 7, STATE_ERROR = 8;
    public static final long DEFAULT_DURATION = 60_000L;
    static final long PROGRESS_INTERVAL = 500L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Dispatcher dispatcher = new Dispatcher();
    private final MediaSource dataSource;
    private Track currentTrack;
    private int state = STATE_IDLE;
    private boolean startWhenPrepared;
    private boolean renderedFirstFrame;
    private long startTime;
    private long position;
    private long resumedAt;
    private float speed = 1f;
    private boolean looping;
    private boolean muted;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_STARTED) return;
            long now = getCurrentPosition();
            if (now >= getDuration()) {
                position = getDuration();
                dispatch(new InfoProgressUpdate(Player.this, position, getDuration()));
                setState(STATE_COMPLETED, 2006);
                if (looping) start();
                return;
            }
            dispatch(new InfoProgressUpdate(Player.this, now, getDuration()));
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public Player(MediaSource dataSource) {
        this.dataSource = dataSource;
        if (dataSource != null && !dataSource.getTracks().isEmpty()) currentTrack = dataSource.getTracks().get(0);
    }

    public void addPlayerListener(Dispatcher.EventListener listener) { dispatcher.addEventListener(listener); }

    public void removePlayerListener(Dispatcher.EventListener listener) { dispatcher.removeEventListener(listener); }

    public MediaSource getDataSource() { return dataSource; }

    /** Position to start from once prepared. */
    public void setStartTime(long startTime) { this.startTime = Math.max(0, startTime); }

    public long getStartTime() { return startTime; }

    public void setStartWhenPrepared(boolean startWhenPrepared) { this.startWhenPrepared = startWhenPrepared; }

    public void prepare() {
        if (state != STATE_IDLE && state != STATE_STOPPED) return;
        dispatch(new Event(1002, this));
        setState(STATE_PREPARING, 2002);
        handler.post(() -> {
            if (state != STATE_PREPARING) return;
            String url = currentTrack == null ? null : currentTrack.getUrl();
            if (url == null || url.isEmpty()) {
                state = STATE_ERROR;
                dispatch(new StateError(this, new PlayerException(PlayerException.CODE_SOURCE_NO_URL, "no url")));
                return;
            }
            position = Math.min(startTime, getDuration());
            setState(STATE_PREPARED, 2003);
            if (startWhenPrepared) start();
        });
    }

    public void start() {
        dispatch(new Event(1003, this));
        if (state == STATE_IDLE || state == STATE_STOPPED || state == STATE_PREPARING) {
            startWhenPrepared = true;
            prepare();
            return;
        }
        if (state != STATE_PREPARED && state != STATE_PAUSED && state != STATE_COMPLETED) return;
        if (state == STATE_COMPLETED) position = 0;
        resumedAt = SystemClock.uptimeMillis();
        setState(STATE_STARTED, 2004);
        if (!renderedFirstFrame) {
            renderedFirstFrame = true;
            dispatch(new Event(3004, this));
        }
        handler.removeCallbacks(progressTick);
        handler.postDelayed(progressTick, PROGRESS_INTERVAL);
    }

    public void pause() {
        dispatch(new Event(1004, this));
        if (state != STATE_STARTED) return;
        position = getCurrentPosition();
        handler.removeCallbacks(progressTick);
        setState(STATE_PAUSED, 2005);
    }

    public void stop() {
        dispatch(new Event(1005, this));
        if (state == STATE_RELEASED || state == STATE_IDLE) return;
        handler.removeCallbacks(progressTick);
        setState(STATE_STOPPED, 2007);
    }

    public void release() {
        dispatch(new Event(1006, this));
        if (state == STATE_RELEASED) return;
        handler.removeCallbacksAndMessages(null);
        setState(STATE_RELEASED, 2008);
    }

    public void seekTo(long to) {
        if (!isInPlaybackState()) return;
        position = Math.max(0, Math.min(to, getDuration()));
        resumedAt = SystemClock.uptimeMillis();
        dispatch(new InfoProgressUpdate(this, position, getDuration()));
    }

    public void setSpeed(float speed) {
        if (speed <= 0) return;
        position = getCurrentPosition();
        resumedAt = SystemClock.uptimeMillis();
        this.speed = speed;
        dispatch(new ActionSetSpeed(this, speed));
    }

    public float getSpeed() { return speed; }

    /** Starts again from 0 at the end (after the completed event). */
    public void setLooping(boolean looping) { this.looping = looping; }

    public boolean isLooping() { return looping; }

    /** Nothing is heard either way; the flag is kept. */
    public void setMuted(boolean muted) { this.muted = muted; }

    public boolean isMuted() { return muted; }

    public void selectTrack(Track track) {
        if (track == null || track == currentTrack) return;
        Track pre = currentTrack;
        dispatch(new InfoTrackWillChange(this, pre, track));
        currentTrack = track;
        dispatch(new InfoTrackChanged(this, pre, track));
    }

    /** The track now played; the stand-in has one track of each type (1 video). */
    public Track getCurrentTrack(int trackType) { return currentTrack; }

    public long getCurrentPosition() {
        if (state != STATE_STARTED) return position;
        // The position is the uptime elapsed since the last start, seek or speed change, times the
        // speed, added to the saved position and capped at the duration, whereas the SDK's player
        // takes it from the stream it decodes.
        long played = (long) ((SystemClock.uptimeMillis() - resumedAt) * speed);
        return Math.min(position + played, getDuration());
    }

    public long getDuration() {
        long duration = dataSource == null ? 0 : dataSource.getDuration();
        return duration > 0 ? duration : DEFAULT_DURATION;
    }

    /** Nothing is fetched, so all of it counts as buffered. */
    public int getBufferedPercentage() { return 100; }

    public int getState() { return state; }

    public boolean isInPlaybackState() {
        return state == STATE_PREPARED || state == STATE_STARTED || state == STATE_PAUSED || state == STATE_COMPLETED;
    }

    public boolean isPlaying() { return state == STATE_STARTED; }

    public boolean isPaused() { return state == STATE_PAUSED; }

    public boolean isCompleted() { return state == STATE_COMPLETED; }

    public boolean isReleased() { return state == STATE_RELEASED; }

    /** A 9:16 frame at the track's resolution (720 when it gives none), known once prepared. */
    public int getVideoWidth() { return isInPlaybackState() ? getVideoHeight() * 9 / 16 : 0; }

    public int getVideoHeight() {
        if (!isInPlaybackState()) return 0;
        return currentTrack != null && currentTrack.getQuality() != null ? currentTrack.getQuality().getQualityRes() * 16 / 9 : 1280;
    }

    /** H.264: the stand-in has no H.265 decoder. */
    public int getVideoCodecId() { return 0; }

    /** Software decoding. */
    public int getVideoDecoderType() { return 1; }

    private void setState(int newState, int code) {
        state = newState;
        dispatch(new Event(code, this));
    }

    private void dispatch(Event event) { dispatcher.dispatchEvent(event); }
}

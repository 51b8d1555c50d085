// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// binds one video view at a time to a player of the view's source and hands the player's events to its listeners.
// The player starts at the position recorded for the source's id; the position is recorded on pause and stop and
// forgotten at the end. Besides the player's events it sends 10002 when a playback is started and 20001 when a
// new player is attached.
package com.bytedance.playerkit.player.playback;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.playerkit.player.utils.ProgressRecorder;
import com.bytedance.playerkit.utils.event.Dispatcher;
import com.bytedance.playerkit.utils.event.Event;

public class PlaybackController {
    private final Dispatcher dispatcher = new Dispatcher();
    private VideoView videoView;
    private Player player;

    private final Dispatcher.EventListener playerListener = event -> {
        Player owner = event.owner(Player.class);
        if (owner != null) {
            String vid = owner.getDataSource() == null ? null : owner.getDataSource().getMediaId();
            switch (event.code()) {
                case 2005:
                case 2007:
                    ProgressRecorder.recordProgress(vid, owner.getCurrentPosition());
                    break;
                case 2006:
                    ProgressRecorder.removeProgress(vid);
                    break;
                default:
                    break;
            }
        }
        dispatcher.dispatchEvent(event);
    };

    public void addPlaybackListener(Dispatcher.EventListener listener) { dispatcher.addEventListener(listener); }

    public void removePlaybackListener(Dispatcher.EventListener listener) { dispatcher.removeEventListener(listener); }

    public VideoView videoView() { return videoView; }

    public Player player() { return player; }

    public void bind(VideoView view) {
        if (videoView == view) return;
        unbind();
        videoView = view;
        if (view == null) return;
        view.setController(this);
        if (view.layerHost() != null) view.layerHost().notifyBindController(this);
    }

    public void unbind() {
        VideoView view = videoView;
        if (view == null) return;
        releasePlayer();
        if (view.layerHost() != null) view.layerHost().notifyUnbindController(this);
        view.setController(null);
        videoView = null;
    }

    /** Plays the bound view's source, with a new player when the source changed or the old one ended. */
    public void startPlayback() {
        if (videoView == null) return;
        MediaSource source = videoView.getDataSource();
        if (source == null) return;
        dispatcher.dispatchEvent(new Event(10002, this));
        if (player != null && player.getDataSource() == source && !player.isReleased()) {
            player.start();
            return;
        }
        releasePlayer();
        player = new Player(source);
        player.addPlayerListener(playerListener);
        long recorded = ProgressRecorder.getProgress(source.getMediaId());
        if (recorded > 0) player.setStartTime(recorded);
        dispatcher.dispatchEvent(new Event(20001, this));
        player.setStartWhenPrepared(true);
        player.prepare();
    }

    public void pausePlayback() {
        if (player != null) player.pause();
    }

    public void stopPlayback() {
        if (player != null) player.stop();
    }

    void releasePlayer() {
        Player old = player;
        if (old == null) return;
        if (old.isInPlaybackState() && !old.isCompleted()) {
            ProgressRecorder.recordProgress(old.getDataSource().getMediaId(), old.getCurrentPosition());
        }
        old.release();
        old.removePlayerListener(playerListener);
        player = null;
    }
}

// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// a playable source (its id, tracks and extras).
package com.bytedance.playerkit.player.source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaSource {
    private final String mediaId;
    private final int sourceType;
    private List<Track> tracks = new ArrayList<>();
    private long duration;
    private final Map<String, Object> extras = new HashMap<>();

    public MediaSource(String mediaId, int sourceType) {
        this.mediaId = mediaId;
        this.sourceType = sourceType;
    }

    public String getMediaId() { return mediaId; }

    public List<Track> getTracks() { return tracks; }

    /** The tracks of one type (1 video). */
    public List<Track> getTracks(int trackType) {
        List<Track> of = new ArrayList<>();
        for (Track track : tracks) if (track.getTrackType() == trackType) of.add(track);
        return of;
    }

    public long getDuration() { return duration; }

    public void setDuration(long duration) { this.duration = duration; }

    public void setTracks(List<Track> tracks) { this.tracks = tracks == null ? new ArrayList<>() : tracks; }

    public void putExtra(String key, Object value) { extras.put(key, value); }

    public <T> T getExtra(String key, Class<T> type) {
        Object value = extras.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}

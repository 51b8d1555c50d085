// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// a feed item: a video id, its cover and the source it plays, with the app's extras.
package com.bytedance.volc.vod.scenekit.data.model;

import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.playerkit.player.source.Quality;
import com.bytedance.playerkit.player.source.Track;
import com.bytedance.playerkit.player.utils.ProgressRecorder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class VideoItem {
    public static final String EXTRA_VIDEO_ITEM = "extra_video_item";

    private final String vid;
    private final String cover;
    private final MediaSource mediaSource;
    private long startPosition;
    private final Map<String, Object> extras = new HashMap<>();

    private VideoItem(String vid, String cover, MediaSource source, long startPosition) {
        this.vid = vid;
        this.cover = cover;
        this.mediaSource = source;
        this.startPosition = startPosition;
        source.putExtra(EXTRA_VIDEO_ITEM, this);
    }

    /** One plain URL: the URL is the video id. */
    public static VideoItem createUrlItem(String url, String cover) {
        MediaSource source = new MediaSource(url, 0);
        Track track = new Track();
        track.setTrackType(1);
        track.setUrl(url);
        track.setQuality(new Quality(720, "720p"));
        source.setTracks(Collections.singletonList(track));
        return new VideoItem(url, cover, source, 0L);
    }

    public static VideoItem createMultiStreamUrlItem(String vid, MediaSource source, long startPosition, String cover,
                                                     String title) {
        return new VideoItem(vid, cover, source, startPosition);
    }

    /** The item a source was made for, or null. */
    public static VideoItem get(MediaSource source) {
        return source == null ? null : source.getExtra(EXTRA_VIDEO_ITEM, VideoItem.class);
    }

    /** Takes the recorded position as the start position (or forgets it when syncing the other way). */
    public static void syncProgress(VideoItem item, boolean fromRecorder) {
        if (item == null) return;
        long recorded = ProgressRecorder.getProgress(item.vid);
        if (fromRecorder && recorded >= 0) item.startPosition = recorded;
    }

    public String getVid() { return vid; }
    public String getCover() { return cover; }
    public MediaSource getMediaSource() { return mediaSource; }
    public long getStartPosition() { return startPosition; }

    public void putExtra(String key, Object value) { extras.put(key, value); }

    public <T> T getExtra(String key, Class<T> type) {
        Object value = extras.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}

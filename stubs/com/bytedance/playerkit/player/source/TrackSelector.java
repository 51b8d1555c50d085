// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// picks the track a source plays from those it has.
package com.bytedance.playerkit.player.source;

import java.util.List;

public interface TrackSelector {
    Track selectTrack(int status, int trackType, List<Track> tracks, MediaSource source);
}

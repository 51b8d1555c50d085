// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// one stream of a source (its URL and quality).
package com.bytedance.playerkit.player.source;

import java.util.List;

public class Track {
    private int trackType;
    private String url;
    private List<String> backupUrls;
    private Quality quality;

    public int getTrackType() { return trackType; }
    public void setTrackType(int trackType) { this.trackType = trackType; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public List<String> getBackupUrls() { return backupUrls; }
    public void setBackupUrls(List<String> backupUrls) { this.backupUrls = backupUrls; }
    public Quality getQuality() { return quality; }
    public void setQuality(Quality quality) { this.quality = quality; }
}

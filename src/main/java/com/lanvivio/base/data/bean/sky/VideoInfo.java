package com.lanvivio.base.data.bean.sky;

/**
 * The video of a feed ad: its url (empty when the SDK plays it itself) and length.
 */
public class VideoInfo {
    private final String videoUrl;
    private final int duration;

    public VideoInfo(String videoUrl, int duration) {
        this.videoUrl = videoUrl;
        this.duration = duration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getDuration() {
        return duration;
    }
}

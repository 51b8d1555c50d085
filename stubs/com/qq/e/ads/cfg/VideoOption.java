/*
 * Builds a video option; only the muted-autoplay flag and autoplay policy are kept, the other
 * setters ignore their argument.
 */
package com.qq.e.ads.cfg;

/**
 * Stand-in for the Tencent GDT ad SDK (not served by any registry): how an ad's video plays.
 */
public class VideoOption {

    private boolean autoPlayMuted;
    private int autoPlayPolicy;

    public boolean isAutoPlayMuted() {
        return autoPlayMuted;
    }

    public int getAutoPlayPolicy() {
        return autoPlayPolicy;
    }

    public static class Builder {
        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayMuted(boolean muted) {
            option.autoPlayMuted = muted;
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            option.autoPlayPolicy = policy;
            return this;
        }

        public Builder setEnableDetailPage(boolean enable) {
            return this;
        }

        public Builder setEnableUserControl(boolean enable) {
            return this;
        }

        public VideoOption build() {
            return option;
        }
    }
}

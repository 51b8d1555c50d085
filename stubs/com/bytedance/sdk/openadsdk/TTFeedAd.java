package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Bytedance CSJ ad SDK: a feed ad (see TTNativeAd). Its video events come only
 * for video modes, which the stand-in's feed ads are not.
 */
public class TTFeedAd extends TTNativeAd {

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    TTFeedAd(Context context, String codeId, int imageMode) {
        super(context, codeId, imageMode);
    }

    public void setVideoAdListener(VideoAdListener listener) {
    }

    public double getVideoDuration() {
        return 0;
    }

    public TTImage getVideoCoverImage() {
        return null;
    }
}

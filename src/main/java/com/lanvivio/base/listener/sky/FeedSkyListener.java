package com.lanvivio.base.listener.sky;

import com.lanvivio.base.Sky.FeedSky;
import com.lanvivio.base.data.bean.sky.DZFeedSky;
import com.lanvivio.base.data.bean.sky.FeedAdHolder;

import java.util.List;

public interface FeedSkyListener extends SkyListener<FeedSky> {
    /**
     * The won ad with the holder its template draws from.
     */
    void onFeedSkyLoaded(FeedAdHolder feedAdHolder, List<DZFeedSky> dzFeedSkyList);

    /**
     * The buffered ads of a feed wall, one holder each.
     */
    default void onFeedWallLoaded(List<FeedAdHolder> feedAdHolders) {
    }
}

package com.lanvivio.base.data.bean.sky;

import java.util.HashMap;
import java.util.Map;

/**
 * The holders of won feed-rendered reward ads, by the hash of their reward sky, until the reward
 * page shows them.
 */
public final class RewardFeedData {

    private static final RewardFeedData INSTANCE = new RewardFeedData();

    private final Map<Integer, FeedAdHolder> winners = new HashMap<>();

    private RewardFeedData() {
    }

    public static RewardFeedData getInstance() {
        return INSTANCE;
    }

    public void setWinnerFeedAdHolder(int skyHash, FeedAdHolder holder) {
        winners.put(skyHash, holder);
    }

    public FeedAdHolder getWinnerFeedAdHolder(int skyHash) {
        return winners.get(skyHash);
    }

    public FeedAdHolder removeWinnerFeedAdHolder(int skyHash) {
        return winners.remove(skyHash);
    }

    /**
     * A won holder is valid while its feed ad still is.
     */
    public boolean isWinnerAdValid(int skyHash) {
        FeedAdHolder holder = winners.get(skyHash);
        if (holder == null) {
            return false;
        }
        DZFeedSky feedSky = holder.getDzFeedSky();
        return feedSky != null && feedSky.isValid();
    }
}

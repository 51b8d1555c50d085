package com.lanvivio.base.Sky;

/**
 * One ad as the bidding sees it: its layer, its price and whether its load failed.
 */
public interface IAd {
    boolean isFail();

    double getEcpm();

    String getAgentId();

    int getLayerNum();
}

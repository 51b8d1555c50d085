package com.lanvivio.base.data.bean.sky;

import com.lanvivio.base.data.bean.AdBiddingLossReason;

/**
 * An ad item that hands the bidding result on to its SDK.
 */
public interface IBiddingResult {

    void setLoss(AdBiddingLossReason lossReason);

    void setWin();
}

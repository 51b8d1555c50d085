package com.baidu.mobads.sdk.api;

import java.util.HashMap;

/**
 * Stand-in for the Baidu mobads SDK (not served by any registry): the answer to a bidding notice.
 */
public interface BiddingListener {
    void onBiddingResult(boolean isSuccess, String msg, HashMap<String, Object> info);
}

package com.tormedex.pay;

import java.util.Map;

/** Hears how a recharge or an order ended: its failure with the details, or its success with a flag and the details. */
public interface Listener {

    void onFail(Map<String, String> result);

    void onSuccess(int flag, Map<String, String> result);
}

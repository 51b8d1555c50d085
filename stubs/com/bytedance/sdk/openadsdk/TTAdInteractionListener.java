package com.bytedance.sdk.openadsdk;

import java.util.Map;

/**
 * Stand-in for the Bytedance CSJ ad SDK: events of an interactive ad, by code.
 */
public interface TTAdInteractionListener {
    void onAdEvent(int code, Map map);
}

package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Bytedance CSJ ad SDK: whether a load is a preload or for showing now.
 */
public enum TTAdLoadType {
    UNKNOWN, PRELOAD, LOAD
}

package com.welvator.core;

import com.igexin.sdk.PushService;

/**
 * 个推 SDK 推送服务。
 */
public class WelvaTorService extends PushService {
}

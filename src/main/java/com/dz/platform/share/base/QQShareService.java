/*
 * Marker service for QQ sharing, with no methods beyond ShareSdkService.
 */
package com.dz.platform.share.base;

public interface QQShareService extends ShareSdkService {
}

package com.lanvivio.base.api.sky;

/**
 * The Baidu ad source.
 */
public interface BdApi extends SkyApi {
}

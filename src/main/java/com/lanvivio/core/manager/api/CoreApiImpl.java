package com.lanvivio.core.manager.api;

import com.lanvivio.base.api.CoreApi;

/**
 * The layer's own CoreApi, made by ApiFactory in SkyManager.start().
 */
public class CoreApiImpl implements CoreApi {
}

package com.lanvivio.base.api.sky;

/**
 * The GDT (Tencent) ad source.
 */
public interface GdtApi extends SkyApi {
}

package com.lanvivio.base.api;

/**
 * The layer's internal API, registered with ApiFactory when the layer starts.
 */
public interface CoreApi {
}

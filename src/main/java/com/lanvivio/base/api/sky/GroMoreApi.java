package com.lanvivio.base.api.sky;

/**
 * The GroMore (mediation) source: it makes its skies from the strategy too.
 */
public interface GroMoreApi extends GMApi {
}

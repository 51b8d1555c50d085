/*
 * Load callbacks for a reward sky: the SkyListener of RewardSky.
 */
package com.lanvivio.base.listener.sky;

import com.lanvivio.base.Sky.RewardSky;

public interface RewardSkyLoadListener extends SkyListener<RewardSky> {
}

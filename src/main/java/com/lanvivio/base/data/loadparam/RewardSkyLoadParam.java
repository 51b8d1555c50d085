/*
 * Load parameters for reward ads; every setting comes from the shared base.
 */
package com.lanvivio.base.data.loadparam;

import com.lanvivio.base.listener.sky.RewardSkyLoadListener;

public class RewardSkyLoadParam extends LoaderParam<RewardSkyLoadParam, RewardSkyLoadListener> {
}

package com.dz.module.common.data.local.sp;

import com.dz.module.base.utils.sp.SpDataItem;
import com.dz.module.base.utils.sp.SpDataMap;
import com.dz.module.base.utils.sp.SpDataStore;

/**
 * The common module's stored settings: channel, oaid, the debug switch and the ad host key.
 */
public interface CommonSpHolder extends SpDataMap {

    static CommonSpHolder getInstance() {
        return Holder.INSTANCE;
    }

    SpDataItem<String> channelCode();

    SpDataItem<String> channelNative();

    SpDataItem<String> oaid();

    SpDataItem<Boolean> debugMode();

    SpDataItem<String> adHostKey();

    class Holder {
        private static final CommonSpHolder INSTANCE = SpDataStore.of(CommonSpHolder.class);
    }
}

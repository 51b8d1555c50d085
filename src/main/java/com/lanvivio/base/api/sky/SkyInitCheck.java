/*
 * Holds one static check that never reads either of its arguments.
 */
package com.lanvivio.base.api.sky;

import android.app.Application;

public final class SkyInitCheck {

    /**
     * 检查广告平台是否可用，目前总是返回 true
     */
    public static boolean check(SkyApi api, Application application) {
        return true;
    }
}

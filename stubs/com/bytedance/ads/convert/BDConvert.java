// Stand-in for the Bytedance ads-convert SDK, which no public registry serves: it is handed the
// AppLog instance it reports through, and reports nothing.
package com.bytedance.ads.convert;

import android.content.Context;

import com.bytedance.applog.IAppLogInstance;

public final class BDConvert {

    private static final BDConvert INSTANCE = new BDConvert();

    private BDConvert() {
    }

    public static BDConvert getInstance() {
        return INSTANCE;
    }

    public void init(Context context, IAppLogInstance appLog) {
    }
}

// Stand-in for the NetworkBench (Tingyun) APM SDK, which no public registry serves: the APM
// wrapper around BitmapFactory. It decodes through BitmapFactory itself.
package com.networkbench.agent.impl.instrumentation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class NBSBitmapFactoryInstrumentation {

    private NBSBitmapFactoryInstrumentation() {
    }

    public static Bitmap decodeFile(String pathName, BitmapFactory.Options opts) {
        return BitmapFactory.decodeFile(pathName, opts);
    }

    public static Bitmap decodeResource(Resources res, int id, BitmapFactory.Options opts) {
        return BitmapFactory.decodeResource(res, id, opts);
    }
}

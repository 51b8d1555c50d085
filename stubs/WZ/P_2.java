package WZ;

import android.content.Context;

/**
 * Stand-in (DKVideoPlayer, com.dueeeke, is not served): makes the view a video view draws its video on, under the
 * name its callers give.
 */
public abstract class P_2 {
    public abstract mfxsdq createRenderView(Context context);
}

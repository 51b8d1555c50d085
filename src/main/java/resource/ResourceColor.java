package resource;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The older screens' colour lookup: the colour value of a colour resource, and a drawable resource.
 */
public final class ResourceColor {

    private ResourceColor() {
    }

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

    public static android.graphics.drawable.Drawable getDrawable(Context context, int drawableResId) {
        return ContextCompat.getDrawable(context, drawableResId);
    }
}

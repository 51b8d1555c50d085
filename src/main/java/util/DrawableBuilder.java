package util;

import android.graphics.drawable.GradientDrawable;

/**
 * Plain drawables built in code for the older pages.
 */
public final class DrawableBuilder {

    private static final DrawableBuilder INSTANCE = new DrawableBuilder();

    private DrawableBuilder() {
    }

    public static DrawableBuilder getInstance() {
        return INSTANCE;
    }

    /** A top-to-bottom gradient through the given colours. */
    public GradientDrawable createGradientDrawable(int[] colors) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }
}

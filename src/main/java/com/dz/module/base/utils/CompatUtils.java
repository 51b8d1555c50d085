/*
 * Gathers small Android compatibility helpers: a fixed warm overlay color, ContextCompat resource
 * lookups, the primary locale across API levels, background setting and the default display size.
 * Each helper is stateless and independent of the others.
 */
package com.dz.module.base.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.LocaleList;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class CompatUtils {


    /**
     * Divisor for currentColor; a currentColor of 80 would give a rate of 1 and the strongest
     * overlay.
     */
    private static final float COLOR_80_SIZE = 80.0F;

    @ColorInt
    public static int getBlueFilterColor(){
        // Fixed at 40, so colorRate is 0.5 and the result is always argb(65, 105, 95, 30): alpha
        // 0.5*130, red 200-95, green 180-85, blue 60-30.
        int currentColor = 40;
        float colorRate = currentColor/ COLOR_80_SIZE;
        int bg_alpha = (int)(colorRate * 130.0F);
        int bg_red = (int)(200.0F - colorRate * 190.0F);
        int bg_green = (int)(180.0F - colorRate * 170.0F);
        int bg_blue = (int)(60.0F - colorRate * 60.0F);
        return Color.argb(bg_alpha, bg_red, bg_green, bg_blue);
    }

    public static int getColor(@NonNull Context ctx, @ColorRes int col) {
        return ContextCompat.getColor(ctx,col);
    }

    public static ColorStateList getColorStateList(@NonNull Context ctx, @ColorRes int id) {
        return ContextCompat.getColorStateList(ctx, id);
    }

    public static Drawable getDrawable(@NonNull Context ctx, @DrawableRes int drawableResId) {
        return ContextCompat.getDrawable(ctx, drawableResId);
    }

    public static java.util.Locale getLocale(Configuration configuration) {
        java.util.Locale result;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            LocaleList localeList = configuration.getLocales();
            // From API 24 the first entry of the locale list is the primary locale; an empty list
            // falls back to the older single locale field.
            result = localeList.isEmpty() ? configuration.locale : localeList.get(0);
        } else {
            result = configuration.locale;
        }
        return result;
    }

    public static void setBackgroundDrawable(View view, Drawable background) {
        view.setBackground(background);
    }

    public static Point getSize(Context ctx) {
        if (null != ctx) {
            WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            if (null != wm) {
                Point size = new Point();
                wm.getDefaultDisplay().getSize(size);
                return size;
            }
        }
        // Null when the context or WindowManager is missing.
        return null;
    }

}

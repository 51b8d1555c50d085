/*
 * FrameLayout for a book ad with a listener setter, a night-mode refresh and a style setter, all
 * with empty bodies. BookAdListener declares no methods, so any object implementing it fits.
 */
package com.dz.ad.view.ad.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BookAdView extends FrameLayout {
    public BookAdView(@NonNull Context context) {
        // Delegates with null attrs and 0 style to the three-argument constructor.
        this(context,null);
    }

    public BookAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BookAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnListener(BookAdListener listener){

    }

    /**
     * 刷新日夜间模式
     * @param isDark
     */
    public void refreshNightMode(boolean isDark){

    }

    public void setStyle(String style) {

    }

    public interface BookAdListener {
    }
}

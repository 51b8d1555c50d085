/*
 * Subclasses the AndroidX DrawerLayout with just two constructors that pass the context and
 * attributes to the parent, so it can be created from code or XML.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

public class DzDrawerLayout extends DrawerLayout {
    public DzDrawerLayout(@NonNull Context context) {
        super(context);
    }

    public DzDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

}

/*
 * An AppCompatImageView with the DzWidget shape API, where each DzWidget method forwards to the
 * DzWidgetDefaults static of the same name with this view as the first argument.
 */
package com.dz.module.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class DzImageView extends AppCompatImageView implements DzWidget {
    public DzImageView(@NonNull Context context) {
        // The constructors only pass their arguments to the superclass and never call
        // initShapeBackground, so XML shape attributes take effect only if initShapeBackground is
        // called explicitly.
        super(context);
    }

    public DzImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DzImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initShapeBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        // Needs the same context, attribute set and style attribute that inflated the view to read
        // its shape attributes.
        DzWidgetDefaults.initShapeBackground(this, context, attrs, defStyleAttr);
    }

    @Override
    public void setCornerRadius(int corner, float cornerRadius) {
        DzWidgetDefaults.setCornerRadius(this, corner, cornerRadius);
    }

    @Override
    public void setCornerRadius(int shape, float topLeftValue, float topRightValue, float bottomLeftValue, float bottomRightValue) {
        DzWidgetDefaults.setCornerRadius(this, shape, topLeftValue, topRightValue, bottomLeftValue, bottomRightValue);
    }

    @Override
    public void setShapeBg(int shape, int solidColor, int strokeColor, float topLeftValue, float topRightValue, float bottomLeftValue, float bottomRightValue) {
        DzWidgetDefaults.setShapeBg(this, shape, solidColor, strokeColor, topLeftValue, topRightValue, bottomLeftValue, bottomRightValue);
    }

}

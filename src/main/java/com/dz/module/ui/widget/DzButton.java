/*
 * An AppCompatButton with the DzWidget shape API, where each DzWidget method forwards to the
 * DzWidgetDefaults static of the same name with this view as the first argument. All constructors
 * end in the three-argument one, which applies the shape background from the XML attributes right
 * after the superclass has set the view up.
 */
package com.dz.module.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

public class DzButton extends AppCompatButton implements DzWidget {
    public DzButton(@NonNull Context context) {
        this(context, null);
    }

    public DzButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing the AppCompat buttonStyle attribute instead of 0 keeps the theme's default
        // button look for buttons declared without their own style.
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public DzButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Called from the constructor, so the shape background is in place before any caller gets
        // the view.
        initShapeBackground(context, attrs, defStyleAttr);
    }

    @Override
    public void initShapeBackground(Context context, AttributeSet attrs, int defStyleAttr) {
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

/*
 * Tints the drawable of an ImageView with a mask color by applying a color matrix filter. setMask
 * turns the color into a matrix and rebuilds the filter. onDraw attaches that filter to a mutated
 * drawable whenever maskColor is nonzero. clearMask sets maskColor to zero and removes the filter,
 * so maskColor also acts as the on/off switch.
 */
package com.tormedex.view.mask;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * 遮罩主题按钮
 */

@SuppressLint("AppCompatCustomView")
public class MaskImageView extends ImageView {

    /**
     * Zero means no mask, so passing fully transparent black to setMask never shows anything.
     */
    @ColorInt
    public int maskColor;
    public ColorMatrix colorMatrix = new ColorMatrix();
    /**
     * Starts as an identity filter. setColorMatrix replaces it with a new filter instead of
     * changing it.
     */
    private ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);

    public MaskImageView(Context context) {
        this(context,null);
    }

    public MaskImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init(){

    }

    /**
     * The filter is built again because a ColorMatrixColorFilter keeps its own copy of the matrix,
     * so changing colorMatrix by itself would not show.
     */
    private void setColorMatrix(float[] matrix) {
        //原始值
        colorMatrix.set(matrix);
        //经过矩阵转化的颜色，onDraw 应用到视图
        colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
    }

    /**
     * 移除遮罩
     */
    public void clearMask(){
        maskColor=0;
        if(getDrawable()!=null) getDrawable().clearColorFilter();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(maskColor!=0&&getDrawable()!=null){
            // mutate stops the filter from reaching other drawables that share this one's constant
            // state.
            getDrawable().mutate();
            // setMask's matrix: colors shifted by the mask color, alpha scaled by its alpha.
            getDrawable().setColorFilter(colorMatrixColorFilter);
            getDrawable().invalidateSelf();
        }
    }

    /**
     * 设置遮罩
     * @param maskColor 颜色
     */
    public void setMask(@ColorInt int maskColor) {
        this.maskColor=maskColor;
        float alpha = (float) Color.alpha(maskColor) / 255f;
        // Example: 0x80FF0000 gives alpha 128/255 ≈ 0.502, a red offset of about 128, and green
        // and blue offsets of 0. These offsets are added to each pixel's channels on the 0–255
        // scale.
        float[] matrix = new float[]{
                1, 0, 0, 0, alpha * Color.red(maskColor),
                0, 1, 0, 0, alpha * Color.green(maskColor),
                0, 0, 1, 0, alpha * Color.blue(maskColor),
                0, 0, 0, alpha, 0
        };
        setColorMatrix(matrix);
        invalidate();
    }
}

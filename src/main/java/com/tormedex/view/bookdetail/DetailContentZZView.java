/*
 * Draws a vertical gradient over the whole view, fading from fully transparent white at the top to
 * opaque white at the bottom. onMeasure forces the height to exactly 50dp whatever the parent
 * asks, and keeps the parent's width spec. onDraw builds a new shader from the measured size on
 * every pass.
 */
package com.tormedex.view.bookdetail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.dz.lib.utils.DimenUtils;

/**
 * 从透明到白色的渐变遮罩，高度固定为50dp
 */
public class DetailContentZZView extends View {

    public Paint paint;

    public DetailContentZZView(Context context) {
        this(context, null);
    }

    public DetailContentZZView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);// 抗锯齿

    }

    /**
     * The gradient runs from y=0 to the measured height, so it always spans the full view. With
     * radius 0, drawRoundRect paints a plain rectangle.
     */
    public final void drawGradientBackground(Canvas canvas) {
        float radius = 0;
        RectF mRect = new RectF();
        mRect.top = 0;
        mRect.left = 0 ;// 左边
        mRect.bottom = radius + getMeasuredHeight();// 底边
        mRect.right = getMeasuredWidth() ;// 右边

        LinearGradient mGradient = new LinearGradient(0, mRect.top, 0, mRect.bottom, new int[]{Color.parseColor("#00ffffff"), Color.parseColor("#ffffff")}, null, Shader.TileMode.CLAMP);
        paint.setShader(mGradient);
        canvas.drawRoundRect(mRect, radius, radius, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGradientBackground(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = DimenUtils.dip2px(getContext(), 50);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

/*
 * Draws text with an outline by stacking two text views: a TextView copy built from the same
 * attributes paints the text with a coloured fill-and-stroke paint, and this view then draws its
 * normal text on top. Measuring copies this view's text into the copy and fixes the width so the
 * outline fits. Layout and layout params are mirrored so both texts line up.
 */
package com.dz.module.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.module.ui.R;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * 带描边的TextView
 */
public class StrokeTextView extends DzTextView {
    /**
     * 描边线的颜色
     */
    private int mStrokeColor;
    /**
     * Outline thickness in pixels, added once to the measured width.
     */
    private float mStrokeWidth;
    private TextView borderText = null;
    private TextPaint borderPaint;

    public StrokeTextView(@NonNull Context context) {
        this(context, null);
    }

    public StrokeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * StrokeTextView构造函数
     *
     * @param context  需要传递context上下文
     * @param attrs    可在xml文件中引用相应属性
     * @param defStyle 默认为0即可
     */
    public StrokeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Built from the same attributes, so text size, typeface and padding match this view.
        borderText = new TextView(context, attrs, defStyle);
        TypedArray t = context.obtainStyledAttributes(attrs,
                R.styleable.StrokeTextView);
        mStrokeColor = t.getColor(R.styleable.StrokeTextView_strokeColor, 0xFFFFFF);
        mStrokeWidth = t.getDimension(R.styleable.StrokeTextView_strokeWidth, 0);
        t.recycle();
        // Must run after borderText exists and the stroke attributes are read, since it configures
        // the copy's paint with them.
        doInit();
    }

    /**
     * 可在xml文件中设置描边线的颜色，属性名strokeColor
     * 可在xml文件中直接设置描边线的宽度，属性名strokeWidth
     *
     * @param strokeColor 描边线的颜色
     */
    public void setStrokeColor(int strokeColor) {
        this.mStrokeColor = strokeColor;
        borderText.setTextColor(strokeColor);
        postInvalidate();
    }

    public void setStrokeWidth(float mWidth) {
        this.mStrokeWidth = mWidth;
        borderPaint.setStrokeWidth(mWidth);
        postInvalidate();
    }

    public void doInit() {
        // getPaint returns the copy's own paint, so changes made here show in its drawing.
        borderPaint = borderText.getPaint();
        borderPaint.setStrokeWidth(mStrokeWidth);
        borderPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        borderText.setTextColor(mStrokeColor);
        // Copies gravity at init so both texts are aligned the same way.
        borderText.setGravity(getGravity());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The outline is drawn first and this view's text over it, so only the stroke edge outside
        // the glyphs stays visible.
        borderText.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        borderText.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence tt = borderText.getText();
        // Keeps the outline text in step with this view's text before measuring.
        if (tt == null || !tt.equals(this.getText())) {
            borderText.setText(getText());
            this.postInvalidate();
        }
        // Example: text 100 px wide, 8 px padding on each side and a stroke of 4 give an exact
        // width of 120; the height spec passes through unchanged.
        int specWidth = (int) (borderPaint.measureText(borderText.getText().toString()) + getPaddingLeft() + getPaddingRight() + mStrokeWidth);
        int specHeight = heightMeasureSpec;
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(specWidth, View.MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, specHeight);
        // The copy gets the same specs so both views size identically.
        borderText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        borderText.setLayoutParams(params);
    }
}

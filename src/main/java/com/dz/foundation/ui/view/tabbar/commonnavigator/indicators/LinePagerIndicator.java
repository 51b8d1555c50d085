/*
 * Draws one rounded bar whose span is interpolated between two titles' positions as the page
 * scrolls, pinned to the bottom of the view. Until CommonNavigator hands over the title positions,
 * scroll and selection events do nothing. Each event recomputes lineRect and invalidates, and
 * onDraw only paints that rectangle with either a gradient shader or a flat colour.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerIndicator;
import com.dz.foundation.ui.view.tabbar.commonnavigator.model.PositionData;

import java.util.List;

/**
 * A rounded line under the selected title that slides with the page scroll.
 * Mode 0: as wide as the title; 1: as wide as the title's content; 2: lineWidth wide, centred.
 * Colour mode 0: one colour; 1: a left-to-right gradient of the gradient colours.
 */
public class LinePagerIndicator extends PagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    private float lineHeight;
    private float xOffset;
    private float yOffset;
    private float roundRadius;
    private int color = 0xFF000000;
    private int colorMode;
    private int[] gradientColors;
    private List<PositionData> positionDataList;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        // The defaults are 3 dp tall and 10 dp wide, converted to pixels with the display density;
        // lineWidth is used only in MODE_EXACTLY.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }
    public float getLineHeight() { return lineHeight; }
    public void setLineHeight(float lineHeight) { this.lineHeight = lineHeight; }
    public float getXOffset() { return xOffset; }
    public void setXOffset(float xOffset) { this.xOffset = xOffset; }
    public float getYOffset() { return yOffset; }
    public void setYOffset(float yOffset) { this.yOffset = yOffset; }
    public float getRoundRadius() { return roundRadius; }
    public void setRoundRadius(float roundRadius) { this.roundRadius = roundRadius; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public int getColorMode() { return colorMode; }
    public void setColorMode(int colorMode) { this.colorMode = colorMode; }
    public int[] getGradientColors() { return gradientColors; }
    public void setGradientColors(int[] gradientColors) { this.gradientColors = gradientColors; }

    public RectF getLineRect() {
        return lineRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The gradient spans the line's own left to right, so it is rebuilt on every draw as the
        // line moves; with fewer than two colours it falls back to the flat colour.
        if (colorMode == 1 && gradientColors != null && gradientColors.length > 1) {
            paint.setShader(new LinearGradient(lineRect.left, 0, lineRect.right, 0, gradientColors, null, Shader.TileMode.CLAMP));
        } else {
            paint.setShader(null);
            paint.setColor(color);
        }
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    /**
     * xOffset insets both ends of the span; a mode value other than 1 or 2 falls through to
     * MODE_MATCH_EDGE.
     */
    private float lineLeft(PositionData data) {
        if (mode == MODE_WRAP_CONTENT) return data.getContentLeft() + xOffset;
        // MODE_EXACTLY centres lineWidth in the title frame and ignores xOffset: left 100, width
        // 120 and lineWidth 30 give 145 to 175.
        if (mode == MODE_EXACTLY) return data.getLeft() + (data.width() - lineWidth) / 2;
        return data.getLeft() + xOffset;
    }

    private float lineRight(PositionData data) {
        if (mode == MODE_WRAP_CONTENT) return data.getContentRight() - xOffset;
        if (mode == MODE_EXACTLY) return data.getLeft() + (data.width() + lineWidth) / 2;
        return data.getRight() - xOffset;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        int last = positionDataList.size() - 1;
        // Both indices are clamped into the list, so on the last page the line interpolates to
        // itself and stays put.
        PositionData current = positionDataList.get(Math.min(Math.max(position, 0), last));
        PositionData next = positionDataList.get(Math.min(Math.max(position + 1, 0), last));
        // The edges move linearly with positionOffset: going from left 100 to 300 at offset 0.25,
        // the left edge is at 150.
        float left = lineLeft(current) + (lineLeft(next) - lineLeft(current)) * positionOffset;
        float right = lineRight(current) + (lineRight(next) - lineRight(current)) * positionOffset;
        // The bottom sits yOffset above the view's bottom, and the height is lineHeight.
        lineRect.set(left, getHeight() - lineHeight - yOffset, right, getHeight() - yOffset);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Selection snaps the line to that title with no offset.
        onPageScrolled(position, 0f, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // The list is kept by reference; CommonNavigator refills that same list on each layout, so
        // later events see the new positions.
        positionDataList = dataList;
    }
}

/*
 * A vertical LinearLayout that clips its own content and children to a rounded rectangle the size
 * of the view. draw first paints a white rounded rectangle into one layer, then draws the normal
 * content into a second layer whose paint uses SRC_IN, so content survives only where the white
 * shape is. The radius is given in dp and converted to pixels once, during construction. onLayout
 * keeps the shared rect matched to the current size.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class ReCommandTopCornerLayout extends LinearLayout {
    public final RectF rect = new RectF();
    public float cornerRadius = 19.4f;   // 圆角半径（dp，初始化时换算为像素）
    public final Paint maskPaint = new Paint();
    public final Paint fillPaint = new Paint();  // 填充画笔

    public ReCommandTopCornerLayout(Context context) {
        super(context);
        initLayout();
    }

    public ReCommandTopCornerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public ReCommandTopCornerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    public final void setupPaints() {
        setOrientation(VERTICAL);

        // 遮罩画笔（用于裁剪）
        maskPaint.setAntiAlias(true);
        // When this layer is composited back, SRC_IN keeps only the pixels that lie over the
        // opaque rounded rectangle beneath it, which cuts off the corners.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // 填充画笔（用于绘制背景）
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE); // 白色填充

        // 转换dp为像素
        float density = getResources().getDisplayMetrics().density;
        // This conversion runs once from each constructor, for example 19.4 dp at density 3 gives
        // 58.2 px; any further call to setupPaints would scale the radius again.
        cornerRadius *= density;
    }

    @Override
    public void draw(Canvas canvas) {
        // 先绘制填充背景
        canvas.saveLayer(rect, fillPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);

        // 再绘制遮罩形状
        canvas.saveLayer(rect, maskPaint, Canvas.ALL_SAVE_FLAG);

        // 绘制内容（包括子View）
        super.draw(canvas);

        // The first restore composites the content layer onto the rounded fill with SRC_IN, and
        // the second composites the result onto the real canvas.
        canvas.restore();
        canvas.restore();
    }

    public final void initLayout() {
        setupPaints();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        final int w = getWidth();
        final int h = getHeight();
        // Bounds are in the view's own coordinates, so they start at 0,0 whatever the view's
        // position in its parent.
        rect.set(0, 0, w, h);
    }
}

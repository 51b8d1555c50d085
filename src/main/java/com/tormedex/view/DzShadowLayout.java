/*
 * A RelativeLayout that paints a drop shadow behind its children. The constructor fills a Paint
 * from XML attributes: the fill is transparent, and the shadow layer uses the shadow color, radius
 * and dx/dy offsets. On each layout pass, onLayout shrinks the view's bounds by the radius on each
 * side that shadowGravity enables, and by dx and dy. It stores that rectangle in shadowBounds and
 * sets matching padding, so the children sit inside the shadowed area. onDraw then paints the
 * rectangle, and only its shadow is visible.
 */
package com.tormedex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.ishugui.R;

public class DzShadowLayout extends RelativeLayout {
    public RectF shadowBounds;
    public Paint paint;
    public int shadowColor;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowGravity;

    public DzShadowLayout(Context context) {
        this(context, null);
    }

    public DzShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DzShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowBounds = new RectF();
        shadowColor = 0;
        shadowRadius = 0.0F;
        shadowDx = 0.0F;
        shadowDy = 0.0F;
        // 4369 is 1 + 16 + 256 + 4096, so the default sets all four side flags that onLayout
        // checks and the shadow appears on every side.
        shadowGravity = 4369;
        initAttrs(attrs);
    }

    public final void initAttrs(AttributeSet attrs) {
        // Shadow layers are only drawn with a software layer
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // ViewGroups skip onDraw by default; without this line the shadow rectangle would never be
        // painted.
        setWillNotDraw(false);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.DzShadowLayout);
        if (ta != null) {
            shadowColor = ta.getColor(R.styleable.DzShadowLayout_dsl_shadowColor, ContextCompat.getColor(getContext(), android.R.color.black));
            // The default passes through dpToPx, so an absent radius is 0.5 px, not 0 (0 * density
            // + 0.5).
            shadowRadius = ta.getDimension(R.styleable.DzShadowLayout_dsl_shadowRadius, dpToPx(0.0F));
            shadowDx = ta.getDimension(R.styleable.DzShadowLayout_dsl_shadowDx, dpToPx(0.0F));
            shadowDy = ta.getDimension(R.styleable.DzShadowLayout_dsl_shadowDy, dpToPx(0.0F));
            // The shadowGravity default (4369) is repeated here, so a layout that omits the
            // attribute keeps all sides.
            shadowGravity = ta.getInt(R.styleable.DzShadowLayout_dsl_shadowGravity, 4369);
            ta.recycle();
        }
        paint.setAntiAlias(true);
        // A transparent fill hides the rectangle itself, so only the shadow drawn around it shows.
        paint.setColor(Color.TRANSPARENT);
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    public final float dpToPx(float dp) {
        // The 0.5 rounding term is added but the result stays a float. For example, 4 dp at
        // density 2 gives 8.5.
        return (dp * (getContext().getResources().getDisplayMetrics().density) + 0.5F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(shadowBounds, paint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int paddingLeft = 0;
        int paddingTop = 0;
        int paddingRight = 0;
        int paddingBottom = 0;
        float left2 = 0.0F;
        float top2 = 0.0F;
        float right2 = this.getWidth();
        float bottom2 = this.getHeight();
        // The compound += onto int paddings truncates the float radius. A radius of 6.7 adds 6 px
        // of padding but moves the rectangle edge by 6.7.
        float sRadius = shadowRadius;
        // Each hex digit of shadowGravity enables the shadow on one side: left, top, right, bottom
        if ((shadowGravity & 1) == 1) {
            paddingLeft += shadowRadius;
            left2 = shadowRadius;
        }

        if ((shadowGravity & 16) == 16) {
            paddingTop += shadowRadius;
            top2 = shadowRadius;
        }

        if ((shadowGravity & 256) == 256) {
            right2 -= sRadius;
            paddingRight += shadowRadius;
        }

        if ((shadowGravity & 4096) == 4096) {
            bottom2 -= sRadius;
            paddingBottom += shadowRadius;
        }

        // The offsets are applied after the gravity insets. For example, height 100, radius 8 with
        // the bottom flag set, and dy 4 give bottom2 = 100 - 8 - 4 = 88 and paddingBottom 12.
        if (shadowDy != 0.0F) {
            bottom2 -= shadowDy;
            paddingBottom += (int) shadowDy;
        }

        if (shadowDx != 0.0F) {
            right2 -= shadowDx;
            paddingRight += (int) shadowDx;
        }

        shadowBounds.left = left2;
        shadowBounds.top = top2;
        shadowBounds.right = right2;
        shadowBounds.bottom = bottom2;
        // The padding is recomputed on every layout, so any padding set on this view elsewhere is
        // replaced.
        this.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }
}

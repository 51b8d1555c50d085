/*
 * Plays an open-book animation. A page bitmap starts at a given position and size, swings 180
 * degrees about its left edge around the Y axis, and the canvas is translated toward the origin
 * and scaled up until the page spans the screen's short side by its long side. A background bitmap
 * is drawn flat underneath. startFlip or startReverse stores the geometry, layoutPage derives the
 * start and end scales, and FlipAnimation moves the shared progress field between 0 and 1,
 * invalidating each frame so onDraw renders that state.
 */
package com.tormedex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;


public class CustomAnimatinBookView extends View {
    /**
     * Animation position: 0 is the page at its start rectangle and 1 is the page fully turned and
     * filling the screen. FlipAnimation writes it and onDraw reads it.
     */
    public float progress;
    public boolean forward;
    public Bitmap pageBitmap;
    public Bitmap backgroundBitmap;

    public Paint paint;


    public Camera camera;

    public Matrix matrix;

    public float startX;
    public float startY;

    public float refWidth;
    public float refHeight;

    public float targetWidth;
    public float targetHeight;

    public float longScale;
    public float shortScale;

    public Rect pageRect;

    public float startScaleX;
    public float startScaleY;

    public FlipAnimation flipAnimation;


    public CustomAnimatinBookView(Context context) {
        this(context, null);
    }

    public CustomAnimatinBookView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomAnimatinBookView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * 计算动画结束时的缩放比例
     */
    public final void computeScale() {
        // The end scales divide the screen's short side by refWidth and its long side by
        // refHeight, whatever the orientation. For example, a 1080x1920 screen and a 300x400 page
        // give shortScale 3.6 and longScale 4.8.
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int screen_w = dm.widthPixels;
        int screen_h = dm.heightPixels;

        int short_side = screen_w > screen_h ? screen_h : screen_w;
        shortScale = short_side * 1.0f / refWidth;
        int long_side = screen_w > screen_h ? screen_w : screen_h;
        longScale = long_side * 1.0f / refHeight;

    }

    public final void init() {
        paint = new Paint();
        matrix = new Matrix();
        camera = new Camera();
        flipAnimation = new FlipAnimation();
        flipAnimation.setDuration(500);
        refWidth = DimenUtils.dp2px(getContext(), 101);
        refHeight = DimenUtils.dp2px(getContext(), 136);
        backgroundBitmap = android.graphics.BitmapFactory.decodeResource(getResources(), R.drawable.aa_shelf_icon_open_book_bg);
        getResources().getDimensionPixelOffset(R.dimen.dz_dp_4);
    }


    public final void layoutPage() {
        // startFlip and startReverse set refWidth and targetWidth to the same w, so through them
        // both start scales are 1 and the page begins at its own size.
        startScaleX = targetWidth / refWidth;
        startScaleY = targetHeight / refHeight;
        pageRect = new Rect(0, 0, (int) targetWidth, (int) targetHeight);
        computeScale();
        setVisibility(View.VISIBLE);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();
        // The offset shrinks linearly from (startX, startY) at progress 0 to (0, 0) at progress 1.
        // With startX 200, halfway gives 100.
        canvas.translate(startX - startX * progress, startY - startY * progress);

        canvas.scale(startScaleX + (shortScale - startScaleX) * progress, startScaleY + (longScale - startScaleY) * progress);
        camera.save();
        // Puts the camera farther from the page than its default distance, which keeps the
        // perspective of the turning page mild.
        camera.setLocation(0, 0, -45);
        camera.rotateY(-180 * progress);
        camera.getMatrix(matrix);

        // Shifting by half the page height before the camera matrix and back after it centres the
        // perspective vertically. Because x stays 0, the page turns about its left edge.
        matrix.preTranslate(0, -targetHeight * 0.5f);
        matrix.postTranslate(0, targetHeight * 0.5f);
        // The background uses the canvas transform but not the camera matrix, so it stays flat
        // under the turning page.
        if (backgroundBitmap != null && pageRect != null) {
            canvas.drawBitmap(backgroundBitmap, null, pageRect, paint);
        }
        if (pageBitmap != null) {
            canvas.drawBitmap(pageBitmap, matrix, paint);
        }
        camera.restore();
        canvas.restore();
    }


    public void startFlip(BitmapDrawable pageDrawable, float startX, float startY, float w, float h, Animation.AnimationListener listener) {
        if (pageDrawable != null) {
            pageBitmap = pageDrawable.getBitmap();
        }
        this.startX = startX;
        this.startY = startY;
        this.refWidth = w;
        this.targetWidth = w;
        this.refHeight = h;
        this.targetHeight = h;
        forward = true;
        layoutPage();
        startAnimation(flipAnimation);
        flipAnimation.start();
        flipAnimation.setAnimationListener(listener);

    }

    public void setBackgroundDrawable(Bitmap bd) {
        backgroundBitmap = bd;
    }


    public void startReverse(Bitmap pageDrawable, float startX, float startY, float w, float h, Animation.AnimationListener listener) {
        this.startX = startX;
        this.startY = startY;
        // Starting at 1 makes any frame drawn before the first animation tick show the fully
        // opened page.
        this.progress = 1f;
        forward = false;
        pageBitmap = pageDrawable;
        this.refWidth = w;
        this.targetWidth = w;
        this.refHeight = h;
        this.targetHeight = h;
        layoutPage();
        flipAnimation.setAnimationListener(listener);
        startAnimation(flipAnimation);

    }

    public class FlipAnimation extends Animation {
        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // Progress follows the interpolated time directly, or reversed when not forward. The
            // Transformation is left unchanged because onDraw does the drawing from progress.
            if (forward)
                progress = interpolatedTime;
            else progress = 1 - interpolatedTime;
            postInvalidate();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }
    }
}

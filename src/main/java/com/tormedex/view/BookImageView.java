/*
 * Draws a book cover: when no drawable is set, onDraw paints a placeholder cover with a tinted
 * background, a vertical spine line, the title wrapped to at most two lines, an underline and a
 * form label, all placed at fixed fractions of the measured height. The image itself, a touch
 * overlay, a rounded border and an optional audio icon are then drawn on top in every case. The
 * constructor must run readAttributes, init and initPaints in that order, because each step reads
 * fields the previous one set. Title wrapping is computed once by layoutBookName, from onMeasure
 * or setBookName, and cached in fields that drawBookName reads. Touch events change the overlay
 * paint and invalidate the view so that drawHighlight repaints with it.
 */
package com.tormedex.view;

import resource.ResourceColor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;

import java.util.HashMap;
import java.util.Map;

public class BookImageView extends AdapterImageView {

    /**
     * Shared by every instance and keyed by the decimal string of a drawable resource id; init
     * decodes each id only the first time it is missing.
     */
    public static Map<String, Bitmap> bitmapCache = new HashMap<>();
    public boolean alphaOnTouch;
    public boolean alphaFeedback;
    public boolean tintOnTouch;
    public int cornerRadius;
    /**
     * Created lazily by ensureOverlayPaint with double-checked locking; volatile so other threads
     * see a fully built paint.
     */
    public volatile Paint overlayPaint;
    /**
     * ARGB colour read from biv_overlayColor; the overlay paint starts with this colour but with
     * its alpha forced to 0.
     */
    public int overlayColor = 0x00000000;
    /**
     * Set in onSizeChanged and used only to size the highlight rectangle.
     */
    public int viewWidth, viewHeight;
    public RectF highlightRect;
    public int paddingLeft;
    public int paddingTop;
    public int defaultWidth;
    public int defaultHeight;
    public int borderWidth;
    public Paint borderPaint;
    public RectF borderRect;
    public Paint linePaint;

    /**
     * 书籍背景
     **/
    public int bookBgResId = R.drawable.ic_main_shelf_bookitem_bookbg;

    public Paint shadowPaint;
    public Paint backgroundPaint;
    public RectF backgroundRect;

    public int marginStart;
    public int underlineStrokeWidth;

    /**
     * 底部下划线--横线
     **/
    public Paint underlinePaint;

    //书籍名字--最多显示两行，两行显示不下时第二行截取+省略号
    public String bookName;
    /**
     * Index of the first character of the second title line; 0 means the title is not split.
     */
    public int splitStart = 0;
    /**
     * Index of the first character that overflows the second line; 0 means the second line fits
     * without truncation.
     */
    public int splitEnd = 0;
    public String truncatedName = "";
    public TextPaint namePaint;
    public int textPadding;
    public int textRightMargin;
    /**
     * 0 means not yet computed, 1 means a single line, 2 means the title is wider than the
     * available width.
     */
    public int nameLayoutMode;
    public int nameY, secondLineY, textX;
    public int formY;
    /**
     * Fractions of the measured height for baselines. For a height of 360 px, the title baseline
     * is 234, the underline 264 and the form baseline 312.
     */
    public float nameRatio, underlineRatio, formRatio;

    public String form;
    public TextPaint formPaint;

    public int underlineY, underlineEndX;

    //书籍左下角的音频图标
    public boolean singBook = false;
    public Bitmap audioIcon;

    /**
     * 0 means not yet computed; once set, these are kept even if the view is later resized.
     */
    public int shelfLineStartX, shelfLineEndX, shelfLineEndY;

    public BookImageView(Context context) {
        this(context, null);
    }

    /**
     * readAttributes sets cornerRadius and bookBgResId, which init uses; init sets borderWidth,
     * which initPaints uses for stroke widths.
     */
    public BookImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        init();
        initPaints();
    }

    private void initPaints() {
        shadowPaint = new Paint();
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.parseColor("#19000000"));
        shadowPaint.setAntiAlias(true);

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.parseColor("#fcfcfc"));
        backgroundPaint.setAntiAlias(true);
        backgroundRect = new RectF();

        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#14000000"));
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(borderWidth);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor("#103A4A5A"));
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(borderWidth);
        borderRect = new RectF();

        marginStart = DimenUtils.dip2px(getContext(), 6);
        underlineStrokeWidth = DimenUtils.dip2px(getContext(), 3);

        textPadding = DimenUtils.dip2px(getContext(), 12);
        textRightMargin = DimenUtils.dip2px(getContext(), 17);
        nameRatio = 0.65f;
        underlineRatio = 0.73333335f;
        formRatio = 0.8666667f;

    }


    /**
     * 读取属性
     **/
    public final void readAttributes(AttributeSet attrs) {

        // Defaults are set first so that attributes missing from the XML keep them.
        cornerRadius = this.getResources().getDimensionPixelOffset(R.dimen.dz_dp_4);

        paddingTop = this.getResources().getDimensionPixelOffset(R.dimen.dz_dp_4);
        paddingLeft = this.getResources().getDimensionPixelOffset(R.dimen.dz_dp_4);

        defaultWidth = this.getResources().getDimensionPixelOffset(R.dimen.dz_dp_90);
        defaultHeight = this.getResources().getDimensionPixelOffset(R.dimen.dz_dp_120);

        // With a null attrs (one-argument constructor), every value below falls back to its
        // default.
        TypedArray a = this.getContext().obtainStyledAttributes(attrs, com.ishugui.R.styleable.BookImageView, 0, 0);
        if (a != null) {

            synchronized (this) {
                overlayColor = a.getColor(com.ishugui.R.styleable.BookImageView_biv_overlayColor, 0);
            }

            alphaOnTouch = a.getBoolean(com.ishugui.R.styleable.BookImageView_biv_alphaOnTouch, false);
            alphaFeedback = a.getBoolean(com.ishugui.R.styleable.BookImageView_biv_alphaFeedback, true);
            tintOnTouch = a.getBoolean(com.ishugui.R.styleable.BookImageView_biv_tintOnTouch, false);

            bookBgResId = a.getResourceId(com.ishugui.R.styleable.BookImageView_biv_bookBackground, R.drawable.ic_main_shelf_bookitem_bookbg);
            paddingLeft = a.getDimensionPixelSize(com.ishugui.R.styleable.BookImageView_biv_paddingLeft, paddingLeft);
            paddingTop = a.getDimensionPixelSize(com.ishugui.R.styleable.BookImageView_biv_paddingTop, paddingTop);

            cornerRadius = a.getDimensionPixelSize(com.ishugui.R.styleable.BookImageView_biv_cornerRadius, cornerRadius);

            // Returns the TypedArray to the framework; it must not be read after this.
            a.recycle();
        }
    }

    /**
     * setColor also sets alpha, so setAlpha(0) after it keeps the overlay invisible until a touch
     * makes it visible.
     */
    public final void ensureOverlayPaint() {
        if (overlayPaint == null) {
            synchronized (this) {
                if (overlayPaint == null) {

                    Paint paint = new Paint();
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(overlayColor);
                    paint.setAlpha(0); // default to invisible
                    paint.setAntiAlias(true);

                    overlayPaint = paint;
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // alphaOnTouch takes precedence: when it is set, the tint branch is skipped entirely.
        if (alphaOnTouch) {

            switch (ev.getAction()) {

                case MotionEvent.ACTION_DOWN:

                    ensureOverlayPaint();

                    if (alphaFeedback) {
                        // 0x30 is 48 of 255, so the overlay colour shows at roughly 19% opacity
                        // while pressed.
                        overlayPaint.setAlpha(0x30);
                    }

                    invalidate();

                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:

                    ensureOverlayPaint();

                    if (alphaFeedback) {
                        overlayPaint.setAlpha(0x00);
                    }

                    invalidate();

                    break;

            }

            return super.dispatchTouchEvent(ev);

        }

        if (tintOnTouch) {

            switch (ev.getAction()) {

                case MotionEvent.ACTION_DOWN:

                    ensureOverlayPaint();

                    // setColor replaces the whole ARGB value, so the tint's own alpha replaces the
                    // 0 alpha set at creation.
                    overlayPaint.setColor(ResourceColor.getColor(getContext(), R.color.color_05_black));
                    invalidate();

                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:

                    ensureOverlayPaint();

                    overlayPaint.setColor(Color.TRANSPARENT);

                    invalidate();

                    break;

            }

            return super.dispatchTouchEvent(ev);

        }

        // With neither touch mode enabled, the event is not passed to super and false is returned.
        return false;
    }

    public final void drawBorder(Canvas canvas) {

        // Insets by half the stroke so it stays inside the view; right and bottom use integer
        // halves, so an odd borderWidth of 3 insets left by 1.5 but right by 1.
        borderRect.left = borderWidth / 2f;
        borderRect.top = borderWidth / 2f;
        borderRect.right = this.getMeasuredWidth() - borderWidth / 2;
        borderRect.bottom = this.getMeasuredHeight() - borderWidth / 2;
        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint);

    }

    public final void drawShelfLine(Canvas canvas) {

        // A value of 0 means not yet computed. The line runs vertically at x = borderWidth +
        // marginStart, from y = borderWidth down to the height minus borderWidth.
        if (shelfLineStartX == 0) {
            shelfLineStartX = borderWidth + marginStart;
        }

        if (shelfLineEndX == 0) {
            shelfLineEndX = borderWidth + marginStart;
        }

        if (shelfLineEndY == 0) {
            shelfLineEndY = this.getMeasuredHeight() - borderWidth;
        }
        canvas.drawLine(shelfLineStartX, borderWidth, shelfLineEndX, shelfLineEndY, linePaint);

    }


    public final void drawBackground(Canvas canvas) {

        // 背景

        backgroundRect.left = this.getPaddingLeft();
        backgroundRect.top = this.getPaddingTop();
        backgroundRect.right = this.getMeasuredWidth() - this.getPaddingRight();
        backgroundRect.bottom = this.getMeasuredHeight() - this.getPaddingBottom();
        // The translucent black shadow is drawn over the same rectangle as the light background,
        // darkening it slightly.
        shadowPaint.setColor(0x19000000);

        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, shadowPaint);
    }

    public final void drawUnderline(Canvas canvas) {

        // No title also means no underline.
        if (TextUtils.isEmpty(bookName)) {
            return;
        }

        if (underlinePaint == null) {
            underlinePaint = new Paint();
            underlinePaint.setColor(Color.parseColor("#ED9B99"));
            underlinePaint.setAntiAlias(true);
            underlinePaint.setStrokeWidth(underlineStrokeWidth);
        }

        // Cached after the first draw from the measured height and underlineRatio.
        if (underlineY == 0) {
            underlineY = (int) (this.getMeasuredHeight() * underlineRatio);
        }

        if (underlineEndX == 0) {
            underlineEndX = this.getMeasuredWidth() - this.getPaddingRight() - borderWidth / 2;
        }

        canvas.drawLine(this.getPaddingLeft() + borderWidth / 2, underlineY, underlineEndX, underlineY, underlinePaint);


    }

    public final void drawBookName(Canvas canvas) {
        if (TextUtils.isEmpty(bookName)) {
            return;
        }
        // Mode 1 draws the whole title on one line. With no overflow point, it draws two full
        // lines split at splitStart. Otherwise the second line is the ellipsised truncatedName.
        if (nameLayoutMode == 1) {
            canvas.drawText(bookName, 0, bookName.length(), textX, nameY, namePaint);
        } else if (splitEnd == 0) {
            canvas.drawText(bookName, 0, splitStart, textX, nameY, namePaint);
            canvas.drawText(bookName, splitStart, bookName.length(), textX, secondLineY, namePaint);
        } else {
            canvas.drawText(bookName, 0, splitStart, textX, nameY, namePaint);
            canvas.drawText(truncatedName, 0, truncatedName.length(), textX, secondLineY, namePaint);
        }
    }

    public final void drawForm(Canvas canvas) {
        if (TextUtils.isEmpty(form)) {
            return;
        }
        if (formPaint == null) {
            formPaint = new TextPaint();
            formPaint.setAntiAlias(true);
            formPaint.setColor(Color.parseColor("#ED9B99"));
            formPaint.setTextSize(DimenUtils.dip2px(getContext(), 9));
            formPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
            formPaint.setTextAlign(Paint.Align.LEFT);
        }
        if (formY == 0) {
            formY = (int) (this.getMeasuredHeight() * formRatio);
        }
        canvas.drawText(form, 0, form.length(), textPadding, formY, formPaint);
    }


    /**
     * Draws the icon at 1.5 times its size, inset 5dp from the left and by the same amount from
     * the bottom. For example, a 20×20 icon gets a 30×30 target whose top is the height minus 5dp
     * minus 30.
     */
    private void drawAudioIcon(Canvas canvas) {

        if (singBook) {
            Rect src = new Rect(0, 0, audioIcon.getWidth(), audioIcon.getHeight());
            int left = DimenUtils.dip2px(getContext(), 5);
            int top = this.getMeasuredHeight() - left - audioIcon.getHeight() * 3 / 2;
            Rect target = new Rect(left, top, left + audioIcon.getWidth() * 3 / 2, top + audioIcon.getHeight() * 3 / 2);
            // Turns on anti-aliasing and bitmap filtering so the upscaled icon is smoothed.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.drawBitmap(audioIcon, src, target, new Paint());
        }

    }

    /**
     * The placeholder is painted beneath the image; the overlay, border and icon are painted above
     * it.
     */
    @Override
    public void onDraw(Canvas canvas) {

        //未设置封面图时绘制默认封面
        if (getDrawable() == null) {
            drawBackground(canvas);
            drawShelfLine(canvas);
            drawBookName(canvas);
            drawUnderline(canvas);
            drawForm(canvas);
        }
        super.onDraw(canvas);
        drawHighlight(canvas);
        drawBorder(canvas);
        drawAudioIcon(canvas);
    }

    public final void drawHighlight(Canvas canvas) {

        if (alphaOnTouch || tintOnTouch) {
            if (highlightRect == null) {
                highlightRect = new RectF();
            }
            ensureOverlayPaint();

            // The overlay covers from x = 0 and the top padding to viewWidth minus the right
            // padding and viewHeight minus the bottom padding.
            int xPadding = this.getPaddingBottom();

            int right = this.getPaddingRight();

            highlightRect.set(0, getPaddingTop(), viewWidth - right, viewHeight - xPadding);

            canvas.drawRoundRect(highlightRect, cornerRadius, cornerRadius, overlayPaint);
        }

    }

    /**
     * Padding is zeroed here, so later getPadding* reads return 0 unless padding is set again.
     * setWillNotDraw(false) ensures onDraw runs.
     */
    public final void init() {
        this.setScaleType(ImageView.ScaleType.CENTER_CROP);
        borderWidth = DimenUtils.dip2px(getContext(), 1);
        this.setPadding(0, 0, 0, 0);
        this.setWillNotDraw(false);
        this.setDrawingCacheEnabled(true);
        this.setClickable(true);
        this.setAdapterRadius(cornerRadius);

        //缓存书籍背景图
        if (!bitmapCache.containsKey(bookBgResId + "")) {
            Bitmap bgBitmap = BitmapFactory.decodeResource(this.getResources(), bookBgResId);
            bitmapCache.put(bookBgResId + "", bgBitmap);
        }
        // Decoded separately for each instance, unlike the shared background cache.
        audioIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_book_audio_small);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stored for drawHighlight, which sizes the overlay from these values rather than from the
        // measured size.
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //算法不可变计算标识，防止计算多次
        if (nameLayoutMode <= 0) {
            layoutBookName();
        }
    }

    @Override
    public void requestLayout() {
        // Forwards only while the view is still unmeasured in both dimensions; after the first
        // measure, layout requests from this view are dropped.
        if (this.getMeasuredWidth() <= 0 && this.getMeasuredHeight() <= 0) {
            super.requestLayout();
        }
    }

    /**
     * 计算书名的折行：最多显示两行，第二行显示不下时截取+省略号
     */
    public final void layoutBookName() {
        // Needs a measured size; onMeasure calls this again while nameLayoutMode is still 0.
        if (this.getMeasuredWidth() <= 0 || this.getMeasuredHeight() <= 0) {
            return;
        }
        if (TextUtils.isEmpty(bookName)) {
            return;
        }

        if (namePaint == null) {
            namePaint = new TextPaint();
            namePaint.setAntiAlias(true);
            namePaint.setColor(Color.parseColor("#1A1A1A"));
            namePaint.setTextSize(DimenUtils.dip2px(getContext(), 11));
        }

        // The title starts at textPadding and may extend up to textRightMargin from the right
        // edge.
        int widthMaxSize = this.getMeasuredWidth() - textRightMargin;
        nameLayoutMode = 1;
        nameY = (int) (this.getMeasuredHeight() * nameRatio);
        textX = textPadding;

        int length = new StringBuilder(bookName).length();
        float[] widths = new float[length];

        // Fills one width per char, matching length.
        namePaint.getTextWidths(bookName, widths);
        float textWidth = namePaint.measureText(bookName);
        if (textWidth > widthMaxSize) {
            nameLayoutMode = 2;
        }
        splitStart = 0;
        splitEnd = 0;
        if (nameLayoutMode != 1) {
            int addWidth = 0;
            //第一行开始折行
            for (int i = 0; i < length; i++) {
                // The compound assignment truncates the total to int at each step. With 12 px
                // characters and a limit of 100, index 8 overflows, so splitStart = 8 and the sum
                // restarts at 12; index 16 then overflows again, so splitEnd = 16.
                addWidth += widths[i];
                if (addWidth > widthMaxSize && splitStart == 0) {
                    splitStart = i;
                    addWidth = (int) widths[i];
                } else if (addWidth > widthMaxSize) {
                    splitEnd = i;
                    break;
                }
            }

            // If no split point was recorded, the title is drawn as one line.
            if (splitStart == 0) {
                nameLayoutMode = 1;
                return;
            }
            //折行成功
            if (splitEnd == 0) {
                // Two full lines: the first is raised 13dp above the ratio position and the second
                // sits on it.
                nameY = (int) (this.getMeasuredHeight() * nameRatio) - DimenUtils.dip2px(getContext(), 13);
                secondLineY = (int) (this.getMeasuredHeight() * nameRatio);
                return;
            }
            // Second line from splitStart up to the overflow point, followed by an ellipsis.
            truncatedName = bookName.substring(splitStart, splitEnd) + "...";
            // At most three passes. Each pass that is still too wide cuts the three ellipsis chars
            // and one more char, then re-adds the ellipsis, so "abcdefgh..." becomes "abcdefg...".
            for (int i = 0; i < 3; i++) {
                if (namePaint.measureText(truncatedName) > widthMaxSize) {
                    truncatedName = truncatedName.substring(0, truncatedName.length() - 4);
                    truncatedName = truncatedName + "...";
                }

            }
            nameY = (int) (this.getMeasuredHeight() * nameRatio) - DimenUtils.dip2px(getContext(), 13);
            secondLineY = (int) (this.getMeasuredHeight() * nameRatio);
        }
    }

    /**
     * Trims the title and maps null or empty to "", then recomputes the wrapping immediately if
     * the view is already measured.
     */
    public void setBookName(String bookName) {
        if (!TextUtils.isEmpty(bookName)) {
            this.bookName = bookName.trim();
        } else {
            this.bookName = "";
        }
        layoutBookName();
    }

    /**
     * Stored only; drawForm shows it on the next draw, and only when no drawable is set.
     */
    public void setForm(String form) {
        this.form = form;
    }

    public String getBookName() {
        return this.bookName;
    }

    /**
     * Read by drawAudioIcon on the next draw.
     */
    @Override
    public void setSingBook(boolean singBook) {
        this.singBook = singBook;
    }

}

/*
 * Builds a title bar in code inside a RelativeLayout: a square back image pinned left, a centered
 * single-line title, a text and an image operation sharing the right edge, and a one-pixel bottom
 * line. At most one right operation is visible at a time, and setRightOperVisible switches between
 * them. The text setters pick the text operation. The title can also come from the lvct_title
 * layout attribute, which is read once at construction.
 */
package com.tormedex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;

/**
 * The older pages' title bar: a back image on the left, the title, an operation on the right (a text or an image)
 * and a line at the bottom. The title may be given in the layout ({@code lvct_title}).
 */
public class LanviVioCommonTitle extends RelativeLayout {

    /** {@link #setRightOperVisible}: nothing on the right. */
    private static final int OPER_NONE = 0;
    /** {@link #setRightOperVisible}: the text operation. */
    private static final int OPER_TEXT = 1;
    /** {@link #setRightOperVisible}: the image operation. */
    private static final int OPER_IMAGE = 2;

    private final ImageView leftBackImage;
    private final TextView titleText;
    private final TextView rightOperText;
    private final ImageView rightOperImage;
    private final View bottomLine;

    public LanviVioCommonTitle(Context context) {
        this(context, null);
    }

    public LanviVioCommonTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar is 48dp tall and each square child's padding is a quarter of that; e.g. at
        // density 2 the bar is 96px and the padding 24px.
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        int padding = height / 4;

        leftBackImage = new ImageView(context);
        leftBackImage.setImageResource(R.drawable.ic_common_title_back);
        leftBackImage.setPadding(padding, padding, padding, padding);
        LayoutParams lp = new LayoutParams(height, height);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(leftBackImage, lp);

        titleText = new TextView(context);
        titleText.setTextSize(17);
        titleText.setTextColor(0xFF222222);
        titleText.setSingleLine(true);
        titleText.setGravity(Gravity.CENTER);
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        // The title spans the full width less a bar-height margin on each side, which keeps it
        // centered and clear of the square back image.
        lp.setMargins(height, 0, height, 0);
        addView(titleText, lp);

        rightOperText = new TextView(context);
        rightOperText.setTextSize(14);
        rightOperText.setTextColor(0xFF222222);
        rightOperText.setGravity(Gravity.CENTER);
        rightOperText.setPadding(padding, 0, padding, 0);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(rightOperText, lp);

        rightOperImage = new ImageView(context);
        rightOperImage.setPadding(padding, padding, padding, padding);
        lp = new LayoutParams(height, height);
        lp.addRule(ALIGN_PARENT_RIGHT);
        // Both right views are pinned to the same corner, so the visibility switch has to keep at
        // most one of them shown.
        addView(rightOperImage, lp);

        bottomLine = new View(context);
        bottomLine.setBackgroundColor(0xFFE5E5E5);
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomLine, lp);

        // Neither right view is visible until a setter picks one.
        setRightOperVisible(OPER_NONE);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LanviVioCommonTitle);
            // getString gives null when the attribute is absent, which leaves the title empty;
            // recycle hands the TypedArray back after the single read.
            titleText.setText(a.getString(R.styleable.LanviVioCommonTitle_lvct_title));
            a.recycle();
        }
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public TextView getTitleText() {
        return titleText;
    }

    public void setTitleTextColor(int color) {
        titleText.setTextColor(color);
    }

    /** Where the title stands in the bar, e.g. {@code Gravity.LEFT | Gravity.CENTER_VERTICAL}. */
    public void setTitleBarGravity(int gravity) {
        titleText.setGravity(gravity);
    }

    public void setLeftBackImage(int resId) {
        leftBackImage.setImageResource(resId);
    }

    public View getLeftBackImage() {
        return leftBackImage;
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftBackImage.setOnClickListener(listener);
    }

    /** Shows the text operation on the right. */
    public void setRightOperTitle(String text) {
        rightOperText.setText(text);
        setRightOperVisible(OPER_TEXT);
    }

    /**
     * The color is set before the text setter runs, so the operation appears already in that
     * color.
     */
    public void setRightOperTitle(String text, int color) {
        rightOperText.setTextColor(color);
        setRightOperTitle(text);
    }

    public void setRightOperDrawable(int resId) {
        rightOperImage.setImageResource(resId);
    }

    /** Sets the image operation and shows the right side as {@link #setRightOperVisible} says. */
    public void setRightOperDrawable(int resId, int visible) {
        // Unlike the one-argument form, this also switches the right side, using the same 0/1/2
        // codes.
        setRightOperDrawable(resId);
        setRightOperVisible(visible);
    }

    public View getRightOperDrawable() {
        return rightOperImage;
    }

    /** 0: nothing on the right, 1: the text operation, 2: the image operation. */
    public void setRightOperVisible(int visible) {
        // Any value other than 1 or 2 hides both views, the same as 0.
        rightOperText.setVisibility(visible == OPER_TEXT ? VISIBLE : GONE);
        rightOperImage.setVisibility(visible == OPER_IMAGE ? VISIBLE : GONE);
    }

    public void setRightOperClickable(boolean clickable) {
        // Both views are enabled or disabled whichever is shown, so the state carries over when
        // the visible operation is switched.
        rightOperText.setEnabled(clickable);
        rightOperImage.setEnabled(clickable);
    }

    public void setRightClickListener(OnClickListener listener) {
        // One listener serves both right views, so it fires for whichever one is visible.
        rightOperText.setOnClickListener(listener);
        rightOperImage.setOnClickListener(listener);
    }

    public void setViewLineVisible(int visibility) {
        bottomLine.setVisibility(visibility);
    }
}

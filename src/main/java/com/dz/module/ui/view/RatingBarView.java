/*
 * Draws a horizontal row of star ImageViews and lets the user set a rating by tapping them. The
 * constructor reads sizes, drawables and flags from XML attributes, builds one ImageView per star,
 * and gives each a click handler that turns the tapped star's child index into a rating. setStar
 * is the one path that repaints the row: each star gets the fill, half or empty image according to
 * the value. An enabled click calls setStar and then the OnRatingChangeListener with the same
 * value, while calling setStar from code does not notify the listener.
 */
package com.dz.module.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dz.module.ui.R;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;

/**
 * 评论View
 */

public class RatingBarView extends DzLinearLayout {
    /**
     * Three images a star can show; setStar picks one per star, and getStarImageView starts each
     * new star with the empty one.
     */
    private Drawable starEmptyDrawable;
    private Drawable starFillDrawable;
    private Drawable starHalfDrawable;
    private float starImageSize;
    private int starCount;
    private float starImagePadding;
    //半星
    private boolean halfstart;
    //可否点击
    private boolean mClickable;
    //点击次数，奇数次为半星，偶数次为整星
    private int clickCount = 1;
    /**
     * Star box size in pixels read by getStarImageView; with no XML value the defaults are 60 wide
     * and 120 high.
     */
    private float starImageWidth;
    private float starImageHeight;


    public interface OnRatingChangeListener {
        /**
         * 当ratingBar的星级发生改变的时候,回调该方法
         *
         * @param ratingCount 当前的星级
         */
        void onRatingChange(float ratingCount);
    }

    /**
     * Never reassigned, so every star is built showing the empty drawable.
     */
    private boolean isEmpty = true;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);

        // Attributes must be read before the loop below, because getStarImageView uses the sizes
        // and drawables they set.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommentRatingBarView);
        starHalfDrawable = a.getDrawable(R.styleable.CommentRatingBarView_starHalf);
        starEmptyDrawable = a.getDrawable(R.styleable.CommentRatingBarView_starEmpty);
        starFillDrawable = a.getDrawable(R.styleable.CommentRatingBarView_starFill);
        starImageSize = a.getDimension(R.styleable.CommentRatingBarView_starImageSize, 120f);
        starImageWidth = a.getDimension(R.styleable.CommentRatingBarView_starImageWidth, 60f);
        starImageHeight = a.getDimension(R.styleable.CommentRatingBarView_starImageHeight, 120f);
        starImagePadding = a.getDimension(R.styleable.CommentRatingBarView_starImagePadding, 15);
        starCount = a.getInteger(R.styleable.CommentRatingBarView_starCount, 5);
        mClickable = a.getBoolean(R.styleable.CommentRatingBarView_clickable, true);
        halfstart = a.getBoolean(R.styleable.CommentRatingBarView_halfstart, false);
        a.recycle();
        for (int i = 0; i < starCount; i++) {
            ImageView imageView;
            // Every star but the last carries right padding, which forms the gap to the next star.
            if (i != starCount - 1) {
                imageView = getStarImageView(context, isEmpty, true);
            } else {
                imageView = getStarImageView(context, isEmpty, false);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The rating is the tapped star's child index plus one, e.g. the third star
                    // (index 2) gives 3.
                    if (mClickable) {
                        if (halfstart) {
                            // clickCount starts at 1 and is shared by all stars: in half mode the
                            // first tap on the third star gives 2.5, and the next tap on any star
                            // gives a whole value, e.g. 3 on that same star.
                            if (clickCount % 2 == 0) {
                                setStar(RatingBarView.this.indexOfChild(v) + 1);
                            } else {
                                setStar(RatingBarView.this.indexOfChild(v) + 0.5f);
                            }
                            if (onRatingChangeListener != null) {
                                if (clickCount % 2 == 0) {
                                    onRatingChangeListener.onRatingChange(RatingBarView.this.indexOfChild(v) + 1);
                                } else {
                                    onRatingChangeListener.onRatingChange(RatingBarView.this.indexOfChild(v) + 0.5f);
                                }
                            }
                            clickCount++;
                        } else {
                            setStar(RatingBarView.this.indexOfChild(v) + 1);
                            if (onRatingChangeListener != null) {
                                onRatingChangeListener.onRatingChange(RatingBarView.this.indexOfChild(v) + 1);
                            }
                        }
                    }
                    // Runs even when clicks are disabled, so the auto-track helper still records
                    // the tap.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            addView(imageView);
        }
    }

    /**
     * Read on each click, so a change of mode takes effect on the next tap.
     */
    public void halfStar(boolean halfstart) {
        this.halfstart = halfstart;
    }

    /**
     * With the defaults, a padded star gets a box 75 wide (60 + 15) and 120 high, with 15 pixels
     * of right padding inside it, so the image keeps 60 pixels; the last star's box is just 60
     * wide.
     */
    private ImageView getStarImageView(Context context, boolean isEmpty, boolean getPadding) {
        ImageView imageView = new ImageView(context);
        if (getPadding) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(Math.round(starImageWidth + starImagePadding), Math.round(starImageHeight));
            imageView.setLayoutParams(layoutParams);
            imageView.setPadding(0, 0, Math.round(starImagePadding), 0);
        } else {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(Math.round(starImageWidth), Math.round(starImageHeight));
            imageView.setLayoutParams(layoutParams);
        }

        if (isEmpty) {
            imageView.setImageDrawable(starEmptyDrawable);
        } else {
            imageView.setImageDrawable(starFillDrawable);
        }
        return imageView;
    }

    /**
     * Stores the gap that getStarImageView reads when it creates a star.
     */
    public void setImagePadding(float starImagePadding) {
        this.starImagePadding = starImagePadding;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    /**
     * 设置你当前的星级
     *
     * @param star 星级
     */
    public void setStar(float star) {
        // The value is clamped to 0..5 first; the filled count is then capped at starCount.
        if (star > 5) {
            star = 5;
        }
        if (star < 0) {
            star = 0;
        }
        int starInt = (int) star;//整星
        // The fractional part comes from the decimal string form, so 2.7f gives exactly 0.7 and
        // not a value with binary rounding error; any fraction above zero shows a half star.
        BigDecimal b0 = new BigDecimal(Float.toString(star));
        BigDecimal b1 = new BigDecimal(Integer.toString(starInt));
        float starDouble = b0.subtract(b1).floatValue();//半星
        float fillCount;
        if (starInt > starCount) {
            fillCount = starCount;
        } else {
            fillCount = starInt;
        }
        if (fillCount < 0) {
            fillCount = 0;
        }
        // Example with star 3.5 and five stars: starInt 3, fraction 0.5, so stars 0-2 get the fill
        // image, star 3 the half image, and star 4 is reset to empty.
        for (int i = 0; i < fillCount; i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(starFillDrawable);
        }
        if (starDouble > 0) {
            ((ImageView) getChildAt(starInt)).setImageDrawable(starHalfDrawable);
            for (int i = starCount - 1; i >= fillCount + 1; i--) {
                ((ImageView) getChildAt(i)).setImageDrawable(starEmptyDrawable);
            }
        } else {
            // A whole value clears every star from fillCount on, so setStar(0) empties the row and
            // setStar(3) leaves stars 3 and 4 empty.
            for (int i = starCount - 1; i >= fillCount; i--) {
                ((ImageView) getChildAt(i)).setImageDrawable(starEmptyDrawable);
            }
        }
    }

    /**
     * setStar walks child indexes up to starCount - 1, so this value should match the number of
     * stars built in the constructor.
     */
    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    /**
     * Used by later setStar calls; stars keep their current image until then.
     */
    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
    }

    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
    }

    public void setStarHalfDrawable(Drawable starHalfDrawable) {
        this.starHalfDrawable = starHalfDrawable;
    }

    public void setStarImageHeight(float starImageHeight) {
        this.starImageHeight = starImageHeight;
    }

    public void setStarImageSize(float starImageSize) {
        this.starImageSize = starImageSize;
    }

    public void setStarImageWidth(float starImageWidth) {
        this.starImageWidth = starImageWidth;
    }


    /**
     * 设置是否可点击
     */
    public void setmClickable(boolean clickable) {
        // Checked on every tap; setStar called from code works either way.
        mClickable = clickable;
    }
}

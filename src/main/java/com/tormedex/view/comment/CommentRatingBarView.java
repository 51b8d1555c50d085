package com.tormedex.view.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** A book's score as five stars (halves shown), not changed by touch. */
public class CommentRatingBarView extends RatingBar {

    public CommentRatingBarView(Context context) {
        this(context, null);
    }

    public CommentRatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        setStepSize(0.5f);
        setIsIndicator(true);
    }

    public void setStar(float star) {
        setRating(star);
    }
}

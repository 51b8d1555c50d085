package com.tormedex.view.tips;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The tip's picture (an image view the tip view looks up by its own type).
 */
public class RecyclerImageView extends AppCompatImageView {

    public RecyclerImageView(Context context) {
        this(context, null);
    }

    public RecyclerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

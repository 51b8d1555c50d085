package com.tormedex.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The dim layer an older dialog lays over itself in night mode: a translucent black view its dialog shows or hides. */
public class MaskView extends View {

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x80000000);
    }
}

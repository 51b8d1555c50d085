package com.dz.module.base.utils;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Text view helpers of the module framework.
 */
public class TextViewUtil {

    /**
     * One line that scrolls (marquee) without end when it does not fit.
     */
    public static void setTextMarquee(TextView textView) {
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(-1);
        textView.setSelected(true);
    }
}

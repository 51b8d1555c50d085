/*
 * The constructors fix a single line with an endless marquee. setEnableMarquee switches between
 * scrolling and an end ellipsis, and isFocused reports the flag in place of the real focus.
 */
package com.iss.view.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that scrolls (marquee) while it is enabled, without needing the focus.
 */
public class MarqueeTextView extends AppCompatTextView {

    private boolean enableMarquee = true;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
    }

    public void setEnableMarquee(boolean enable) {
        enableMarquee = enable;
        setEllipsize(enable ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        setSelected(enable);
    }

    @Override
    public boolean isFocused() {
        // Answers the flag rather than real focus; it is true by default, so a new view scrolls at
        // once.
        return enableMarquee;
    }
}

package util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

/**
 * The older screens' styled text: plain parts through append, coloured parts through appendColor, struck-through
 * parts (a price before its discount) through appendStrike, parts in another size (dp) through appendSized; it may
 * start with a plain text.
 */
public class StrikeTextBuilder extends SpannableStringBuilder {

    public StrikeTextBuilder() {
    }

    public StrikeTextBuilder(CharSequence text) {
        super(text);
    }

    public StrikeTextBuilder appendSized(CharSequence text, int sizeDp) {
        int start = length();
        append(text);
        setSpan(new AbsoluteSizeSpan(sizeDp, true), start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public StrikeTextBuilder appendStrike(CharSequence text) {
        int start = length();
        append(text);
        setSpan(new StrikethroughSpan(), start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public StrikeTextBuilder appendColor(CharSequence text, int color) {
        int start = length();
        append(text);
        setSpan(new ForegroundColorSpan(color), start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}

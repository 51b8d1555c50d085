package util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * The older screens' styled text: plain parts through append, coloured parts through appendColor.
 */
public class StrikeTextBuilder extends SpannableStringBuilder {

    public StrikeTextBuilder appendColor(CharSequence text, int color) {
        int start = length();
        append(text);
        setSpan(new ForegroundColorSpan(color), start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}

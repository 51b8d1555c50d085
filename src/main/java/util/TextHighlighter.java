package util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Colours each match of a pattern (a regular expression: callers escape what is meant literally) in the text a view
 * already shows (a search word, a tag).
 */
public final class TextHighlighter {

    private TextHighlighter() {
    }

    public static void highlight(TextView view, String regex, int color) {
        CharSequence text = view.getText();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(regex)) {
            return;
        }
        Matcher matcher = Pattern.compile(regex).matcher(text);
        SpannableString styled = new SpannableString(text);
        while (matcher.find()) {
            if (matcher.end() > matcher.start()) {
                styled.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(styled);
    }
}

package richtext;

import android.text.Html;
import android.text.SpannableStringBuilder;

/** A server's styled text (simple HTML such as {@code <font color='#ee3333'>…</font>}) as text a view shows. */
public class RichText extends SpannableStringBuilder {

    public void parse(String text) {
        append(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
    }
}

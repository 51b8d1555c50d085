package util;

import android.content.Context;
import android.view.View;
import android.text.style.ClickableSpan;

import com.dz.business.base.web.WebMR;
import com.dz.business.base.web.intent.WebViewIntent;

/**
 * A link in an older page's text: a tap opens its address in the app's web page.
 */
public class LinkSpan extends ClickableSpan {

    private final Context context;
    private final String title;
    private final String url;

    public LinkSpan(Context context, String title, String url) {
        this.context = context;
        this.title = title;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        WebViewIntent intent = WebMR.Companion.get().webViewPage();
        intent.setUrl(url);
        intent.setTitle(title);
        intent.start();
    }
}
